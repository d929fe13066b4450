/*
 * Binds order-screen rows of several kinds from one list of MeOrderEntity items, where each item's
 * type number picks its layout and its branch in convert. A head row (type 1) shows an order count
 * and a money total, titled as today's or all-time figures according to the flag set by setToday.
 * Order rows (type 2) show vehicle, code, status, address, time, price, income and a coloured
 * order-type badge. Cost-summary rows (type 4) show fee amounts and a split status whose number
 * decides the badge colour.
 */
package com.garvivex.cos.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.me.R;

import java.text.DecimalFormat;
import java.util.List;

public class OrderMultiItemAdapter extends BaseMultiItemQuickAdapter<MeOrderEntity, BaseViewHolder> {
    private Context context;
    /**
     * Chooses the head-row titles: true picks the today order and salary strings, false the
     * all-time ones. It is unboxed inside convert, so setToday must be called before any type-1
     * row binds.
     */
    private Boolean isToday;

    public OrderMultiItemAdapter(List<MeOrderEntity> data, Context context) {
        super(data);
        // Each item's type number maps to one of these five layouts; types 3 and 5 have no branch
        // in convert, so their layouts show just as inflated.
        addItemType(1, R.layout.adapter_me_order_head);
        addItemType(3, R.layout.adapter_me_order_tip);
        addItemType(2, R.layout.adapter_me_order_item);
        addItemType(5, R.layout.adapter_me_order_tip_today);
        addItemType(4, R.layout.item_cost_summary);
        // Taps on orderItemLinearLayout go to the item-child click listener rather than the
        // whole-row click listener.
        addChildClickViewIds(R.id.orderItemLinearLayout);
        this.context = context;
    }

