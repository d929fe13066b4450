/*
 * Fills one accessory group's grid with detail cells. Each cell is a single text label whose text
 * colour and background show whether the detail is selected. Selection comes from the entity's
 * isSelect flag at each bind, and this adapter never changes that flag. A tap only reports the
 * cell position to ItemClickListener, and the caller must update the flag and refresh.
 * AccessoryContentAdapter registers the parent row as this listener, and the row adds its own
 * position before passing the tap on.
 */
package com.garvivex.cos.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.order.R;

import java.util.List;

public class AccessoryDetailAdapter extends RecyclerView.Adapter<AccessoryDetailAdapter.ViewHolder> {

    /**
     * AccessoryContentAdapter passes the group's detail list in directly, so this adapter and the
     * parent entity share the same list.
     */
    private List<AccessoryContentEntity.AccessContentDetail> myItems;
    private ItemClickListener itemClickListener;
    private Context mContext;

    public AccessoryDetailAdapter(List<AccessoryContentEntity.AccessContentDetail> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AccessoryDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accessory_detail, parent, false);
        return new AccessoryDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccessoryDetailAdapter.ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AccessoryContentEntity.AccessContentDetail item;
        private AppCompatTextView mName;

        public ViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            mName = view.findViewById(R.id.tv_name);
        }

        /**
         * Text colour and background are set in both branches, so a recycled cell never keeps the
         * previous detail's look. For example, isSelect true gives white text on
         * btn_accessory_select, and false gives default_text_color_2 on btn_accessory_unselect.
         */
        public void setData(AccessoryContentEntity.AccessContentDetail item) {
            this.item = item;
            mName.setText(item.getName());
            if (item.isSelect()) {
                mName.setTextColor(mContext.getResources().getColor(R.color.color_white));
                mName.setBackground(mContext.getDrawable(R.drawable.btn_accessory_select));
            } else {
                mName.setTextColor(mContext.getResources().getColor(R.color.default_text_color_2));
                mName.setBackground(mContext.getDrawable(R.drawable.btn_accessory_unselect));
            }
        }

        // allows clicks events to be caught
        @Override
        public void onClick(View view) {
            // The position is taken at tap time and is relative to this grid only. The parent row
            // supplies the group position.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }

    }

    public interface ItemClickListener {
        /**
         * Receives the cell's position within this group's detail list.
         */
        void onItemClick(int position);
    }
}
