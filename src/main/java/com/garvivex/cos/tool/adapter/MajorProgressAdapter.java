/*
 * Draws a vertical progress timeline for a major case, one row per processing step. Each row shows
 * the step name, who updated it, when, and its result. Finished and unfinished steps use different
 * icons, connector colours and text colours. The last row drops its spacer and connector so the
 * line ends at the final node. Each row also contains a nested list, filled by splitting the
 * step's content text on HTML line-break tags and handing the pieces to
 * MajorProgressDetailAdapter.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.MajorProgressEntity;
import com.garvivex.cos.tool.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MajorProgressAdapter extends RecyclerView.Adapter<MajorProgressAdapter.ViewHolder> {
    private List<MajorProgressEntity> myItems;
    private Context mContext;

    public MajorProgressAdapter(List<MajorProgressEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_major_progress, parent, false);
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

        public MajorProgressEntity item;

        private AppCompatTextView mTvStatus, mTitle, mName, mDate, mProgressLine;
        private AppCompatImageView mIvStatus;
        private RecyclerView mContent;
        private Space mSpace;

        /**
         * Each holder owns its own nested adapter and line list, so rows never share detail data.
         */
        private MajorProgressDetailAdapter adapter;
        private List<String> detailList = new ArrayList<>();

        public ViewHolder(@NonNull View view) {
            super(view);
            mIvStatus = view.findViewById(R.id.iv_status);
            mProgressLine = view.findViewById(R.id.line_progress);
            mTvStatus = view.findViewById(R.id.tv_status);
            mTitle = view.findViewById(R.id.tv_title);
            mName = view.findViewById(R.id.tv_name);
            mDate = view.findViewById(R.id.tv_date);
            mContent = view.findViewById(R.id.rcv_content);
            mSpace = view.findViewById(R.id.space5);
        }

        public void setData(MajorProgressEntity item) {
            this.item = item;

            // The done flag picks the node image, the connector colour and the result text colour
            // together, so a step is drawn either all pending or all done.
            if (!item.isDoneFlg()) {
                mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_progress_not_fetch));
                mProgressLine.setBackground(mContext.getResources().getDrawable(R.color.line));
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.sub_title));
            } else {
                mIvStatus.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_progress_fetch));
                mProgressLine.setBackground(mContext.getResources().getDrawable(R.color.color_4CCC53));
                mTvStatus.setTextColor(mContext.getResources().getColor(R.color.default_text_color));
            }

            mTitle.setText(item.getProcessStatusName());
            mName.setText(item.getUpdater());
            mDate.setText(item.getModifyTime());
            mTvStatus.setText(item.getProcessStatusResult());

            //最后一条，间距修改
            if (getAbsoluteAdapterPosition() == myItems.size() - 1) {
                mSpace.setVisibility(View.GONE);
                mProgressLine.setVisibility(View.GONE);
            } else {
                mSpace.setVisibility(View.VISIBLE);
                mProgressLine.setVisibility(View.VISIBLE);
            }

            // The per-holder list is cleared because recycled holders reuse it; otherwise a new
            // step would show the previous step's lines too.
            detailList.clear();
            if (item.getContent() != null) {
                // Splitting on the tag turns content like first<br>second into two lines; trailing
                // empty pieces are dropped by String.split, and null content leaves the list
                // empty.
                detailList.addAll(Arrays.asList(item.getContent().split("<br>")));
            }

            // A new nested adapter and layout manager are created on every bind, so the inner list
            // always reflects the freshly filled detailList.
            adapter = new MajorProgressDetailAdapter(detailList, mContext);
            mContent.setAdapter(adapter);
            mContent.setLayoutManager(new LinearLayoutManager(mContext));
        }

        @Override
        public void onClick(View view) {
        }
    }
}
