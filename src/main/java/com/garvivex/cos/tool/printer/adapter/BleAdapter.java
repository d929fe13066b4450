/*
 * Binds Bluetooth device entries to item_ble rows. Each entry goes to the row's data binding, and
 * its connected flag switches the connect label and the status dot drawable. Taps on a row's root
 * and on its connect view reach the host through the base adapter's child-click listener, so the
 * host screen decides whether a tap connects or disconnects.
 */
package com.garvivex.cos.tool.printer.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ItemBleBinding;
import com.garvivex.cos.tool.printer.entity.BleEntity;

import java.util.List;

public class BleAdapter extends BaseQuickAdapter<BleEntity, BaseDataBindingHolder<ItemBleBinding>> {

    public BleAdapter(@Nullable List<BleEntity> data) {
        super(R.layout.item_ble, data);
        // Registering these ids is what lets a child-click listener set on the adapter receive
        // taps on them.
        addChildClickViewIds(R.id.root, R.id.img_connect);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemBleBinding> holder, BleEntity item) {
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setEntrty(item);
        }
        if (item.isConnected()) {
            holder.getDataBinding().imgConnect.setText("断开连接");
            holder.getDataBinding().imgDot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_dot_00b42a));
        } else {
            holder.getDataBinding().imgConnect.setText("连接");
            holder.getDataBinding().imgDot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_dot_99999));
        }
    }
}
