/*
 * Lists an order's cost entries. One settlement status given at construction sets the status badge
 * on every row, while the fee label, amount and remark come from each entry.
 */
package com.garvivex.cos.me.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.CostInfoEntity;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ItemCostListBinding;

import java.text.DecimalFormat;
import java.util.List;

public class OrderCostListAdapter extends BaseQuickAdapter<CostInfoEntity, BaseDataBindingHolder<ItemCostListBinding>> {
    /**
     * The status belongs to the adapter, not to each item, so all rows show the same badge, and no
     * method here changes it after construction.
     */
    private int splitStatus;

    public OrderCostListAdapter(int layoutResId, int splitStatus, @Nullable List<CostInfoEntity> data) {
        super(layoutResId, data);
        this.splitStatus = splitStatus;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCostListBinding> holder, CostInfoEntity item) {
        // Values 0 through 4 each set the text, colour and outlined background together. Any other
        // value leaves the badge as the layout or an earlier bind left it.
        switch (splitStatus) {
            case 0://预结算
                holder.getDataBinding().txtStatus.setText("预结算");
                holder.getDataBinding().txtStatus.setTextColor(getContext().getResources().getColor(R.color.orange_gradient_end));
                holder.getDataBinding().txtStatus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_ec6a00_4dp_stroke));
                break;
            case 1://审核中
                holder.getDataBinding().txtStatus.setText("审核中");
                holder.getDataBinding().txtStatus.setTextColor(getContext().getResources().getColor(R.color.orange_gradient_end));
                holder.getDataBinding().txtStatus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_ec6a00_4dp_stroke));
                break;
            case 2://已审核
                holder.getDataBinding().txtStatus.setText("已审核");
                holder.getDataBinding().txtStatus.setTextColor(getContext().getResources().getColor(R.color.color_ff8caf));
                holder.getDataBinding().txtStatus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_ff8caf_4dp_stroke));
                break;
            case 3://已结算
                holder.getDataBinding().txtStatus.setText("已结算");
                holder.getDataBinding().txtStatus.setTextColor(getContext().getResources().getColor(R.color.color_38b066));
                holder.getDataBinding().txtStatus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_card_38b066_4dp_stroke));
                break;
            case 4://延迟结算
                holder.getDataBinding().txtStatus.setText("延迟结算");
                holder.getDataBinding().txtStatus.setTextColor(getContext().getResources().getColor(R.color.no_three_pack));
                holder.getDataBinding().txtStatus.setBackground(getContext().getResources().getDrawable(R.drawable.bg_crad_ea2a00_4dp_stroke));
                break;
        }
        // The remark row is hidden when the remark is null or empty, and its text is written only
        // when it will be shown.
        holder.getDataBinding().remark.setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getRemark())) {
            holder.getDataBinding().remark.setText("备注:" + item.getRemark());
        }
        // Price types 1, 2 and 3 choose the label. The "0.00" pattern always prints two decimals,
        // so an amount of 3 shows as 3.00. Any other type leaves feeInfo unchanged.
        switch (item.getPriceType()) {
            case 1://好评费
                holder.getDataBinding().feeInfo.setText("好评费:" + new DecimalFormat("0.00").format(item.getEmpPrice()));
                break;
            case 2://上门费
                holder.getDataBinding().feeInfo.setText("上门费:" + new DecimalFormat("0.00").format(item.getEmpPrice()));
                break;
            case 3://配件费
                // For parts, the part name is appended after a run of spaces on the same line as
                // the amount.
                holder.getDataBinding().feeInfo.setText("配件费:" + new DecimalFormat("0.00").format(item.getEmpPrice()) + "      配件名:" + item.getPartName());
                break;
        }
    }
}
