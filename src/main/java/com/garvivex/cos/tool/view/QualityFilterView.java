/*
 * Drop-down filter panel with a start date, an end date and two event-type toggles, which reports
 * these values to a SearchListener. Dates are held twice: as text in the two fields, which is what
 * gets reported, and as year, zero-based month and day, which seed the next date picker. A report
 * is sent when the search button passes its checks and also whenever the panel is dismissed.
 * searchReported stops the search path from reporting twice. Passing isBattery true hides the
 * event-type row, but both flags are still reported.
 */
package com.garvivex.cos.tool.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;

import java.text.ParseException;
import java.util.Calendar;

public class QualityFilterView extends PartShadowPopupView implements View.OnClickListener {
    private AppCompatTextView startTimeTv;
    private AppCompatTextView endTimeTv;
    private AppCompatTextView mEvent;
    private AppCompatTextView mEventType1;
    private AppCompatTextView mEventType2;

    /**
     * Picker seeds. Months are zero-based as in Calendar and DatePickerDialog, so the displayed
     * month is the stored one plus one.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Both event types start selected; search refuses to run when both are off.
     */
    private boolean eventSelect1 = true;
    private boolean eventSelect2 = true;
    /**
     * Set only through the two-argument constructor and read once in onCreate.
     */
    private boolean isBattery = false;
    /**
     * Set when the search button has already reported the values, so onDismiss does not repeat
     * them.
     */
    private boolean searchReported = false;

    private SearchListener listener;

    public QualityFilterView(Context context) {
        super(context);
    }

    public QualityFilterView(Context context, boolean isBattery) {
        super(context);
        this.isBattery = isBattery;
    }

