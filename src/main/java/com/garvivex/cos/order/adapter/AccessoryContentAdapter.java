/*
 * Shows a list of accessory groups. Each row has a name, an expand arrow and a nested two-column
 * grid of that group's detail items, filled by an AccessoryDetailAdapter. Whether the grid shows
 * depends only on the entity's isExpand flag at bind time, so to expand or collapse a group,
 * change that flag and rebind the row. A tap on the row sends its position to ItemClickListener. A
 * tap on a grid cell goes to ProblemClickListener with both the row position and the cell
 * position. All holders share both listeners and the Context through the outer adapter's fields.
 */
package com.garvivex.cos.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.AccessoryContentEntity;
import com.garvivex.cos.order.R;

import java.util.List;

public class AccessoryContentAdapter extends RecyclerView.Adapter<AccessoryContentAdapter.ViewHolder>{

    /**
     * Stored by reference, not copied, so a caller that changes this list must call a notify
     * method on the adapter itself.
     */
    private List<AccessoryContentEntity> myItems;
    private ItemClickListener itemClickListener;
    private Context mContext;
    /**
     * Receives every grid-cell tap from every row and must be set before any cell is tapped,
     * because onChildItemClicked calls it without a check.
     */
    private ProblemClickListener problemClickListener;

    public AccessoryContentAdapter(List<AccessoryContentEntity> myItems,Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setProblemClickListener(ProblemClickListener problemClickListener) {
        this.problemClickListener = problemClickListener;
    }

    @NonNull
    @Override
    public AccessoryContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accessory_content, parent, false);
        return new AccessoryContentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AccessoryContentAdapter.ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AccessoryContentEntity item;
        private AppCompatTextView mName;
        private AppCompatImageView mExpand;
        private RecyclerView mRcvDetail;
        private AccessoryDetailAdapter adapter;

        public ViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            mName = view.findViewById(R.id.tv_name);
            mExpand = view.findViewById(R.id.iv_expand);
            mRcvDetail = view.findViewById(R.id.rcv_detail);
        }

        /**
         * Arrow icon and grid visibility are set in both branches, so a recycled holder never
         * keeps the previous group's expanded state.
         */
        public void setData(AccessoryContentEntity item) {
            this.item = item;
            if (item.isExpand()) {
                mRcvDetail.setVisibility(View.VISIBLE);
                mExpand.setImageDrawable(mContext.getDrawable(R.mipmap.ic_expand_up));
            } else {
                mRcvDetail.setVisibility(View.GONE);
                mExpand.setImageDrawable(mContext.getDrawable(R.mipmap.ic_expand_down));
            }
            mName.setText(item.getName());
            // A new detail adapter and layout manager are made on each bind, so a recycled row
            // never shows cells from the group it showed before.
            adapter = new AccessoryDetailAdapter(item.getDetailList(), mContext);
            mRcvDetail.setAdapter(adapter);
            mRcvDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
            adapter.notifyDataSetChanged();
            // The listener is attached after the adapter is created, so taps on cells of this row
            // reach this holder, which adds the row position.
            adapter.setItemClickListener(this::onChildItemClicked);
        }

        /**
         * The int is the cell's position inside this row's grid. Pairing it with the row's own
         * position identifies one detail item: a tap on the fourth cell of the third group reports
         * (2, 3).
         */
        private void onChildItemClicked(int integer) {
            problemClickListener.onProblemClickListener(getAbsoluteAdapterPosition(), integer);
        }

        // allows clicks events to be caught
        @Override
        public void onClick(View view) {
            // The position is read when the tap happens rather than saved at bind time, so it
            // reflects any moves since the row was bound.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The first value is the group's position in this list; the second is the detail's position
     * within that group's detail list.
     */
    public interface ProblemClickListener {
        void onProblemClickListener(int parentPosition, int childPosition);
    }

}
