/*
 * Shows one battery quality feedback record, chosen by the injected id and status type, and lets
 * the user rate the reply. initView builds two tabs that scroll the page to the basic-info or
 * reply-log section, binds the photo and reply-log lists, and hides sections according to type.
 * initData requests the detail and wires the resolved/unresolved toggles and submit. The detail
 * observer fills the form, the photos and a reply log built from the answer, the evaluation and
 * the communication history. From that history it decides whether submit goes through
 * submitEvaluate or through submitComm against the last history entry.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.garvivex.cos.api.entity.BatteryDetailEntity;
import com.garvivex.cos.api.entity.ReplyLogEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PicAdapter;
import com.garvivex.cos.tool.adapter.ReplyLogAdapter;
import com.garvivex.cos.tool.databinding.ActivityBatteryQualityDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class BatteryQualityDetailActivity extends BaseMvvmActivity<ActivityBatteryQualityDetailBinding, BatteryQualityDetailViewModel> {

    String type;//0：待回复 1：已完成 2：已作废 3：作废中

    String id;

    /**
     * Backing list handed to PicAdapter in initView; the detail observer refills it in place so
     * the adapter keeps the same reference.
     */
    private List<String> picList = new ArrayList<>();
    /**
     * Backing list for ReplyLogAdapter, filled in this order: the reply, then the evaluation if
     * present, then each history item's communication and reply entries.
     */
    private List<ReplyLogEntity> replyList = new ArrayList<>();
    /**
     * Id of the last communication-history entry, used by submitComm; it stays null when type is
     * "0" or the history is empty.
     */
    private Long replyId;
    /**
     * Built up across clicks: the toggles set hasBeenDone, and submit fills in the remaining
     * fields before sending.
     */
    private EvaluateSubmitReq req = new EvaluateSubmitReq();


    private PicAdapter picAdapter;
    private ReplyLogAdapter replyAdapter;

    /**
     * True when the loaded record has no communication history; it selects submitEvaluate and
     * makes submit send the rbYes answer as hasBeenConnected.
     */
    private boolean isFirst;


    @Override
    public int onBindLayout() {
        return R.layout.activity_battery_quality_detail;
    }

    @Override
    public Class<BatteryQualityDetailViewModel> onBindViewModel() {
        return BatteryQualityDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.detailEvent().observe(this, detailEntity -> {
            mBinding.tvDateOfOccurrenceContent.setText(detailEntity.getHappenDate() + "");
            mBinding.edtBusinessPhoneContent.setText(detailEntity.getMerchantPhone() + "");
            mBinding.edtFrameNumberContent.setText(detailEntity.getVinNo() + "");
            mBinding.tvMotorcycleTypeNoneContent.setText(detailEntity.getVinType() + "");
            // A batteryType of "0" shows 锂电; any other value shows 铅酸.
            mBinding.tvBatteryTypeContent.setText(detailEntity.getBatteryType().equals("0") ? "锂电" : "铅酸");
            mBinding.tvBatteryBrandContent.setText(detailEntity.getBatteryBrand() + "");
            mBinding.edtReason.setText(detailEntity.getObstructionReason() + "");
            mBinding.tvTvBatteryFailureModeContent.setText(detailEntity.getFailureMode());
            // The VIN and vehicle-type rows are hidden when vinNo is null or empty.
            showCarVinAndType(detailEntity.getVinNo() == null ? false : !detailEntity.getVinNo().isEmpty());

            //网点信息
            if (detailEntity.getBatteryBranchUnknownFlg().equals("0")) {
                mBinding.tvRequired11.setVisibility(View.INVISIBLE);
                mBinding.tvRequired12.setVisibility(View.INVISIBLE);
                mBinding.tvRequired13.setVisibility(View.INVISIBLE);
            }
            mBinding.clNetInfo.setVisibility(View.VISIBLE);
            mBinding.edtContacts.setText(TextUtils.isEmpty(detailEntity.getBatteryBranchLinkman()) ? "-" : detailEntity.getBatteryBranchLinkman());
            mBinding.edtTelephone.setText(TextUtils.isEmpty(detailEntity.getBatteryBranchPhone()) ? "-" : detailEntity.getBatteryBranchPhone());
            mBinding.edtAddress.setText(!TextUtils.isEmpty(detailEntity.getBatteryBranchAddress()) ? detailEntity.getBatteryBranchAddress() : "-");

            //照片
            if (detailEntity.getAttachmentList() != null) {
                picList.clear();
                for (int i = 0; i < detailEntity.getAttachmentList().size(); i++) {
                    picList.add(detailEntity.getAttachmentList().get(i).getAttachment());
                    picAdapter.notifyDataSetChanged();
                }
            }
            //回复日志
            if (!type.equals("0")) {
                ReplyLogEntity entity = new ReplyLogEntity();
                entity.setTitle("回复记录");
                entity.setTime(detailEntity.getAnswerTime() + "");
                entity.setReplyContent(detailEntity.getAnswerAdvice() + "");
                replyList.add(entity);
                if (detailEntity.getAppraiseContent() != null) {
                    ReplyLogEntity entity1 = new ReplyLogEntity();
                    entity1.setTitle("评价记录");
                    entity1.setTime(detailEntity.getAppraiseTime() + "");
                    entity1.setReplyContent(detailEntity.getAppraiseContent() + "");
                    // hasBeenDone "0" marks the evaluation resolved, the same coding the resolved
                    // toggle writes into req.
                    entity1.setResolve(detailEntity.getHasBeenDone().equals("0"));
                    entity1.setType(1);
                    replyList.add(entity1);
                }
                // No history means this is the first evaluation. The clIsFirst block is hidden,
                // isFirst is set, and the early return leaves replyId unset.
                if (detailEntity.getCommunicateHistoryList() == null || detailEntity.getCommunicateHistoryList().size() == 0) {
                    mBinding.clIsFirst.setVisibility(View.GONE);
                    isFirst = true;
                    replyAdapter.notifyDataSetChanged();
                    return;
                } else {
                    mBinding.clIsFirst.setVisibility(View.VISIBLE);
                }
                // Entries are numbered by history position from 1. For example, index 0 with both
                // fields present yields 沟通记录1 then 沟通回复1. A missing field skips its entry but does
                // not shift the numbering.
                for (int i = 0; i < detailEntity.getCommunicateHistoryList().size(); i++) {
                    BatteryDetailEntity.CommunicateHistoryListBean bean = detailEntity.getCommunicateHistoryList().get(i);
                    if (bean.getCommDetail() != null) {
                        ReplyLogEntity entity1 = new ReplyLogEntity();
                        entity1.setTitle("沟通记录" + (i + 1));
                        entity1.setType(0);
                        entity1.setReplyContent(bean.getCommDetail());
                        entity1.setTime(bean.getCommTime());
                        replyList.add(entity1);
                    }
                    if (bean.getAppraiseContent() != null) {
                        ReplyLogEntity entity1 = new ReplyLogEntity();
                        entity1.setTitle("沟通回复" + (i + 1));
                        entity1.setType(1);
                        entity1.setResolve(bean.getHasBeenDone().equals("0"));
                        entity1.setReplyContent(bean.getAppraiseContent());
                        entity1.setTime(bean.getAppraiseTime());
                        replyList.add(entity1);
                    }
                }
                // The last history element becomes the target of the next submitComm; with three
                // entries, that is the id at index 2.
                replyId = detailEntity.getCommunicateHistoryList().get(detailEntity.getCommunicateHistoryList().size() - 1).getId();
            }
            replyAdapter.notifyDataSetChanged();
        });
        mViewModel.submitSuccessEvent().observe(this, o -> {
            ToastUtil.showToast("评价成功");
            finish();
        });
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
        // Reselecting also scrolls, so tapping the current tab again returns to its section.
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
        // Adding the first tab to the empty layout selects it, so the listener registered above
        // fires for 基本情况 right away.
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("基本情况"));
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("回复内容"));


        picAdapter = new PicAdapter(picList, this);
        mBinding.rcvAddPic.setAdapter(picAdapter);
        // Photos are laid out three per row.
        mBinding.rcvAddPic.setLayoutManager(new GridLayoutManager(this, 3));

        replyAdapter = new ReplyLogAdapter(replyList, this);
        mBinding.rcvReplyLog.setAdapter(replyAdapter);
        mBinding.rcvReplyLog.setLayoutManager(new LinearLayoutManager(this));

        // Relies on type having been injected already, since it switches on it.
        initCommunicate();

        // Receives the scroll view, the reply-log section, type and the replyList instance, which
        // is still empty here and is filled later by the detail observer.
        QualityFeedbackDetailActivity.jumpToReplyLogOnce(mBinding.svContent, mBinding.clReplyLog, type, replyList);
    }

    @Override
    public void initData() {
        super.initData();
        // id must hold a number here, because Long.valueOf throws otherwise.
        mViewModel.getDetail(Long.valueOf(id));

        // The toggles exclude each other: resolved writes "0" and unresolved writes "1".
        mBinding.ivResolved.setOnClickListener(v -> {
            mBinding.ivResolved.setSelected(true);
            mBinding.ivUnresolved.setSelected(false);
            req.setHasBeenDone("0");
        });
        mBinding.ivUnresolved.setOnClickListener(v -> {
            mBinding.ivResolved.setSelected(false);
            mBinding.ivUnresolved.setSelected(true);
            req.setHasBeenDone("1");
        });
        mBinding.slSubmit.setOnClickListener(v -> {
            // The updater name and user id are read through SPUtils under "firstName" and "uid",
            // defaulting to empty strings.
            req.setUpdater((String) SPUtils.get(this, "firstName", ""));
            req.setModifyUserId((String) SPUtils.get(this, "uid", ""));
            req.setAppraiseContent(mBinding.edtIdea.getText().toString() + "");
            if (isFirst) {
                // rbYes checked sends "0" and anything else sends "1"; this is set only for a
                // first evaluation.
                req.setHasBeenConnected(mBinding.rbYes.isChecked() ? "0" : "1");
            }
            req.setId(Long.valueOf(id));
            // Blocks submit until one of the toggles has set hasBeenDone.
            if (req.getHasBeenDone() == null || TextUtils.isEmpty(req.getHasBeenDone())) {
                ToastUtil.showToast("请选择解决结果（解决/未解决）");
                return;
            }
            // isFirst comes from the last detail load: without history the request goes to
            // submitEvaluate, otherwise submitComm replies to replyId.
            if (isFirst) {
                mViewModel.submitEvaluate(req);
            } else {
                mViewModel.submitComm(req, replyId);
            }

        });
    }

    /**
     * 不同类型，界面的差别
     */
    private void initCommunicate() {
        // Type "1", or any value outside "0"–"3", matches no hiding case and leaves every section
        // visible.
        switch (type) {
            case "0": //待回复
                //不用显示：回复记录，
                mBinding.clReplyLog.setVisibility(View.GONE);
                //评价内容：是否回复和解决结果
                mBinding.llCommit.setVisibility(View.GONE);
                break;
            case "1": //已完成

                break;
            case "2": //已作废
            case "3": //作废中
                //评价信息
                mBinding.clResolved.setVisibility(View.GONE);
                //评价意见
                mBinding.llCommit.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 是否显示车辆VIN
     */
    private void showCarVinAndType(boolean show) {
        //摩托车VIN
        mBinding.tvRequired3.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.tvFrameNumber.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.edtFrameNumberContent.setVisibility(show ? View.VISIBLE : View.GONE);
        //车辆类型
        mBinding.tvMotorcycleTypeNone.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.tvMotorcycleTypeNoneContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Any title other than 基本情况 scrolls to the reply log; the target is that section's current top
     * inside the scroll content.
     */
    private void switchTab(String title) {
        if ("基本情况".equals(title)) {
            mBinding.svContent.smoothScrollTo(0, mBinding.clBasicInformation.getTop());
        } else {
            mBinding.svContent.smoothScrollTo(0, mBinding.clReplyLog.getTop());
        }
    }

}
