/*
 * Fills the right column of the selector in one of two modes. VIN mode titles each row with its
 * VIN and shows the product name beneath it. Name mode shows only the name. Selection switches the
 * text to white and the check-box background to the selected drawable. In VIN mode, the row whose
 * VIN equals defaultValue also shows a rescue-vehicle icon.
 */
package com.garvivex.cos.common.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.ItemSimpleRightBinding;

import java.util.List;

public class SimpleRightAdapter extends BaseQuickAdapter<SimpleSelectorRightEntity, BaseDataBindingHolder<ItemSimpleRightBinding>> {

    /**
     * Fixed for the adapter's lifetime, so every row uses the same mode.
     */
    private boolean isVinNumber;
    /**
     * The VIN that marks its row with the rescue-vehicle icon. It is compared only in VIN mode.
     */
    private String defaultValue;

    public SimpleRightAdapter(int layoutResId, @Nullable List<SimpleSelectorRightEntity> data, boolean isVinNumber, String defaultValue) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.check_box);
        this.isVinNumber = isVinNumber;
        this.defaultValue = defaultValue;
    }

    public SimpleRightAdapter(int layoutResId, @Nullable List<SimpleSelectorRightEntity> data, boolean isVinNumber) {
        // With a null default, no row shows the rescue-vehicle icon.
        this(layoutResId, data, isVinNumber, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSimpleRightBinding> holder, SimpleSelectorRightEntity entity) {
        if (entity == null) {
            return;
        }
        holder.getDataBinding().title.setText(isVinNumber ? entity.getVinNumber() : entity.getName());
        // The content line exists only in VIN mode and is hidden in name mode.
        holder.getDataBinding().content.setVisibility(isVinNumber ? View.VISIBLE : View.GONE);
        // A null product name skips setting the text and color, yet content stays visible in VIN
        // mode.
        if (isVinNumber && entity.getProductName() != null) {
            holder.getDataBinding().content.setText(entity.getProductName());
            holder.getDataBinding().content.setTextColor(entity.isSelected() ? getContext().getResources().getColor(R.color.color_white) : getContext().getResources().getColor(R.color.color_black));
        }
        // The selection flag drives the check-box state, the title color and the background
        // drawable together, so all three stay in step.
        holder.getDataBinding().checkBox.setSelected(entity.isSelected());
        holder.getDataBinding().title.setTextColor(entity.isSelected() ? getContext().getResources().getColor(R.color.color_white)
                : getContext().getResources().getColor(R.color.color_black));
        holder.getDataBinding().checkBox.setBackground(entity.isSelected() ? getContext().getResources().getDrawable(R.drawable.bg_right_selected)
                : getContext().getResources().getDrawable(R.drawable.bg_right_normal));
        // For example, with defaultValue "A1", the row with VIN "A1" shows the icon and all other
        // rows hide it. In name mode every row hides it.
        if (isVinNumber && defaultValue != null && TextUtils.equals(defaultValue, entity.getVinNumber())) {
            holder.getDataBinding().ivRescueVehicles.setVisibility(View.VISIBLE);
        } else {
            holder.getDataBinding().ivRescueVehicles.setVisibility(View.GONE);
        }
    }
}
