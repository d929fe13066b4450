/*
 * Lists battery quality feedback records. Each row shows the battery brand as a title, two detail
 * lines and a status label taken from the record's processStatus string. The detail lines depend
 * on the status. Status "0" shows the happen date and the submission time, and any other status
 * shows the submission time and the reply text. Only status "1" shows the appraise button. A row
 * tap and a tap on the appraise button both call the same ItemClickListener with the same
 * position, so the listener cannot tell the two apart.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.QualityBatteryEntity;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BatteryQualityAdapter extends RecyclerView.Adapter<BatteryQualityAdapter.ViewHolder> {

    private List<QualityBatteryEntity> myItems;
    private Context mContext;
    private ItemClickListener itemClickListener;

    public BatteryQualityAdapter(List<QualityBatteryEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public BatteryQualityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BatteryQualityAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_quality_feedback, parent, false));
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
        private AppCompatTextView mTitle;
        private AppCompatTextView mContent1;
        private AppCompatTextView mContent2;
        private AppCompatButton mAppraise;
        private AppCompatTextView mStatus;
        public QualityBatteryEntity item;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            mTitle = view.findViewById(R.id.tv_title);
            mContent1 = view.findViewById(R.id.tv_content1);
            mContent2 = view.findViewById(R.id.tv_content2);
            mAppraise = view.findViewById(R.id.btn_appraise);
            mStatus = view.findViewById(R.id.tv_status);
        }

        public void setData(QualityBatteryEntity pItem) {
            item = pItem;
            mTitle.setText("" + pItem.getBatteryBrand());
            // getProcessStatus() is dereferenced here and in the switch below, so it must not be
            // null. A null value makes binding throw NullPointerException.
            if (pItem.getProcessStatus().equals("0")) {
                // isEmpty covers both null and "", and either one shows a dash in place of the
                // date.
                if (TextUtils.isEmpty(pItem.getHappenDate())) {
                    mContent1.setText("发生日期：-");
                } else {
                    mContent1.setText("发生日期：" + pItem.getHappenDate());
                }
                mContent2.setText("提交时间：" + pItem.getCreateTime());
            } else {
                mContent1.setText("提交时间：" + pItem.getCreateTime());
                // Only a null reply falls back to the no-reply placeholder text.
                if(pItem.getAnswerAdvice() == null){
                    mContent2.setText("回复内容：暂无回复内容");
                }else {
                    mContent2.setText("回复内容：" + pItem.getAnswerAdvice());
                }
            }
            if (pItem.getProcessStatus().equals("1")) {
                mAppraise.setVisibility(View.VISIBLE);
            } else {
                mAppraise.setVisibility(View.GONE);
            }
            // A new click listener is set on every bind, replacing the previous one. The lambda
            // reads the holder's position at tap time, so a recycled button reports the row it is
            // bound to now.
            mAppraise.setOnClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAbsoluteAdapterPosition());
                }
            });
            // Statuses "1", "2" and "3" each get their own label. "0" and any other value fall
            // through to the default awaiting-reply label.
            switch(pItem.getProcessStatus()){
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
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        /**
         * Item点击回调
         *
         * @param position 选中的item的坐标
         */
        void onItemClick(int position);
    }
}
