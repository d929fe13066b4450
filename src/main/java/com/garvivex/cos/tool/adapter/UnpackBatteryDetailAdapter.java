/*
 * Shows a read-only list of battery unpack records, one row per entry, each with four text fields
 * and up to four photos. The adapter only maps positions to entries, and the inner holder does all
 * the binding. A photo slot is shown only when its path is non-empty. It is loaded through Glide
 * with a center crop and 10-pixel rounded corners, and Glide keeps both source and transformed
 * data on disk. Tapping a slot opens an XPopup image viewer. The thumbnail loads the stored path
 * as it is, while the viewer loads the path returned by URLFixUtil.getImageUrl.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.UnpackBatteryDetail;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.tool.R;

import java.util.List;

/**
 * 电池拆包明细
 */
public class UnpackBatteryDetailAdapter extends RecyclerView.Adapter<UnpackBatteryDetailAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's edits to this list show only after the owner
     * calls a notify method. It must not be null, since getItemCount reads its size.
     */
    private List<UnpackBatteryDetail> myItems;
    /**
     * Context given at construction and used for every Glide request and popup, in place of the
     * parent view's context, so image loads follow this context's lifecycle.
     */
    private Context mContext;

    public UnpackBatteryDetailAdapter(List<UnpackBatteryDetail> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unpack_battery_detail, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    /**
     * Inner, non-static class, so it can reach mContext from the adapter. RecyclerView reuses one
     * holder for many entries, so every bind must reset each view it touches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The entry last bound to this holder, replaced on each setData call.
         */
        public UnpackBatteryDetail item;
        private AppCompatTextView mBatteryManufacturer;
        private AppCompatTextView mBatteryType;
        private AppCompatTextView mBatteryCode;
        private AppCompatTextView mExfacDate;
        private ImageView batteryDatePic;
        private ImageView batteryOpenPic;
        private ImageView batteryCodePic;
        private ImageView batteryDamagedPic;


        public ViewHolder(View view) {
            super(view);
            // Manufacturer, type, code and factory date go into the views with ids partNameTv,
            // errorNameTv, scanTv and tv_exfa_data. Photo slots iv_photo1 to iv_photo4 hold the
            // date, open, code and damaged pictures, in that order.
            mBatteryManufacturer = (AppCompatTextView) view.findViewById(R.id.partNameTv);
            mBatteryType = (AppCompatTextView) view.findViewById(R.id.errorNameTv);
            mBatteryCode = (AppCompatTextView) view.findViewById(R.id.scanTv);
            mExfacDate = (AppCompatTextView) view.findViewById(R.id.tv_exfa_data);
            batteryDatePic = (ImageView) view.findViewById(R.id.iv_photo1);
            batteryOpenPic = (ImageView) view.findViewById(R.id.iv_photo2);
            batteryCodePic = (ImageView) view.findViewById(R.id.iv_photo3);
            batteryDamagedPic = (ImageView) view.findViewById(R.id.iv_photo4);
        }

        public void setData(UnpackBatteryDetail item) {
            this.item = item;
            mBatteryManufacturer.setText(item.getBatteryManufacturer());
            mBatteryType.setText(item.getBatteryType());
            mBatteryCode.setText(item.getBatteryCode());
            mExfacDate.setText(item.getExfacDate());

            // Both branches set visibility because the holder is recycled. Without the GONE
            // branch, a slot shown for an earlier entry would stay visible, with that entry's
            // picture, when this entry has no path.
            if (!TextUtils.isEmpty(item.getBatteryOpenPic())) {
                batteryOpenPic.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getBatteryOpenPic())
                        .apply(new RequestOptions().
                                transform(new CenterCrop(), new RoundedCorners(10)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(batteryOpenPic);
            } else {
                batteryOpenPic.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getBatteryDatePic())) {
                batteryDatePic.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getBatteryDatePic())
                        .apply(new RequestOptions().
                                transform(new CenterCrop(), new RoundedCorners(10)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(batteryDatePic);
            } else {
                batteryDatePic.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getBatteryCodePic())) {
                batteryCodePic.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getBatteryCodePic())
                        .apply(new RequestOptions().
                                transform(new CenterCrop(), new RoundedCorners(10)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(batteryCodePic);
            } else {
                batteryCodePic.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getBatteryDamagedPic())) {
                batteryDamagedPic.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(item.getBatteryDamagedPic())
                        .apply(new RequestOptions().
                                transform(new CenterCrop(), new RoundedCorners(10)))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(batteryDamagedPic);
            } else {
                batteryDamagedPic.setVisibility(View.GONE);
            }

            // The listeners are set again on every bind and capture this call's item, so a tap on
            // a recycled row opens the current entry's picture, and slots left GONE take no taps.
            // Each tap makes a new builder, and isDestroyOnDismiss frees the popup when it closes.
            batteryCodePic.setOnClickListener(v -> {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(batteryCodePic, URLFixUtil.getImageUrl(item.getBatteryCodePic()), new SmartGlideImageLoader())
                        .show();
            });

            batteryDatePic.setOnClickListener(v -> {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(batteryDatePic, URLFixUtil.getImageUrl(item.getBatteryDatePic()), new SmartGlideImageLoader())
                        .show();
            });

            batteryOpenPic.setOnClickListener(v -> {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(batteryOpenPic, URLFixUtil.getImageUrl(item.getBatteryOpenPic()), new SmartGlideImageLoader())
                        .show();
            });

            batteryDamagedPic.setOnClickListener(v -> {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(batteryDamagedPic, URLFixUtil.getImageUrl(item.getBatteryDamagedPic()), new SmartGlideImageLoader())
                        .show();
            });

        }

    }

}