    public void setToday(Boolean today) {
        isToday = today;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeOrderEntity item) {
        if (item == null) return;
        switch (helper.getItemViewType()) {
            case 1:
                if (isToday) {
                    helper.setText(R.id.orderTitleTv, context.getResources().getString(R.string.me_today_order));
                    // The salary label has a ten-thousand variant because, from 10000 up, the
                    // amount below it is shown divided by 10000.
                    helper.setText(R.id.orderSaleTv, context.getResources().getString(Double.parseDouble(item.getOrdertotalMoney()) >= 10000 ? R.string.me_today_salary_ten_thousand : R.string.me_today_salary));
                } else {
                    helper.setText(R.id.orderTitleTv, context.getResources().getString(R.string.me_all_order_num));
                    helper.setText(R.id.orderSaleTv, context.getResources().getString(Double.parseDouble(item.getOrdertotalMoney()) >= 10000 ? R.string.me_all_salary_ten_thousand : R.string.me_all_salary));
                }
                helper.setText(R.id.orderNumTv, item.getOrderTotalNum() + "");
                // Example: a total of "25000" becomes 2.5 and shows as "2.50" beside the
                // ten-thousand label, while "9876.5" stays in plain units and goes through
                // NumberUtils.keepPrecision with 2 digits. The total string is parsed as a double
                // here and in the label choice above, so it must hold a number.
                if (Double.parseDouble(item.getOrdertotalMoney()) >= 10000) {
                    double money = Double.parseDouble(item.getOrdertotalMoney()) / 10000;
                    helper.setText(R.id.orderPriceTv, new DecimalFormat("0.00").format(money));
                } else {
                    helper.setText(R.id.orderPriceTv, NumberUtils.keepPrecision(item.getOrdertotalMoney(), 2));
                }
                break;
            case 2:
                // Empty vehicle fields show a dash after the label instead of a blank.
                if (TextUtils.isEmpty(item.getVinNumber())) {
                    helper.setText(R.id.orderCarVinTv, "车架号：" + "-");
                } else {
                    helper.setText(R.id.orderCarVinTv, "车架号：" + item.getVinNumber());
                }
                Log.e("工单列表", "当前车架号：" + item.getVinNumber());
                helper.setText(R.id.orderCodeTv, "编号：" + item.getOrderCode());
                helper.setText(R.id.orderStatusTv, item.getOrderStatus());
                if (TextUtils.isEmpty(item.getMotorcycleType())) {
                    helper.setText(R.id.orderCarTypeTv, "车型名称：" + "-");
                } else {
                    helper.setText(R.id.orderCarTypeTv, "车型名称：" + item.getMotorcycleType());
                }
                Log.e("当前品牌", item.getIsGarvivexCar() + " ");
                helper.setText(R.id.orderAddressTv, "救援地址：" + item.getAddress());
                // The address text is set first, then hidden for the "到店" and "叫号" types or an
                // empty address, so visibility alone decides whether it shows.
                helper.setGone(R.id.orderAddressTv, item.getOrderType().equals("到店") || item.getOrderType().equals("叫号") || TextUtils.isEmpty(item.getAddress()));
                helper.setText(R.id.orderCreateTimeTv, "创建时间：" + item.getCreateTime());
                // getTotalMoney is formatted as a number, while preIncome is a string parsed
                // first; an empty preIncome shows a bare dash with no currency sign.
                helper.setText(R.id.orderPriceTv, "￥" + new DecimalFormat("0.00").format(item.getTotalMoney()));
                if (TextUtils.isEmpty(item.getPreIncome())) {
                    helper.setText(R.id.orderIncomeTv, "-");
                } else {
                    helper.setText(R.id.orderIncomeTv, "￥" + new DecimalFormat("0.00").format(Double.parseDouble(item.getPreIncome())));
                }

                // The badge colour comes from the order type, and its label is the type's first
                // characters: three for "400" so the whole code shows, two for the rest, and an
                // empty label for an empty type.
                ShadowLayout shadowLayout2 = helper.getView(R.id.shadowLayout2);
                if (item.getOrderType().equals("道路")) {
                    shadowLayout2.setLayoutBackground(context.getResources().getColor(R.color.me_order_item_type));
                    helper.setText(R.id.orderTypeTv, item.getOrderType().equals("") ? "" : item.getOrderType().substring(0, 2));
                } else if (item.getOrderType().equals("预约")) {
                    shadowLayout2.setLayoutBackground(context.getResources().getColor(R.color.me_order_item_type2));
                    helper.setText(R.id.orderTypeTv, item.getOrderType().equals("") ? "" : item.getOrderType().substring(0, 2));
                } else if (item.getOrderType().equals("上门")) {
                    shadowLayout2.setLayoutBackground(context.getResources().getColor(R.color.me_order_item_type3));
                    helper.setText(R.id.orderTypeTv, item.getOrderType().equals("") ? "" : item.getOrderType().substring(0, 2));
                } else if (item.getOrderType().equals("400")) {
                    shadowLayout2.setLayoutBackground(context.getResources().getColor(R.color.me_order_item_type4));
                    helper.setText(R.id.orderTypeTv, item.getOrderType().equals("") ? "" : item.getOrderType().substring(0, 3));
                } else if (item.getOrderType().equals("叫号")) {
                    shadowLayout2.setLayoutBackground(context.getResources().getColor(R.color.me_order_item_type9));
                    helper.setText(R.id.orderTypeTv, item.getOrderType().equals("") ? "" : item.getOrderType().substring(0, 2));
                } else {
                    shadowLayout2.setLayoutBackground(context.getResources().getColor(R.color.me_order_item_type5));
                    helper.setText(R.id.orderTypeTv, item.getOrderType().equals("") ? "" : item.getOrderType().substring(0, 2));
                }
                break;
            case 4:
                // Each fee is formatted to two decimals, e.g. 12.5 shows as "12.50". The status
                // text comes from getSplitStatusS, while its colour comes from the numeric
                // getSplitStatus below.
                helper.setText(R.id.date, item.getCostSummaryEntity().getDate());
                helper.setText(R.id.part_fee, "配件工时费:" + new DecimalFormat("0.00").format(item.getCostSummaryEntity().getPartPrice()));
                helper.setText(R.id.visit_fee, "上门服务费:" + new DecimalFormat("0.00").format(item.getCostSummaryEntity().getServicePrice()));
                helper.setText(R.id.praise_fee, "好评工单补贴:" + new DecimalFormat("0.00").format(item.getCostSummaryEntity().getEvaluatePrice()));
                helper.setText(R.id.total_fee, "" + new DecimalFormat("0.00").format(item.getCostSummaryEntity().getTotalPrice()));
                helper.setText(R.id.state, item.getCostSummaryEntity().getSplitStatusS());
                TextView state1 = helper.getView(R.id.state);

                // Statuses 0 and 1 share the orange style; a value outside 0 to 4 leaves the text
                // colour and background the view already had.
                switch (item.getCostSummaryEntity().getSplitStatus()) {
                    case 0:
                    case 1:
                        state1.setTextColor(getContext().getResources().getColor(R.color.orange_gradient_end));
                        state1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_ec6a00_4dp_stroke));
                        break;
                    case 2:
                        state1.setTextColor(getContext().getResources().getColor(R.color.color_ff8caf));
                        state1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_ff8caf_4dp_stroke));
                        break;
                    case 3:
                        state1.setTextColor(getContext().getResources().getColor(R.color.color_38b066));
                        state1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_38b066_4dp_stroke));
                        break;
                    case 4:
                        state1.setTextColor(getContext().getResources().getColor(R.color.no_three_pack));
                        state1.setBackground(getContext().getResources().getDrawable(R.drawable.bg_crad_ea2a00_4dp_stroke));
                        break;
                }
                break;
        }

    }

    /**
     * Builds a vertical list of OrderCostListAdapter rows from the item's listD, passing the
     * item's split status along for those rows to use.
     */
    private void initCostList(RecyclerView recyclerView, MeOrderEntity item) {
        OrderCostListAdapter mOrderCostListAdapter = new OrderCostListAdapter(R.layout.item_cost_list, item.getSplitStatus(), item.getListD());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mOrderCostListAdapter);
    }
}
