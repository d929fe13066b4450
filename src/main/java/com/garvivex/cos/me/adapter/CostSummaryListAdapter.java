/*
 * Binds one cost-summary row per entity. It shows the date, the part, visit and praise fees, and
 * the total, all formatted to two decimals. A split-status label is coloured by its numeric status
 * code.
 */
package com.garvivex.cos.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.CostSummaryEntity;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ItemCostSummaryBinding;

import java.text.DecimalFormat;
import java.util.List;

public class CostSummaryListAdapter extends BaseQuickAdapter<CostSummaryEntity, BaseDataBindingHolder<ItemCostSummaryBinding>> {

    public CostSummaryListAdapter(int layoutResId, List<CostSummaryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCostSummaryBinding> holder, CostSummaryEntity item) {
        holder.getDataBinding().date.setText(item.getDate());
        // The "0.00" pattern always gives two decimals; for example 3 becomes "3.00" and 12.5
        // becomes "12.50". The visit and praise fees below use the same pattern.
        holder.getDataBinding().partFee.setText("配件费:"+new DecimalFormat("0.00").format(item.getPartPrice()));
        holder.getDataBinding().visitFee.setText("上门费:"+new DecimalFormat("0.00").format(item.getServicePrice()));
        holder.getDataBinding().praiseFee.setText("好评费:"+new DecimalFormat("0.00").format(item.getEvaluatePrice()));
        // The total has no label prefix; the empty string only starts the text.
        holder.getDataBinding().totalFee.setText(""+new DecimalFormat("0.00").format(item.getTotalPrice()));
        // The label text comes from getSplitStatusS, while the colour below comes from
        // getSplitStatus.
        holder.getDataBinding().state.setText( item.getSplitStatusS());
        // 按分账状态设置文字颜色和背景
        int status=item.getSplitStatus();
        // Status 0 and 1 share the orange style, and 2, 3 and 4 each have their own. Any other
        // value matches no case, so this method sets no colour or background for it.
        switch (status){
            case 0:
            case 1:
                holder.getDataBinding().state.setTextColor(getContext().getResources().getColor(R.color.orange_gradient_end));
                holder.getDataBinding().state.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_ec6a00_4dp_stroke));
                break;
            case 2:
                holder.getDataBinding().state.setTextColor(getContext().getResources().getColor(R.color.color_ff8caf));
                holder.getDataBinding().state.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_ff8caf_4dp_stroke));
                break;
            case 3:
                holder.getDataBinding().state.setTextColor(getContext().getResources().getColor(R.color.color_38b066));
                holder.getDataBinding().state.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_38b066_4dp_stroke));
                break;
            case 4:
                holder.getDataBinding().state.setTextColor(getContext().getResources().getColor(R.color.no_three_pack));
                holder.getDataBinding().state.setBackground(getContext().getResources().getDrawable(R.drawable.bg_crad_ea2a00_4dp_stroke));
                break;
        }

    }
}
