/*
 * Shows a list of RepairInfoEntity items as tappable name labels in a RecyclerView. Each row's
 * colours come from the item's isSelect flag at bind time, so a change in selection appears only
 * after that row is bound again. A tap passes the row's adapter position to the optional
 * OnItemClickListener.
 */
package com.garvivex.cos.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvivex.cos.api.entity.RepairInfoEntity;
import com.garvivex.cos.store.R;

import java.util.List;

public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so
     * changes to the list need matching notify calls.
     */
    private List<RepairInfoEntity> myItems;
    /**
     * Stays null until setOnItemClickListener is called. While it is null, onClick ignores taps.
     */
    private OnItemClickListener listener;

    public ServiceTypeAdapter(List<RepairInfoEntity> mItems, Context mContext) {
        this.myItems = mItems;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself. The parent is
        // still passed so the layout params from item_service_type are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_type, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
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
        private ShapeableImageView mBackground;
        private AppCompatTextView mTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mBackground = (ShapeableImageView) itemView.findViewById(R.id.siv_bg);
            mTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            // The holder is its own click handler, so one listener is created per holder, not per
            // bind.
            itemView.setOnClickListener(this);
        }

        /**
         * Both branches set the text colour and the background. This way a recycled holder never
         * keeps the selected or unselected style of the item it showed before.
         */
        public void setData(RepairInfoEntity item) {
            this.item = item;
            mTitle.setText(item.getName());
            if (item.isSelect()) {
                mTitle.setTextColor(mContext.getResources().getColor(R.color.color_white));
                mBackground.setBackground(mContext.getResources().getDrawable(R.color.sub_title));
            } else {
                mTitle.setTextColor(mContext.getResources().getColor(R.color.default_text_color_2));
                mBackground.setBackground(mContext.getResources().getDrawable(R.color.default_bg));
            }
        }

        /**
         * Set by setData, but onClick reports a position rather than this item.
         */
        public RepairInfoEntity item;

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed. It is passed on unchecked.
                listener.onClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
