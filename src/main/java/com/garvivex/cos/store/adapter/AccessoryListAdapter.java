/*
 * Renders category tabs, each row showing an entity's category name. Whether a row is highlighted
 * comes only from the entity's isSelect flag. The selected row shows the tab indicator, bold type
 * and the primary text color, and other rows hide the indicator and use regular type and the
 * tertiary color. Taps report the row position through ItemClickListener. The listener must move
 * the flag and notify the adapter to change the highlight.
 */
package com.garvivex.cos.store.adapter;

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
import com.garvivex.cos.store.R;

import java.util.List;

/**
 * @Classname AccessoryListAdapter
 */
public class AccessoryListAdapter extends RecyclerView.Adapter<AccessoryListAdapter.ViewHolder> {

    /**
     * Held by reference; changes to it must be followed by a notify call.
     */
    private List<AccessoryListEntity> myItems;
    private Context                   mContext;
    private ItemClickListener         itemClickListener;

    public AccessoryListAdapter(List<AccessoryListEntity> list, Context context) {
        this.myItems = list;
        this.mContext = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessory_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AccessoryListEntity data = myItems.get(position);
        holder.setData(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public  AccessoryListEntity item;
        private AppCompatTextView   mName;
        private AppCompatImageView  mTab;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.tv_name);
            // Indicator image shown only beside the selected category.
            mTab = itemView.findViewById(R.id.iv_tab);
        }

        public void setData(AccessoryListEntity item) {

            this.item = item;
            mName.setText(item.getCategory());
            // Both branches reset indicator visibility, text color and typeface, since a recycled
            // holder would otherwise keep the previous row's highlight.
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

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // Reports the position at tap time, which may be -1 while the row is being
                // removed.
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
