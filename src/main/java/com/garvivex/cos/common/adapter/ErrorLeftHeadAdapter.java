/*
 * Shows repair-part categories, each row holding a nested RecyclerView driven by its own
 * ErrorLeftContentAdapter, and tracks a single selected part across those rows. The constructor
 * builds one content adapter per category, index-aligned with the category list, and convert
 * attaches the matching one by the item's position. Tapping an unselected part clears the flag at
 * the remembered category and part indices, sets the new one and reports the part index through
 * DataChangeListener. The owner can replace a row's part list and resync both remembered indices
 * after changing the selection itself.
 */
package com.garvivex.cos.common.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.AdapterErrorCategoryItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ErrorLeftHeadAdapter extends BaseQuickAdapter<PartEntity, BaseDataBindingHolder<AdapterErrorCategoryItemBinding>> {

    private List<ErrorLeftContentAdapter> adapterList;
    private DataChangeListener dataChangeListener;

    /**
     * Category index and part index of the selected part; both start at 0, matching an owner that
     * preselects the first part of the first category.
     */
    private int lastCategoryPosition = 0;
    private int lastPartPosition = 0;

    public ErrorLeftHeadAdapter(int layoutResId, List<PartEntity> repairCategoryEntityList) {
        super(layoutResId, repairCategoryEntityList);
        addChildClickViewIds(R.id.linearLayout);
        adapterList = new ArrayList<>();
        for (int i = 0; i < repairCategoryEntityList.size(); ++i) {
            ErrorLeftContentAdapter errorLeftContentAdapter = new ErrorLeftContentAdapter(R.layout.adapter_error_name_item, repairCategoryEntityList.get(i).getRepairParts());
            adapterList.add(errorLeftContentAdapter);
        }
    }

    /**
     * The list last passed to setPartRepairEntityList. Clicks act on the clicked row's own list.
     */
    private List<PartRepairEntity> partRepairEntityList = new ArrayList<>();

    /**
     * Swaps the part list shown in that row's nested list; position must be a valid category
     * index.
     */
    public void setPartRepairEntityList(List<PartRepairEntity> partRepairEntityList, int position) {
        this.partRepairEntityList = partRepairEntityList;
        adapterList.get(position).setList(this.partRepairEntityList);
    }

    public void setLastPosition(int lastPosition) {
        this.lastCategoryPosition = lastPosition;
    }

    public void setLastPartPosition(int lastPartPosition) {
        this.lastPartPosition = lastPartPosition;
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterErrorCategoryItemBinding> viewHolder, PartEntity item) {
        AdapterErrorCategoryItemBinding dataBinding = viewHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            dataBinding.executePendingBindings();
        }

        ErrorLeftContentAdapter adapter = adapterList.get(getItemPosition(item));
        dataBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.rv.setAdapter(adapter);
        // The listener is reinstalled on each bind and captures item, so the category position is
        // looked up at tap time.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            List<PartRepairEntity> rowList = adapter.getData();
            if (!rowList.get(position).getSelected()) {
                // In the same category the previous part sits in this row's list; otherwise it is
                // cleared in the other category's data and that row's nested list is refreshed
                // before this category becomes the remembered one.
                if (getItemPosition(item) == lastCategoryPosition) {
                    rowList.get(lastPartPosition).setSelected(false);
                } else {
                    getData().get(lastCategoryPosition).getRepairParts().get(lastPartPosition).setSelected(false);
                    adapterList.get(lastCategoryPosition).notifyDataSetChanged();
                    lastCategoryPosition = getItemPosition(item);
                }
                rowList.get(position).setSelected(true);
                lastPartPosition = position;
                adapter.notifyDataSetChanged();
                // dataChangeListener must be set before any part is tapped; it receives the part
                // index within the tapped category, not a category index.
                dataChangeListener.dataChange(position);
            }
        });
    }


    public void setDataChangeListener(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public interface DataChangeListener {
        void dataChange(int position);
    }
}
