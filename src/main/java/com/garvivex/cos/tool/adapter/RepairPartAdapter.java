/*
 * Shows a full card for each part entry of a repair order. A card lists the old and new battery
 * numbers, a title numbered from the row's position, replace or repair, barcode, part name, reason
 * text, warranty status, and an optional product-sales block with material codes, name, quantity
 * and the item code. The entry list and context given to the constructor are kept by reference. A
 * click listener can be registered with setItemClickListener. Each bind sets every view's text or
 * visibility, because RecyclerView reuses holders.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class RepairPartAdapter extends RecyclerView.Adapter<RepairPartAdapter.ViewHolder> {

    private List<RepairOrderDetailEntity.RepairOrderEntrysBean> myItems;
    private Context mContext;
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public RepairPartAdapter(List<RepairOrderDetailEntity.RepairOrderEntrysBean> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_part, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RepairOrderDetailEntity.RepairOrderEntrysBean item;
        /**
         * Battery fields come in pairs: mOldBattery and mNewBattery are the labels, and the ones
         * ending in 2 hold the values. Each pair is shown or hidden together.
         */
        private AppCompatTextView mTitle, mType, mErrorCode, mErrorName, mErrorDes, mIsGuarantee, mPartCode,
                mPartCode2, mPartName, mPartCount, mQrcode, mOldBattery, mOldBattery2, mNewBattery, mNewBattery2;
        /**
         * Holds the product-sales views and is shown only when the entry has product-sales data.
         */
        private ConstraintLayout mPartContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mTitle = itemView.findViewById(R.id.tv_title);
            mType = itemView.findViewById(R.id.tv_type_content);
            mErrorCode = itemView.findViewById(R.id.tv_error_code_content);
            mErrorName = itemView.findViewById(R.id.tv_error_name_content);
            mErrorDes = itemView.findViewById(R.id.tv_error_des_content);
            mIsGuarantee = itemView.findViewById(R.id.tv_is_guarantee_content);
            mQrcode = itemView.findViewById(R.id.tv_qrcode);
            mPartCode = itemView.findViewById(R.id.tv_part_code);
            mPartCode2 = itemView.findViewById(R.id.tv_part_code_old);
            mPartName = itemView.findViewById(R.id.tv_part_name);
            mPartCount = itemView.findViewById(R.id.tv_part_count);
            mPartContent = itemView.findViewById(R.id.rcv_change_part);
            mOldBattery = itemView.findViewById(R.id.tv_old_battery);
            mOldBattery2 = itemView.findViewById(R.id.tv_old_battery_content);
            mNewBattery = itemView.findViewById(R.id.tv_new_battery);
            mNewBattery2 = itemView.findViewById(R.id.tv_new_battery_content);
        }

        public void setData(RepairOrderDetailEntity.RepairOrderEntrysBean item) {
            this.item = item;

            // The text is set before the empty check. A null number therefore becomes the text
            // "null", but that view is hidden just below.
            mOldBattery2.setText("" + item.getOldBNum());
            mNewBattery2.setText("" + item.getbNum());

            // TextUtils.isEmpty treats null and "" the same way, so a missing number hides the
            // label and the value together, leaving no label without a value.
            if (TextUtils.isEmpty(item.getOldBNum())) {
                mOldBattery.setVisibility(View.GONE);
                mOldBattery2.setVisibility(View.GONE);
            } else {
                mOldBattery.setVisibility(View.VISIBLE);
                mOldBattery2.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(item.getbNum())) {
                mNewBattery.setVisibility(View.GONE);
                mNewBattery2.setVisibility(View.GONE);
            } else {
                mNewBattery.setVisibility(View.VISIBLE);
                mNewBattery2.setVisibility(View.VISIBLE);
            }

            // Cards are numbered from 1: the row at adapter position 0 gets the title "配件信息1", and
            // position 2 gets "配件信息3".
            mTitle.setText("配件信息" + (getAbsoluteAdapterPosition() + 1));
            if (item.isReplaced()) {
                mType.setText("换件");
            } else {
                mType.setText("修件");
            }

            // A missing barcode shows "-" instead of an empty field.
            if (TextUtils.isEmpty(item.getBarCode())) {
                mErrorCode.setText("-");
            } else {
                mErrorCode.setText("" + item.getBarCode());
            }

            // Name and reason have no empty check, so a null value shows as the text "null".
            mErrorName.setText("" + item.getPartsName());
            mErrorDes.setText("" + item.getReasonDesc());

            if (item.isGuarantee()) {
                mIsGuarantee.setText("保内");
            } else {
                mIsGuarantee.setText("保外");
            }

            // Without product-sales data the whole block is hidden. Otherwise every view inside it
            // is set again on this bind.
            if (item.getProductSales() != null) {
                mPartContent.setVisibility(View.VISIBLE);
                mPartCode.setText("物料编码:" + item.getProductSales().getProductCode());

                // The old material code line appears only when a value exists, and then carries
                // its own prefix.
                if (TextUtils.isEmpty(item.getProductSales().getProductCodeOld())) {
                    mPartCode2.setVisibility(View.GONE);
                } else {
                    mPartCode2.setVisibility(View.VISIBLE);
                    mPartCode2.setText("旧物料编码:" + item.getProductSales().getProductCodeOld());
                }

                mPartName.setText("" + item.getProductSales().getProductName());
                // The quantity is prefixed with "x"; for example, saleNum 2 shows "x2".
                mPartCount.setText("x" + item.getProductSales().getSaleNum());
                // Like the old code, the item-code line is hidden when empty and shown with its
                // prefix otherwise.
                if (TextUtils.isEmpty(item.getProductSales().getQrcode())) {
                    mQrcode.setVisibility(View.GONE);
                } else {
                    mQrcode.setVisibility(View.VISIBLE);
                    mQrcode.setText("一物一码:" + item.getProductSales().getQrcode());
                }
            } else {
                mPartContent.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
        }
    }
}
