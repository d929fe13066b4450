/*
 * A list section for the repair items on a store order. Callers pass the item list through
 * setRepairInfoString, which builds a new RepairInfoListAdapter and turns taps on an item's delete
 * button or content area into onListClickListener calls by position. refresh redraws the list
 * after items change in place. Vertical and nested scrolling are both turned off for the list.
 */
package com.garvivex.cos.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garvivex.cos.api.entity.StoreOrderRepairInfoEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.adapter.RepairInfoListAdapter;
import com.garvivex.cos.store.databinding.WidgetStoreOrderFaultBinding;

import java.util.List;

public class StoreOrderDetailFault extends LinearLayout {

    /**
     * Optional; taps are ignored while it is null.
     */
    private onListClickListener listener;

    private WidgetStoreOrderFaultBinding binding;

    private RepairInfoListAdapter adapter;

    public StoreOrderDetailFault(Context context) {
        super(context);
        init(context);
    }

    public StoreOrderDetailFault(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoreOrderDetailFault(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(onListClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        binding = WidgetStoreOrderFaultBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private void setRepairInfo(List<StoreOrderRepairInfoEntity> list) {
        // Each call replaces the adapter, so the positions sent to the listener refer to the most
        // recently passed list.
        adapter = new RepairInfoListAdapter(R.layout.item_repair_info, list);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete) {
                    if (listener != null) {
                        listener.onDelete(position);
                    }
                } else if (view.getId() == R.id.layout_content) {
                    if (listener != null) {
                        listener.onPopup(position);
                    }
                }
            }
        });
        // With vertical and nested scrolling disabled, the list moves only with its parent's
        // scrolling and never on its own.
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setAdapter(adapter);
    }

    public static void setRepairInfoString(StoreOrderDetailFault info, List<StoreOrderRepairInfoEntity> list) {
        info.setRepairInfo(list);
    }

    /**
     * The boolean is ignored, so any call just redraws. adapter stays null until
     * setRepairInfoString runs, so that must come first.
     */
    public static void refresh(StoreOrderDetailFault info, boolean refresh) {
        info.adapter.notifyDataSetChanged();
    }

    public interface onListClickListener {

        void onDelete(int position);

        void onPopup(int position);

    }
}
