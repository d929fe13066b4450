/*
 * Shows one consultation, fetched by its routed id: its category, description and attached
 * pictures and, depending on the routed type, a reply log and an evaluation form. initView sets up
 * section visibility by type, the two scroll tabs and the adapters for picList and replyList.
 * initData requests the detail and wires the resolve choice and submit button. The detail observer
 * fills both lists through those adapters. It also decides whether a submit is a first evaluation
 * or a follow-up to the last communication entry. A submit needs a resolve choice, and a success
 * event closes the screen.
 */
package com.garvivex.cos.tool.activity.lexiang;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.google.android.material.tabs.TabLayout;
import com.garvivex.cos.api.entity.LexiangConsultDetailEntity;
import com.garvivex.cos.api.entity.ReplyLogEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PicAdapter;
import com.garvivex.cos.tool.adapter.ReplyLogAdapter;
import com.garvivex.cos.tool.databinding.ActivityLexiangDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class LexiangDetailActivity extends BaseMvvmActivity<ActivityLexiangDetailBinding, LexiangDetailViewModel> {

    /**
     * 是否为首次评价
     */
    private boolean isFirst;

    /**
     * "0" hides the reply log and submit bar, "2" and "3" hide the resolve buttons and submit bar,
     * and "1" shows everything. Any value other than "0" makes the observer build reply entries.
     */
    @Autowired(name = "type")
    String type;

    /**
     * Parsed with Long.valueOf both for the detail request and on submit, so it must be a decimal
     * number string.
     */
    @Autowired(name = "id")
    String id;

    private List<String> picList = new ArrayList<>();
    private PicAdapter picAdapter;
    private ReplyLogAdapter replyAdapter;

    private List<ReplyLogEntity> replyList = new ArrayList();

    /**
     * Id of the last communication history entry, the target of a follow-up submit; it stays null
     * when there is no history.
     */
    private Long replyId;
    /**
     * One request object is reused for every submit, so a resolve choice made earlier persists
     * between taps.
     */
    private EvaluateSubmitReq req =new EvaluateSubmitReq();

    @Override
    public int onBindLayout() {
        return R.layout.activity_lexiang_detail;
    }

    @Override
    public Class<LexiangDetailViewModel> onBindViewModel() {
        return LexiangDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getDetailEvent().observe(this, entity -> {

            // A consult type outside "0".."2" leaves the category text as laid out.
            switch (entity.getConsultType()){
                case "0":
                    mBinding.tvAccessoryNameContent.setText("产品类");
                    break;
                case "1":
                    mBinding.tvAccessoryNameContent.setText("维修类");
                    break;
                case "2":
                    mBinding.tvAccessoryNameContent.setText("其他类");
                    break;
            }
            mBinding.tvSpecificAppearanceContent.setText(entity.getConsultDesc()+"");
            if (entity.getAttachmentList()!=null){
                // Cleared before refilling, so a repeated detail delivery does not duplicate
                // pictures.
                picList.clear();
                for (int i = 0; i < entity.getAttachmentList().size(); i++) {
                    picList.add(entity.getAttachmentList().get(i).getAttachment());
                    picAdapter.notifyDataSetChanged();
                }
            }
            if (!type.equals("0")){
                // 沟通
                ReplyLogEntity entity1 = new ReplyLogEntity();
                entity1.setTitle("回复记录");
                entity1.setTime(entity.getAnswerTime()+"");
                entity1.setReplyContent(entity.getAnswerAdvice()+"");
                replyList.add(entity1);
                if (entity.getAppraiseContent()!=null){
                    ReplyLogEntity entity2 = new ReplyLogEntity();
                    entity2.setTitle("评价记录");
                    entity2.setTime(entity.getAppraiseTime()+"");
                    entity2.setReplyContent(entity.getAppraiseContent()+"");
                    // "0" means resolved, the same code the resolved button writes into the
                    // request.
                    entity2.setResolve(entity.getHasBeenDone().equals("0"));
                    entity2.setType(1);
                    replyList.add(entity2);
                }
                // No history means this is the first evaluation; the clIsFirst section is hidden,
                // and submit reads the connected answer.
                if (entity.getCommunicateHistoryList() == null || entity.getCommunicateHistoryList().size() == 0){
                    mBinding.clIsFirst.setVisibility(View.GONE);
                    isFirst = true;
                    replyAdapter.notifyDataSetChanged();
                }else {
                    isFirst = false;
                    mBinding.clIsFirst.setVisibility(View.VISIBLE);
                    for (int i = 0; i < entity.getCommunicateHistoryList().size(); i++) {
                        LexiangConsultDetailEntity.CommunicateHistoryListBean listBean = entity.getCommunicateHistoryList().get(i);
                        if (listBean.getCommDetail()!=null){
                            ReplyLogEntity entity3 = new ReplyLogEntity();
                            // Numbered by history index plus one, e.g. index 0 gives "沟通记录1".
                            // Entries whose detail is null are skipped without renumbering the
                            // rest.
                            entity3.setTitle("沟通记录"+(i+1));
                            entity3.setType(0);
                            entity3.setReplyContent(listBean.getCommDetail());
                            entity3.setTime(listBean.getCommTime());
                            replyList.add(entity3);
                        }
                        if (listBean.getAppraiseContent()!=null){
                            ReplyLogEntity entity4 = new ReplyLogEntity();
                            entity4.setTitle("沟通回复"+(i+1));
                            entity4.setType(1);
                            entity4.setResolve(listBean.getHasBeenDone().equals("0"));
                            entity4.setReplyContent(listBean.getAppraiseContent());
                            entity4.setTime(listBean.getAppraiseTime());
                            replyList.add(entity4);
                        }
                    }
                    // The follow-up targets the most recent history entry, the last one in the
                    // list.
                    replyId = entity.getCommunicateHistoryList().get(entity.getCommunicateHistoryList().size() - 1).getId();
                }
            }
            replyAdapter.notifyDataSetChanged();
        });
        // A successful submit of either kind closes the screen.
        mViewModel.submitSuccessEvent().observe(this,result->{
            finishActivity();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getDetail(Long.valueOf(id));
        // Resolved writes "0" and unresolved writes "1". The two icons' selected states are kept
        // mutually exclusive.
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
            req.setUpdater((String) SPUtils.get(this,"firstName",""));
            req.setModifyUserId((String) SPUtils.get(this,"uid",""));
            req.setAppraiseContent(mBinding.edtIdea.getText().toString()+"");
            if (isFirst){
                // Yes maps to "0" and no to "1". It is only sent for a first evaluation.
                req.setHasBeenConnected(mBinding.rbYes.isChecked()?"0":"1");
            }
            req.setId(Long.valueOf(id));
            // Neither resolve button tapped leaves hasBeenDone null, so a toast is shown and
            // nothing is sent.
            if (req.getHasBeenDone() == null || TextUtils.isEmpty(req.getHasBeenDone())){
                ToastUtil.showToast("请选择解决结果（解决/未解决）");
                return;
            }
            else {
                if (isFirst){
                    //首次评价
                    mViewModel.submitEvaluate(req);
                }else {
                    //多次沟通评价
                    mViewModel.submitComm(req,replyId);
                }
            }

        });

    }

    @Override
    public void initView() {
        super.initView();
        initCommunicate();
        mBinding.tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection and reselection both scroll, so tapping the current tab again scrolls
                // back to its section.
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
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("基本情况"));
        mBinding.tlTab.addTab(mBinding.tlTab.newTab().setText("回复内容"));

        picAdapter = new PicAdapter(picList, this);
        mBinding.rcvLivePic.setAdapter(picAdapter);
        // Pictures are shown in a three-column grid.
        mBinding.rcvLivePic.setLayoutManager(new GridLayoutManager(this, 3));

        replyAdapter = new ReplyLogAdapter(replyList, this);
        mBinding.rcvReplyLog.setAdapter(replyAdapter);
        mBinding.rcvReplyLog.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 判断沟通评价类型
     */
    private void initCommunicate() {
        switch (type) {
            case "0":
                // 隐藏回复记录
                mBinding.clReplyLog.setVisibility(View.GONE);
                // 隐藏确认按钮
                mBinding.llCommit.setVisibility(View.GONE);
                break;
            case "2":
            case "3":
                // 隐藏解决和未解决按钮
                mBinding.clResolved.setVisibility(View.GONE);
                // 隐藏确认按钮
                mBinding.llCommit.setVisibility(View.GONE);
                break;
            case "1":
                // 展示所有内容
                break;
        }
    }

    /**
     * Any tab other than the basic-information one scrolls to the top of the reply log section.
     */
    private void switchTab(String tabText) {
        if ("基本情况".equals(tabText)) {
            mBinding.svContent.smoothScrollTo(0, mBinding.clProblemInformation.getTop());
        } else {
            mBinding.svContent.smoothScrollTo(0, mBinding.clReplyLog.getTop());
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
