/*
 * Screen where a user agrees to or rejects each item of a back-inventory record and then submits
 * the result. The record id comes in from the intent and drives two view-model loads in initData.
 * The header result fills the text fields and the contact phone, and the item list is appended
 * into confirmList, which the adapter shares. Tapping an item flips its agree flag, and the advice
 * panel stays shown while any item is rejected. Submit builds a SubmitConfirmRecordReq from the
 * list and the advice text, and a true success event closes the screen.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.api.entity.request.SubmitConfirmRecordReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.OrderDetailConfirmAdapter;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryConfirmBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel;

import java.util.ArrayList;
import java.util.List;

public class BackInventoryConfirmActivity extends BaseMvvmActivity<ActivityBackInventoryConfirmBinding, BackInventoryConfirmViewModel> {

    private OrderDetailConfirmAdapter adapter;
    /**
     * Package-private so the injector class in this package can assign it directly. It must parse
     * as a long, because initData and submit call Long.parseLong on it, which throws
     * NumberFormatException otherwise.
     */
    String id;

    /**
     * This one list instance is shared with the adapter. Observers append to it and toggles change
     * its entries in place, so it must not be reassigned.
     */
    private List<BackInventoryConfirmDetailEntity> confirmList = new ArrayList<>();
    /**
     * Phone number from the latest header result. It is null until that result arrives, and the
     * phone icon does nothing while it is empty.
     */
    private String tel;

    @Override
    public int onBindLayout() {
        return R.layout.activity_back_inventory_confirm;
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
            // Concatenating with "" turns the code into a String, so setText takes it as text
            // whatever its type.
            mBinding.tvIdentifyCodeContent.setText("" + result.getConfirmCode());
            if (!TextUtils.isEmpty(result.getAppraiseBaseName())) {
                // Base code and name are joined with a hyphen, so code B01 with name North shows
                // "B01-North". With no name, a lone hyphen is shown.
                mBinding.tvIdentifyBaseContent.setText(result.getAppraiseBase() + "-" + result.getAppraiseBaseName());
            } else {
                mBinding.tvIdentifyBaseContent.setText("-");
            }
            mBinding.tvIdentifyPersonContent.setText(result.getCreateName() + "");
            mBinding.tvIdentifyCompleteTimeContent.setText(result.getCreateTime() + "");

            tel = result.getCreatePhone();
        });
        mViewModel.confirmDetailListEvent().observe(this, result -> {
            // Appends rather than replaces, then refreshes the whole list. The adapter must
            // already exist, and initView creates it.
            confirmList.addAll(result);
            adapter.notifyDataSetChanged();
        });

        mViewModel.submitSuccessEvent().observe(this, aBoolean -> {
            // Only a true value shows the success toast and closes the screen; false is ignored.
            if (aBoolean) {
                ToastUtil.showToast("提交成功");
                finishActivity();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter receives confirmList itself, so changes made here appear after
        // notifyDataSetChanged.
        adapter = new OrderDetailConfirmAdapter(confirmList, this);
        // arg is used as the position of the tapped item in confirmList.
        adapter.setChangeEvent(arg -> {
            confirmList.get(arg).setAgree(!confirmList.get(arg).isAgree());
            adapter.notifyDataSetChanged();

            // Show the advice input as soon as any item is rejected
            for (int i = 0; i < confirmList.size(); i++) {
                if (!confirmList.get(i).isAgree()) {
                    mBinding.clAdvice.setVisibility(View.VISIBLE);
                    break;
                }

                // Reached only when every item up to the last one agrees. With three agreed items,
                // i reaches 2 and the panel is hidden. An empty list leaves the visibility
                // unchanged.
                if (i == confirmList.size() - 1) {
                    mBinding.clAdvice.setVisibility(View.GONE);
                }
            }
        });
        mBinding.rcvOrderList.setAdapter(adapter);
        mBinding.rcvOrderList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvOrderList.setHasFixedSize(true);
        mBinding.rcvOrderList.setNestedScrollingEnabled(false);
        mBinding.rcvOrderList.setFocusableInTouchMode(false);

        mBinding.ivTel.setOnClickListener(v -> {
            // Tapping the phone icon before a number has arrived, or while it is empty, does
            // nothing.
            if (!TextUtils.isEmpty(tel)) {
                checkPhonePermissions(tel);
            }
        });

        mBinding.slSubmit.setOnClickListener(v -> {
            // An opinion is required only while the advice panel is visible, which the toggle
            // handler ties to at least one rejected item.
            if (TextUtils.isEmpty(mBinding.edtAdvice.getText().toString()) &&
                    mBinding.clAdvice.getVisibility() == View.VISIBLE) {
                ToastUtil.showToast("请填写您的意见");
                return;
            }

            SubmitConfirmRecordReq req = new SubmitConfirmRecordReq();
            // The submitted record id comes from the same injected id, so it must parse as a long
            // here too.
            req.setId(Long.parseLong(id));
            // The advice text is sent even when the panel is hidden.
            req.setConfirmMsg(mBinding.edtAdvice.getText().toString());

            List<SubmitConfirmRecordReq.EntriesBean> entries = new ArrayList<>();
            for (int i = 0; i < confirmList.size(); i++) {
                SubmitConfirmRecordReq.EntriesBean bean = new SubmitConfirmRecordReq.EntriesBean();
                // The entity id is sent as a string.
                bean.setId(confirmList.get(i).getId() + "");
                bean.setPartId(confirmList.get(i).getPartId());
                bean.setDisposal(confirmList.get(i).getDisposal());
                // State 1 means agreed and 2 means rejected. A rejected entry has its disposal
                // blanked, so an item with disposal X that is rejected is sent as state 2 with an
                // empty disposal.
                bean.setConfirmState(confirmList.get(i).isAgree() ? 1 : 2);
                if (bean.getConfirmState() == 2) {
                    bean.setDisposal("");
                }
                entries.add(bean);
            }
            req.setEntries(entries);

            // The outcome comes back through submitSuccessEvent, which the observer in
            // initViewObservable handles.
            mViewModel.submitConfirmRecord(req);
        });


        mBinding.edtAdvice.setOnTouchListener((v, event) -> {
            // While a finger is down on the advice box, the parent is told not to intercept
            // touches, so the box receives the moves instead of the surrounding view. Lifting the
            // finger releases that.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the EditText's own handling, so its normal
            // editing behaviour still runs.
            return false;
        });
    }

    private void checkPhonePermissions(String tel) {
        // checkPhone gets a null second argument and a callback that calls showTakePhoneDialog
        // with this number.
        PermissionCheckUtil.checkPhone(this, null, ()->{
            showTakePhoneDialog(tel);
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Header and item list are requested separately, and their results arrive through
        // confirmResultEvent and confirmDetailListEvent.
        mViewModel.getConfirmDetail(Long.parseLong(id));
        mViewModel.getConfirmDetailList(Long.parseLong(id));
    }
}
