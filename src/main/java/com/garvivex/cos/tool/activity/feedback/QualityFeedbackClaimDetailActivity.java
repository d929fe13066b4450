/*
 * Shows one quality-feedback claim, selected by the id extra, on one scrolling page whose two tabs
 * jump between sections. initData asks the view model for the detail, and detailEvent delivers the
 * entity. Its fields are copied into text views, with coded values mapped to fixed labels, and its
 * attachments are appended to the list the adapter displays. Tapping an attachment routes to
 * /tool/main/pdfDetail with that attachment's URL. The adapter is created in initView, and the
 * observer relies on it existing when a detail event arrives.
 */
package com.garvivex.cos.tool.activity.feedback;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.ClaimAttachmentAdapter;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackClaimDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackClaimDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class QualityFeedbackClaimDetailActivity extends BaseMvvmActivity<ActivityQualityFeedbackClaimDetailBinding, QualityFeedbackClaimDetailViewModel> {
    @Autowired(name = "type")
    String type;
    /**
     * Must hold a decimal number, because Long.valueOf throws NumberFormatException otherwise.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Shared with the adapter by reference. The observer appends to it and then notifies the
     * adapter, and click positions index into it.
     */
    private List<QualityFeedbackDetailEntity.AttachmentListBean> attachmentList = new ArrayList<>();
    private ClaimAttachmentAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_quality_feedback_claim_detail;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<QualityFeedbackClaimDetailViewModel> onBindViewModel() {
        return QualityFeedbackClaimDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.detailEvent().observe(this,
                entity -> {
                    mBinding.tvFrameNumberContent.setText(entity.getVinNo());
                    mBinding.tvMotorcycleTypeContent.setText(entity.getVinType());
                    mBinding.tvBaseContent.setText(entity.getProduceLocation());
                    mBinding.tvDateOfManufactureContent.setText(entity.getProduceDate());
                    // Concatenating with "" turns the quantity into a string for setText.
                    mBinding.tvCountContent.setText(entity.getQuantity()+"");
                    mBinding.tvDateOfBuyContent.setText(entity.getPurchaseDate());
                    mBinding.tvEventNameContent.setText(entity.getEventName());
                    mBinding.tvFeedbackTimeContent.setText(entity.getFeedbackDate());
                    // Accident type "0" maps to one label, and every other code, known or not,
                    // shows the fallback label.
                    if (entity.getAccidentType().equals("0")){
                        mBinding.tvMalfunctionTypeContent.setText("一般质量赔付");
                    }else {
                        mBinding.tvMalfunctionTypeContent.setText("其他");
                    }
                    mBinding.tvAmountOfDamagesContent.setText(entity.getLossesAmount()+"");
                    // Account type works the same way: "0" gives one label and any other value
                    // gives the second.
                    if (entity.getAccoutType().equals("0")){
                        mBinding.tvAccountTypeContent.setText("整车");
                    }else {
                        mBinding.tvAccountTypeContent.setText("售后");
                    }
                    // Analysis type has two recognised codes, "0" and "1", and any other string
                    // takes the default label.
                    switch (entity.getAnalysisType()){
                        case "0":
                            mBinding.tvParseTypeContent.setText("视频解析");
                            break;
                        case "1":
                            mBinding.tvParseTypeContent.setText("现场解析");
                            break;
                        default:
                            mBinding.tvParseTypeContent.setText("其他");
                            break;
                    }
                    mBinding.tvMalfunctionDescriptionContent.setText(entity.getAccidentDesc());
                    mBinding.tvCompensateReasonContent.setText(entity.getFinalCause());
                    mBinding.tvCompensateMoneyContent.setText(entity.getPaidAmount());
                    mBinding.tvCompensateDateContent.setText(entity.getPaidDate());
                    // Attachments are added to the existing list. A null or empty list leaves the
                    // adapter untouched.
                    if (entity.getAttachmentList()!=null && entity.getAttachmentList().size()>0){
                        attachmentList.addAll(entity.getAttachmentList());
                        adapter.notifyDataSetChanged();
                    }

                }
        );
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The listener is attached before the tabs are added, so the selection TabLayout makes
        // when the first tab is added also goes through switchTab.
        mBinding.tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getText().toString());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                switchTab(tab.getText().toString());
            }
        });
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("基本信息"));
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("赔付信息"));
        adapter = new ClaimAttachmentAdapter(attachmentList, this);
        // item is the clicked position, used as an index into attachmentList to get the URL.
        adapter.setItemClickListener(item -> {
            ARouter.getInstance().build("/tool/main/pdfDetail").withString("url", attachmentList.get(item).getAttachment()).navigation();
        });
        mBinding.rcvAppendix.setAdapter(adapter);
        mBinding.rcvAppendix.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getDetail(Long.valueOf(id));
    }

    /**
     * Any tab text other than the basic-info label scrolls to clReplyLog. The target is the
     * section's top offset within its parent, for example 0 for a section at the very top.
     */
    private void switchTab(String tabName){
        if ("基本信息".equals(tabName)){
            mBinding.svContent.smoothScrollTo(0,mBinding.clBasicInformation.getTop());
        }else{
            mBinding.svContent.smoothScrollTo(0,mBinding.clReplyLog.getTop());
        }
    }

}
