/*
 * Shows repair service types as a RecyclerView list whose rows are coloured by each entity's
 * selected flag. Rows are inflated from item_service_type, and each ViewHolder registers itself
 * once as its row's click handler. A tap passes the row's adapter position to an optional
 * listener. The adapter never changes selection itself, so the listener's owner must update the
 * entities and notify the adapter to recolour rows.
 */
package com.garvivex.cos.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvivex.cos.api.entity.OrderSubmitRepairTypeEntity;
import com.garvivex.cos.order.R;

import java.util.List;

/**
 * 服务类型RecyclerView适配器
 */
public class ServiceTypeAdapter extends RecyclerView.Adapter<ServiceTypeAdapter.ViewHolder> {

    /**
     * Backing list for the item count and for binding; it must be non-null, and because it is kept
     * as passed, later edits only appear after a notify call.
     */
    private List<OrderSubmitRepairTypeEntity> myItems;
    /**
     * Used only for the colour and drawable lookups in setData.
     */
    private Context mContext;

    public ServiceTypeAdapter(List<OrderSubmitRepairTypeEntity> itemList, Context context){
        this.myItems = itemList;
        this.mContext = context;
    }

    /**
     * Optional; while null, row taps are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //创建新View被RecyclerView顶替，新的被布局加载出来的新的View
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_type, parent, false);
        return new ViewHolder(view);
    }

    //返回RecyclerView选项个数
    @Override
    public int getItemCount() {
        return myItems.size();
    }

    //对RecyclerView的子项进行赋值，会在每个子项滚动到屏幕内的时候执行
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderSubmitRepairTypeEntity myItem = myItems.get(position);
        holder.setData(myItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public OrderSubmitRepairTypeEntity item;

        private ShapeableImageView mBackground;

        private AppCompatTextView mTitle;


        //RecyclerView子项布局
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mBackground = itemView.findViewById(R.id.siv_bg);
            mTitle = itemView.findViewById(R.id.tv_name);

            // Registered once per holder, so recycled rows reuse it and binding adds no listeners.
            itemView.setOnClickListener(this);

        }

        //绑定数据到item上
        public void setData(OrderSubmitRepairTypeEntity item){
            this.item = item;
            mTitle.setText(item.getName());

            // Both branches set the text colour and the background, because a recycled holder
            // would otherwise keep the previous row's selection style.
            if(item.getSelected()) {
                mTitle.setTextColor(mContext.getResources().getColor(R.color.color_white));
                mBackground.setBackground(mContext.getResources().getDrawable(R.color.sub_title));
            } else {
                mTitle.setTextColor(mContext.getResources().getColor(R.color.default_text_color_2));
                mBackground.setBackground(mContext.getResources().getDrawable(R.color.default_bg));
            }

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, so listeners should check it before indexing the list.
                listener.onClick(getAbsoluteAdapterPosition());
            }
        }
    }

    
}
