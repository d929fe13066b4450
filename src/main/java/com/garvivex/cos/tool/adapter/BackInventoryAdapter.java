/*
 * Shows return-inventory orders as a RecyclerView list, one BackInventoryEntity per row, sorted
 * and deduplicated once when the adapter is built. onBindViewHolder hands each entity to
 * ViewHolder.setData. setData fills the title, a status label picked from the order state, the
 * return method, the part count and the creation time, then shows or hides the confirm, logistics
 * and delete buttons by state. Row taps go to the ItemClickListener and button taps go to the
 * ActionClickListener along with a BUTTON_ constant. Both listeners are optional and are read at
 * click time, so they can be set after the adapter is attached.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BackInventoryEntity;
import com.garvivex.cos.tool.R;

import java.util.List;
import java.util.TreeSet;

public class BackInventoryAdapter extends RecyclerView.Adapter<BackInventoryAdapter.ViewHolder> {
    /**
     * Action codes passed as the stateAction argument of ActionClickListener.onActionClick, one
     * for each row button.
     */
    public static final int BUTTON_CONFIRM = 1;
    public static final int BUTTON_LOGISTICS = 2;
    public static final int BUTTON_REMARKS = 3;
    public static final int BUTTON_DELETE = 4;

    /**
     * This is the caller's own list object, reordered in the constructor, so the caller and the
     * adapter see the same order and size.
     */
    private List<BackInventoryEntity> myItems;
    private ItemClickListener itemClickListener;
    private ActionClickListener actionClickListener;
    private Context mContext;

    public BackInventoryAdapter(List<BackInventoryEntity>myItems, Context mContext) {
        // Sort and deduplicate by the entity's natural ordering
        TreeSet<BackInventoryEntity> set = new TreeSet<>(myItems);
        // The TreeSet has already copied the elements, so clearing the caller's list and refilling
        // it leaves the list in compareTo order. Among elements that compare equal only the first
        // one survives, e.g. [B, A, B2] with B equal to B2 becomes [A, B]. A null element makes
        // the TreeSet constructor throw.
        myItems.clear();
        myItems.addAll(set);
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public void setActionClickListener(ActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back_inventory, parent, false));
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
        private AppCompatTextView mTitle;
        private AppCompatTextView mContent1, mContent2, mContent3;
        private AppCompatImageView mBtnDelete;
        private AppCompatButton mBtnLogistics;
        private AppCompatButton mBtnConfirm;
        private AppCompatButton mBtnRemarks;
        private AppCompatTextView mStatus;

        public BackInventoryEntity item;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole row reports to onClick below; the buttons get their own listeners in
            // setData.
            itemView.setOnClickListener(this);
            mTitle = itemView.findViewById(R.id.tv_title);
            mContent1 = itemView.findViewById(R.id.tv_content1);
            mContent2 = itemView.findViewById(R.id.tv_content2);
            mContent3 = itemView.findViewById(R.id.tv_content3);
            mBtnDelete = itemView.findViewById(R.id.btn_order_delete);
            mBtnLogistics = itemView.findViewById(R.id.btn_order_logistics);
            mBtnConfirm = itemView.findViewById(R.id.btn_order_confirm);
            mBtnRemarks = itemView.findViewById(R.id.btn_order_remarks);
            mStatus = itemView.findViewById(R.id.tv_status);
        }

        /**
         * The confirm, logistics, delete and status views get an explicit visibility on every
         * call, so a recycled holder does not keep a previous row's buttons.
         */
        public void setData(BackInventoryEntity item) {
            this.item = item;
            mTitle.setText(item.getOrderCode());
            // States 0 to 4 each map to a fixed label. Any other value leaves whatever text the
            // recycled holder last showed.
            if (item.getOrderState() == 0){
                mStatus.setText("待收件");
            } else if (item.getOrderState() == 1) {
                mStatus.setText("鉴定中");
            } else if (item.getOrderState() == 2) {
                mStatus.setText("待确认");
            } else if (item.getOrderState() == 3) {
                mStatus.setText("处理完成");
            } else if (item.getOrderState() == 4) {
                mStatus.setText("驳回");
            }
            // The base-return label is used when returnType is 0 or orderType is 2, and the
            // nearby-return label otherwise. A non-empty base name is appended in parentheses,
            // e.g. baseName "A" adds "(A)", while null or "" adds nothing.
            if (item.getReturnType() == 0 || item.getOrderType() == 2) {
                String storeTitle = TextUtils.isEmpty(item.getBaseName()) ? "" : "(" + item.getBaseName() + ")";
                mContent1.setText("返件方式：按基地返件" + storeTitle);
            } else {
                String storeTitle = TextUtils.isEmpty(item.getBaseName()) ? "" : "(" + item.getBaseName() + ")";
                mContent1.setText("返件方式：就近返件" + storeTitle);
            }
            // The overview is wrapped the same way: an order with 3 parts and overview "X" shows
            // the count label, 3, the unit and "(X)".
            String overTitle = TextUtils.isEmpty(item.getOverview()) ? "" : "(" + item.getOverview() + ")";
            mContent2.setText("故障件数量：" + item.getPartNumber() + "件" + overTitle);
            mContent3.setText("生成时间：" + item.getCreateTime());

            // States 0 and 1 show only logistics, state 2 shows confirm and logistics, and every
            // other state hides both. The remarks button is never changed here.
            if (item.getOrderState() == 0 || item.getOrderState() == 1){
                mBtnConfirm.setVisibility(View.GONE);
                mBtnLogistics.setVisibility(View.VISIBLE);
            } else if (item.getOrderState() == 2) {
                mBtnConfirm.setVisibility(View.VISIBLE);
                mBtnLogistics.setVisibility(View.VISIBLE);
            } else {
                mBtnConfirm.setVisibility(View.GONE);
                mBtnLogistics.setVisibility(View.GONE);
            }

            // Only an order still in state 0 offers the delete icon.
            if (item.getOrderState() == 0) {
                mBtnDelete.setVisibility(View.VISIBLE);
            } else {
                mBtnDelete.setVisibility(View.GONE);
            }

            // This check runs after the state checks so it can override them. A row whose order
            // code is exactly one of these two strings loses the logistics button and the status
            // label whatever its state.
            if (TextUtils.equals(item.getOrderCode(), "暂存单") || TextUtils.equals(item.getOrderCode(), "暂存单(新件退回)")) {
                mBtnLogistics.setVisibility(View.GONE);
                mStatus.setVisibility(View.GONE);
            } else {
                mStatus.setVisibility(View.VISIBLE);
            }

            // The listeners are replaced on each bind and capture this call's item, so a click
            // reports the entity now shown. The position comes from getAbsoluteAdapterPosition,
            // which can be RecyclerView.NO_POSITION while the row is being removed.
            mBtnDelete.setOnClickListener(v -> {
                if (actionClickListener != null) {
                    actionClickListener.onActionClick(getAbsoluteAdapterPosition(), item.getOrderState(), BUTTON_DELETE, item.getOrderCode(), item);
                }
            });
            mBtnRemarks.setOnClickListener(v -> {
                if (actionClickListener != null) {
                    actionClickListener.onActionClick(getAbsoluteAdapterPosition(), item.getOrderState(), BUTTON_REMARKS, item.getOrderCode(), item);
                }
            });
            mBtnConfirm.setOnClickListener(v -> {
                if (actionClickListener != null) {
                    actionClickListener.onActionClick(getAbsoluteAdapterPosition(), item.getOrderState(), BUTTON_CONFIRM, item.getOrderCode(), item);
                }
            });
            mBtnLogistics.setOnClickListener(v -> {
                if (actionClickListener != null) {
                    actionClickListener.onActionClick(getAbsoluteAdapterPosition(), item.getOrderState(), BUTTON_LOGISTICS, item.getOrderCode(), item);
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition(), item.getOrderState());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, int state);
    }

    /**
     * position and state describe the row, stateAction is one of the BUTTON_ constants, and
     * orderCode is entity.getOrderCode() passed separately.
     */
    public interface ActionClickListener {
        void onActionClick(int position, int state, int stateAction, String orderCode, BackInventoryEntity entity);
    }

    public interface ActionLongClickListener {
        void onLongActionClick(int position, BackInventoryEntity entity);
    }

}
