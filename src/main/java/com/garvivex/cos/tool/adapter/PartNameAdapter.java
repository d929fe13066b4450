/*
 * Shows a list of parts in which each row hosts its own nested list of repair reasons.
 * initAdapterList builds one PartReasonAdapter per part, in data order. convert then picks the
 * adapter at the item's position and attaches it to the row's RecyclerView, so the reason adapters
 * outlive row recycling.
 */
package com.garvivex.cos.tool.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterPartNameBinding;

import java.util.ArrayList;
import java.util.List;

public class PartNameAdapter extends BaseQuickAdapter<PartRepairEntity, BaseDataBindingHolder<AdapterPartNameBinding>> {

    /**
     * Parallel to the data list by index. It must be rebuilt with initAdapterList whenever parts
     * are added, removed or reordered, or convert will pick the wrong adapter or run past the end.
     */
    private List<PartReasonAdapter> adapterList = new ArrayList<>();

    public PartNameAdapter(int layoutResId, @Nullable List<PartRepairEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.linearLayout);

        initAdapterList(data);

    }

    public void initAdapterList(List<PartRepairEntity> dataList) {
        adapterList.clear();
        // 初始化适配器
        for (int i = 0; i < dataList.size(); i++) {
            PartReasonAdapter adapter = new PartReasonAdapter(R.layout.adapter_part_reason, dataList.get(i).getRepairReasons());
            adapterList.add(adapter);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterPartNameBinding> helper, PartRepairEntity item) {
        if (item == null)
            return;
        AdapterPartNameBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
        }

        // getItemPosition maps the item back to its index, so the third part uses
        // adapterList.get(2).
        PartReasonAdapter adapter = adapterList.get(getItemPosition(item));
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(adapter);
    }
}
