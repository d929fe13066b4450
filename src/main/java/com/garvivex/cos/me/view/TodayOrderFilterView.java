/*
 * Shows a drop-down filter panel for today's work orders with status and type pickers. A single
 * onClick routes by view id: the bottom lists update an index and a label, reset clears both, and
 * search maps the labels to codes. The result is posted on the default EventBus under
 * SEARCH_TODAY_ORDER, and the panel then closes.
 */
package com.garvivex.cos.me.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.me.R;

import org.greenrobot.eventbus.EventBus;

public class TodayOrderFilterView extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Assigned in onCreate from the layout returned by getImplLayoutId.
     */
    private AppCompatTextView orderStatusTv, orderTypeTv;

    // 0 全部 1 已完成 2 已评价
    private int statusIndex = 0;
    // 0 全部 1 道路 2 预约 3 上门 4 400 5 到店 6 叫号
    private int typeIndex = 0;


    public TodayOrderFilterView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        orderStatusTv = findViewById(R.id.orderStatusTv);
        orderTypeTv = findViewById(R.id.orderTypeTv);

        // The popup itself is the listener for all four clickable views, so onClick must branch on
        // id.
        orderStatusTv.setOnClickListener(this);
        orderTypeTv.setOnClickListener(this);
        findViewById(R.id.resetLayout).setOnClickListener(this);
        findViewById(R.id.searchLayout).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.orderStatusTv) {
            // Each tap creates a list that is destroyed on dismiss, seeded with statusIndex.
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
            // Label and index are reset together to keep the next list's selection matching the
            // text.
            orderStatusTv.setText("全部");
            statusIndex = 0;
            orderTypeTv.setText("全部");
            typeIndex = 0;
        } else if (view.getId() == R.id.searchLayout) {

            // -1 stays when the label is "全部" or unknown, and both keys are always sent.
            int orderStatus = -1;
            int orderType = -1;

            // Position 1 maps to 5 and position 2 to 6, read from the label text.
            if (orderStatusTv.getText().equals("已完成")) {
                orderStatus = 5;
            } else if (orderStatusTv.getText().equals("已评价")) {
                orderStatus = 6;
            }

            // Type code equals list position, e.g. "叫号" at position 6 gives 6.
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

            JsonObject param = new JsonObject();
            param.addProperty("orderStatus", orderStatus);
            param.addProperty("orderType", orderType);

            // Posted before dismiss so subscribers act while the panel is still showing.
            EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.SEARCH_TODAY_ORDER, param));

            dismiss();
        }
    }
}
