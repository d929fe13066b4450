/*
 * Shows a list of ConfirmMessage items in a RecyclerView with one inflated row per item. Each row
 * has an unread marker, a title, a time, an order label and number chosen by the constructor's
 * type, and the content. onBindViewHolder hands each element to the ViewHolder's setData, which
 * fills the row and wires the detail view to the optional ItemClickListener. The list is stored by
 * reference, so a caller that changes it must notify the adapter itself. The listener can be set
 * at any time because it is read when the click happens.
 */
package com.garvivex.cos.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.ConfirmMessage;
import com.garvivex.cos.message.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private List<ConfirmMessage> myItems;
    private Context mContext;
    private ItemClickListener itemClickListener;
    /**
     * Selects which order number a row shows: 3 shows the work order, and any other value shows
     * the return order code.
     */
    private int type;

    public MessageAdapter(List<ConfirmMessage> myItems, Context mContext, int type) {
        this.myItems = myItems;
        this.mContext = mContext;
        this.type = type;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_noti_new_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // myItems must be non-null, and the count is read live from the list on each call.
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ConfirmMessage item = myItems.get(position);
        holder.setData(item);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatTextView mTitle, mTime, mOrder, mOrderCode, mContent,mDetail;

        private AppCompatImageView mHasRead;


        public ViewHolder(View v) {
            super(v);
            mHasRead = v.findViewById(R.id.img);
            mTitle = v.findViewById(R.id.titleTv);
            mTime = v.findViewById(R.id.timeTv);
            mOrder = v.findViewById(R.id.order);
            mOrderCode = v.findViewById(R.id.orderValue);
            mContent = v.findViewById(R.id.contentValue);
            mDetail = v.findViewById(R.id.detail);

        }

        public ConfirmMessage item;

        public void setData(ConfirmMessage item) {
            this.item = item;

            // The marker is set to GONE or VISIBLE on every bind, so a recycled row never keeps
            // the read state of the item it showed before.
            if (item.isHasRead()) {
                mHasRead.setVisibility(View.GONE);
            } else {
                mHasRead.setVisibility(View.VISIBLE);
            }

            // Appending "" turns a null field into the text "null" instead of throwing.
            mTitle.setText(item.getTitle() + "");
            mTime.setText(item.getCreateTime() + "");
            // For example, type 3 with workOrder "W1" shows the work-order label and W1, while
            // type 1 shows the return-order label and that item's return order code.
            if (type == 3) {
                mOrder.setText("工单号");
                mOrderCode.setText(item.getWorkOrder() + "");
            } else {
                mOrder.setText("返厂清单号");
                mOrderCode.setText(item.getReturnOrderCode() + "");
            }
            mContent.setText(item.getContent() + "");
            // The position is read when the click happens, not at bind time, so it follows later
            // inserts or removals; after a removal it can be RecyclerView.NO_POSITION. Each bind
            // replaces the previous listener on this view.
            mDetail.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    /**
     * Receives the adapter position of the tapped row, and the caller maps it back into its own
     * list.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }


}
