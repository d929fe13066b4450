/*
 * Shows a clickable list of sale vouchers in a dialog. Each row displays the VIN number and the
 * product name of one SaleVoucherEntity. A tap is passed to an ItemListener as the row's current
 * adapter position, and the caller maps that position back to the list it supplied.
 */
package com.garvivex.cos.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.SaleVoucherEntity;
import com.garvivex.cos.common.R;

import java.util.List;

public class DialogTypeAdapter extends RecyclerView.Adapter<DialogTypeAdapter.ViewHolder> {

    private List<SaleVoucherEntity> myItems;
    private Context mContext;

    private ItemListener itemListener;

    /**
     * Keeps a reference to the caller's list rather than a copy, so the caller must call a notify
     * method after changing it. The context is stored but no method here reads it.
     */
    public DialogTypeAdapter(List<SaleVoucherEntity> itemList, Context context) {
        myItems = itemList;
        mContext = context;
    }

    /**
     * Must be called before the first tap, because ViewHolder.onClick calls the listener directly.
     */
    public void setListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_car_type, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SaleVoucherEntity item;
        private AppCompatTextView mVinNo;
        private AppCompatTextView mType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both text views come from item_dialog_car_type, so that layout must define tv_vin_no
            // and tv_vin_type.
            mVinNo = (AppCompatTextView) itemView.findViewById(R.id.tv_vin_no);
            mType = (AppCompatTextView) itemView.findViewById(R.id.tv_vin_type);

            // The holder itself handles clicks on the whole row, so one listener per holder serves
            // every item it is later bound to.
            itemView.setOnClickListener(this);
        }

        public void setData(SaleVoucherEntity item) {
            // Keeps the bound entity on the holder so code that holds the holder can reach the
            // row's data.
            this.item = item;

            // Joining with "" makes setText get a String whatever the getters return, so a numeric
            // value is never taken as a resource id.
            mVinNo.setText("" + item.getVinNumber());
            mType.setText("" + item.getProductName());
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, not at bind time, so it stays correct after
            // inserts or removals above the row. It can be RecyclerView.NO_POSITION (-1) while the
            // row is being removed.
            itemListener.onItemClick(this.getAbsoluteAdapterPosition());
        }
    }

    public interface ItemListener {
        void onItemClick(int position);
    }

}
