/*
 * Binds a list of strings to a RecyclerView, one item_repair_type row per string, with the row's
 * tv_repair_type text set to the string at the bound position. The count is the list's current
 * size, read on each call, so the caller's list must be non-null and the adapter notified after it
 * changes.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;

import java.util.List;

/**
 * Horizontal row of the repair types (报修内容) of a repair order, one label each.
 */
public class RepairTypeAdapter extends RecyclerView.Adapter<RepairTypeAdapter.ViewHolder> {

    private List<String> myItems;
    private Context mContext;

    public RepairTypeAdapter(List<String> items, Context context) {
        myItems = items;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_repair_type, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so the text is set on every bind to replace the previous item's
        // label.
        holder.mType.setText(myItems.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mType;

        public ViewHolder(View view) {
            super(view);
            mType = view.findViewById(R.id.tv_repair_type);
        }
    }
}
