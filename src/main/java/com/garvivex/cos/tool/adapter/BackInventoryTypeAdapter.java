/*
 * Lists back-inventory detail types as tabs, each showing the type name and its count in
 * parentheses. A row's look depends only on the entity's isSelect flag. A selected row shows the
 * tab marker with bold text in the default colour. Other rows hide the marker and use
 * normal-weight text in a lighter colour. Taps are passed by position to the OnItemClickListener.
 * The adapter never changes isSelect itself, so the highlight moves only after the caller updates
 * the flags and the rows are rebound.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BackInventoryDetailTypeEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BackInventoryTypeAdapter extends RecyclerView.Adapter<BackInventoryTypeAdapter.ViewHolder> {

    private List<BackInventoryDetailTypeEntity> myItems;
    private Context mContext;
    /**
     * Optional. Taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public BackInventoryTypeAdapter(List<BackInventoryDetailTypeEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener pListener) {
        listener = pListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_back_inventory_type, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatTextView mType;
        private AppCompatTextView mCount;
        private AppCompatTextView mTab;
        public BackInventoryDetailTypeEntity item;

        public ViewHolder(View view) {
            super(view);
            mType = view.findViewById(R.id.tv_type);
            mCount = view.findViewById(R.id.tv_count);
            mTab = view.findViewById(R.id.tv_tab);
            view.setOnClickListener(this);
        }

        public void setData(BackInventoryDetailTypeEntity pItem) {
            item = pItem;
            mType.setText(pItem.getType());
            // A count of 3 is shown as "(3)".
            mCount.setText("(" + pItem.getCount() + ")");

            // Both branches set visibility, typeface and colour. A recycled holder still carries
            // the previous row's state, so any property left unset would carry over into this row.
            if (pItem.isSelect()) {
                mTab.setVisibility(View.VISIBLE);
                mType.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
                mCount.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
                mType.setTypeface(Typeface.DEFAULT_BOLD);
                mCount.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mTab.setVisibility(View.GONE);
                mType.setTypeface(Typeface.DEFAULT);
                mCount.setTypeface(Typeface.DEFAULT);
                mType.setTextColor(mContext.getResources().getColor(R.color.default_text_color_3));
                mCount.setTextColor(mContext.getResources().getColor(R.color.default_text_color_3));
            }
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is read at tap time, so it stays correct after inserts or removals
                // without a rebind. It can be RecyclerView.NO_POSITION (-1) while the holder is
                // being removed.
                listener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * Item点击回调
         *
         * @param position 选中的item的坐标
         */
        void onItemClick(int position);
    }
}
