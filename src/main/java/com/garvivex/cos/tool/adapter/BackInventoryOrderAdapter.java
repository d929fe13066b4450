/*
 * Lists confirmation records for return inventory, one BackInventoryConfirmRecordEntity per row,
 * showing its code, the count to confirm with an overview, the appraisal time and whether it is
 * still pending. Row taps report the position and the record's confirm state to the
 * OnItemClickListener, which must be set before rows are tapped because it is called directly.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BackInventoryConfirmRecordEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BackInventoryOrderAdapter extends RecyclerView.Adapter<BackInventoryOrderAdapter.ViewHolder> {
    private List<BackInventoryConfirmRecordEntity> myItems;
    private OnItemClickListener listener;

    private Context mContext;

    public BackInventoryOrderAdapter(List<BackInventoryConfirmRecordEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back_inventory_order, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatTextView mTitle, mContent1, mContent2, mStatus;
        public BackInventoryConfirmRecordEntity item;

        public ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mContent1 = itemView.findViewById(R.id.tv_content1);
            mContent2 = itemView.findViewById(R.id.tv_content2);
            mStatus = itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(this);
        }

        public void setData(BackInventoryConfirmRecordEntity item) {
            this.item = item;
            // Concatenating with an empty string turns the code into a String for setText whatever
            // its type; a null code shows as "null".
            mTitle.setText(item.getConfirmCode()+"");
            // The overview is always wrapped in full-width parentheses, so an empty overview still
            // shows an empty pair and a null one shows "null".
            mContent1.setText("需确认数：" + item.getConfirmCount() + "件（" + item.getOverview() + "）");
            mContent2.setText("鉴定时间：" + item.getCreateTime());
            // Only confirmState 0 counts as pending, in color_E6372A. Every other value shows the
            // confirmed label in default_text_color_2.
            if (item.getConfirmState() == 0) {
                mStatus.setText("待确认");
                mStatus.setTextColor(mContext.getResources().getColor(R.color.color_E6372A));
            } else {
                mStatus.setText("已确认");
                mStatus.setTextColor(mContext.getResources().getColor(R.color.default_text_color_2));
            }
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(getAbsoluteAdapterPosition(), item.getConfirmState());
        }
    }

    /**
     * confirmState lets the receiver tell pending records (0) from confirmed ones without looking
     * the record up again.
     */
    public interface OnItemClickListener {
        /**
         * 参数1:位置
         */
        void onItemClick(int position, Long confirmState);
    }
}
