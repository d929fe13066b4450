/*
 * Lists dictionary entries as failure-mode labels. The entry whose label equals the failure mode
 * passed to the constructor is drawn in red, and the rest in grey. Nothing reassigns mFailureMode,
 * so the highlighted mode is fixed for the adapter's lifetime. Taps are passed by position to the
 * optional ItemListener.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.api.entity.DictEntry;
import com.garvivex.cos.tool.R;

import java.util.List;

public class BatteryFailureModeAdapter extends RecyclerView.Adapter<BatteryFailureModeAdapter.ViewHolder> {

    private List<DictEntry> mData;
    private Context mContext;
    private ItemListener itemListener;
    private String mFailureMode;

    public BatteryFailureModeAdapter(List<DictEntry> items, String failureMode, Context context) {
        mData = items;
        mContext = context;
        mFailureMode = failureMode;
    }

    public void setListener(ItemListener listener) {
        this.itemListener = listener;
    }

    @NonNull
    @Override
    public BatteryFailureModeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BatteryFailureModeAdapter.ViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_battery_failure_mode, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mData.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatTextView mTvType;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            mTvType = view.findViewById(R.id.tv_battery_failure_mode);
        }

        public void setData(DictEntry item) {
            mTvType.setText(item.getDictLabel());
            // TextUtils.equals treats null safely: a null label matches only a null failure mode.
            // So if the failure mode is null, every non-null label is drawn grey.
            if (TextUtils.equals(item.getDictLabel(), mFailureMode)) {
                // Both colours are set explicitly, so a recycled holder that was red is reset to
                // grey.
                mTvType.setTextColor(Color.parseColor("#FF0000"));
            } else {
                mTvType.setTextColor(Color.parseColor("#666666"));
            }
        }

        @Override
        public void onClick(View view) {
            if (itemListener != null) {
                // The position is read at tap time and may be NO_POSITION (-1) while the holder is
                // being removed.
                itemListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemListener {
        /**
         * Item点击回调
         *
         * @param position 选中的item的坐标
         */
        void onItemClick(int position);
    }
}
