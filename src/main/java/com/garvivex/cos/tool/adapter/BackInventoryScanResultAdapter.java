/*
 * Lists scanned return parts, one ReturnPartsEntity per row, showing the name with its bar code,
 * the store, a verdict label and a return label chosen by isNeedReturn. Tapping a row or its edit
 * icon reports the position to the ItemEditListener, and a long press reports it to the
 * ItemDeleteListener. Both listeners are called directly, so each must be set through its setter
 * before the user taps or long-presses a row.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BackInventoryScanResultAdapter extends RecyclerView.Adapter<BackInventoryScanResultAdapter.ViewHolder> {
    private List<ReturnPartsEntity> myItems;
    /**
     * Despite its name, this field holds the ItemEditListener used for both row taps and the edit
     * icon.
     */
    private ItemEditListener itemClickListener;
    private ItemDeleteListener itemDeleteListener;

    private Context mContext;

    public BackInventoryScanResultAdapter(List<ReturnPartsEntity>myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setItemEditListener(ItemEditListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back_inventory_scan_result, parent, false));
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
        private AppCompatTextView mName;
        private AppCompatTextView mStoreName;
        private AppCompatTextView mDetermine;
        private AppCompatTextView mStatus;
        private AppCompatImageView mEdit;

        public ReturnPartsEntity item;

        public ViewHolder(View itemView) {
            super(itemView);
            // setData replaces this registration with a lambda, so once a row is bound, taps go to
            // the edit listener and the empty onClick below is not reached.
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.tv_name);
            mStoreName = itemView.findViewById(R.id.tv_store_name);
            mDetermine = itemView.findViewById(R.id.tv_determine_content);
            mStatus = itemView.findViewById(R.id.tv_status);
            mEdit = itemView.findViewById(R.id.iv_edit);
        }

        public void setData(ReturnPartsEntity item) {
            this.item = item;
            mName.setText(item.getPartName()+"("+item.getBarCode()+")");
            mStoreName.setText(item.getStoreName());
            // When guaranteeSource is the string "5", the verdict is the fixed label 新件退回 in
            // color_5BB104 and systemAppraise is ignored. Any other source shows the
            // systemAppraise verdict.
            if (item.getGuaranteeSource().equals("5")) {
                mDetermine.setText("新件退回");
                mDetermine.setTextColor(mContext.getResources().getColor(R.color.color_5BB104));
                // The return label is worked out the same way in both branches: isNeedReturn true
                // gives one label in color_5BB104, and false gives the other in color_E6372A.
                if (item.isNeedReturn()) {
                    mStatus.setText("返厂");
                    mStatus.setTextColor(mContext.getResources().getColor(R.color.color_5BB104));
                } else {
                    mStatus.setText("不返厂");
                    mStatus.setTextColor(mContext.getResources().getColor(R.color.color_E6372A));
                }
            } else {
                // Only a systemAppraise of 0 counts as failing; any other value gets the passing
                // label.
                if (item.getSystemAppraise()==0){
                    mDetermine.setText("不符合三包");
                    mDetermine.setTextColor(mContext.getResources().getColor(R.color.color_E6372A));
                } else {
                    mDetermine.setText("符合三包");
                    mDetermine.setTextColor(mContext.getResources().getColor(R.color.color_5BB104));
                }
                if (item.isNeedReturn()){
                    mStatus.setText("返厂");
                    mStatus.setTextColor(mContext.getResources().getColor(R.color.color_5BB104));
                } else{
                    mStatus.setText("不返厂");
                    mStatus.setTextColor(mContext.getResources().getColor(R.color.color_E6372A));
                }
            }

            // Reattached on each bind. The icon and the row do the same thing, and the position is
            // read at click time, so it follows later moves but can be RecyclerView.NO_POSITION
            // while the row is being removed.
            mEdit.setOnClickListener(v -> {
                itemClickListener.onEditClick(getAbsoluteAdapterPosition());
            });
            itemView.setOnClickListener(v -> {
                itemClickListener.onEditClick(getAbsoluteAdapterPosition());
            });
            // Returning true consumes the long press, so releasing the finger does not also fire
            // the row's edit click.
            itemView.setOnLongClickListener(v -> {
                itemDeleteListener.onDelete(getAbsoluteAdapterPosition());
                return true;
            });
        }

        @Override
        public void onClick(View v) { }
    }

    public interface ItemEditListener {
        void onEditClick(int position);
    }

    public interface ItemDeleteListener {
        void onDelete(int position);
    }
}
