/*
 * Lists accessory groups; each row shows a name, an expand arrow and a nested two-column grid of
 * that group's detail entries. Whether the grid is visible is read from the entity's isExpand flag
 * at bind time. A row tap only reports its position through ItemClickListener, so whatever changes
 * the flag must rebind the row. A tap on a grid cell becomes a ProblemClickListener call carrying
 * both the row position and the cell position.
 */
package com.garvivex.cos.tool.adapter;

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
import com.garvivex.cos.tool.R;

import java.util.List;

public class AccessoryContentAdapter extends RecyclerView.Adapter<AccessoryContentAdapter.ViewHolder> {

    /**
     * Kept by reference; the item count and binding read it directly, so a change to the list
     * shows after the adapter is notified.
     */
    private List<AccessoryContentEntity> myItems;
    private Context mContext;

    public AccessoryContentAdapter(List<AccessoryContentEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }

    private ItemClickListener itemClickListener;
    private ProblemClickListener problemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setProblemClickListener(ProblemClickListener problemClickListener) {
        this.problemClickListener = problemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessory_content, parent, false));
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
        private AppCompatTextView mName;
        private AppCompatImageView mExpand;
        private RecyclerView mRcvDetail;

        private AccessoryDetailAdapter adapter;


        public AccessoryContentEntity item;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.tv_name);
            mExpand = itemView.findViewById(R.id.iv_expand);
            mRcvDetail = itemView.findViewById(R.id.rcv_detail);
        }

        public void setData(AccessoryContentEntity item) {
            this.item = item;
            // Both branches set the grid visibility and the arrow icon, so a recycled row never
            // keeps the previous group's state. GONE also removes the grid's space from the row.
            if (item.isExpand()) {
                mRcvDetail.setVisibility(View.VISIBLE);
                mExpand.setImageDrawable(mContext.getDrawable(R.mipmap.ic_expand_up));
            } else {
                mRcvDetail.setVisibility(View.GONE);
                mExpand.setImageDrawable(mContext.getDrawable(R.mipmap.ic_expand_down));
            }

            mName.setText(item.getName());

            // A new detail adapter and grid manager are made on every bind, so a recycled holder
            // never shows the previous group's details.
            adapter = new AccessoryDetailAdapter(item.getDetailList(), mContext);
            mRcvDetail.setAdapter(adapter);
            GridLayoutManager gm = new GridLayoutManager(mContext, 2);
            mRcvDetail.setLayoutManager(gm);
            adapter.notifyDataSetChanged();
            // The row position is read when the click happens, so it is current even if rows have
            // moved since binding. For example, a tap on the second cell of the third row calls
            // back with 2 and 1.
            adapter.setItemClickListener((position) -> {
                problemClickListener.onProblemClickListener(getAbsoluteAdapterPosition(), position);
            });
        }

        @Override
        public void onClick(View view) {
            // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
            // being removed or is not yet laid out.
            if (itemClickListener != null) itemClickListener
                    .onItemClick(getAbsoluteAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ProblemClickListener {
        void onProblemClickListener(int itemPosition, int position);
    }
}
