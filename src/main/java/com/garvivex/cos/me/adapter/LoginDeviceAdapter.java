/*
 * Binds login-device rows in two modes. In normal mode each non-current device shows a delete
 * button that reports to deleteClickListener. In batch mode non-current rows slide right to show a
 * checkbox that toggles them in a private selection list. setBatchMode and selectAll change the
 * mode or the selection and then call notifyDataSetChanged, so convert re-reads both for every
 * row. The current device never gets a checkbox or a delete button, and selectAll and
 * isAllSelected both leave it out.
 */
package com.garvivex.cos.me.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.LoginDeviceVO;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ItemLoginDeviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录设备管理 Adapter
 * <p>
 * 普通模式：非当前设备显示删除按钮
 * 批量模式：非当前设备内容右移留出 checkbox 空间
 */
public class LoginDeviceAdapter extends BaseQuickAdapter<LoginDeviceVO, BaseDataBindingHolder<ItemLoginDeviceBinding>> {

    public interface OnDeleteClickListener {
        void onDelete(LoginDeviceVO device);
    }

    /**
     * Both listeners are public fields that are checked for null only at click time, so the host
     * can set or replace them after construction.
     */
    public OnDeleteClickListener deleteClickListener;
    public Runnable onSelectionChangedListener;

    /** 是否批量模式 */
    private boolean mBatchMode = false;
    /** 批量模式下已选中的设备 */
    private final List<LoginDeviceVO> mSelected = new ArrayList<>();

    public LoginDeviceAdapter(@Nullable List<LoginDeviceVO> data) {
        super(R.layout.item_login_device, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLoginDeviceBinding> holder,
                           LoginDeviceVO item) {
        ItemLoginDeviceBinding binding = holder.getDataBinding();
        if (binding == null) return;

        binding.tvDeviceName.setText(item.deviceName);
        binding.tvDeviceModel.setText(item.deviceModel);

        // The address is appended after a Chinese comma only when it is non-null and non-empty;
        // otherwise the line ends with the time description.
        String loginText = "最后登录：" + item.lastLoginTimeDesc;
        if (item.lastLoginAddr != null && !item.lastLoginAddr.isEmpty()) {
            loginText += "，" + item.lastLoginAddr;
        }
        binding.tvLastLogin.setText(loginText);

        // A deviceType of 1 picks the PC icon, and every other value, including unknown ones,
        // falls back to the mobile icon.
        binding.ivDeviceIcon.setImageResource(
                item.deviceType == 1 ? R.mipmap.ic_device_pc : R.mipmap.ic_device_mobile);

        binding.tvCurrentDevice.setVisibility(item.isCurrent ? View.VISIBLE : View.GONE);

        // 批量模式下非当前设备 marginEnd=0，其余情况为 dp_8
        android.view.ViewGroup.MarginLayoutParams lp =
                (android.view.ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // The margin is set on every bind because recycled rows keep the layout params from the
        // item they last showed.
        lp.setMarginEnd(mBatchMode && !item.isCurrent
                ? 0
                : (int) binding.getRoot().getContext().getResources()
                .getDimension(R.dimen.dp_8));
        binding.getRoot().setLayoutParams(lp);

        if (mBatchMode) {
            // 当前设备不参与批量
            if (item.isCurrent) {
                // Translation and visibility are set in every branch, so a recycled row that was
                // shifted for a batch item returns to its resting position.
                binding.llContent.setTranslationX(0);
                binding.cbSelect.setVisibility(View.GONE);
                binding.btnDelete.setVisibility(View.GONE);
            } else {
                // 非当前设备：内容右移留出 checkbox 区域
                float cbTotalWidth = binding.getRoot().getContext().getResources().getDimension(R.dimen.dp_8)
                        + binding.getRoot().getContext().getResources().getDimension(R.dimen.dp_20)
                        + binding.getRoot().getContext().getResources().getDimension(R.dimen.dp_8);
                binding.llContent.setTranslationX(cbTotalWidth);
                binding.cbSelect.setVisibility(View.VISIBLE);
                binding.cbSelect.setChecked(mSelected.contains(item));
                // The click toggles membership and sets the checkbox state directly instead of
                // notifying the adapter, so only this row changes; the callback then lets the host
                // refresh counters or the select-all state.
                binding.cbSelect.setOnClickListener(v -> {
                    if (mSelected.contains(item)) {
                        mSelected.remove(item);
                        binding.cbSelect.setChecked(false);
                    } else {
                        mSelected.add(item);
                        binding.cbSelect.setChecked(true);
                    }
                    if (onSelectionChangedListener != null) {
                        onSelectionChangedListener.run();
                    }
                });
                // 批量模式下隐藏删除按钮
                binding.btnDelete.setVisibility(View.GONE);
            }
        } else {
            binding.llContent.setTranslationX(0);
            binding.cbSelect.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(item.isCurrent ? View.GONE : View.VISIBLE);
        }

        // The listener is attached in both modes, and the button's visibility decides whether it
        // can be tapped.
        binding.btnDelete.setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onDelete(item);
            }
        });
    }

    /**
     * 切换批量模式，true=进入批量选择，false=退出
     */
    public void setBatchMode(boolean batchMode) {
        this.mBatchMode = batchMode;
        // Leaving batch mode drops the selection. Entering it keeps any existing selection, such
        // as one left by an earlier selectAll.
        if (!batchMode) mSelected.clear();
        notifyDataSetChanged();
    }

    /** 获取已选中的设备列表 */
    public List<LoginDeviceVO> getSelected() {
        // The caller gets a copy, so editing the returned list does not change which rows are
        // checked.
        return new ArrayList<>(mSelected);
    }

    /** 全选/取消全选（不含当前设备） */
    public void selectAll(boolean select) {
        // selectAll(false) only clears. selectAll(true) rebuilds the selection from every
        // non-current item in the data.
        mSelected.clear();
        if (select) {
            if (getData() != null) {
                for (LoginDeviceVO d : getData()) {
                    if (!d.isCurrent) mSelected.add(d);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** 判断是否已全选（不含当前设备） */
    public boolean isAllSelected() {
        if (getData() == null) return false;
        int count = 0;
        for (LoginDeviceVO d : getData()) {
            if (!d.isCurrent) count++;
        }
        // The count > 0 guard makes an empty list, or one that holds only the current device,
        // report false rather than 0 == 0.
        return count > 0 && mSelected.size() == count;
    }
}
