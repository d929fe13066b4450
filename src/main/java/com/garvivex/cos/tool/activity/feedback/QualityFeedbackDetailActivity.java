/*
 * Shows one quality feedback record as a scrolling page, with two tabs that scroll to its basic
 * information or its reply log, and lets the user submit an evaluation of the reply. Two launch
 * extras drive everything: id selects the record to load, and type decides whether the reply log,
 * resolved controls and commit area appear. initView builds the tabs, adapters and click handlers,
 * and initData asks the view model for the detail. The detail observer then fills the text views,
 * the picture grid and the reply list. It also sets isFirst and replyId, which the submit button
 * later reads to choose between a first evaluation and a follow-up on the latest communication.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.tabs.TabLayout;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.api.entity.ReplyLogEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PicAdapter;
import com.garvivex.cos.tool.adapter.ReplyLogAdapter;
import com.garvivex.cos.tool.databinding.ActivityQualityFeedbackDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class QualityFeedbackDetailActivity extends BaseMvvmActivity<ActivityQualityFeedbackDetailBinding, QualityFeedbackDetailViewModel> {

    /**
     * Treated as non-null, because equals and the switch in initView use it directly. "0" hides
     * the commit area and skips the reply list. "1" shows the commit area and enables the one-time
     * jump to the reply log. "2" and "3" hide both the resolved controls and the commit area.
     */
    @Autowired(name = "type")
    String type;
    /**
     * Parsed with Long.valueOf both when loading and when submitting, so it must hold a decimal
     * long; any other text throws NumberFormatException.
     */
    @Autowired(name = "id")
    String id;

    private PicAdapter picAdapter;
    /**
     * Created only when type is not "0", and the detail observer touches it only under that same
     * condition.
     */
    private ReplyLogAdapter replyAdapter;
    /**
     * Id of the last communication history entry, passed to submitComm; it stays null while the
     * record has no history.
     */
    private Long replyId;
    /**
     * Backing lists shared with the adapters and changed in place, so a notify call is enough for
     * the adapters to show new items; replyList is also the list jumpToReplyLogOnce watches.
     */
    private List<String> picList = new ArrayList<>();
    private List<ReplyLogEntity> replyList = new ArrayList<>();
    /**
     * One request object reused across taps, so a resolved or unresolved choice stays in it until
     * submit.
     */
    private EvaluateSubmitReq req = new EvaluateSubmitReq();

    /**
     * Becomes true only after a record with no communication history loads; it then routes submit
     * to submitEvaluate and adds the connected answer to the request.
     */
    private boolean isFirst = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_quality_feedback_detail;
    }

    @Override
    public Class<QualityFeedbackDetailViewModel> onBindViewModel() {
        return QualityFeedbackDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.detailEvent().observe(this, entity -> {
            if (entity == null) {
                return;
            }

            mBinding.tvDateOfOccurrenceContent.setText(entity.getHappenDate() + "");
            mBinding.tvBusinessPhoneContent.setText(entity.getMerchantPhone() + "");
            mBinding.tvFrameNumberContent.setText(entity.getVinNo());
            mBinding.tvMotorcycleTypeContent.setText(entity.getVinType());
            mBinding.tvBaseContent.setText(entity.getProduceLocation());
            mBinding.tvDateOfManufactureContent.setText(entity.getProduceDate());
            mBinding.tvDateOfBuyContent.setText(entity.getPurchaseDate());
            mBinding.tvAccessoryNameContent.setText(entity.getPartName());
            mBinding.tvProblemTypeContent.setText(entity.getFailureMode());
            mBinding.tvProblemCountContent.setText(entity.getQuantity() + "");
            mBinding.tvSpecificAppearanceContent.setText(entity.getFailureDesc());
            if (entity.getAttachmentList() != null) {
                // Clearing first means a repeated detail event replaces the pictures instead of
                // appending to them.
                picList.clear();
                for (int i = 0; i < entity.getAttachmentList().size(); i++) {
                    picList.add(entity.getAttachmentList().get(i).getAttachment());
                    picAdapter.notifyDataSetChanged();
                }
            }
            // Reply log order: the reply record always comes first, then the evaluation record if
            // appraise content exists, then a record and/or reply for each history entry, numbered
            // from 1. For example, history [A with detail and appraisal, B with detail only] adds
            // record 1, reply 1 and record 2.
            if (!type.equals("0")) {
                //第一条消息
                ReplyLogEntity entity1 = new ReplyLogEntity();
                entity1.setTitle("回复记录");
                entity1.setTime(entity.getAnswerTime() + "");
                entity1.setReplyContent(entity.getAnswerAdvice() + "");
                replyList.add(entity1);

                if (entity.getAppraiseContent() != null) {
                    ReplyLogEntity entity2 = new ReplyLogEntity();
                    entity2.setTitle("评价记录");
                    entity2.setTime(entity.getAppraiseTime() + "");
                    entity2.setReplyContent(entity.getAppraiseContent() + "");
                    // A "0" from the server is shown as resolved, which matches the "0" that the
                    // resolved button writes into the request.
                    entity2.setResolve(entity.getHasBeenDone().equals("0") ? true : false);
                    entity2.setType(1);
                    replyList.add(entity2);
                }

                // A non-empty history makes the next submit a follow-up on its latest entry
                // instead of a first evaluation.
                if (entity.getCommunicateHistoryList() != null && entity.getCommunicateHistoryList().size() != 0) {
                    mBinding.clIsFirst.setVisibility(View.VISIBLE);
                    isFirst = false;

                    for (int i = 0; i < entity.getCommunicateHistoryList().size(); i++) {
                        QualityFeedbackDetailEntity.CommunicateHistoryListBean communicate =
                                entity.getCommunicateHistoryList().get(i);
                        if (communicate.getCommDetail() != null) {
                            ReplyLogEntity entity2 = new ReplyLogEntity();
                            entity2.setTitle("沟通记录" + (i + 1));
                            entity2.setType(0);
                            entity2.setReplyContent(communicate.getCommDetail());
                            entity2.setTime(communicate.getCommTime());
                            replyList.add(entity2);
                        }

                        if (communicate.getAppraiseContent() != null) {
                            ReplyLogEntity entity2 = new ReplyLogEntity();
                            entity2.setTitle("沟通回复" + (i + 1));
                            entity2.setType(1);
                            entity2.setResolve(communicate.getHasBeenDone().equals("0") ? true : false);
                            entity2.setReplyContent(communicate.getAppraiseContent());
                            entity2.setTime(communicate.getAppraiseTime());
                            replyList.add(entity2);
                        }
                    }

                    // The last list element is taken as the latest communication; with two entries
                    // this is index 1.
                    replyId = entity.getCommunicateHistoryList().get(entity.getCommunicateHistoryList().size() - 1).getId();
                    replyAdapter.notifyDataSetChanged();
                } else {
                    mBinding.clIsFirst.setVisibility(View.GONE);
                    isFirst = true;
                    replyAdapter.notifyDataSetChanged();
                }
            }
        });

        //评价刷新
        mViewModel.submitSuccessEvent().observe(this, aBoolean -> {
            // A successful submit shows a toast and closes the page, so no refresh of the shown
            // data is needed.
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
                // Reselection scrolls too, so tapping the current tab again returns to the start
                // of its section.
                switchTab(tab.getText().toString());
            }
        });
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("基本信息"));
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("回复内容"));

        picAdapter = new PicAdapter(picList, this);
        mBinding.rcvLivePic.setAdapter(picAdapter);
        mBinding.rcvLivePic.setLayoutManager(new GridLayoutManager(this, 3));

        if (!type.equals("0")) {
            replyAdapter = new ReplyLogAdapter(replyList, this);
            mBinding.rcvReplyLog.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rcvReplyLog.setAdapter(replyAdapter);
            // Fixed size and disabled nested scrolling let the outer NestedScrollView do all the
            // scrolling, which keeps section offsets usable for tab jumps.
            mBinding.rcvReplyLog.setHasFixedSize(true);
            mBinding.rcvReplyLog.setNestedScrollingEnabled(false);
        }

        //根据不同页面设置提交空间和解决按钮显示隐藏
        switch (type) {
            case "0":
                mBinding.llCommit.setVisibility(View.GONE);
                break;
            case "1":
                mBinding.llCommit.setVisibility(View.VISIBLE);
                break;
            case "2":
            case "3":
                mBinding.clResolved.setVisibility(View.GONE);
                mBinding.llCommit.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The two buttons act as an exclusive pair: each one selects itself, deselects the other
        // and writes "0" (resolved) or "1" (unresolved).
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
            // User name and uid come from shared preferences, falling back to empty strings when
            // they are absent.
            req.setUpdater((String) SPUtils.get(this, "firstName", ""));
            req.setModifyUserId((String) SPUtils.get(this, "uid", ""));
            req.setAppraiseContent(mBinding.edtIdea.getText().toString() + "");
            if (isFirst) {
                // Checked "yes" maps to "0" and anything else to "1"; this is set only for a first
                // evaluation.
                req.setHasBeenConnected(mBinding.rbYes.isChecked() ? "0" : "1");
            }

            req.setId(Long.valueOf(id));

            // Only the resolved choice is required; an empty comment still passes and is
            // submitted.
            if (req.getHasBeenDone() == null || TextUtils.isEmpty(req.getHasBeenDone())) {
                ToastUtil.showToast("请选择解决结果（解决/未解决）");
            } else {
                if (isFirst) {
                    mViewModel.submitEvaluate(req);
                } else {
                    mViewModel.submitComm(req, replyId);
                }
            }
        });

        //自动跳转到对应tab
        jumpToReplyLogOnce(mBinding.svContent, mBinding.clReplyLog, type, replyList);
    }

    /**
     * For type "1" the detail jumps to its reply log once the replies have been laid out, then the
     * user scrolls freely; other types never jump. BatteryQualityDetailActivity uses it too.
     */
    static void jumpToReplyLogOnce(NestedScrollView content, View replyLog, String type, List<ReplyLogEntity> replies) {
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For any type other than "1", the listener removes itself on the first layout
                // pass. For "1" it stays registered until the detail observer has filled the
                // shared list, then scrolls once to the reply log's top and removes itself, so
                // later layouts never scroll back.
                if (!TextUtils.equals(type, "1")) {
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else if (!replies.isEmpty()) {
                    content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    content.smoothScrollTo(0, replyLog.getTop());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Calling Long.valueOf here throws if id is missing or not numeric, before any request is
        // sent.
        mViewModel.getDetail(Long.valueOf(id));
        // Type "0" tells the view model to hide its commit state; every other type shows it.
        mViewModel.setShowCommit(!type.equals("0"));
    }

    private void switchTab(String title) {
        // Any title other than the basic-information one scrolls to the reply log.
        if ("基本信息".equals(title)) {
            mBinding.svContent.smoothScrollTo(0, mBinding.clBasicInformation.getTop());
        } else {
            mBinding.svContent.smoothScrollTo(0, mBinding.clReplyLog.getTop());
        }
    }
}
