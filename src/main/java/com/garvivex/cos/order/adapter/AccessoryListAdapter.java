/*
 * Shows a list of accessory categories. The selected category has dark bold text and a visible tab
 * marker; the others have lighter plain text and no marker. The adapter only reads each entity's
 * isSelect flag during binding and reports taps by position. The caller changes which entity is
 * selected and rebinds the affected rows, since nothing here updates the flags.
 */
package com.garvivex.cos.order.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.order.R;

import java.util.List;

public class AccessoryListAdapter extends RecyclerView.Adapter<AccessoryListAdapter.ViewHolder> {

    /**
     * Stored by reference, so selection changes made by the caller on these entities show up on
     * the next bind.
     */
    private List<AccessoryListEntity> myItems;
    private ItemClickListener itemClickListener;
    private Context mContext;

    public AccessoryListAdapter(List<AccessoryListEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public AccessoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accessory_list, parent, false);
        return new AccessoryListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccessoryListAdapter.ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AccessoryListEntity item;
        private AppCompatTextView mName;
        private AppCompatImageView mTab;

        public ViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            mName = view.findViewById(R.id.tv_name);
            mTab = view.findViewById(R.id.iv_tab);
        }

        /**
         * Colour, typeface and tab visibility are all set in both branches, because a recycled
         * holder would otherwise keep the bold style or the visible tab from an earlier category.
         */
        public void setData(AccessoryListEntity item) {
            this.item = item;
            mName.setText(item.getCategory());
            // With two categories where only the second has isSelect true, the first binds with
            // default_text_color_3, normal weight and no tab, and the second binds with
            // default_text_color, bold and the tab shown.
            if (item.isSelect()) {
                mName.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
                mTab.setVisibility(View.VISIBLE);
                mName.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mTab.setVisibility(View.GONE);
                mName.setTextColor(mContext.getResources().getColor(R.color.default_text_color_3));
                mName.setTypeface(Typeface.DEFAULT);
            }
        }

        // allows clicks events to be caught
        @Override
        public void onClick(View view) {
            // Only the tapped position is passed on; the listener decides which category becomes
            // selected.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
