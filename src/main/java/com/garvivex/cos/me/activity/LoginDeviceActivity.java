/*
 * Lists the account's login devices and lets the user delete one device or a selected batch, with
 * SMS verification done once before the first deletion. initView fills the extras, sets up the
 * adapter and wires the select-all and batch-delete controls, and initViewObservable reacts to the
 * view model's LiveData. A delete request from the view model first checks smsVerified, then
 * whether a phone exists, then shows the SMS dialog. A passed code sets smsVerified and opens a
 * HintDialog, and only its positive button calls deleteDevice or deleteBatch. smsVerified and
 * mSmsVerifyDialog are shared by the single and batch paths.
 */
package com.garvivex.cos.me.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.LoginDeviceVO;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.dialog.HintDialog;
import com.garvivex.cos.common.dialog.SmsVerifyDialog;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.LoginDeviceAdapter;
import com.garvivex.cos.me.databinding.ActivityLoginDeviceBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.LoginDeviceViewModel;

import java.util.List;

public class LoginDeviceActivity extends BaseMvvmActivity<ActivityLoginDeviceBinding, LoginDeviceViewModel> {

    /**
     * 数据项
     */
    boolean hasPhone;
    /**
     * mobile, hasPhone and isSystemAccount are filled from the launch intent by ARouter.inject in
     * initView, so they hold their default values before that call.
     */
    String mobile;
    boolean isSystemAccount;
    private LoginDeviceAdapter mAdapter;
    /**
     * Kept so that a second verification request while the dialog is still attached reuses it
     * instead of stacking another dialog.
     */
    private SmsVerifyDialog mSmsVerifyDialog;
    /**
     * Turns true after the first code passes verifySmsCode, and from then on both single and batch
     * deletes go straight to the confirm dialog for as long as this activity object lives.
     */
    private boolean smsVerified = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_login_device;
    }

    @Override
    public Class<LoginDeviceViewModel> onBindViewModel() {
        return LoginDeviceViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs before the view model calls so the extras-backed fields are set from the intent
        // before anything else in this screen runs.
        ARouter.getInstance().inject(this);
        mViewModel.loadSecurityInfo();
        // Starts with no data; rows arrive when the deviceListLiveData observer calls setList.
        mAdapter = new LoginDeviceAdapter(null);
        mBinding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDevices.setAdapter(mAdapter);

        //单个删除
        mAdapter.deleteClickListener = item -> {
            mViewModel.onDeleteClick(item);
        };

        //勾选变化回调 → 更新全选框状态
        mAdapter.onSelectionChangedListener = () -> {
            mBinding.cbSelectAll.setChecked(mAdapter.isAllSelected());
        };

        //全选checkbox点击
        mBinding.cbSelectAll.setOnClickListener(v -> {
            // By the time the click fires, the checkbox has already toggled itself, so its new
            // state is read and pushed to every row.
            boolean checked = mBinding.cbSelectAll.isChecked();
            mAdapter.selectAll(checked);
        });

        //全选文字点击
        mBinding.tvSelectAll.setOnClickListener(v -> {
            // The label is not a checkbox, so the state is flipped by hand and applied to both the
            // box and the rows.
            boolean newState = !mBinding.cbSelectAll.isChecked();
            mBinding.cbSelectAll.setChecked(newState);
            mAdapter.selectAll(newState);
        });

        //批量删除
        mBinding.tvBatchDelete.setOnClickListener(v -> {
            // Checked here so an empty selection never reaches the view model; the observer below
            // checks again because it reads the selection anew.
            List<LoginDeviceVO> selected = mAdapter.getSelected();
            if (selected.isEmpty()) {
                ToastUtil.showToast("请先选择要删除的设备");
                return;
            }
            mViewModel.onBatchDeleteClick(selected);
        });
    }

    @Override
    public void initViewObservable() {
        //设备列表
        mViewModel.deviceListLiveData.observe(this, list -> {
            mAdapter.setList(list);
        });

        //批量模式切换
        mViewModel.batchModeEnabled.observe(this, enabled -> {
            mAdapter.setBatchMode(enabled);
            mBinding.llBatchBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
            mBinding.tvBatchToggle.setText(enabled ? "取消批量" : "批量");
            mBinding.tvBatchToggle.setTextColor(ContextCompat.getColor(this,
                    enabled ? R.color.color_fc7124 : R.color.textColorPrimary));
            // Leaving batch mode clears the select-all box so it does not show checked the next
            // time batch mode is entered.
            if (!enabled) {
                mBinding.cbSelectAll.setChecked(false);
            }
        });

        //单个删除确认弹窗
        mViewModel.showDeleteConfirmEvent.observe(this, item -> {
            // Ignores a null event value, so nothing is shown.
            if (item == null) return;
            if (smsVerified) {
                //已验证过，直接弹确认框
                showDeleteConfirm(item);
            } else {
                //还没验证，检查是否有手机号
                if (!mViewModel.hasPhone()) {
                    ToastUtil.showToast(mViewModel.getNoPhoneHint());
                    return;
                }
                //弹短信验证
                showSmsVerifyDialog(code -> {
                    smsVerified = true;
                    showDeleteConfirm(item);
                });
            }
        });

        //批量删除确认弹窗
        mViewModel.showBatchDeleteConfirmEvent.observe(this, v -> {
            // The selection is read when the event arrives, and this same list is captured for the
            // confirm dialog even if the rows change while the SMS dialog is open.
            List<LoginDeviceVO> selected = mAdapter.getSelected();
            if (selected.isEmpty()) return;
            if (smsVerified) {
                showBatchDeleteConfirm(selected);
            } else {
                //还没验证，检查是否有手机号
                if (!mViewModel.hasPhone()) {
                    ToastUtil.showToast(mViewModel.getNoPhoneHint());
                    return;
                }
                //弹短信验证
                showSmsVerifyDialog(code -> {
                    smsVerified = true;
                    showBatchDeleteConfirm(selected);
                });
            }
        });
    }

    @Override
    public void initData() {
        // Loads the security info, which the delete path needs for hasPhone, getMobile and the
        // hints, and then loads the device list.
        mViewModel.loadSecurityInfo();
        mViewModel.loadDevices();
    }

    /**
     * 短信验证弹窗（验证码输入 + 获取验证码按钮）
     */
    private void showSmsVerifyDialog(SmsVerifyDialog.OnConfirmListener onConfirm) {
        // Wraps the caller's listener so it runs only for a verified code; a failed code keeps the
        // dialog open and shows its error state.
        SmsVerifyDialog.OnConfirmListener wrappedConfirm = code -> {
            mViewModel.verifySmsCode(code, verified -> {
                if (verified) {
                    // The dialog is dismissed before the caller's step runs, so the confirm dialog
                    // does not open on top of it.
                    mSmsVerifyDialog.dismiss();
                    onConfirm.onConfirm(code);
                } else {
                    mSmsVerifyDialog.showError(true);
                }
            });
        };

        // If a dialog is already attached, only its listener is replaced, so a pending single
        // delete can be taken over by a later batch request and the reverse.
        if (mSmsVerifyDialog != null && mSmsVerifyDialog.isAdded()) {
            mSmsVerifyDialog.setConfirmListener(wrappedConfirm);
            return;
        }

        mSmsVerifyDialog = new SmsVerifyDialog(
                mViewModel.getMobile(),
                mViewModel.getPhoneFormatErrorHint(),
                () -> {
                    mViewModel.sendSmsCode();
                },
                wrappedConfirm
        );
        mSmsVerifyDialog.show(getSupportFragmentManager());
    }

    /**
     * 单个删除确认弹窗
     */
    private void showDeleteConfirm(LoginDeviceVO item) {
        HintDialog dialog = HintDialog.newInstance(
                "删除设备后该设备账号会被登出，请确认是否删除？",
                "提示", "取消", "确认");
        // The device is deleted only on the positive button; cancelling leaves smsVerified set, so
        // the next delete skips SMS.
        dialog.positiveListener = () -> {
            mViewModel.deleteDevice(item);
        };
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 批量删除确认弹窗
     */
    private void showBatchDeleteConfirm(List<LoginDeviceVO> selected) {
        HintDialog dialog = HintDialog.newInstance(
                "删除设备后该设备账号会被登出，请确认是否删除？",
                "提示", "取消", "确认");
        // selected is the list captured when the batch event arrived, not a fresh read of the
        // adapter.
        dialog.positiveListener = () -> {
            mViewModel.deleteBatch(selected);
        };
        dialog.show(getSupportFragmentManager());
    }
}
