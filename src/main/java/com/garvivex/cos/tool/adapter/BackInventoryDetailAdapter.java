/*
 * Lists the parts of one return-inventory order, one BackInventoryDetailEntity per row, showing
 * the part name with its bar code, the base appraisal result and the part state. setData first
 * chooses the appraisal text and colour, and then the part state may hide that text or recolour
 * it, so the order of these two blocks decides the final colour. Row taps go to the optional
 * OnItemClickListener with only the adapter position.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.BackInventoryDetailEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BackInventoryDetailAdapter extends RecyclerView.Adapter<BackInventoryDetailAdapter.ViewHolder> {
    /**
     * Held by reference, so the rows reflect the caller's list whenever the adapter is notified of
     * changes.
     */
    private List<BackInventoryDetailEntity> myItems;
    private OnItemClickListener listener;

    private Context mContext;

    public BackInventoryDetailAdapter(List<BackInventoryDetailEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_back_inventory_detail, parent, false));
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
        private AppCompatTextView mName, mContent, mReason, mStatus;
        public BackInventoryDetailEntity item;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_name);
            mContent = itemView.findViewById(R.id.tv_content);
            mReason = itemView.findViewById(R.id.tv_reason);
            mStatus = itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(this);
        }

        public void setData(BackInventoryDetailEntity item) {
            this.item = item;
            mName.setText(item.getPartName()+"("+item.getBarCode()+")");
            // A baseAppraise of 0 shows the failing label with its cleaned reason in color_E6372A.
            // Any other value shows the passing label in color_5BB104 and hides the extra reason
            // line.
            if (item.getBaseAppraise() == 0) {
                // A leading number and dot is stripped from the reason, e.g. "2.外观损坏" becomes
                // "外观损坏". An empty or missing reason adds nothing after the label.
                mContent.setText("不符合：" + (TextUtils.isEmpty(item.getBaseAppraiseReason())? "" : item.getBaseAppraiseReason().replaceFirst("^\\d+\\.", "")));
                mContent.setTextColor(mContent.getResources().getColor(R.color.color_E6372A));
                // The null check must come first, because contains on a null reason would throw.
                // Only a reason containing 其他 shows the free-text other reason; a null or other
                // reason hides that line.
                if (item.getBaseAppraiseReason() != null && item.getBaseAppraiseReason().contains("其他")) {
                    mReason.setVisibility(View.VISIBLE);
                    mReason.setText(item.getBaseAppraiseOtherReason());
                } else {
                    mReason.setVisibility(View.GONE);
                }
            } else {
                mContent.setText("符合");
                mReason.setVisibility(View.GONE);
                mContent.setTextColor(mContent.getResources().getColor(R.color.color_5BB104));
            }
            // Reset to visible before the state checks, because state 0 hides it and a recycled
            // holder would otherwise stay hidden.
            mContent.setVisibility(View.VISIBLE);
            // States 2 and 4 override the appraisal colour with color_E6372A and state 3 with
            // default_text_color_3, while states 0 and 1 keep it. So a passing part in state 2
            // ends up in color_E6372A. Any state outside 0 to 4 gets the final label.
            if (item.getPartState() == 0) {
                mStatus.setText("待收件");
                mContent.setVisibility(View.GONE);
            } else if (item.getPartState() == 1) {
                mStatus.setText("已鉴定");
            } else if (item.getPartState() == 2) {
                mStatus.setText("待确认");
                mContent.setTextColor(mContent.getResources().getColor(R.color.color_E6372A));
            } else if (item.getPartState() == 3) {
                mStatus.setText("已确认");
                mContent.setTextColor(mContent.getResources().getColor(R.color.default_text_color_3));
            } else if (item.getPartState() == 4) {
                mStatus.setText("驳回");
                mContent.setTextColor(mContent.getResources().getColor(R.color.color_E6372A));
            } else {
                mStatus.setText("不冲账");
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * 参数1:位置
         */
        void onItemClick(int position);
    }
}
