/*
 * Binds tool menu entries into a data-bound grid cell that shows a title and a Glide-loaded image.
 * Taps are routed by exact title match to ARouter destinations, several of which are the same
 * routes and type extras used by ToolDetailAdapter. Each bind installs a fresh click listener on
 * the cell root. A title with no match does nothing when tapped.
 */
package com.garvivex.cos.tool.adapter;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.ToolMenuEntity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ItemMenuGirdBinding;

import java.util.List;

public class ToolMenuGridAdapter extends BaseQuickAdapter<ToolMenuEntity, BaseDataBindingHolder<ItemMenuGirdBinding>> {

    public ToolMenuGridAdapter(int layoutId, List<ToolMenuEntity> toolMenuEntities) {
        super(layoutId, toolMenuEntities);

        // Registers root with the library's child-click mechanism. convert also sets its own
        // listener directly on the same view.
        addChildClickViewIds(R.id.root);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMenuGirdBinding> holder, ToolMenuEntity toolMenuEntity) {
        // A null entry returns early, so a recycled cell keeps showing whatever it was last bound
        // to.
        if (toolMenuEntity == null)
            return;
        ItemMenuGirdBinding binding = holder.getDataBinding();
        binding.menuTitle.setText(toolMenuEntity.getTitle());
        // into() on the same view replaces any earlier pending Glide load for this recycled cell.
        Glide.with(binding.menuImg.getContext()).load(toolMenuEntity.getImg()).into(binding.menuImg);
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is read at tap time, and a null title throws here.
                if (toolMenuEntity.getTitle().equals("车型查询")) {
                    ARouter.getInstance().build("/tool/main/carType").navigation();
                } else if (toolMenuEntity.getTitle().equals("三包鉴定")) {
                    ARouter.getInstance().build("/tool/main/threePackAppraise2").navigation();
                } else if (toolMenuEntity.getTitle().equals("质量反馈")) {
                    ARouter.getInstance().build("/tool/main/qualityFeedback").navigation();
                } else if (toolMenuEntity.getTitle().equals("故障模式")) {
                    ARouter.getInstance().build("/tool/main/errorMode").navigation();
                } else if (toolMenuEntity.getTitle().equals("智能车服务")) {
                    ARouter.getInstance().build("/tool/main/vehicleCheck").navigation();
                } else if (toolMenuEntity.getTitle().equals("服务站检核")) {
                    // Same storeCode gate as the detail adapter: a missing or empty value shows a
                    // toast instead of opening the check screen with type 0.
                    if (SPUtils.get(getContext(), "storeCode","").toString().equals("")) {
                       ToastUtil.showToast("请切换服务站账号进行登录检核");
                    } else {
                        ARouter.getInstance().build("/tool/main/serviceStationCheck").withInt("type",0).navigation();
                    }
                } else if (toolMenuEntity.getTitle().equals("学习认证")) {
                    ARouter.getInstance().build("/tool/main/serviceStationCheck").withInt("type",1).navigation();
                } else if (toolMenuEntity.getTitle().equals("建店检核")) {
                    ARouter.getInstance().build("/tool/main/serviceStationCheck").withInt("type",2).navigation();
                }
            }
        });
    }
}
