/*
 * Shows battery types as selectable chips, each labelled with the entity's name. A selected entity
 * gets white text on the selected background drawable. Others use the secondary text colour on the
 * plain drawable. Taps are reported by position to the ItemListener. Selection changes only when
 * the caller updates isSelect and the chips are rebound.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BatteryTypeEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BatteryTypeAdapter extends RecyclerView.Adapter<BatteryTypeAdapter.ViewHolder> {

    private List<BatteryTypeEntity> myItems;
    private Context mContext;
    private ItemListener itemListener;

    public BatteryTypeAdapter(List<BatteryTypeEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }

    public void setListener(ItemListener listener) {
        itemListener = listener;
    }

    @NonNull
    @Override
    public BatteryTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BatteryTypeAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_battery_type, parent, false));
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
        private AppCompatTextView mTvType;
        public BatteryTypeEntity item;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            mTvType = view.findViewById(R.id.tv_battery_type);
        }

        public void setData(BatteryTypeEntity pItem) {
            item = pItem;
            mTvType.setText(pItem.getName());
            // Each branch sets both the text colour and the background, so a recycled chip does
            // not keep the other state's look.
            if (pItem.isSelect()) {
                mTvType.setTextColor(mContext.getResources().getColor(R.color.color_white));
                mTvType.setBackground(mContext.getDrawable(R.drawable.btn_battery_select));
            } else {
                mTvType.setTextColor(mContext.getResources().getColor(R.color.default_text_color_2));
                mTvType.setBackground(mContext.getDrawable(R.drawable.btn_battery));
            }
        }

        @Override
        public void onClick(View view) {
            // The listener is called without a null check. setListener must therefore run before
            // any chip can be tapped, or the tap throws NullPointerException.
            itemListener.onItemClick(getAbsoluteAdapterPosition());
        }
    }

    public interface ItemListener {
        /**
         * Item点击回调
         *
         * @param position 选中的item的坐标
         */
        void onItemClick(int position);
    }
}
