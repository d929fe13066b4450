/*
 * Shows the loss items and total for the record given by id_2 and lets the user agree or disagree
 * with the loss before confirming. The yes/no radio group switches between an account choice and
 * an advice box. doSubmit validates whichever of the two is in play, builds a MajorPayPostReq and
 * sends it through the view model. A successful submit returns to MajorListActivity, clearing the
 * screens above it.
 */
package com.garvivex.cos.tool.activity.major;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.request.MajorPayPostReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.MajorLostPayAdapter;
import com.garvivex.cos.tool.databinding.ActivityMajorLostPayBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorLostPayViewModel;

import java.util.ArrayList;
import java.util.List;

public class MajorLostPayActivity extends BaseMvvmActivity<ActivityMajorLostPayBinding, MajorLostPayViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.activity_major_lost_pay;
    }

    @Override
    public Class<MajorLostPayViewModel> onBindViewModel() {
        return MajorLostPayViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter holds the same lostList instance that detailEvent refills, so
        // notifyDataSetChanged is enough to show the new items.
        adapter = new MajorLostPayAdapter(lostList, this);
        mBinding.rcvLostPay.setAdapter(adapter);
        mBinding.rcvLostPay.setLayoutManager(new LinearLayoutManager(this));
        mBinding.slCreate.setOnClickListener(v -> {
            doSubmit();
        });
        mBinding.rbResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any checked button other than rb_yes counts as disagree.
                switchResult(i == R.id.rb_yes);
            }
        });
    }

    private MajorLostPayAdapter adapter;
    private List<MajorDetailEntity.LossListBean> lostList = new ArrayList<>();

    String id_2;

    @Override
    public void initData() {
        super.initData();
        mViewModel.getDetail(id_2);
        // Shows the account fields and hides the advice box before the user picks; doSubmit still
        // checks the radio group itself.
        switchResult(true);
    }

    @Override
    public void initViewObservable() {
        mViewModel.detailEvent().observe(this, detail -> {
            lostList.clear();
            lostList.addAll(detail.getLossList());
            adapter.notifyDataSetChanged();
            // A null loss amount shows only the currency sign.
            mBinding.tvTotalMoneyContent.setText("￥" + (detail.getLossAmount() != null ? detail.getLossAmount() : ""));
        });

        mViewModel.submitSuccessEvent().observe(this, success -> {
            ToastUtil.showToast("提交成功");
            Intent intent = new Intent(this, MajorListActivity.class);
            // CLEAR_TOP brings an existing list screen forward and removes the screens above it,
            // and finish closes this one as well.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }

    private void doSubmit() {
        MajorPayPostReq postReq = new MajorPayPostReq();
        postReq.setId(id_2);
        //--1校验是否同意--
        if (mBinding.rbResult.getCheckedRadioButtonId() < 0) {
            ToastUtil.showToast("请选择是否同意");
            return;
        }
        // The result code is 0 for agree and 1 for disagree.
        postReq.setConfirmLossResult(mBinding.rbYes.isChecked() ? "0" : "1");

        //--2校验账户/意见--
        if (mBinding.rbYes.isChecked()) {//同意的情况,要判断账户
            if (mBinding.rbAccount.getCheckedRadioButtonId() < 0) {
                ToastUtil.showToast("请选择打款账户" );
                return;
            }
            // The account code is 0 when rbYes2 is checked and 1 otherwise; an account is only
            // sent on agree, while advice is only sent on disagree.
            postReq.setPaymentAccount(mBinding.rbYes2.isChecked() ? "0" : "1");
        } else {//不同意的情况，要判断意见栏
            if (TextUtils.isEmpty(mBinding.edtReason.getText().toString()) ) {
                ToastUtil.showToast("请输入意见" );
                return;
            }
            postReq.setAdvice(mBinding.edtReason.getText().toString());
        }
        // The updater is the stored dealer name of the current account, or empty when none is
        // stored.
        postReq.setUpdater(SPUtils.get(this, "empBuName", "").toString());
        mViewModel.confirmLoss(postReq);
    }

    //选择同意/不同意
    private void switchResult(boolean checked) {
        if (checked) {
            //不需要填意见
            mBinding.tvRequired3.setVisibility(View.GONE);
            mBinding.tvAdvice.setVisibility(View.GONE);
            mBinding.edtReason.setVisibility(View.GONE);
            //要填账户
            mBinding.tvRequired2.setVisibility(View.VISIBLE);
            mBinding.tvAccount.setVisibility(View.VISIBLE);
            mBinding.rbAccount.setVisibility(View.VISIBLE);
        } else {
            //不需要填账户
            mBinding.tvRequired2.setVisibility(View.GONE);
            mBinding.tvAccount.setVisibility(View.GONE);
            mBinding.rbAccount.setVisibility(View.GONE);
            //要填意见
            mBinding.tvRequired3.setVisibility(View.VISIBLE);
            mBinding.tvAdvice.setVisibility(View.VISIBLE);
            mBinding.edtReason.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
