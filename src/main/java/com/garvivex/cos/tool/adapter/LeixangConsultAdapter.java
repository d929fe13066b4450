/*
 * Shows consultation records with plain RecyclerView holders. Each row gets a category title from
 * the consult type code, the description or a placeholder, the submission time, and a status label
 * from the process status code. A tap on the whole row and a tap on the appraise button both
 * report the row's adapter position through the same ItemClickListener, so the callback alone does
 * not tell them apart. The adapter keeps the caller's list and reads its size live, so the host
 * changes that list and then notifies the adapter.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.LexiangConsultEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class LeixangConsultAdapter extends RecyclerView.Adapter<LeixangConsultAdapter.ViewHolder> {

    private List<LexiangConsultEntity> myItems;
    private Context mContext;
    private ItemClickListener itemClickListener;

    /**
     * The list is held by reference, not copied into a new list here.
     */
    public LeixangConsultAdapter(List<LexiangConsultEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached. RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quality_feedback, parent, false);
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

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The entity most recently bound to this holder, exposed for the host.
         */
        public LexiangConsultEntity item;
        private AppCompatTextView mTitle;
        private AppCompatTextView mContent1;
        private AppCompatTextView mContent2;
        private AppCompatButton mAppraise;
        private AppCompatTextView mStatus;

        public ViewHolder(View view) {
            super(view);
            // The holder itself handles taps on the whole row view, through onClick below.
            view.setOnClickListener(this);

            mTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            mContent1 = (AppCompatTextView) view.findViewById(R.id.tv_content1);
            mContent2 = (AppCompatTextView) view.findViewById(R.id.tv_content2);
            mAppraise = (AppCompatButton) view.findViewById(R.id.btn_appraise);
            mStatus = (AppCompatTextView) view.findViewById(R.id.tv_status);
        }

        public void setData(LexiangConsultEntity item) {
            this.item = item;

            // createTime is shown exactly as the entity returns it, after a fixed prefix.
            mContent2.setText("提交时间：" + item.getCreateTime());
            // A null or empty description both fall back to the placeholder text.
            if (item.getConsultDesc() != null && !item.getConsultDesc().isEmpty()) {
                mContent1.setText("咨询内容：" + item.getConsultDesc());
            } else {
                mContent1.setText("咨询内容：" + "暂无咨询内容");
            }
            //processStatus: 1 待评价, 2 被驳回, 3已完结, 其它待回复
            if (item.getProcessStatus().equals("1")) {
                // The else branch is needed because recycled holders keep the visibility left by
                // their previous item.
                mAppraise.setVisibility(View.VISIBLE);
            } else {
                mAppraise.setVisibility(View.GONE);
            }
            //0 产品类 1 维修类 2 其他类
            switch (item.getConsultType()) {
                // The switch has no default, so a type code other than "0", "1" or "2" sets no
                // title here.
                case "0":
                    mTitle.setText("产品类");
                    break;
                case "1":
                    mTitle.setText("维修类");
                    break;
                case "2":
                    mTitle.setText("其他类");
                    break;
            }

            // The listener field is read at tap time, so a listener set after binding still takes
            // effect. The position is also taken at tap time, not captured at bind.
            mAppraise.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });

            // String switch, so status codes must match these literals exactly. Any other value,
            // including one with extra spaces, falls to the default label.
            switch (item.getProcessStatus()) {
                case "1":
                    mStatus.setText("待评价");
                    break;
                case "2":
                    mStatus.setText("被驳回");
                    break;
                case "3":
                    mStatus.setText("已完结");
                    break;
                default:
                    mStatus.setText("待回复");
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
            // no current position, and that value would be passed through unchanged.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    /**
     * A single callback serves both the row tap and the appraise button.
     */
    public interface ItemClickListener {

        void onItemClick(int pos);
    }
}
