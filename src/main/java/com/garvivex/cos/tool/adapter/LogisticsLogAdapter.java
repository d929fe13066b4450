/*
 * Lists shipments, each row showing its order code and carrier and embedding a
 * LogisticsDetailAdapter for its tracking steps. Tapping the expand text or arrow flips the
 * shipment's expand flag and copies the new value to every detail entry. notifyDataSetChanged then
 * rebinds every row, so each nested adapter reads the updated flags and shows either all steps or
 * only the first. A null or empty detail list shows an empty-state text and hides the toggle, and
 * a delete action appears only for entries flagged to show it.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.LogisticsLogEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class LogisticsLogAdapter extends RecyclerView.Adapter<LogisticsLogAdapter.ViewHolder> {

    private List<LogisticsLogEntity> myItems;
    private Context mContext;
    /**
     * Must be set before a row with showDelete can be tapped, because the delete tap calls it
     * directly.
     */
    private OnItemDeleteListener itemDeleteListener;

    public LogisticsLogAdapter(List<LogisticsLogEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_log, parent, false);
        return new ViewHolder(view);
    }

    public void setItemDeleteListener(OnItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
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
        public LogisticsLogEntity item;
        /**
         * Replaced with a new adapter over the current entry's details on each bind that has
         * details.
         */
        private LogisticsDetailAdapter adapter;
        private AppCompatTextView mCode;
        private AppCompatTextView mName;
        private RecyclerView mDetail;
        private AppCompatTextView mDelete;
        private AppCompatTextView mExpand, mEmptyLogistics;
        private AppCompatImageView mExpandImage;

        public ViewHolder(View view) {
            super(view);

            mCode = (AppCompatTextView) view.findViewById(R.id.tv_logistics_code);
            mName = (AppCompatTextView) view.findViewById(R.id.tv_logistics_name);
            mDetail = (RecyclerView) view.findViewById(R.id.rcv_log);
            mDelete = (AppCompatTextView) view.findViewById(R.id.iv_delete);
            mExpand = (AppCompatTextView) view.findViewById(R.id.tv_expand);
            mEmptyLogistics = (AppCompatTextView) view.findViewById(R.id.tv_empty_logistics);
            mExpandImage = (AppCompatImageView) view.findViewById(R.id.iv_expand);
            // Both the text and the arrow route to onClick, which handles them identically.
            mExpand.setOnClickListener(this);
            mExpandImage.setOnClickListener(this);
        }

        public void setData(LogisticsLogEntity item) {
            this.item = item;

            mCode.setText(item.getOrderCode());
            mName.setText(item.getLogisticCompany());

            // The label and arrow follow the entity's flag, so after a toggle and rebind they
            // switch between the two states.
            if (item.isExpand()) {
                mExpand.setText("收起全部");
                mExpandImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_expand_up_orange));
            } else {
                mExpand.setText("展开全部");
                mExpandImage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_expand_down_orange));
            }

            // A null list and an empty list end in the same empty state. Each branch sets all four
            // views because holders are recycled.
            if (myItems.get(getAbsoluteAdapterPosition()).getLogisticsDetails() != null) {
                if (myItems.get(getAbsoluteAdapterPosition()).getLogisticsDetails().size() == 0) {
                    mEmptyLogistics.setVisibility(View.VISIBLE);
                    mExpand.setVisibility(View.GONE);
                    mExpandImage.setVisibility(View.GONE);
                    mDetail.setVisibility(View.GONE);
                } else {
                    // Nested scrolling is off so the inner list moves with the outer list instead
                    // of scrolling on its own.
                    adapter = new LogisticsDetailAdapter(myItems.get(getAbsoluteAdapterPosition()).getLogisticsDetails(), mContext);
                    mDetail.setAdapter(adapter);
                    mDetail.setLayoutManager(new LinearLayoutManager(mContext));
                    mDetail.setHasFixedSize(true);
                    mDetail.setNestedScrollingEnabled(false);
                    mDetail.setFocusableInTouchMode(false);
                    adapter.notifyDataSetChanged();
                    mEmptyLogistics.setVisibility(View.GONE);
                    mDetail.setVisibility(View.VISIBLE);
                    mExpand.setVisibility(View.VISIBLE);
                    mExpandImage.setVisibility(View.VISIBLE);
                }

            } else {
                mEmptyLogistics.setVisibility(View.VISIBLE);
                mExpand.setVisibility(View.GONE);
                mExpandImage.setVisibility(View.GONE);
                mDetail.setVisibility(View.GONE);
            }

            // The click listener is installed only when delete is shown. The position is read at
            // tap time, so it follows later list changes.
            if (item.isShowDelete()) {
                mDelete.setVisibility(View.VISIBLE);
                mDelete.setOnClickListener(v -> {
                    itemDeleteListener.onDelete(getAbsoluteAdapterPosition());
                });
            } else {
                mDelete.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_expand || id == R.id.iv_expand) {
                // Example: expand is false, so the entity and each of its details become true, and
                // the rebind shows every step with the collapse label. The loop needs a non-null
                // detail list, and the toggle views are visible only when that list is non-empty.
                boolean expand = myItems.get(getAbsoluteAdapterPosition()).isExpand();
                myItems.get(getAbsoluteAdapterPosition()).setExpand(!expand);
                for (int i = 0; i < myItems.get(getAbsoluteAdapterPosition()).getLogisticsDetails().size(); i++) {
                    myItems.get(getAbsoluteAdapterPosition()).getLogisticsDetails().get(i).setExpand(!expand);
                }
                // Rebinds the whole outer list, so every row rebuilds its nested adapter from the
                // updated flags.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the outer row position of the shipment whose delete action was tapped.
     */
    public interface OnItemDeleteListener {

        void onDelete(int pos);
    }
}
