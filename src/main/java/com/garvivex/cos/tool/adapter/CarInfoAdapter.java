/*
 * Binds each car record into a data-bound row. The entity is pushed to the binding first, and then
 * the charge code, charge picture and charge bind time are each chosen from the nested charge
 * object or from the item's own fields. The single charge image loads with rounded corners and
 * opens a full-screen viewer when tapped. Battery pictures are rebuilt as a horizontal row of
 * image views on every bind. A nested list shows the batteries that have a number or a picture.
 * Taps on the copy button and on the expand row go to the base adapter's child-click listener,
 * which the owner sets.
 */
package com.garvivex.cos.tool.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.BatteryEntity;
import com.garvivex.cos.api.entity.CarInfoEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterCarInfoBinding;
import com.garvivex.cos.tool.util.BindTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class CarInfoAdapter extends BaseQuickAdapter<CarInfoEntity, BaseDataBindingHolder<AdapterCarInfoBinding>> {

    public CarInfoAdapter(int layoutResId, @Nullable List<CarInfoEntity> data) {
        super(layoutResId, data);
        // Registering these two ids routes their taps to the child-click listener set on this
        // adapter by its owner; nothing in this class handles them.
        addChildClickViewIds(R.id.vin_number_copy, R.id.ll_expand);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<AdapterCarInfoBinding> helper, CarInfoEntity item) {
        if (item == null) {
            return;
        }

        AdapterCarInfoBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            // Runs the pending bindings at once, so the bean's bound values are in place before
            // the manual view changes below are applied.
            binding.executePendingBindings();
            binding.ivChargeImg.setVisibility(View.VISIBLE);
            // The expanded flag picks the arrow: true shows the arrow_bottom resource and false
            // shows arrow_top.
            if (item.getIsExpendTop()) {
                binding.ivExpend.setImageResource(R.mipmap.arrow_bottom);
            } else {
                binding.ivExpend.setImageResource(R.mipmap.arrow_top);
            }
            
            binding.tvBatteryBindTime.setText(BindTimeUtil.format(item.getBatteryBindDate()));
            
            // The three charge values below are chosen separately. A non-empty nested value wins;
            // otherwise the item's top-level value is used, even if it is empty or null. For
            // example, nested code "A1" with an empty nested picture gives code "A1" together with
            // the item's own picture.
            CarInfoEntity.BatteryCharge chargeInfo = item.getBatteryCharge();
            
            String chargeCode = "";
            if (chargeInfo != null && !TextUtils.isEmpty(chargeInfo.getChargeCode())) {
                chargeCode = chargeInfo.getChargeCode();
            } else {
                chargeCode = item.getChargeCode();
            }

            String chargePic = "";
            if (chargeInfo != null && !TextUtils.isEmpty(chargeInfo.getChargePic())) {
                chargePic = chargeInfo.getChargePic();
            } else {
                chargePic = item.getChargePic();
            }

            String chargeTime = "";
            if (chargeInfo != null && !TextUtils.isEmpty(chargeInfo.getChargeBindTime())) {
                chargeTime = chargeInfo.getChargeBindTime();
            } else {
                chargeTime = item.getChargeBindDate();
            }
            binding.tvChargeBindTime.setText(BindTimeUtil.format(chargeTime));

            binding.tvChargeCode.setText(TextUtils.isEmpty(chargeCode) ? "" : chargeCode);
            
            // Only the first comma-separated path is shown, so "a.jpg,b.jpg" displays the fixed
            // URL for "a.jpg".
            String chargeUrl = firstPic(chargePic);
            if (!TextUtils.isEmpty(chargeUrl)) {
                
                Glide.with(getContext())
                        .load(chargeUrl)
                        .placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image)
                        .transform(new GlideRoundTransform(getContext(), 18))
                        .into(binding.ivChargeImg);
                
                binding.ivChargeImg.setOnClickListener(v -> {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer(binding.ivChargeImg, chargeUrl, new SmartGlideImageLoader())
                            .show();
                });
            } else {
                
                // Rows are recycled, so the old listener, clickability and any pending Glide
                // request from an earlier item are cleared. Without this, an old image could
                // finish loading into this row, or a tap could open the previous item's picture.
                binding.ivChargeImg.setOnClickListener(null);
                binding.ivChargeImg.setClickable(false);
                
                Glide.with(getContext()).clear(binding.ivChargeImg);
                binding.ivChargeImg.setImageResource(R.drawable.placeholder_image);
            }
            
            initBatteryPics(binding, item);

            // Only the exact, case-sensitive value "DS" shows this icon. INVISIBLE keeps the
            // icon's space in the layout, so the row does not shift.
            if ("DS".equals(item.getOrderFrom())) {
                binding.ivOnline.setVisibility(View.VISIBLE);
            } else {
                binding.ivOnline.setVisibility(View.INVISIBLE);
            }
            
            if (item.getBatteryList() != null && item.getBatteryList().size() > 0) {
                initBatteryList(helper.getDataBinding(), item);
            } else {
                // Clearing the adapter stops a recycled row from still showing the previous item's
                // batteries.
                binding.batteryList.setAdapter(null);
            }
        }
    }

    /**
     * Rebuilds the picture row from scratch on every bind. It removes the old children, then adds
     * one 64dp square per URL, or a single non-clickable placeholder square when there are none.
     * Each tile opens the viewer at its own index over the whole list, so the user can swipe
     * through every picture from any tile.
     */
    private void initBatteryPics(AdapterCarInfoBinding binding, CarInfoEntity item) {
        binding.llBatteryPics.removeAllViews();
        binding.llBatteryPics.setOnClickListener(null);
        binding.svBatteryPics.setVisibility(View.VISIBLE);

        List<String> picList = getBatteryPicList(item);
        int iconSize = dp2px(64);
        int gap = dp2px(8);

        if (picList.isEmpty()) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.placeholder_image);
            imageView.setOnClickListener(null);
            imageView.setClickable(false);
            binding.llBatteryPics.addView(imageView);
            return;
        }

        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

        // The viewer call takes a list of Object, so the URLs are copied into one; every tile's
        // listener shares this single list.
        List<Object> imageUrls = new ArrayList<>(picList);
        for (int i = 0; i < picList.size(); i++) {
            // The loop counter is copied into a final local so each click lambda keeps its own
            // position.
            final int index = i;
            String url = picList.get(i);
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            // The 8dp margin goes only between tiles, so the first tile sits flush at the start.
            if (index > 0) {
                params.setMarginStart(gap);
            }
            imageView.setLayoutParams(params);
            imageView.setScaleType(scaleType);
            Glide.with(getContext())
                    .load(url)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .transform(new GlideRoundTransform(getContext(), 18))
                    .into(imageView);
            imageView.setOnClickListener(v -> {
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asImageViewer(imageView, index, imageUrls, null, new SmartGlideImageLoader())
                        .show();
            });
            binding.llBatteryPics.addView(imageView);
        }
    }

    /**
     * Returns "" for null or empty input, and also when the first segment is blank, as in ",b.jpg"
     * or " ,b.jpg". Otherwise it returns the first comma-separated segment, trimmed and passed
     * through URLFixUtil.getImageUrl.
     */
    private String firstPic(String paths) {
        if (TextUtils.isEmpty(paths)) {
            return "";
        }
        String path = paths.split(",")[0].trim();
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return URLFixUtil.getImageUrl(path);
    }

    /**
     * Prefers the picture list and drops null or blank entries. It falls back to the
     * comma-separated string only when the list gives no usable entry. For example, a list of ["
     * ", null] with the string "x.jpg, y.jpg" yields two fixed URLs taken from the string.
     */
    private List<String> getBatteryPicList(CarInfoEntity item) {
        List<String> result = new ArrayList<>();
        List<String> batteryPics = item.getBatteryPics();
        if (batteryPics != null) {
            for (String pic : batteryPics) {
                if (pic != null && !TextUtils.isEmpty(pic.trim())) {
                    result.add(URLFixUtil.getImageUrl(pic.trim()));
                }
            }
        }
        if (result.isEmpty() && !TextUtils.isEmpty(item.getBatteryPic())) {
            String[] urls = item.getBatteryPic().split(",");
            for (String url : urls) {
                if (url != null && !TextUtils.isEmpty(url.trim())) {
                    result.add(URLFixUtil.getImageUrl(url.trim()));
                }
            }
        }
        return result;
    }

    private int dp2px(float dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 1.75, 7dp is 12.25
        // + 0.5, which truncates to 12.
        return (int) (dp * scale + 0.5f);
    }
    
    /**
     * Keeps non-null batteries that have a number or a picture. A new adapter and layout manager
     * are built on every bind, because the nested list is not reused between items.
     */
    private void initBatteryList(AdapterCarInfoBinding binding, CarInfoEntity item) {
        List<BatteryEntity> list = new ArrayList<>();
        for (BatteryEntity batteryEntity : item.getBatteryList()) {
            if (batteryEntity != null && (!TextUtils.isEmpty(batteryEntity.getBNum()) || !TextUtils.isEmpty(batteryEntity.getBatteryPic()))) {
                list.add(batteryEntity);
            }
        }
        CarInfoBatteryAdapter adapter = new CarInfoBatteryAdapter(R.layout.item_car_type_search_battery_list, list);
        binding.batteryList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.batteryList.setAdapter(adapter);
    }
}
