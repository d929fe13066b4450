/*
 * Shows a drop-down filter panel for history work orders with status, type and a start/end date
 * range. One onClick handles every control by view id: two bottom lists, two DatePickerDialogs,
 * reset and search. Dates are kept both as separate year/month/day fields, which seed the pickers,
 * and as the text shown, which is what search reads. Search rejects a half-filled range, turns the
 * labels into codes, and posts only the filters that are set on the default EventBus under
 * SEARCH_HISTORY_ORDER.
 */
package com.garvivex.cos.me.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.R;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class HistoryOrderFilterView extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Looked up in onCreate; before that they are null.
     */
    private AppCompatTextView orderStatusTv, orderTypeTv, startTimeTv, endTimeTv;

    // 0 全部 1 已完成 2 已评价
    private int statusIndex = 0;
    // 0 全部 1 道路 2 预约 3 上门 4 400 5 到店 6 叫号
    private int typeIndex = 0;

    // 开始日期
    private int startYear;
    /**
     * One-based month, converted back to zero-based when a picker is opened.
     */
    private int startMonth;
    private int startDay;

    // 结束日期
    private int endYear;
    private int endMonth;
    private int endDay;

    public HistoryOrderFilterView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_history;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Views are found by id because this panel uses findViewById, not data binding.
        orderStatusTv = findViewById(R.id.orderStatusTv);
        orderTypeTv = findViewById(R.id.orderTypeTv);
        startTimeTv = findViewById(R.id.startTimeTv);
        endTimeTv = findViewById(R.id.endTimeTv);

        orderStatusTv.setOnClickListener(this);
        orderTypeTv.setOnClickListener(this);
        startTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        findViewById(R.id.resetLayout).setOnClickListener(this);
        findViewById(R.id.searchLayout).setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added; e.g. a value of 2 is stored as 3.
        startMonth = calendar.get(Calendar.MONTH) + 1;
        startDay = calendar.get(Calendar.DAY_OF_MONTH);

        endYear = startYear;
        endMonth = startMonth;
        endDay = startDay;

        // The start text defaults to day 01 of the current month, while startDay keeps today's
        // day, so the start picker first opens on today and not on the 1st.
        startTimeTv.setText(startYear + "-" + DateUtil.formateNum(startMonth) +"-01");
        endTimeTv.setText(endYear + "-" + DateUtil.formateNum(endMonth) +"-" +DateUtil.formateNum(endDay));
    }

    /**
     * The shared listener tells controls apart by getId; a view with an unlisted id does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.orderStatusTv) {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asBottomList("工单状态", new String[]{"全部", "已完成", "已评价"}, null, statusIndex, (index, s) -> {
                        statusIndex = index;
                        orderStatusTv.setText(s);
                    }).show();
        } else if (view.getId() == R.id.orderTypeTv) {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .asBottomList("工单类型", new String[]{"全部", "道路", "预约", "上门", "400", "到店", "叫号"}, null, typeIndex, (index, s) -> {
                        typeIndex = index;
                        orderTypeTv.setText(s);
                    }).show();
        } else if (view.getId() == R.id.resetLayout) {
            orderStatusTv.setText("全部");
            statusIndex = 0;
            orderTypeTv.setText("全部");
            typeIndex = 0;
            // Empty date texts mean no date filter at search time; the date fields are kept, so
            // the pickers still open on the last chosen dates.
            startTimeTv.setText("");
            endTimeTv.setText("");
        } else if (view.getId() == R.id.startTimeTv) {
            // DatePickerDialog gives a zero-based month, hence month + 1 here and startMonth - 1
            // when seeding the dialog.
            new DatePickerDialog(getContext(), (dateView, year, month, dayOfMonth) -> {
                startYear = year;
                startMonth = month + 1;
                startDay = dayOfMonth;

                startTimeTv.setText(startYear + "-" + DateUtil.formateNum(startMonth) +"-" +DateUtil.formateNum(startDay));
            }, startYear, startMonth - 1, startDay).show();
        } else if (view.getId() == R.id.endTimeTv) {
            new DatePickerDialog(getContext(), (dateView, year, month, dayOfMonth) -> {

                endYear = year;
                endMonth = month + 1;
                endDay = dayOfMonth;

                endTimeTv.setText(endYear + "-" + DateUtil.formateNum(endMonth) +"-" +DateUtil.formateNum(endDay));
            }, endYear, endMonth - 1, endDay).show();
        } else if (view.getId() == R.id.searchLayout) {

            // Exactly one empty date shows a toast and returns without posting or dismissing; both
            // empty or both set passes.
            if (startTimeTv.getText().equals("") && !endTimeTv.getText().equals("")) {
                ToastUtil.showToast("请输入创建时间");
                return;
            } else if (endTimeTv.getText().equals("") && !startTimeTv.getText().equals("")) {
                ToastUtil.showToast("请输入结束时间");
                return;
            }

            // Here 0 means "no filter", unlike the other panels, which send -1.
            int orderStatus = 0;
            int orderType = 0;

            // Status codes come from the label, so list position 1 gives 5 and position 2 gives 6.
            if (orderStatusTv.getText().equals("已完成")) {
                orderStatus = 5;
            } else if (orderStatusTv.getText().equals("已评价")) {
                orderStatus = 6;
            }

            // Type code equals the list position, e.g. "预约" at position 2 gives 2.
            if (orderTypeTv.getText().equals("道路")) {
                orderType = 1;
            } else if (orderTypeTv.getText().equals("预约")) {
                orderType = 2;
            } else if (orderTypeTv.getText().equals("上门")) {
                orderType = 3;
            } else if (orderTypeTv.getText().equals("400")) {
                orderType = 4;
            } else if (orderTypeTv.getText().equals("到店")) {
                orderType = 5;
            } else if (orderTypeTv.getText().equals("叫号")) {
                orderType = 6;
            }

            // Keys are added only when set, so after a reset the posted object is empty.
            JsonObject param = new JsonObject();
            if (orderStatus != 0) {
                param.addProperty("orderStatus", orderStatus);
            }
            if (orderType != 0) {
                param.addProperty("orderType", orderType);
            }
            // Dates are sent as the displayed text, so whatever DateUtil.formateNum produced is
            // what the subscriber receives.
            if (!startTimeTv.getText().toString().equals("")) {
                param.addProperty("startTime", startTimeTv.getText().toString());
            }
            if (!endTimeTv.getText().toString().equals("")) {
                param.addProperty("endTime", endTimeTv.getText().toString());
            }

            // Posting happens before dismiss, so the event is delivered while the panel is still
            // open.
            EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.SEARCH_HISTORY_ORDER, param));

            dismiss();
        }
    }
}
