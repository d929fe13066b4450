/*
 * Draws the short parts list nested inside each repair-history row. The entry list passed in is
 * kept as given and read for the count and binding. Each row shows the part name, then whether the
 * part was replaced or repaired, and whether it was covered by warranty.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class RepairHistoryPartAdapter extends RecyclerView.Adapter<RepairHistoryPartAdapter.ViewHolder> {

    /**
     * Same list object as the entries of the parent order; this adapter reads it and never changes
     * it.
     */
    private List<RepairOrderDetailEntity.RepairOrderEntrysBean> myItems;
    private Context mContext;

    public RepairHistoryPartAdapter(List<RepairOrderDetailEntity.RepairOrderEntrysBean> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repair_history_part, parent, false));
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
        public RepairOrderDetailEntity.RepairOrderEntrysBean item;
        private AppCompatTextView mPartName, mStatus1, mStatus2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mPartName = itemView.findViewById(R.id.tv_part_name);
            mStatus1 = itemView.findViewById(R.id.tv_status_1);
            mStatus2 = itemView.findViewById(R.id.tv_status_2);
            itemView.setOnClickListener(this);
        }

        public void setData(RepairOrderDetailEntity.RepairOrderEntrysBean item) {
            this.item = item;
            // The "" + prefix turns the value into text, so a null name shows as "null".
            mPartName.setText("" + item.getPartsName());
            // Both flags set their label in each branch: mStatus2 shows warranty status and
            // mStatus1 replace or repair. A reused holder therefore never keeps the previous
            // part's label.
            if (item.isGuarantee()) {
                mStatus2.setText("保内");
            } else {
                mStatus2.setText("保外");
            }
            if (item.isReplaced()) {
                mStatus1.setText("换件");
            } else {
                mStatus1.setText("修件");
            }
        }

        @Override
        public void onClick(View v) {

        }
    }
}
