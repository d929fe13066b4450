/*
 * Turns a list of repair-order details into history rows and forwards row taps to a listener. Each
 * row shows a title built from the order type and the kinds of repair, the order time, the store
 * code and name, and a nested list of parts drawn by RepairHistoryPartAdapter. The list and the
 * context given to the constructor are kept by reference. Row count and binding read that list
 * each time, so changes to it need a matching notify call before RecyclerView shows them. The
 * context is kept because each bind builds a new nested adapter and layout manager.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class RepairHistoryAdapter extends RecyclerView.Adapter<RepairHistoryAdapter.ViewHolder> {

    private List<RepairOrderDetailEntity> myItems;
    private Context mContext;
    /**
     * onClick in the holder calls this without a check, so it has to be set through setListener
     * before the user can tap a row.
     */
    private ItemListener itemListener;

    public void setListener(ItemListener listener) {
        this.itemListener = listener;
    }

    public RepairHistoryAdapter(List<RepairOrderDetailEntity> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }

    public interface ItemListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repiar_history, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView reuses holders, so setData sets the text or visibility of every view it
        // touches; otherwise a row could keep values from an earlier order.
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RepairOrderDetailEntity item;
        private AppCompatTextView mTitle, mRepairTime, mRepairStore;
        private RecyclerView mPartList;
        private ConstraintLayout partContent;
        /**
         * Replaced on each bind that has parts, so the nested list always shows the entries of the
         * order bound last.
         */
        private RepairHistoryPartAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mRepairTime = itemView.findViewById(R.id.tv_time_content);
            mRepairStore = itemView.findViewById(R.id.tv_store_content);
            mPartList = itemView.findViewById(R.id.rcv_part);
            partContent = itemView.findViewById(R.id.cl_part);
            itemView.setOnClickListener(this);
        }

        public void setData(RepairOrderDetailEntity item) {
            this.item = item;
            // A null or empty entry list hides the whole parts section, and a non-empty one shows
            // it again, since the holder may have been hidden for an earlier order.
            if (item.getRepairOrderEntrys() == null || item.getRepairOrderEntrys().size() == 0) {
                partContent.setVisibility(View.GONE);
            } else {
                partContent.setVisibility(View.VISIBLE);
                adapter = new RepairHistoryPartAdapter(item.getRepairOrderEntrys(), mContext);
                mPartList.setAdapter(adapter);
                mPartList.setLayoutManager(new LinearLayoutManager(mContext));
            }

            String orderTypeText;
            // String.valueOf lets the type code be compared as text; only "1" to "5" have their
            // own labels, and any other value, such as 0 or 6, gets the default label.
            switch (String.valueOf(item.getOrderType())) {
                case "1":
                    orderTypeText = "道路救援工单";
                    break;
                case "2":
                    orderTypeText = "预约工单";
                    break;
                case "3":
                    orderTypeText = "上门工单";
                    break;
                case "4":
                    orderTypeText = "400工单";
                    break;
                case "5":
                    orderTypeText = "到店工单";
                    break;
                default:
                    orderTypeText = "叫号工单";
            }

            String repairTypeText;
            // Text in repairType wins: it is searched for each substring. Only when it is empty
            // are the isRepair and isWash flags used, where 1 means set. For example, repairType
            // "维修洗车" gives "维修，洗车", and "洗车" alone gives "洗车", because the comma is added only
            // after earlier text.
            if (!TextUtils.isEmpty(item.getRepairType())) {
                repairTypeText = item.getRepairType().contains("维修") ? "维修" : "";
                if (item.getRepairType().contains("洗车")) {
                    if (!repairTypeText.isEmpty()) repairTypeText += "，";
                    repairTypeText += "洗车";
                }
            } else {
                repairTypeText = item.getIsRepair() == 1 ? "维修" : "";
                if (item.getIsWash() == 1) {
                    if (!repairTypeText.isEmpty()) repairTypeText += "，";
                    repairTypeText += "洗车";
                }
            }

            // The brackets appear only when some repair kind was found. For example, type 2 with
            // both flags gives "预约工单[维修，洗车]", and with neither flag just "预约工单".
            if (TextUtils.isEmpty(repairTypeText)) {
                mTitle.setText(orderTypeText);
            } else {
                mTitle.setText(orderTypeText + "[" + repairTypeText + "]");
            }

            // A null or empty order time shows "-" so the field is never blank.
            if (TextUtils.isEmpty(item.getOrderTime())) {
                mRepairTime.setText("-");
            } else {
                mRepairTime.setText("" + item.getOrderTime());
            }
            // Plain string joining: a null code or store name shows up as the text "null".
            mRepairStore.setText(item.getServiceCode() + " " + item.getStoreName());
        }

        @Override
        public void onClick(View v) {
            // The absolute position can be RecyclerView.NO_POSITION (-1) if the row was removed
            // before the tap was handled; it is passed on unchanged.
            itemListener.onItemClick(getAbsoluteAdapterPosition());
        }
    }
}