    public void setListener(SearchListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_quality;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        startTimeTv = findViewById(R.id.startTimeTv);
        endTimeTv = findViewById(R.id.endTimeTv);
        mEvent = findViewById(R.id.tv_event_type);
        mEventType1 = findViewById(R.id.tv_event_type_1);
        mEventType2 = findViewById(R.id.tv_event_type_2);

        if (isBattery) {
            hideBattery();
        }
        startTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        findViewById(R.id.resetLayout).setOnClickListener(this);
        findViewById(R.id.searchLayout).setOnClickListener(this);
        mEventType1.setOnClickListener(this);
        mEventType2.setOnClickListener(this);

        // Seeds both pickers with today while the text fields stay empty, so no date is reported
        // until the user picks one.
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);
        //结束时间年月日初始化与开始一致
        endYear = startYear;
        endMonth = startMonth;
        endDay = startDay;
    }

    private void hideBattery() {
        mEvent.setVisibility(GONE);
        mEventType1.setVisibility(GONE);
        mEventType2.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        final int i = v.getId();
        if (i == R.id.resetLayout) {
            // Reset clears the fields, re-seeds the pickers to today and turns both event types
            // back on. It does not report anything.
            startTimeTv.setText("");
            endTimeTv.setText("");
            Calendar calendar = Calendar.getInstance();
            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH);
            startDay = calendar.get(Calendar.DATE);
            //结束时间年月日初始化与开始一致
            endYear = startYear;
            endMonth = startMonth;
            endDay = startDay;
            eventSelect1 = true;
            switchColor(mEventType1, true);
            eventSelect2 = true;
            switchColor(mEventType2, true);
        } else if (i == R.id.startTimeTv) {
            // The picked date replaces the seed and is written as year-month-day, adding one to
            // the zero-based month, so month index 2 is shown as 3.
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (datePicker, year, month, dayOfMonth) -> {
                startYear = year;
                startMonth = month;
                startDay = dayOfMonth;
                startTimeTv.setText(
                        startYear + "-"
                                + DateUtil.formateNum(startMonth + 1) + "-"
                                + DateUtil.formateNum(startDay)
                );
            }, startYear, startMonth, startDay);
            // Days after today cannot be picked. No check against the end date is made here; that
            // happens on search.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        } else if (i == R.id.endTimeTv) {
            DatePickerDialog dialog = new DatePickerDialog(getContext(), (datePicker, year, month, dayOfMonth) -> {
                // The text is built first so it can be parsed and compared with today before
                // anything is stored.
                String endDate = year + "-"
                        + DateUtil.formateNum(month + 1) + "-"
                        + DateUtil.formateNum(dayOfMonth);
                try {
                    // When compareDate returns -1, a toast is shown and the previous end text and
                    // seeds are kept.
                    if (DateUtil.compareDate(DateUtil.parseTime(endDate, "yyyy-MM-dd"),
                            DateUtil.getCurrentDate()) == -1) {
                        ToastUtil.showToast("提交时间不可超过今天");
                    } else {
                        endYear = year;
                        endMonth = month;
                        endDay = dayOfMonth;
                        endTimeTv.setText(endDate);
                    }
                } catch (ParseException e) {
                    // A date that fails to parse is logged and is neither stored nor shown.
                    e.printStackTrace();
                }
            }, endYear, endMonth, endDay);
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        } else if (i == R.id.searchLayout) {
            //选中事件类型任意其一即可
            if (!eventSelect1 && !eventSelect2) {
                // With both types off nothing is reported and the panel stays open.
                ToastUtil.showToast("请选择事件类别");
                return;
            } else if (!TextUtils.isEmpty(startTimeTv.getText().toString())
                    && !TextUtils.isEmpty(endTimeTv.getText().toString())) {
                // Dates are compared only when both fields are filled. With one or neither filled,
                // the search goes ahead.
                try {
                    int beginYear = DateUtil.compareDate(
                            DateUtil.parseTime(startTimeTv.getText().toString(), "yyyy-MM-dd"),
                            DateUtil.parseTime(endTimeTv.getText().toString(), "yyyy-MM-dd")
                    );
                    // A -1 from compareDate blocks the search with a toast and leaves the panel
                    // open.
                    if (beginYear == -1) {
                        ToastUtil.showToast("开始日期不能大于结束日期");
                        return;
                    }
                } catch (ParseException e) {
                    // A parse failure is logged and the search continues without the date check.
                    e.printStackTrace();
                }
            }
            // Reports the text of the fields, so an empty string means that date was never picked
            // or was reset.
            listener.onSearchClick(
                    startTimeTv.getText().toString(),
                    endTimeTv.getText().toString(),
                    eventSelect1, eventSelect2
            );
            // Dismissing calls onDismiss, which skips reporting because this search already did.
            searchReported = true;
            dismiss();
        } else if (i == R.id.tv_event_type_1) {
            // Each tap flips the flag and restyles the chip to match it.
            eventSelect1 = !eventSelect1;
            switchColor(mEventType1, eventSelect1);
        } else if (i == R.id.tv_event_type_2) {
            eventSelect2 = !eventSelect2;
            switchColor(mEventType2, eventSelect2);
        }
    }

    private void switchColor(TextView textView, boolean isSelect) {
        if (isSelect) {
            textView.setTextColor(getContext().getResources().getColor(R.color.color_white));
            textView.setBackground(getContext().getDrawable(R.drawable.btn_battery_select));
        } else {
            textView.setTextColor(getContext().getResources().getColor(R.color.default_text_color_2));
            textView.setBackground(getContext().getDrawable(R.drawable.btn_battery));
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Closing without a search reports the current values.
        if (searchReported) {
            // The flag is cleared so a later closing of the same panel reports again.
            searchReported = false;
            return;
        }
        // Closing by any other route, such as after a reset, still reports the current fields and
        // flags, even values the search checks would have rejected.
        listener.onSearchClick(
                startTimeTv.getText().toString(),
                endTimeTv.getText().toString(),
                eventSelect1, eventSelect2
        );
    }

    public interface SearchListener {
        void onSearchClick(String startTime, String endTime,
                           boolean eventSelect1, boolean eventSelect2);
    }
}
