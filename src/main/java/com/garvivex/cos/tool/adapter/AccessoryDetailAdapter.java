/*
 * Renders accessory detail entries as text chips, each styled as selected or unselected from its
 * isSelect flag. A tap reports the chip's position through ItemClickListener and changes nothing
 * by itself. The style on screen changes only once the entry's flag is updated and the chip is
 * rebound. AccessoryContentAdapter uses it for the nested grid in each group row.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class AccessoryDetailAdapter extends RecyclerView.Adapter<AccessoryDetailAdapter.ViewHolder> {

    /**
     * Kept by reference and read directly by the item count and binding.
     */
    private List<AccessoryContentEntity.AccessContentDetail> myItems;
    private Context mContext;

    public AccessoryDetailAdapter(List<AccessoryContentEntity.AccessContentDetail> items, Context context) {
        myItems = items;
        mContext = context;
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessory_detail, parent, false));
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
        private AppCompatTextView mName;

        public AccessoryContentEntity.AccessContentDetail item;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.tv_name);
        }

        public void setData(AccessoryContentEntity.AccessContentDetail item) {
            this.item = item;

            mName.setText(item.getName());
            // Selected chips get white text on btn_accessory_select; others get
            // default_text_color_2 on btn_accessory_unselect. Both branches set both the colour
            // and the background, so a recycled chip never keeps the old style.
            if (item.isSelect()) {
                mName.setTextColor(mContext.getResources().getColor(R.color.color_white));
                mName.setBackground(mContext.getDrawable(R.drawable.btn_accessory_select));
            } else {
                mName.setTextColor(mContext.getResources().getColor(R.color.default_text_color_2));
                mName.setBackground(mContext.getDrawable(R.drawable.btn_accessory_unselect));
            }
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored until a listener is set.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
