/*
 * Shows accessory groups as rows, each with a name, an expand arrow and a nested two-column grid
 * of that group's detail entries built by AccessoryDetailAdapter. Expanded or collapsed state is
 * read from each entity at bind time, so toggling a row means flipping its isExpand flag and
 * rebinding it. A tap on the row itself goes to ItemClickListener with the row position. A tap on
 * a detail cell is forwarded to ProblemClickListener with both the row position and the cell
 * position inside that row's detail list.
 */
package com.garvivex.cos.store.adapter;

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
import com.garvivex.cos.store.R;

import java.util.List;

/**
 * @Classname AccessoryContentAdapter
 * @Description 配件内容
 */
public class AccessoryContentAdapter extends RecyclerView.Adapter<AccessoryContentAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so callers that change this list must notify the adapter
     * themselves.
     */
    private List<AccessoryContentEntity> myItems;
    private Context                      mContext;
    private ItemClickListener            itemClickListener;
    /**
     * Read when a detail cell is tapped, not when the row is bound, so setting it after binding
     * still takes effect.
     */
    private ProblemClickListener         problemClickListener;

    public AccessoryContentAdapter(List<AccessoryContentEntity> list, Context context) {
        this.myItems = list;
        this.mContext = context;
    }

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
        AccessoryContentEntity data = myItems.get(position);
        holder.setData(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public  AccessoryContentEntity item;
        private AppCompatTextView      mName;
        private AppCompatImageView     mExpand;
        private RecyclerView           mRcvDetail;
        private AccessoryDetailAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole row is a click target, but the detail cells register their own listeners
            // and take taps that land on them.
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.tv_name);
            mExpand = itemView.findViewById(R.id.iv_expand);
            mRcvDetail = itemView.findViewById(R.id.rcv_detail);
        }

        public void setData(AccessoryContentEntity item) {

            this.item = item;
            // An expanded row shows the grid with an up arrow, and a collapsed one hides the grid
            // with GONE so it takes no space and shows a down arrow.
            if (item.isExpand()) {
                mRcvDetail.setVisibility(View.VISIBLE);
                mExpand.setImageDrawable(mContext.getDrawable(R.mipmap.ic_expand_up));
            } else {
                mRcvDetail.setVisibility(View.GONE);
                mExpand.setImageDrawable(mContext.getDrawable(R.mipmap.ic_expand_down));
            }
            mName.setText(item.getName());
            // A new detail adapter and layout manager are made on every bind, so a recycled holder
            // never shows the previous row's details.
            adapter    = new AccessoryDetailAdapter(item.getDetailList(), mContext);
            mRcvDetail.setAdapter(adapter);
            // Two columns, so a group with five details lays out as three rows with one cell in
            // the last.
            mRcvDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
            adapter.notifyDataSetChanged();
            // Both positions are looked up at tap time: the outer one is this row's current
            // adapter position and the inner one indexes item.getDetailList(), so a tap on the
            // third cell of row 1 reports (1, 2).
            adapter.setItemClickListener(position -> problemClickListener.onProblemClickListener(getAbsoluteAdapterPosition(), position));
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // May be RecyclerView.NO_POSITION (-1) if the row is being removed when tapped.
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface ProblemClickListener {
        void onProblemClickListener(int position, int problemPosition);
    }
}
