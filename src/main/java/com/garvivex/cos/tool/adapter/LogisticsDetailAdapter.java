/*
 * Renders one shipment's tracking steps as a vertical timeline nested inside a LogisticsLogAdapter
 * row. Each row's connector lines and its tv_newest label depend on its position: setEnd and then
 * setTop write defaults, and the expand branch in setData writes last. When an entry's expand flag
 * is off, only position 0 stays visible; when it is on, every step shows. The list belongs to the
 * shipment entity, and the outer adapter flips the expand flags in it before rebinding.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.LogisticsLogEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class LogisticsDetailAdapter extends RecyclerView.Adapter<LogisticsDetailAdapter.ViewHolder> {

    /**
     * The shipment entity's own detail list, shared with LogisticsLogAdapter, which sets each
     * entry's expand flag.
     */
    private List<LogisticsLogEntity.LogisticsDetail> myItems;
    private Context mContext;

    public LogisticsDetailAdapter(List<LogisticsLogEntity.LogisticsDetail> items, Context context) {
        myItems = items;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_logistics_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LogisticsLogEntity.LogisticsDetail item;
        private AppCompatTextView mDate;
        private AppCompatTextView mDetail;
        private AppCompatTextView mNew;
        /**
         * Connector pieces: the line below the dot, the line above it, and a separate line used
         * only in the top row.
         */
        private View mLineEnd, mLineTop, mLineNotExpand;
        private ConstraintLayout mContent;

        public ViewHolder(View view) {
            super(view);
            mDate = (AppCompatTextView) view.findViewById(R.id.tv_date);
            mDetail = (AppCompatTextView) view.findViewById(R.id.tv_detail);
            mNew = (AppCompatTextView) view.findViewById(R.id.tv_newest);
            mLineEnd = view.findViewById(R.id.view_line);
            mLineTop = view.findViewById(R.id.view_line_top);
            mLineNotExpand = view.findViewById(R.id.view_line_not_expand);
            mContent = (ConstraintLayout) view.findViewById(R.id.cl_content);

        }

        public void setData(LogisticsLogEntity.LogisticsDetail item) {
            this.item = item;

            mDate.setText(item.getDateTime());
            mDetail.setText(item.getDetail());

            // Order matters here. setTop writes mLineEnd in both of its branches after setEnd, and
            // the expand branch below overrides both, so the final visibility comes from the last
            // writer.
            setEnd();
            setTop();

            // Traced for three expanded steps: position 0 gets no top line, the newest label, and
            // an end line. Position 1 gets top and end lines. Position 2 is the last row and gets
            // a top line but no end line. mLineNotExpand ends up hidden in every expanded row.
            if (item.isExpand()) {
                mContent.setVisibility(View.VISIBLE);
                if (getAbsoluteAdapterPosition() == 0) {
                    mLineNotExpand.setVisibility(View.GONE);
                    mLineEnd.setVisibility(View.VISIBLE);
                } else if (getAbsoluteAdapterPosition() == myItems.size() - 1) {
                    mLineNotExpand.setVisibility(View.GONE);
                    mLineEnd.setVisibility(View.GONE);
                } else {
                    mLineNotExpand.setVisibility(View.GONE);
                    mLineEnd.setVisibility(View.VISIBLE);
                }
            } else {
                // When collapsed, rows after the first hide their content. Position 0 keeps what
                // setTop left: newest label and mLineNotExpand visible, mLineEnd hidden.
                if (getAbsoluteAdapterPosition() == 0) {
                    mContent.setVisibility(View.VISIBLE);
                } else {
                    mContent.setVisibility(View.GONE);
                }
            }

        }

        /**
         * Hides the line below only for the last position.
         */
        private void setEnd() {
            if (getAbsoluteAdapterPosition() == myItems.size() - 1) {
                mLineEnd.setVisibility(View.GONE);
            } else {
                mLineEnd.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The first position gets the newest label and the short collapsed-style line instead of
         * the top and end lines; every other position gets the reverse.
         */
        private void setTop() {
            if (getAbsoluteAdapterPosition() == 0) {
                mLineTop.setVisibility(View.GONE);
                mNew.setVisibility(View.VISIBLE);
                mLineNotExpand.setVisibility(View.VISIBLE);
                mLineEnd.setVisibility(View.GONE);
            } else {
                mNew.setVisibility(View.GONE);
                mLineTop.setVisibility(View.VISIBLE);
                mLineNotExpand.setVisibility(View.GONE);
                mLineEnd.setVisibility(View.VISIBLE);
            }
        }
    }
}
