/*
 * Lists reply-log entries, one row per entry, showing its title, reply content and time. Entries
 * whose type is not 0 also show whether they were resolved. The list passed in is kept by
 * reference and read for the count and binding.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.ReplyLogEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class ReplyLogAdapter extends RecyclerView.Adapter<ReplyLogAdapter.ViewHolder> {

    private List<ReplyLogEntity> myItems;
    private Context mContext;

    public ReplyLogAdapter(List<ReplyLogEntity> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_log, parent, false));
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
        public ReplyLogEntity item;
        private AppCompatTextView mTitle, mContent, mStatus, mDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_title);
            mContent = itemView.findViewById(R.id.tv_reply_content);
            mStatus = itemView.findViewById(R.id.tv_status);
            mDate = itemView.findViewById(R.id.tv_date);
        }

        public void setData(ReplyLogEntity item) {
            this.item = item;
            // Type 0 hides the status. Any other type shows it, for example type 1 with isResolve
            // true shows "已解决". Visibility is set in both branches because holders are reused.
            if (item.getType() == 0) {
                mStatus.setVisibility(View.GONE);
            } else {
                mStatus.setVisibility(View.VISIBLE);
                mStatus.setText(item.isResolve() ? "已解决" : "未解决");
            }
            // These three values are passed to setText without the "" + prefix used by the other
            // adapters.
            mContent.setText(item.getReplyContent());
            mTitle.setText(item.getTitle());
            mDate.setText(item.getTime());
        }

        @Override
        public void onClick(View v) {

        }
    }
}
