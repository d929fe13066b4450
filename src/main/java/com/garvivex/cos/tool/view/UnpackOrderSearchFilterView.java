/*
 * Drop-down filter panel for unpack-damage work orders: tapping the status or type field opens a
 * bottom list, tapping a date field opens a date picker, and each choice is kept both as label
 * text and as an index or date fields. Reset clears the labels and indexes and puts both dates
 * back to today. Search turns the label texts into numeric codes, packs them with the two date
 * strings into a JsonObject, posts it on the default EventBus as a SEARCH_UNPACK_ORDER ToolEvent,
 * then dismisses. The label texts decide what is sent, while the indexes only pre-check the list
 * row, so the two must be kept in step.
 */
package com.garvivex.cos.tool.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.R;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class UnpackOrderSearchFilterView extends PartShadowPopupView implements View.OnClickListener {

    private AppCompatTextView orderStatusTv, orderTypeTv;

    private AppCompatTextView startTimeTv;

    public AppCompatTextView endTimeTv;

    /**
     * Hidden together with orderTypeTv by hideOrdertype; it is bound in onCreate, so it is null
     * before then.
     */
    public  AppCompatTextView appCompatImageView2;

    /**
     * Position of the last picked status in the bottom list, or -1 when none is picked or after
     * reset.
     */
    private int statusIndex = -1;

    /**
     * Position in whichever type list was shown, or -1; that list's length depends on emp_type, so
     * the same index can mean different entries.
     */
    private int typeIndex = -1;

    // months are kept 0-based, as DatePickerDialog expects
    private int startYear, startMonth, startDay;

    /**
     * End date parts, set to today in onCreate and on reset and used as the end picker's initial
     * date.
     */
    private int endYear, endMonth, endDay;

    public UnpackOrderSearchFilterView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_unpack_order;
    }

    protected void onCreate() {
        super.onCreate();
        orderStatusTv = findViewById(R.id.orderStatusTv);
        orderTypeTv = findViewById(R.id.orderTypeTv);
        startTimeTv = findViewById(R.id.startTimeTv);
        endTimeTv = findViewById(R.id.endTimeTv);
        appCompatImageView2 = findViewById(R.id.appCompatImageView2);
        // All clickable parts share this listener; onClick tells them apart by view id.
        orderStatusTv.setOnClickListener(this);
        orderTypeTv.setOnClickListener(this);
        startTimeTv.setOnClickListener(this);
        endTimeTv.setOnClickListener(this);
        findViewById(R.id.resetLayout).setOnClickListener(this);
        findViewById(R.id.searchLayout).setOnClickListener(this);

        // Both pickers open on today's date, but the text fields stay empty until a date is
        // picked, so an unpicked date is sent as an empty string.
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        startMonth = calendar.get(Calendar.MONTH);
        startDay = calendar.get(Calendar.DATE);

        endYear = startYear;
        endMonth = startMonth;
        endDay = startDay;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.orderStatusTv) { //工单状态

            // With nothing picked the plain list is shown; otherwise the overload taking a checked
            // position marks the current choice.
            if (statusIndex == -1) {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asBottomList("工单状态", new String[]{"待审核", "待修改", "未通过", "通过"}, (index, text) -> {
                            statusIndex = index;
                            orderStatusTv.setText(text);
                        })
                        .show();
            } else {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asBottomList("工单状态", new String[]{"待审核", "待修改", "未通过", "通过"}, null, statusIndex, (index, text) -> {
                            statusIndex = index;
                            orderStatusTv.setText(text);
                        })
                        .show();
            }
        } else if (v.getId() == R.id.orderTypeTv) { //工单类型
            // The default is an empty string, so a missing emp_type gives the three-entry list.
            // Only "06" adds the battery entry as the third item.
            String emp_post = SPUtils.get(getContext(), "emp_type", "").toString();
            if (typeIndex == -1) {
                new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("工单类型", emp_post.equals("06") ? new String[]{"整车开箱破损", "售后件开箱破损", "电池开箱破损","附件包开箱破损"} : new String[]{"整车开箱破损", "售后件开箱破损","附件包开箱破损"}, (index, text) -> {
                        typeIndex = index;
                        orderTypeTv.setText(text);
                    })
                    .show();
            } else {
                new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("工单类型", emp_post.equals("06") ? new String[]{"整车开箱破损", "售后件开箱破损", "电池开箱破损","附件包开箱破损"} : new String[]{"整车开箱破损", "售后件开箱破损","附件包开箱破损"}, null, typeIndex, (index, text) -> {
                        typeIndex = index;
                        orderTypeTv.setText(text);
                    })
                    .show();
            }
        } else if (v.getId() == R.id.resetLayout) { //重置
            orderStatusTv.setText("");
            statusIndex = -1;

            orderTypeTv.setText("");
            typeIndex = -1;

            startTimeTv.setText("");
            endTimeTv.setText("");

            // Dates go back to today so the next picker opens there, while their labels stay
            // empty.
            Calendar calendar = Calendar.getInstance();
            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH);
            startDay = calendar.get(Calendar.DATE);

            endYear = startYear;
            endMonth = startMonth;
            endDay = startDay;
        } else if (v.getId() == R.id.startTimeTv) {
            new DatePickerDialog(getContext(), (view, year, month, day) -> {
                startYear = year;
                startMonth = month;
                startDay = day;
                // The month is shifted to 1-based for display, and month and day both go through
                // DateUtil.formateNum. For example, picker month 2 shows as month 3.
                startTimeTv.setText(startYear + "-" + DateUtil.formateNum(startMonth + 1) + "-" + DateUtil.formateNum(startDay));
            }, startYear, startMonth, startDay).show();
        } else if (v.getId() == R.id.endTimeTv) {
            new DatePickerDialog(getContext(), (view, year, month, day) -> {
                endYear = year;
                endMonth = month;
                endDay = day;
                endTimeTv.setText(endYear + "-" + DateUtil.formateNum(endMonth + 1) + "-" + DateUtil.formateNum(endDay));
            }, endYear, endMonth, endDay).show();
        } else if (v.getId() == R.id.searchLayout) { //搜索
            // Status codes come from the label: 待审核 0, 通过 1, 未通过 -1, 待修改 -2, and anything else,
            // including the empty label after reset, -3.
            int status ;
            if (orderStatusTv.getText().equals("待审核")) {
                status = 0;
            } else {
                status = orderStatusTv.getText().equals("未通过") ? -1 : orderStatusTv.getText().equals("通过") ? 1 : orderStatusTv.getText().equals("待修改") ? -2 : -3;
            }
            // Type codes 1 to 4 follow the four labels whatever list was shown; an empty label, or
            // one never picked because the field was hidden, leaves -1.
            int type = -1;
            if (orderTypeTv.getText().equals("整车开箱破损")) {
                type = 1;
            } else if (orderTypeTv.getText().equals("售后件开箱破损")) {
                type = 2;
            } else if (orderTypeTv.getText().equals("电池开箱破损")) {
                type = 3;
            } else if (orderTypeTv.getText().equals("附件包开箱破损")) {
                type = 4;
            }

            // The dates are sent exactly as displayed, year-month-day or empty; they are not
            // checked for order, so an end before the start is sent as is.
            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty("orderStatus", status);
            jsonObject.addProperty("orderType", type);
            jsonObject.addProperty("startTime", startTimeTv.getText().toString());
            jsonObject.addProperty("endTime", endTimeTv.getText().toString());

            // The event is posted before dismiss, so subscribers receive it while the panel is
            // still showing.
            EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.SEARCH_UNPACK_ORDER, jsonObject));
            dismiss();
        }
    }

    /**
     * Only hides the views; a type picked earlier is still read from the label on search. Call it
     * after onCreate, since both views are bound there.
     */
    public void hideOrdertype(){
        orderTypeTv.setVisibility(View.GONE);
        appCompatImageView2.setVisibility(View.GONE);
    }
}
