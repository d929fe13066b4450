/*
 * Binds fitting items through BaseQuickAdapter with data binding, showing name, code, optional old
 * code, available stock, price and needed quantity. A selected item also shows the quantity
 * controls and its title, and gets the stroked card background. Taps on the card, minus and plus
 * views are delivered to the host's child-click listener, which is expected to change selection or
 * quantity on the entity and rebind.
 */
package com.garvivex.cos.store.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.ItemManualAddFittingBinding;

import java.util.List;

public class ManualAddFittingAdapter extends BaseQuickAdapter<ManualAddFittingEntity, BaseDataBindingHolder<ItemManualAddFittingBinding>> {
    public ManualAddFittingAdapter(int recycleId, List<ManualAddFittingEntity> list) {
        super(recycleId, list);
        // Registering these ids routes their taps to the child-click listener, where the view id
        // tells card, minus and plus apart.
        addChildClickViewIds(R.id.root, R.id.min, R.id.plus);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemManualAddFittingBinding> holder, ManualAddFittingEntity entity) {

        if (entity == null) return;
        holder.getDataBinding().checkoutName.setText(entity.getItemName());
        holder.getDataBinding().checkoutModel.setText(entity.getItemCode());
        // TextUtils.isEmpty is true for both null and "", and in either case the old-code value
        // and its title are hidden together.
        if (TextUtils.isEmpty(entity.getItemCodeOld())) {
            holder.getDataBinding().checkoutModelOld.setVisibility(View.GONE);
            holder.getDataBinding().checkoutModelOldTitle.setVisibility(View.GONE);
        } else {
            holder.getDataBinding().checkoutModelOld.setVisibility(View.VISIBLE);
            holder.getDataBinding().checkoutModelOldTitle.setVisibility(View.VISIBLE);
            holder.getDataBinding().checkoutModelOld.setText(entity.getItemCodeOld());
        }
        // Concatenating with "" hands setText a String, so the value is never taken as a resource
        // id.
        holder.getDataBinding().stockQuantity.setText("" + entity.getAvailableQuantity());
        // A null price shows "0"; otherwise the price's string form is shown.
        holder.getDataBinding().checkoutPrice.setText(entity.getPrice() == null ? "0" : entity.getPrice() + "");
        holder.getDataBinding().quantity.setText("" + entity.getNeedNum());
        // The quantity controls and their title appear only for selected items.
        holder.getDataBinding().layoutCount.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
        holder.getDataBinding().titleCheckoutQuantity.setVisibility(entity.isSelected() ? View.VISIBLE : View.GONE);
        holder.getDataBinding().root.setBackground(getContext().getResources().getDrawable(entity.isSelected() ? R.drawable.bg_card_with_stroke : R.drawable.bg_card));
        // Only the last item shows the footer, e.g. with five items only index 4. This is judged
        // at bind time, so rows already bound are not updated when items are added unless they are
        // rebound.
        holder.getDataBinding().footer.setVisibility(getItemPosition(entity) == getData().size() - 1 ? View.VISIBLE : View.GONE);

    }
}
