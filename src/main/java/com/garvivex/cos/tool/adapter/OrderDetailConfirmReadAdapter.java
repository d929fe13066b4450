/*
 * Shows back-inventory confirmation rows read-only, using the same entity type as
 * OrderDetailConfirmAdapter. onBindViewHolder hands each entity to ViewHolder.setData, which turns
 * the stored confirm state and disposal into fixed text. Nothing here writes back to the items,
 * and no click listeners are attached.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class OrderDetailConfirmReadAdapter extends RecyclerView.Adapter<OrderDetailConfirmReadAdapter.ViewHolder> {

    /**
     * Caller-owned list, read by position on each bind; its size is the item count.
     */
    private List<BackInventoryConfirmDetailEntity> myItems;

    private Context mContext;

    public OrderDetailConfirmReadAdapter(List<BackInventoryConfirmDetailEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_confirm_read,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailConfirmReadAdapter.ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public BackInventoryConfirmDetailEntity item;
        private AppCompatTextView mName;
        private TextView mStatus;
        private TextView mReason;
        private AppCompatTextView mTvSolve;
        /**
         * Found by the id iv_agree_switch and used as a text view that shows the verdict as words.
         */
        private AppCompatTextView mAgree;
        private AppCompatTextView mChoose;

        public ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.tv_name);
            mStatus = view.findViewById(R.id.tv_status);
            mReason = view.findViewById(R.id.tv_reason);
            mTvSolve = view.findViewById(R.id.tv_solve_choose);
            mAgree = view.findViewById(R.id.iv_agree_switch);
            mChoose = view.findViewById(R.id.tv_solve_choose_content);
        }

        public void setData(BackInventoryConfirmDetailEntity item) {
            this.item = item;
            // Only a confirm state of exactly 1 counts as agreed, showing "同意" in color_5BB104
            // together with the solution rows. A value of 0, 2 or anything else shows "不同意" in
            // color_E6372A and hides both solution views.
            if (item.getConfirmState() == 1) {
                mTvSolve.setVisibility(View.VISIBLE);
                mChoose.setVisibility(View.VISIBLE);
                mAgree.setText("同意");
                mAgree.setTextColor(mContext.getResources().getColor(R.color.color_5BB104));
            } else {
                mTvSolve.setVisibility(View.GONE);
                mChoose.setVisibility(View.GONE);
                mAgree.setText("不同意");
                mAgree.setTextColor(mContext.getResources().getColor(R.color.color_E6372A));
            }
            // Only disposal "0" reads "退回"; "1", empty or null all read "基地处理", which matches the
            // "1" default that the editable adapter gives unset items.
            if ("0".equals(item.getDisposal())) {
                mChoose.setText("退回");
            } else {
                mChoose.setText("基地处理");
            }
            // Name and bar code are formatted as in the editable adapter, so X and 123 give
            // X（123）.
            if (TextUtils.isEmpty(item.getBarCode())) {
                mName.setText(item.getPartName());
            } else {
                mName.setText(item.getPartName() + "（" + item.getBarCode() + "）");
            }
            mStatus.setText("不符合：" + item.getBaseAppraiseReason());
            // The extra reason line appears only when the reason contains "其他".
            if (item.getBaseAppraiseReason() != null && item.getBaseAppraiseReason().contains("其他")) {
                mReason.setVisibility(View.VISIBLE);
                mReason.setText(item.getBaseAppraiseOtherReason());
            } else {
                mReason.setVisibility(View.GONE);
            }
        }

    }

}
