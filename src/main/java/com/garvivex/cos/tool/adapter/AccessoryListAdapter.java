/*
 * Shows accessory entries as a selectable list, labelled either by short name with an optional
 * count or by category, depending on the isShortName mode. The selected entry is drawn bold with
 * the iv_tab indicator visible. A tap only reports the row position, so selection changes on
 * screen only after the caller updates the entities and rebinds.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class AccessoryListAdapter extends RecyclerView.Adapter<AccessoryListAdapter.ViewHolder> {

    private List<AccessoryListEntity> myItems;
    private Context mContext;
    /**
     * Chooses the label mode. setShortName does not notify the adapter, so the change applies only
     * to rows bound afterwards.
     */
    private boolean isShortName;


    public boolean isShortName() {
        return isShortName;
    }

    public void setShortName(boolean shortName) {
        isShortName = shortName;
    }

    public AccessoryListAdapter(List<AccessoryListEntity> items, Context context) {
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessory_list, parent, false));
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
        private AppCompatImageView mTab;

        public AccessoryListEntity item;

        public ViewHolder(final View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.tv_name);
            mTab = itemView.findViewById(R.id.iv_tab);
        }

        public void setData(AccessoryListEntity item) {
            // Logs every bind under the tag "cosmo".
            Log.d("cosmo","cosmo.setData.AccessoryListAdapter...item: "+item);
            this.item = item;
            // Short-name mode appends a non-zero count in parentheses: short name "A" with count 3
            // shows "A(3)", and with count 0 shows just "A".
            if (isShortName) {
                if (item.getCount()!= 0){
                    mName.setText(item.getShortName()+"("+item.getCount()+")");
                }else {
                    mName.setText(item.getShortName());
                }
            } else {
                mName.setText(item.getCategory());
            }

            // Each branch sets the colour, the indicator visibility and the typeface, so a
            // recycled row drops the previous row's selection look.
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
            // The position can be -1 (RecyclerView.NO_POSITION) if the row is being removed when
            // it is tapped.
            if (itemClickListener != null) itemClickListener
                    .onItemClick(getAbsoluteAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(int pos);
    }
}
