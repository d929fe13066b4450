/*
 * Read-only view of a back-inventory confirmation record, using the same
 * BackInventoryConfirmViewModel as the editable screen. The injected id starts two loads in
 * initData. The header result fills the status, creator, confirmer and advice fields and stores
 * the creator's phone. The item list is appended into confirmList, which the adapter displays, and
 * the phone icon opens a call dialog after a permission check once a number is known.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.OrderDetailConfirmReadAdapter;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryConfirmReadBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel;

import java.util.ArrayList;
import java.util.List;

public class BackInventoryConfirmReadActivity extends BaseMvvmActivity<ActivityBackInventoryConfirmReadBinding, BackInventoryConfirmViewModel> {

    private OrderDetailConfirmReadAdapter adapter;
    /**
     * Package-private so the injector in this package can set it. Long.parseLong in initData
     * throws NumberFormatException unless it holds a long.
     */
    String id;

    /**
     * The same instance is handed to the adapter, so appending here and then calling
     * notifyDataSetChanged updates the list.
     */
    private List<BackInventoryConfirmDetailEntity> confirmList = new ArrayList<>();
    private String tel;

    @Override
    public int onBindLayout() {
        return R.layout.activity_back_inventory_confirm_read;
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
    public Class<BackInventoryConfirmViewModel> onBindViewModel() {
        return BackInventoryConfirmViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.confirmResultEvent().observe(this, result -> {
            mBinding.tvIdentifyCodeContent.setText("" + result.getConfirmCode());
            // Only state 0 shows as pending; any other value, such as 1 or 2, shows as confirmed.
            if (result.getConfirmState() == 0) {
                mBinding.tvStatusContent.setText("待确认");
            } else {
                mBinding.tvStatusContent.setText("已确认");
            }
            mBinding.tvIdentifyPersonContent.setText(result.getCreateName() + "");
            mBinding.tvIdentifyCompleteTimeContent.setText(result.getCreateTime() + "");
            // Nulls are mapped to empty text explicitly, because "" + null would show the word
            // null, as it can for the creator fields above.
            mBinding.tvConfirmPersonContent.setText(result.getConfirmByName() == null ? "" : "" + result.getConfirmByName());
            mBinding.tvConfirmTimeContent.setText(result.getConfirmTime() == null ? "" : "" + result.getConfirmTime());
            // An empty or null message hides both the label and the content. When a message
            // exists, it is set without changing visibility.
            if (TextUtils.isEmpty(result.getConfirmMsg())) {
                mBinding.tvAdviceContent.setVisibility(View.GONE);
                mBinding.tvAdvice.setVisibility(View.GONE);
            } else {
                mBinding.tvAdviceContent.setText("" + result.getConfirmMsg());
            }

            tel = result.getCreatePhone();
        });
        mViewModel.confirmDetailListEvent().observe(this, result -> {
            // Appends to the shared list, relying on initView having created the adapter before
            // this fires.
            confirmList.addAll(result);
            adapter.notifyDataSetChanged();
        });

        mViewModel.submitSuccessEvent().observe(this, aBoolean -> {
            // Only a true value shows the toast and closes the screen.
            if (aBoolean) {
                ToastUtil.showToast("提交成功");
                finishActivity();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        adapter = new OrderDetailConfirmReadAdapter(confirmList, this);
        mBinding.rcvOrderList.setAdapter(adapter);
        mBinding.rcvOrderList.setLayoutManager(new LinearLayoutManager(this));

        mBinding.ivTel.setOnClickListener(v -> {
            // Does nothing until a non-empty number has arrived from the header result.
            if (!TextUtils.isEmpty(tel)) {
                checkPhonePermissions(tel);
            }
        });
    }

    private void checkPhonePermissions(String tel) {
        // checkPhone gets a null second argument and a callback that opens the call dialog for
        // this number.
        PermissionCheckUtil.checkPhone(this, null, ()->{
            showTakePhoneDialog(tel);
        });
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getConfirmDetail(Long.parseLong(id));
        mViewModel.getConfirmDetailList(Long.parseLong(id));
    }
}
