/*
 * Fills each order-part row in stages. The whole entity is handed to data binding, a 1-based
 * heading is written, and the product sale fields are filled when present. A comma-separated photo
 * string is then split into a three-column grid. Each bind builds a new PicAddAdapter and
 * GridLayoutManager for that row's nested RecyclerView.
 */
package com.garvivex.cos.me.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.api.entity.ProductSaleEntity;
import com.garvivex.cos.me.databinding.AdapterMeOrderDetailPartBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情配件的信息列表
 */
public class OrderDetailPartAdapter extends BaseQuickAdapter<MeOrderPartEntity, BaseDataBindingHolder<AdapterMeOrderDetailPartBinding>> {
    /**
     * Holds only the inner adapter built by the most recent bind, because each call to convert
     * overwrites it.
     */
    private PicAddAdapter batteryAdapter;

    public OrderDetailPartAdapter(int layoutResId, @Nullable List<MeOrderPartEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<AdapterMeOrderDetailPartBinding> holder, MeOrderPartEntity item) {
        // item 可能为 null，需判断再绑定
        AdapterMeOrderDetailPartBinding binding = holder.getDataBinding();
        // A missing binding or item ends the bind early, so the rest of the method can use both
        // without further checks.
        if (binding == null || item == null) {
            return;
        }
        if (binding != null && item != null) {
            binding.setBean(item);
            // Applying pending bindings now means the layout's bean expressions run before the
            // explicit setters below.
            binding.executePendingBindings(); // 强制立即刷新，防止数据绑定延迟
        }

        // getItemPosition gives the item's index in the data, so the item at index 2 is headed
        // 配件信息3.
        binding.num.setText("配件信息" + (getItemPosition(item) + 1));
        ProductSaleEntity itemProductSales = item.getProductSales();
        // With no sale data only the two section titles are hidden. The code, name, count and QR
        // text views are not reset here.
        if (itemProductSales == null) {
            binding.titleOldBattery.setVisibility(View.GONE);
            binding.titleOldBatteryCode.setVisibility(View.GONE);
        } else {
            binding.titleOldBattery.setVisibility(View.VISIBLE);
            binding.titleOldBatteryCode.setVisibility(View.VISIBLE);
            binding.tvCode.setText("物料编码：" + itemProductSales.getProductCode());
            // The old-code and QR-code lines each appear only when their value is non-empty.
            if (TextUtils.isEmpty(itemProductSales.getProductCodeOld())) {
                binding.tvCodeOld.setVisibility(View.GONE);
            } else {
                binding.tvCodeOld.setVisibility(View.VISIBLE);
                binding.tvCodeOld.setText("旧物料编码：" + itemProductSales.getProductCodeOld());
            }
            binding.tvName.setText(itemProductSales.getProductName());
            binding.tvNum.setText("x" + itemProductSales.getSaleNum());
            if (TextUtils.isEmpty(itemProductSales.getQrcode())) {
                binding.tvQrcode.setVisibility(View.GONE);
            } else {
                binding.tvQrcode.setVisibility(View.VISIBLE);
                binding.tvQrcode.setText("一物一码：" + itemProductSales.getQrcode());
            }
        }
        List<BatteryPicEntity> batteryPhotoList = new ArrayList<>();
        // A value such as "a.jpg,b.jpg" yields two entries marked as pictures. split drops
        // trailing empty pieces but keeps inner ones, so "a,,b" gives three entries, one with an
        // empty path.
        if (item.getBatteryPic() != null && item.getBatteryPic().length() > 0) {
            String[] batteryPhotoArr = item.getBatteryPic().split(",");
            for (String s : batteryPhotoArr) {
                BatteryPicEntity entity = new BatteryPicEntity();
                entity.setPic(true);
                entity.setPicPath(s);
                batteryPhotoList.add(entity);
            }
        }
        Log.e("batteryPhotoList", new Gson().toJson(batteryPhotoList));
        batteryAdapter = new PicAddAdapter(batteryPhotoList, getContext());
        // The nested grid shows three photos per row. An empty photo list still gets an adapter,
        // so any photos from a recycled row are cleared.
        holder.getDataBinding().rcvAddBatteryPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        holder.getDataBinding().rcvAddBatteryPic.setAdapter(batteryAdapter);
    }
}
