/*
 * Binds major-accident claim entries through BaseQuickAdapter and data binding, and turns each
 * entry's numeric status into a status label, a label colour and a button layout. Clicks on the
 * two action buttons reach the adapter's child-click listener because their ids are registered in
 * the constructor. The caller decides what each button does, based on the item's status.
 */
package com.garvivex.cos.tool.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ItemMajorAccidentListBinding;

import java.util.List;

public class MajorAccidentListAdapter
        extends BaseQuickAdapter<MajorAccidentListEntity, BaseDataBindingHolder<ItemMajorAccidentListBinding>> {

    public MajorAccidentListAdapter(int layoutResId, @Nullable List<MajorAccidentListEntity> data) {
        super(layoutResId, data);
        // Registering these ids is what makes taps on the sub and main buttons reach the
        // child-click listener set on this adapter.
        addChildClickViewIds(R.id.btn_sub, R.id.btn_main);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMajorAccidentListBinding> holder, MajorAccidentListEntity entity) {
        if (entity == null) {
            return;
        }
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().setEntity(entity);
            // Executing pending bindings now pushes the new entity into the views right away,
            // rather than on the next frame. The manual settings below then apply on top of the
            // current data.
            holder.getDataBinding().executePendingBindings();
        }
        // The node progress bar appears for every status except 0 (draft being edited).
        holder.getDataBinding().nodeProgressBar.setVisibility(entity.getStatus() == 0 ? View.GONE : View.VISIBLE);
        // Each case sets all of status text, text colour, both button visibilities and the
        // divider. This is needed because a recycled row keeps the previous entry's settings. The
        // divider is shown only when both buttons are visible: status 2 shows both with the
        // divider, while status 1 shows only the sub button. A status outside 0 to 6 falls to
        // default and changes none of these views.
        switch (entity.getStatus()) {
            case 0:
                holder.getDataBinding().presentingStatus.setText("正在编辑"); //处理状态
                holder.getDataBinding().presentingStatus.setTextColor(getContext().getResources().getColor(R.color.textColorPrimary));
                // Draft state: only the main button is shown, used to continue editing.
                holder.getDataBinding().btnSub.setVisibility(View.GONE); //查看详情
                holder.getDataBinding().btnMain.setVisibility(View.VISIBLE); //继续编辑
                holder.getDataBinding().divider.setVisibility(View.GONE);
                holder.getDataBinding().btnMainTxt.setText("继续编辑");
                break;
            case 1:
                holder.getDataBinding().presentingStatus.setText("待审核");
                holder.getDataBinding().presentingStatus.setTextColor(getContext().getResources().getColor(R.color.orange_gradient_end));
                holder.getDataBinding().btnSub.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnMain.setVisibility(View.GONE);
                holder.getDataBinding().divider.setVisibility(View.GONE);
                holder.getDataBinding().btnSubText.setText("查看详情");
                break;
            case 2:
                // Approved: the sub button opens the details and the main button uploads the
                // supporting documents, so both are visible and the divider separates them.
                holder.getDataBinding().presentingStatus.setText("审核通过，尽快回传相关理赔凭证");
                holder.getDataBinding().presentingStatus.setTextColor(getContext().getResources().getColor(R.color.orange_gradient_end));
                holder.getDataBinding().btnSub.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnMain.setVisibility(View.VISIBLE);
                holder.getDataBinding().divider.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnSubText.setText("查看详情");
                holder.getDataBinding().btnMainTxt.setText("回传相关凭证");
                break;
            case 3:
                holder.getDataBinding().presentingStatus.setText("审核不通过，请查看详情");
                holder.getDataBinding().presentingStatus.setTextColor(getContext().getResources().getColor(R.color.examine_red));
                holder.getDataBinding().btnSub.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnMain.setVisibility(View.VISIBLE);
                holder.getDataBinding().divider.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnSubText.setText("查看详情");
                holder.getDataBinding().btnMainTxt.setText("重新编辑");
                break;
            // Documents awaiting review: only the details button remains, like status 1.
            case 4:
                holder.getDataBinding().presentingStatus.setText("凭证待审核");
                holder.getDataBinding().presentingStatus.setTextColor(getContext().getResources().getColor(R.color.orange_gradient_end));
                holder.getDataBinding().btnSub.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnMain.setVisibility(View.GONE);
                holder.getDataBinding().divider.setVisibility(View.GONE);
                holder.getDataBinding().btnSubText.setText("查看详情");
                break;
            case 5:
                holder.getDataBinding().presentingStatus.setText("凭证审核不通过，请查看详情");
                holder.getDataBinding().presentingStatus.setTextColor(getContext().getResources().getColor(R.color.examine_red));
                holder.getDataBinding().btnSub.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnMain.setVisibility(View.VISIBLE);
                holder.getDataBinding().divider.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnSubText.setText("查看详情");
                holder.getDataBinding().btnMainTxt.setText("重新编辑");
                break;
            // Finished claims show only the details button, with the label in the green review
            // colour.
            case 6:
                holder.getDataBinding().presentingStatus.setText("已完成");
                holder.getDataBinding().presentingStatus.setTextColor(getContext().getResources().getColor(R.color.examine_green));
                holder.getDataBinding().btnSub.setVisibility(View.VISIBLE);
                holder.getDataBinding().btnMain.setVisibility(View.GONE);
                holder.getDataBinding().divider.setVisibility(View.GONE);
                holder.getDataBinding().btnSubText.setText("查看详情");
                break;
            default:
                break;
        }
    }
}
