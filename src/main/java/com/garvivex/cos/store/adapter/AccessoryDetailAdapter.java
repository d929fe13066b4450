/*
 * Shows one accessory group's detail entries as text chips whose look follows each entry's
 * isSelect flag. Selected chips get white text on the selected background, and the others get
 * secondary text on the unselected background. A tap only reports the chip position through
 * ItemClickListener. Nothing here changes selection, so the listener must update the flags and
 * notify for the chips to restyle.
 */
package com.garvivex.cos.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.store.R;

import java.util.List;

/**
 * @Classname AccessoryDetailAdapter
 * @Description 配件详情
 */
public class AccessoryDetailAdapter extends RecyclerView.Adapter<AccessoryDetailAdapter.ViewHolder> {

    /**
     * Held by reference; inside AccessoryContentAdapter this is the group's own detail list.
     */
    private List<AccessoryContentEntity.AccessContentDetail> myItems;
    private Context                                          mContext;
    private ItemClickListener                                itemClickListener;

    public AccessoryDetailAdapter(List<AccessoryContentEntity.AccessContentDetail> list, Context context) {
        this.myItems = list;
        this.mContext = context;
    }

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
        AccessoryContentEntity.AccessContentDetail data = myItems.get(position);
        holder.setData(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public  AccessoryContentEntity.AccessContentDetail item;
        private AppCompatTextView                          mName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole chip view is the click target.
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.tv_name);
        }

        public void setData(AccessoryContentEntity.AccessContentDetail item) {

            this.item = item;
            mName.setText(item.getName());
            // Both branches set text color and background, because holders are recycled and a
            // branch that skipped one would keep the previous entry's style.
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
            if (itemClickListener != null) {
                // The position is read at tap time and is -1 (NO_POSITION) if the chip is being
                // removed.
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
