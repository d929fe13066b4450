/*
 * Binds one loss-compensation line per LossListBean from a major-case detail: the amount with a
 * currency sign, the expense item name and the description. Rows are display-only. No click
 * handling in this file reaches the caller, although both listener types can be registered.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class MajorLostPayAdapter extends RecyclerView.Adapter<MajorLostPayAdapter.ViewHolder> {
    private List<MajorDetailEntity.LossListBean> myItems;
    private Context mContext;
    private ItemClickListener itemClickListener;
    private ItemActionListener itemActionListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    public MajorLostPayAdapter(List<MajorDetailEntity.LossListBean> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_lost_pay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MajorDetailEntity.LossListBean item;
        private AppCompatTextView mTitle, mMoney, mReason;

        public ViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            mTitle = view.findViewById(R.id.tv_title);
            mMoney = view.findViewById(R.id.tv_money);
            mReason = view.findViewById(R.id.tv_reason);
        }

        public void setData(MajorDetailEntity.LossListBean item) {
            this.item = item;

            // The currency sign is prefixed to the amount as returned by the entity, without any
            // formatting.
            mMoney.setText("￥" + item.getIndemnifyAmount());

            // When the standard field has text, the quantity is appended in full-width
            // parentheses, for example item A with quantity 2 shows as A（2）; otherwise the name is
            // shown alone.
            if (!TextUtils.isEmpty(item.getStandard())) {
                mTitle.setText(item.getExpenseItem() + "（" + item.getQuantity() + "）");
            } else {
                mTitle.setText(item.getExpenseItem());
            }
            // Concatenating with an empty string turns the description into a String for setText.
            mReason.setText("" + item.getDescription());
        }

        @Override
        public void onClick(View view) {
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemActionListener {
        void onItemClick(int position);
    }
}
