/*
 * Fills a RecyclerView with one text row per string: onCreateViewHolder inflates
 * item_major_progress_detail and onBindViewHolder puts the string at the row's position into its
 * tv_content view. The list is held as given, so the caller must notify the adapter after changing
 * it, and it must not be null when the count is asked.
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
 * The detail lines of one process step, one line a row.
 */
public class MajorProgressDetailAdapter extends RecyclerView.Adapter<MajorProgressDetailAdapter.ViewHolder> {
    private List<String> myItems;
    private Context mContext;

    public MajorProgressDetailAdapter(List<String> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_progress_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mContent.setText(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mContent;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Looking up the text view once per holder means binding a recycled row only has to
            // set its text.
            mContent = view.findViewById(R.id.tv_content);
        }
    }
}
