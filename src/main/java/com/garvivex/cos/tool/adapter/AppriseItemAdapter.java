/*
 * Shows evaluation items, one row each, with a title, a content line and an indicator image whose
 * visibility follows the entity's isShow flag. The adapter takes no listener.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.AppriseItemEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

/**
 * 评价项目展示
 */
public class AppriseItemAdapter extends RecyclerView.Adapter<AppriseItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; the item count and binding read it directly.
     */
    private List<AppriseItemEntity> myItems;

    public AppriseItemAdapter(List<AppriseItemEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apprise, parent, false));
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

        private AppCompatTextView mTitle;

        private AppCompatTextView mContent;
        private AppCompatImageView mOnline;

        public AppriseItemEntity item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The title is placed in the tv_name view.
            mTitle = itemView.findViewById(R.id.tv_name);
            mContent = itemView.findViewById(R.id.tv_content);
            mOnline = itemView.findViewById(R.id.iv_online);
        }

        public void setData(AppriseItemEntity item) {
            this.item = item;
            mTitle.setText(item.getName());
            mContent.setText(item.getContent());

            // Both branches set the visibility, so a recycled row never keeps the previous item's
            // indicator. GONE also frees the image's space.
            if (item.isShow()){
                mOnline.setVisibility(View.VISIBLE);
            }else {
                mOnline.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {

        }
    }
}
