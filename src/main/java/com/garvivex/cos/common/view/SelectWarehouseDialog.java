/*
 * Bottom popup that lists Warehousing entries as single-choice rows, marks the one whose id equals
 * partWh's id, and on a tap on a different row passes that entry to OnSubmitClick and closes.
 * onCreate binds the popup's inflated layout before calling initView, initClick and initAdapter,
 * since all three use radioBinding. The constructor stores the caller's list reference, and the
 * isSelected flags of its entries are changed in place. currentPartSelected holds the index of the
 * marked entry, or -1 when none is marked.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.adapter.WarehouseRadioItemAdapter;
import com.garvivex.cos.common.databinding.DialogWarehouseRadioBinding;
import com.garvivex.cos.common.util.JsonUtils;

import java.util.List;

public class SelectWarehouseDialog extends BottomPopupView {

    private List<Warehousing> partList;
    private Warehousing partWh;
    private int currentPartSelected = -1;
    private DialogWarehouseRadioBinding radioBinding;

    public SelectWarehouseDialog(@NonNull Context context, List<Warehousing> partList, Warehousing partWh) {
        super(context);
        this.partList = partList;
        this.partWh = partWh;
    }

    private OnSubmitClick onSubmitClick;

    public void setOnSubmitClick(OnSubmitClick onSubmitClick) {
        this.onSubmitClick = onSubmitClick;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        radioBinding = DataBindingUtil.bind(getPopupImplView());
        initView();
        initClick();
        initAdapter();
    }

    private void initView() {
        // The list is hidden when null or empty; for null, initAdapter also returns before setting
        // any adapter.
        radioBinding.partWhList.setVisibility(partList == null || partList.size() == 0 ? GONE : VISIBLE);
    }

    private void initAdapter() {
        if (partList == null) return;
        for (int i = 0; i < partList.size(); i++) {
            // Entries with a null id are skipped and keep whatever isSelected value they already
            // had.
            if (partList.get(i).getId() == null) continue;
            if (partWh != null) {
                // If several entries share the id, all are marked but the index ends at the last
                // one: ids A, B, A with partWh id A marks rows 0 and 2 and stores 2.
                if (partList.get(i).getId().equals(partWh.getId())) {
                    partList.get(i).setIsSelected(true);
                    currentPartSelected = i;
                } else {
                    partList.get(i).setIsSelected(false);
                }
            } else {
                partList.get(i).setIsSelected(false);
            }
        }
        Log.e("配件列表", JsonUtils.jsonString(partList));
        WarehouseRadioItemAdapter partAdapter = new WarehouseRadioItemAdapter(R.layout.dialog_warehouse_radio_item, partList);
        radioBinding.partWhList.setLayoutManager(new LinearLayoutManager(getContext()));
        partAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the row that is already selected changes nothing and leaves the popup
                // open.
                if (currentPartSelected != position) {
                    if (currentPartSelected != -1) {
                        partList.get(currentPartSelected).setIsSelected(false);
                    }
                    partList.get(position).setIsSelected(true);
                    currentPartSelected = position;
                    // 回调仓库信息
                    if (onSubmitClick != null) {
                        Warehousing wh = null;
                        if (partList != null && currentPartSelected != -1) {
                            wh = partList.get(currentPartSelected);
                        }
                        onSubmitClick.onSubmit(wh);
                        // Dismissal happens only when a callback is set; without one, the mark
                        // moves but the popup stays open.
                        dismiss();
                    }
                }
                // Rebinds every row so the old and new radio marks redraw together.
                partAdapter.notifyDataSetChanged();
            }
        });
        radioBinding.partWhList.setAdapter(partAdapter);
    }

    private void initClick() {
        // The delete view closes the popup without calling onSubmit.
        radioBinding.delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_warehouse_radio;
    }

    public interface OnSubmitClick {
        void onSubmit(Warehousing wh);
    }
}
