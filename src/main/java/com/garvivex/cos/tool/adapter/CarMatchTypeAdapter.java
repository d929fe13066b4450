/*
 * Shows a list of strings in a RecyclerView, one row each: every row is inflated from
 * item_car_match_type and its text view is set to the string at that position. The adapter keeps
 * the caller's list object itself rather than a copy, so later changes to that list appear only
 * after the caller notifies the adapter.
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
 * List of the vehicle types that match a searched part code, one name a row.
 */
public class CarMatchTypeAdapter extends RecyclerView.Adapter<CarMatchTypeAdapter.ViewHolder> {

    private List<String> myItems;
    private Context mContext;

    public CarMatchTypeAdapter(List<String> items, Context context) {
        myItems = items;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are read.
        return new ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_car_match_type, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mName.setText(myItems.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mName;

        public ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_car_type_name);
        }
    }
}
