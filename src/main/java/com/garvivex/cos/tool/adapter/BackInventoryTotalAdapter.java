/*
 * Shows back-inventory totals in a RecyclerView, one BackInventoryTotalEntry per row, with the id,
 * name, yes count, no count and total written as text. Position 0 is bound in a condensed style:
 * its name cell and first separator are hidden, and its id cell is widened. Every other row keeps
 * the full layout, and all rows use black text. Position 0 also gets its own view type, so
 * RecyclerView never rebinds that condensed holder as a full row. This matters because binding
 * only ever hides views and never makes them visible again.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BackInventoryTotalEntry;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BackInventoryTotalAdapter extends RecyclerView.Adapter<BackInventoryTotalAdapter.TotalViewHolder> {

    private List<BackInventoryTotalEntry> mTableEntryList;
    private Context context;

    public BackInventoryTotalAdapter(Context context, List<BackInventoryTotalEntry> mTableEntryList) {
        this.context = context;
        this.mTableEntryList = mTableEntryList;
    }

    @NonNull
    @Override
    public TotalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the RecyclerView without attaching, so the root view's layout params are
        // resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back_inventory_total, parent, false);
        return new TotalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TotalViewHolder holder, int position) {
        holder.textViewId.setText(String.valueOf(mTableEntryList.get(position).getId()));
        holder.textViewName.setText(String.valueOf(mTableEntryList.get(position).getName()));
        holder.textViewBackNumYes.setText(String.valueOf(mTableEntryList.get(position).getBackNumYes()));
        holder.textViewBackNumNo.setText(String.valueOf(mTableEntryList.get(position).getBackNumNo()));
        holder.textViewTotal.setText(String.valueOf(mTableEntryList.get(position).getTotal()));
        // Only the first row is condensed. Both branches pass black, so the rows differ only in
        // layout, not in colour.
        if(position == 0){
            setStyle(holder,Color.BLACK,false);
        }else{
            setStyle(holder,Color.BLACK,true);
        }
    }

    /**
     * When isBacked is false, hides the separator and the name cell and sets the id cell's weight
     * to 2 inside its LinearLayout parent. The cast requires the id view's layout params to be
     * LinearLayout.LayoutParams. Nothing here restores visibility or weight, so a holder styled
     * this way stays condensed.
     */
    private void setStyle(@NonNull TotalViewHolder holder, int colorTxt, boolean isBacked){
        if(!isBacked){
            holder.splitFirstView.setVisibility(View.GONE);
            holder.textViewName.setVisibility(View.GONE);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.textViewId.getLayoutParams();
            param.weight = 2;
            // Passing the params back through setLayoutParams makes the parent lay out again with
            // the new weight. Changing the field alone would not request a new layout.
            holder.textViewId.setLayoutParams(param);
        }
        holder.textViewId.setTextColor(colorTxt);
        holder.textViewName.setTextColor(colorTxt);
        holder.textViewBackNumYes.setTextColor(colorTxt);
        holder.textViewBackNumNo.setTextColor(colorTxt);
        holder.textViewTotal.setTextColor(colorTxt);
    }

    @Override
    public int getItemCount() {
        return mTableEntryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is type 0 and all other rows are type 1. RecyclerView pools holders by type, so
        // the condensed holder from row 0 is never reused for a full row.
        return position == 0 ? 0 : 1;
    }

    static class TotalViewHolder extends RecyclerView.ViewHolder{

        private final View splitFirstView;
        private final TextView textViewId;
        private final TextView textViewName;
        private final TextView textViewBackNumYes;
        private final TextView textViewBackNumNo;
        private final TextView textViewTotal;

        public TotalViewHolder(@NonNull View itemView) {
            super(itemView);
            splitFirstView = itemView.findViewById(R.id.item_split_first);
            textViewId = itemView.findViewById(R.id.text_view_id);
            textViewName = itemView.findViewById(R.id.text_view_name);
            textViewBackNumYes = itemView.findViewById(R.id.text_view_back_num_yes);
            textViewBackNumNo = itemView.findViewById(R.id.text_view_back_num_no);
            textViewTotal = itemView.findViewById(R.id.text_view_total);
        }
    }
}
