/*
 * Binds quality feedback records to RecyclerView rows, filling a title, two detail lines, a status
 * label and an evaluate button from each record's process status and feedback type.
 * onBindViewHolder hands each record to the holder's setData, which stores it in the public item
 * field and sets every text and visibility. Taps on the row and on the evaluate button both go to
 * the single ItemClickListener with the holder's current adapter position, so the listener cannot
 * tell which of the two was tapped.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.QualityFeedBackEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class QualityFeedbackAdapter extends RecyclerView.Adapter<QualityFeedbackAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor and read by position, so the caller's later changes
     * to this list show up here only after a notify call.
     */
    private List<QualityFeedBackEntity> myItems;
    /**
     * Optional; when it is null, both click paths do nothing.
     */
    private ItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatTextView mTitle;
        private AppCompatTextView mContent1;
        private AppCompatTextView mContent2;
        private AppCompatButton mAppraise;
        private AppCompatTextView mStatus;

        public QualityFeedBackEntity item;

        public ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            mTitle = itemView.findViewById(R.id.tv_title);
            mContent1 = itemView.findViewById(R.id.tv_content1);
            mContent2 = itemView.findViewById(R.id.tv_content2);
            mAppraise = itemView.findViewById(R.id.btn_appraise);
            mStatus = itemView.findViewById(R.id.tv_status);
        }

        /**
         * The final texts are as follows. Status "0" shows the work order number for type "0" or
         * the loss amount otherwise, with the submit time below. Any other status with type "0"
         * shows the submit time and then the reply, or a no-reply placeholder when the answer is
         * null. Any other status with another type shows the loss amount and then the submit time.
         */
        public void setData(QualityFeedBackEntity item) {
            this.item = item;
            // Status and type are compared by calling equals on the returned value, so a record
            // with a null status or type throws here.
            if (item.getProcessStatus().equals("0")) {
                mContent1.setText("发生日期：" + item.getHappenDate());
                mContent2.setText("提交时间：" + item.getCreateTime());
                if (item.getFeedbackType().equals("0")) {
                    mContent1.setText("工单号：" + item.getWorkOrderNo());
                } else {
                    mContent1.setText("损失金额：" + item.getLossesAmount());
                }
            } else {
                if (item.getFeedbackType().equals("0")) {
                    mContent1.setText("提交时间：" + item.getCreateTime());
                    if (item.getAnswerAdvice() == null) {
                        mContent2.setText("回复内容：" + "暂无回复内容");
                    } else {
                        mContent2.setText("回复内容：" + item.getAnswerAdvice());
                    }
                } else {
                    mContent1.setText("损失金额：" + item.getLossesAmount());
                    mContent2.setText("提交时间：" + item.getCreateTime());
                }
            }
            // Only status "1", labelled awaiting evaluation below, shows the evaluate button; GONE
            // removes it from the layout for every other status.
            if (item.getProcessStatus().equals("1")) {
                mAppraise.setVisibility(View.VISIBLE);
            } else {
                mAppraise.setVisibility(View.GONE);
            }

            // Type "0" titles read part-failure mode (vin type), for example a part "A" with mode
            // "B" and type "C" gives A-B(C); other types use the event name instead.
            if (item.getFeedbackType().equals("0")) {
                mTitle.setText(item.getPartName() + "-" + item.getFailureMode() + "(" + item.getVinType() + ")");
            } else {
                mTitle.setText(item.getEventName() + "(" + item.getVinType() + ")");
            }

            // Reassigned on every bind, and the position is read at click time, so a recycled
            // holder reports the row it currently shows.
            mAppraise.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });
            // Codes 1, 2 and 3 map to awaiting evaluation, unresolved and completed, and 6 and 7
            // map to the two OA stages; "0" and any unlisted code fall through to awaiting reply.
            switch (item.getProcessStatus()) {
                case "1":
                    mStatus.setText("待评价");
                    break;
                case "2":
                    mStatus.setText("未解决");
                    break;
                case "3":
                    mStatus.setText("已完结");
                    break;
                case "6":
                    mStatus.setText("待发OA");
                    break;
                case "7":
                    mStatus.setText("OA流程中");
                    break;
                default:
                    mStatus.setText("待回复");
                    break;
            }
        }


        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    private Context mContext;

    public QualityFeedbackAdapter(List<QualityFeedBackEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent's context
        // is used for inflation.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality_feedback, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
