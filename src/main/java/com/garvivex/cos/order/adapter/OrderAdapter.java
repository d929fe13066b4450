/*
 * Binds order rows to a data-bound list and decides which action bar each row shows. A row shows
 * one of seven line layouts, or none. The choice depends on the order status, type and source, the
 * employee type from setEmpType and the dispatch mode from setDispatchMode. Both setters store
 * state that every later convert call reads, so set them before rows bind and refresh the list
 * when they change. Rows under review ("审核中") use a separate layout: a full-width "查看" button, no
 * close button, only line6, and an early return. Taps on the registered child views arrive through
 * BaseQuickAdapter's child click listener.
 */
package com.garvivex.cos.order.adapter;

import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.databinding.AdapterOrderBinding;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseDataBindingHolder<AdapterOrderBinding>> {

    /**
     * Compared against literal codes such as "06", "01" and "17". It must be non-null before any
     * row that is not under review binds, because equals is called on it.
     */
    private String empType;
    /**
     * Only the value 1 is checked: with employee type "06" and a pending order it shows line1, and
     * any other value shows line2.
     */
    private int dispatchMode;


    public OrderAdapter(int layoutResId, @Nullable List<OrderEntity> data) {
        // Only the ids listed below report to the child click listener, so a new button in the row
        // layout must be added to this list.
        super(layoutResId, data);
        // 绑定要添加点击事件的view
        addChildClickViewIds(R.id.orderLayout, R.id.phoneLayout, R.id.dispatchTv, R.id.receive1Tv, R.id.receive2Tv, R.id.receive3Tv
                , R.id.applyDispatch1Tv, R.id.applyDispatch2Tv, R.id.changeTime1Tv, R.id.changeTime2Tv, R.id.closeOrderTv
                , R.id.startScanTv, R.id.faultdes, R.id.orderInputTv, R.id.orderDealTv, R.id.showCodeTv
                , R.id.iv_navigation, R.id.cl_navigation, R.id.viewCarTypeLayout);
    }

    /**
     * Converts density-independent pixels to whole screen pixels. For example, 165dp on a screen
     * with density 2.0 gives 330px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics()));
    }
    public void setEmpType(String empType) {
        this.empType = empType;
    }
    public void setDispatchMode(int mode) {
        dispatchMode = mode;

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<AdapterOrderBinding> helper, OrderEntity item) {
        if (item == null) return;
        AdapterOrderBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(item);
            dataBinding.executePendingBindings();
        }
        Log.e("当前订单状态", "empType" + empType + "status" + item.getOrderStatus());
        // The status string decides audit mode. It is compared with equals on the literal, so a
        // null status simply counts as not under review.
        boolean isAudit = "审核中".equals(item.getOrderStatus());
        dataBinding.orderAuditBadge.setVisibility(isAudit ? View.VISIBLE : View.GONE);
        dataBinding.orderStatusTv.setText(item.getDistance());
        // The status text view shows the distance here. It is hidden for "自建" orders, and the
        // audit branch below makes it INVISIBLE, which keeps its space.
        dataBinding.orderStatusTv.setVisibility("自建".equals(item.getOrderSource()) ? View.GONE : View.VISIBLE);
        dataBinding.orderInputTv.setText(isAudit ? "查看" : getContext().getString(R.string.order_input));
        // The input button's parent is resized. Audit rows stretch it to full width with a 20dp
        // end margin and no start margin. Other rows get a 165dp width with a 10dp start margin
        // and no end margin. Width and both margins are set each time, so a recycled row never
        // keeps the other style.
        View orderInputLayout = (View) dataBinding.orderInputTv.getParent();
        ViewGroup.MarginLayoutParams inputLayoutParams = (ViewGroup.MarginLayoutParams) orderInputLayout.getLayoutParams();
        inputLayoutParams.width = isAudit ? ViewGroup.LayoutParams.MATCH_PARENT : dpToPx(165);
        inputLayoutParams.setMarginStart(isAudit ? 0 : dpToPx(10));
        inputLayoutParams.setMarginEnd(isAudit ? dpToPx(20) : 0);
        orderInputLayout.setLayoutParams(inputLayoutParams);
        ((View) dataBinding.closeOrderTv.getParent()).setVisibility(isAudit ? View.GONE : View.VISIBLE);

        // Branches are tested in order and the first match wins. For example, employee type "06",
        // status "待接单" and type "400" fail the second branch, which needs a type other than "06".
        // They fail the third, which needs a type other than "400", and match the fourth, which
        // shows line3.
        if (isAudit) {
            dataBinding.line1Layout.setVisibility(View.GONE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.VISIBLE);
            dataBinding.line7Layout.setVisibility(View.GONE);
            dataBinding.orderStatusTv.setVisibility(View.INVISIBLE);
            // Returns early, so the customer-name typeface is set here for audit rows.
            dataBinding.customerName.setTypeface(item.getOrderSource().equals("自建") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            return;
        } else if (!empType.equals("06") && item.getOrderStatus().equals("待接单")) {
            dataBinding.line1Layout.setVisibility(View.VISIBLE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.GONE);
        } else if (empType.equals("06") && (item.getOrderStatus().equals("待派单") || item.getOrderStatus().equals("待接单"))
                && !item.getOrderType().equals("400")) {
            // Employee type "06" with a pending order of any type except "400" gets line1 or
            // line2, chosen only by dispatchMode.
            if (dispatchMode == 1) {
                dataBinding.line1Layout.setVisibility(View.VISIBLE);
                dataBinding.line2Layout.setVisibility(View.GONE);
            } else {
                dataBinding.line1Layout.setVisibility(View.GONE);
                dataBinding.line2Layout.setVisibility(View.VISIBLE);
            }
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.GONE);
        } else if (empType.equals("06") && (item.getOrderStatus().equals("待派单") || item.getOrderStatus().equals("待接单"))
                && item.getOrderType().equals("400")) {
            dataBinding.line1Layout.setVisibility(View.GONE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.VISIBLE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.GONE);

        } else if (item.getOrderStatus().equals("已接单") && (item.getOrderType().equals("道路") || item.getOrderType().equals("预约"))) {
            dataBinding.line1Layout.setVisibility(View.GONE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.VISIBLE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.GONE);
        } else if (item.getOrderStatus().equals("已接单") && item.getOrderSource().equals("PC")) {
            dataBinding.line1Layout.setVisibility(View.GONE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.VISIBLE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.GONE);
        } else if (item.getOrderStatus().equals("维修开始") && item.getOrderSource().equals("自建")) {
            // 自建订单
            dataBinding.line1Layout.setVisibility(View.GONE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.VISIBLE);
            dataBinding.line7Layout.setVisibility(View.GONE);
        } else if (item.getOrderStatus().equals("维修开始") && !item.getOrderSource().equals("自建")) {
            dataBinding.line1Layout.setVisibility(View.GONE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.VISIBLE);
        } else if ((empType.equals("01") || empType.equals("17")) && item.getOrderStatus().equals("待派单")) {
            dataBinding.line1Layout.setVisibility(View.VISIBLE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.GONE);
        } else {
            // Any other combination hides all seven action layouts, so a recycled row never shows
            // buttons from its previous order.
            dataBinding.line1Layout.setVisibility(View.GONE);
            dataBinding.line2Layout.setVisibility(View.GONE);
            dataBinding.line3Layout.setVisibility(View.GONE);
            dataBinding.line4Layout.setVisibility(View.GONE);
            dataBinding.line5Layout.setVisibility(View.GONE);
            dataBinding.line6Layout.setVisibility(View.GONE);
            dataBinding.line7Layout.setVisibility(View.GONE);
        }

        // Orders with source "自建" show the customer name in bold. This matches the line inside the
        // audit branch, which returns before reaching here.
        dataBinding.customerName.setTypeface(item.getOrderSource().equals("自建") ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
