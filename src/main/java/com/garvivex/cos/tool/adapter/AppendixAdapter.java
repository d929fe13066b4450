/*
 * Lists attachment entries using the item_pic layout, showing each entry's name and size as text
 * and reporting row taps by position through ItemClickListener.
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

import com.garvivex.cos.api.entity.AppendixEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class AppendixAdapter extends RecyclerView.Adapter<AppendixAdapter.ViewHolder> {

    /**
     * Kept by reference; the item count and binding read it directly.
     */
    private List<AppendixEntity> myItems;
    private Context mContext;

    public AppendixAdapter(List<AppendixEntity> items, Context context) {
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
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic, parent, false));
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
        private AppCompatImageView mType;
        private AppCompatTextView mName;
        private AppCompatTextView mSize;

        public com.garvivex.cos.api.entity.AppendixEntity item;

        public ViewHolder(View itemView) {
            super(itemView);

            mType = itemView.findViewById(R.id.tv_type);
            mName = itemView.findViewById(R.id.tv_name);
            mSize = itemView.findViewById(R.id.tv_size);
            itemView.setOnClickListener(this);
        }

        public void setData(com.garvivex.cos.api.entity.AppendixEntity item) {
            this.item = item;
            // Concatenating with "" turns whatever getName and getSize return into text, so a
            // numeric size such as 2048 becomes "2048". setText then receives a CharSequence
            // instead of an int, which TextView would treat as a string resource id.
            mName.setText(""+item.getName());
            mSize.setText(""+item.getSize());
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // Taps do nothing until a listener is set.
            if (itemClickListener != null){
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }


    public interface ItemClickListener {
        void onItemClick(int pos);
    }
}
