/*
 * Looks up an appraisal record for a code that the user types, submits from the keyboard's search
 * key, or scans, and shows the result. Every lookup goes through
 * mViewModel.getGuaranteesAppraisalNew, and the detail it publishes on getDetailEvent is observed
 * twice. The observer in initViewObservable clears picList, sets the header views and picks a
 * builder by guaranteeSource. The observer in initData patches the "电机号" row and refreshes both
 * adapters. The builders clear and refill itemList, append to picList, and then notify the
 * adapters that display those lists.
 */
package com.garvivex.cos.tool.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.AppriseItemEntity;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.AppriseItemAdapter;
import com.garvivex.cos.tool.adapter.PicAdapter;
import com.garvivex.cos.tool.databinding.ActivityThreePackAppraise2Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ThreePackAppraise2Activity extends BaseMvvmActivity<ActivityThreePackAppraise2Binding,
        ThreePackAppraiseViewModel> implements TextView.OnEditorActionListener {

    /**
     * Shows itemList as label/value rows in rcvContent.
     */
    private AppriseItemAdapter adapter;
    /**
     * Shows picList as a three-column image grid in rcvPic.
     */
    private PicAdapter picAdapter;
    /**
     * Assigned once and never replaced; the builders only clear and add to it, so the instance
     * handed to AppriseItemAdapter is the one that changes.
     */
    private List<AppriseItemEntity> itemList;
    /**
     * Image URLs for the grid. It is emptied only at the start of each detail callback, so every
     * builder appends to an already empty list.
     */
    private List<String> picList;


    /**
     * Both lists exist before initView builds the adapters on them.
     */
    public ThreePackAppraise2Activity() {
        this.itemList = new ArrayList<>();
        this.picList = new ArrayList<>();
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_three_pack_appraise2;

    }

    @Override
    public Class<ThreePackAppraiseViewModel> onBindViewModel() {
        return ThreePackAppraiseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The scan is started with REQUEST_CODE_SCAN, and onActivityResult handles only that code,
        // so the two must stay the same constant.
        mViewModel.postScanLiveEvent().observe(this, v -> {
            HwScanUtil.startScan(mRxPermissions, ThreePackAppraise2Activity.this, EventCode.OrderCode.REQUEST_CODE_SCAN);
        });

        mViewModel.getDetailEvent().observe(this, entity -> {
            // Cleared before the null check, so each builder starts from an empty grid.
            picList.clear();
            // A null detail shows a toast saying the code has no information and hides the whole
            // content block. It leaves itemList as it was.
            if (entity == null) {
                ToastUtil.showToast("该绑定码/一物一码没有任何信息");
                mBinding.clContent.setVisibility(View.GONE);
                return;
            } else {
                mBinding.clContent.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(entity.getSystemAppraiseReason())) {
                mBinding.tvAppraiseReason.setVisibility(View.GONE);
            }else{
                mBinding.tvAppraiseReason.setText(entity.getSystemAppraiseReason());
                mBinding.tvAppraiseReason.setVisibility(View.VISIBLE);
            }

            // Only visibility depends on emptiness; the text is set in both cases.
            if (TextUtils.isEmpty(entity.getReturnBaseName())) {
                mBinding.tvBaseName.setVisibility(View.GONE);
            }else {
                mBinding.tvBaseName.setVisibility(View.VISIBLE);
            }
            mBinding.tvBaseName.setText(entity.getReturnBaseName() + "");

            if (entity.isHistoryOverflow()) {
                mBinding.tvReason2.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvReason2.setVisibility(View.GONE);
            }

            // The label shows only for the pair system 0 / store 1. For example, system 0 / store
            // 0 or system 1 / store 1 hides it.
            if (entity.getSystemAppraise() == 0 && entity.getStoreAppraise() == 1) {
                mBinding.tvReason1.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvReason1.setVisibility(View.GONE);
            }


            // Sources 1 and 4 share the order builder, and the flag changes its header and rows.
            // Any other value leaves itemList and the header text untouched.
            switch (entity.getGuaranteeSource()) {
                case 1:
                    initOrderError(entity, 1);
                    break;
                case 2:
                    initCarError(entity);

                    break;
                case 3:
                    initPartError(entity);

                    break;
                case 4:

                    initOrderError(entity, 4);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;

    }

    @Override
    public void initView() {
        // The keyboard's search action on the code box is handled by onEditorAction.
        mBinding.barCodeEdt.setOnEditorActionListener(this);
        initSearchClick();
        adapter = new AppriseItemAdapter(itemList, this);
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvContent.setAdapter(adapter);
        mBinding.rcvContent.setHasFixedSize(true);
        mBinding.rcvContent.setNestedScrollingEnabled(false);
        mBinding.rcvContent.setFocusableInTouchMode(false);

        picAdapter = new PicAdapter(picList, this);
        mBinding.rcvPic.setAdapter(picAdapter);
        // Three image columns per row.
        mBinding.rcvPic.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initData() {
        mViewModel.buryPoint("39");
        // Stays hidden until the first non-null detail arrives.
        mBinding.clContent.setVisibility(View.GONE);
        // A second observer on the same event. It runs only for a non-null entity, so a failed
        // lookup leaves the adapters unnotified.
        mViewModel.getDetailEvent().observe(this, entity -> {
            if (entity != null && itemList != null) {
                // Only the order builder adds a "电机号" row. The first such row gets the raw
                // getMotorNumber value, which replaces a "-" placeholder, and the loop stops
                // there.
                for (AppriseItemEntity item : itemList) {
                    if (TextUtils.equals(item.getName(), "电机号")) {
                        item.setContent(entity.getMotorNumber());
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                // For an order without images, the picList cleared in initViewObservable is not
                // refreshed yet.
                picAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the rows for source 2. The vehicle picture goes into the grid, and the certificate
     * and part pictures go into the two fixed image views.
     */
    private void initCarError(ThreePackDetailNewEntity entity) {
        itemList.clear();

        // An orderFrom of exactly "DS" uses the three-argument row with true; any other value,
        // including null, uses the two-argument form.
        if ("DS".equals(entity.getOrderFrom())){
            itemList.add(new AppriseItemEntity("车架号", entity.getVinNumber(),true));
        }else{
            itemList.add(new AppriseItemEntity("车架号", entity.getVinNumber()));
        }
        // The label depends only on length. A 31-character code is labelled "一物一码", and a
        // 30-character or shorter code is labelled "绑定码".
        itemList.add(new AppriseItemEntity(entity.getBarCode().length() > 30 ? "一物一码" : "绑定码", entity.getBarCode()));
        itemList.add(new AppriseItemEntity("工单号", entity.getGuaranteeSourceCode()));
        itemList.add(new AppriseItemEntity("配件名称", entity.getPartName()));
        itemList.add(new AppriseItemEntity("故障模式", entity.getPartFault()));
        itemList.add(new AppriseItemEntity("录单时间", entity.getRepairDate()));
        itemList.add(new AppriseItemEntity("提交人姓名", entity.getRepairManName()));
        itemList.add(new AppriseItemEntity("提交人手机号", entity.getRepairManPhone()));
        itemList.add(new AppriseItemEntity("提交人服务站编码", entity.getStoreCode()));
        itemList.add(new AppriseItemEntity("提交人服务站信息", entity.getStoreName()));

        // This row's content is filled by the audit-state branch below.
        AppriseItemEntity li = new AppriseItemEntity("审核结果", "");
        // State 0 is pending, -1 is rejected, and any other value counts as passed. For example,
        // auditNum 2 with state -1 gives "第2次审核不通过".
        if (entity.getAuditState() == 0) {
            mBinding.tvAppraiseResult.setText("整车开箱破损待审核");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.sub_title));
            li.setContent("第" + entity.getAuditNum() + "次待审核");
        } else if (entity.getAuditState() == -1) {
            mBinding.tvAppraiseResult.setText("整车开箱破损审核不通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_E6372A));
            li.setContent("第" + entity.getAuditNum() + "次审核不通过");
        } else {
            mBinding.tvAppraiseResult.setText("整车开箱破损审核通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_5BB104));
            li.setContent("第" + entity.getAuditNum() + "次审核通过");
        }

        itemList.add(li);
        itemList.add(new AppriseItemEntity("审核意见", entity.getAuditOpinion()));
        itemList.add(new AppriseItemEntity("审核时间", entity.getAuditTime()));

        // Only this builder shows the two fixed sub-picture views; the other builders hide them.
        mBinding.tvPic.setText("整车照片");
        mBinding.clSubPic.setVisibility(View.VISIBLE);
        // A URL containing "http" anywhere is used unchanged. Anything else, such as "img/a.jpg",
        // is passed through URLFixUtil.getImageUrl.
        if(entity.getVehicleImgUrl().contains("http")){
            picList.add(entity.getVehicleImgUrl());
        }else{
            picList.add(URLFixUtil.getImageUrl(entity.getVehicleImgUrl()));
        }
        picAdapter.notifyDataSetChanged();

        String url1 = "";
        if (entity.getCertificateImgUrl().contains("http")) {
            url1 = entity.getCertificateImgUrl();
        } else {
            url1 = URLFixUtil.getImageUrl(entity.getCertificateImgUrl());
        }

        String url2 = "";
        if (entity.getPartPic().contains("http")) {
            url2 = entity.getPartPic();
        } else {
            url2 = URLFixUtil.getImageUrl(entity.getPartPic());
        }

        // Both fixed pictures are loaded with GlideRoundTransform(this, 18).
        Glide.with(this).load(url1).transform(new GlideRoundTransform(this, 18))
                .into(mBinding.ivSubPic1);
        Glide.with(this).load(url2).transform(new GlideRoundTransform(this, 18))
                .into(mBinding.ivSubPic2);
        adapter.notifyDataSetChanged();

        // url1 is reassigned above, so it is not effectively final. The click lambda needs this
        // final copy.
        final String f_url1 = url1;
        mBinding.ivSubPic1.setOnClickListener((v)->{
            new XPopup.Builder(ThreePackAppraise2Activity.this)
                    .isDestroyOnDismiss(true)
                    .asImageViewer(mBinding.ivSubPic1, f_url1, new SmartGlideImageLoader())
                    .show();
        });

        final String f_url2 = url2;
        mBinding.ivSubPic2.setOnClickListener((v)->{
            new XPopup.Builder(ThreePackAppraise2Activity.this)
                    .isDestroyOnDismiss(true)
                    .asImageViewer(mBinding.ivSubPic2, f_url2, new SmartGlideImageLoader())
                    .show();
        });
    }

    /**
     * Builds the rows for source 3. They match the car builder without the frame-number row, with
     * part-specific header text. The single part picture goes into the grid.
     */
    private void initPartError(ThreePackDetailNewEntity entity) {
        itemList.clear();
        itemList.add(new AppriseItemEntity(entity.getBarCode().length() > 30 ? "一物一码" : "绑定码", entity.getBarCode()));
        itemList.add(new AppriseItemEntity("工单号", entity.getGuaranteeSourceCode()));
        itemList.add(new AppriseItemEntity("配件名称", entity.getPartName()));
        itemList.add(new AppriseItemEntity("故障模式", entity.getPartFault()));
        itemList.add(new AppriseItemEntity("录单时间", entity.getRepairDate()));
        itemList.add(new AppriseItemEntity("提交人姓名", entity.getRepairManName()));
        itemList.add(new AppriseItemEntity("提交人手机号", entity.getRepairManPhone()));
        itemList.add(new AppriseItemEntity("提交人服务站编码", entity.getStoreCode()));
        itemList.add(new AppriseItemEntity("提交人服务站信息", entity.getStoreName()));

        AppriseItemEntity li = new AppriseItemEntity("审核结果", "");
        if (entity.getAuditState() == 0) {
            mBinding.tvAppraiseResult.setText("售后件开箱破损待审核");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.sub_title));
            li.setContent("第" + entity.getAuditNum() + "次待审核");
        } else if (entity.getAuditState() == -1) {
            mBinding.tvAppraiseResult.setText("售后件开箱破损审核不通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_E6372A));
            li.setContent("第" + entity.getAuditNum() + "次审核不通过");
        } else {
            // Same state mapping as the car builder: 0 pending, -1 rejected, otherwise passed.
            li.setContent("第" + entity.getAuditNum() + "次审核通过");
            mBinding.tvAppraiseResult.setText("售后件开箱破损审核通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_5BB104));
        }

        itemList.add(li);
        itemList.add(new AppriseItemEntity("审核意见", entity.getAuditOpinion()));
        itemList.add(new AppriseItemEntity("审核时间", entity.getAuditTime()));

        mBinding.tvPic.setText("配件照片");

        if(entity.getPartPic().contains("http")){
            picList.add(entity.getPartPic());
        }else{
            picList.add(URLFixUtil.getImageUrl(entity.getPartPic()));
        }
        picAdapter.notifyDataSetChanged();
        // The fixed sub-picture views are not used for parts.
        mBinding.clSubPic.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the rows for sources 1 and 4. Empty values are shown as "-", and the header depends
     * on the source and the system appraisal.
     */
    private void initOrderError(ThreePackDetailNewEntity entity, int guaranteeSource) {
        // Source 4 always gets the "零售配件" header and ignores systemAppraise. For other sources,
        // systemAppraise 0 gives the non-compliant header, and any other value gives the compliant
        // one.
        if (guaranteeSource == 4) {
            mBinding.tvAppraiseResult.setText("零售配件");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.default_text_color));
        } else if (entity.getSystemAppraise() == 0) {
            mBinding.tvAppraiseResult.setText("维保工单不符合三包");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_E6372A));
        } else {
            mBinding.tvAppraiseResult.setText("维保工单符合三包");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_5BB104));
        }

        itemList.clear();
        String barCode = "绑定码";
        String barCodeValue = "-";
        // Source 4 always shows the binding-code row as "-". Other sources pick the label by code
        // length, as in the other builders, and show an empty code as "-".
        if (guaranteeSource == 4) {
            itemList.add(new AppriseItemEntity("绑定码", "-"));
        } else {
            barCode = entity.getBarCode().length() > 30 ? "一物一码" : "绑定码";
            barCodeValue = TextUtils.isEmpty(entity.getBarCode()) ? "-" : entity.getBarCode();
            itemList.add(new AppriseItemEntity(barCode, barCodeValue));
        }

        // Each row below substitutes "-" when its entity field is empty or null.
        itemList.add(new AppriseItemEntity("网点", TextUtils.isEmpty(entity.getStoreName()) ? "-" : entity.getStoreName()));
        itemList.add(new AppriseItemEntity("维修员", TextUtils.isEmpty(entity.getRepairManName()) ? "-" : entity.getRepairManName()));

        if ("DS".equals(entity.getOrderFrom())){
            itemList.add(new AppriseItemEntity("车架号", TextUtils.isEmpty(entity.getVinNumber()) ? "-" : entity.getVinNumber(),true));
        }else{
            itemList.add(new AppriseItemEntity("车架号", TextUtils.isEmpty(entity.getVinNumber()) ? "-" : entity.getVinNumber()));
        }
        itemList.add(new AppriseItemEntity("车辆名称", TextUtils.isEmpty(entity.getVehicleCategory()) ? "-" : entity.getVehicleCategory()));
        itemList.add(new AppriseItemEntity("生产基地", TextUtils.isEmpty(entity.getBaseName()) ? "-" : entity.getBaseName()));
        itemList.add(new AppriseItemEntity("生产日期", TextUtils.isEmpty(entity.getVehicleProduceDate()) ? "-" : entity.getVehicleProduceDate()));
        itemList.add(new AppriseItemEntity("购车日期", TextUtils.isEmpty(entity.getVehicleSaleDate()) ? "-" : entity.getVehicleSaleDate()));
        itemList.add(new AppriseItemEntity("更换配件", TextUtils.isEmpty(entity.getPartName()) ? "-" : entity.getPartName()));
        itemList.add(new AppriseItemEntity("电机号", TextUtils.isEmpty(entity.getMotorNumber()) ? "-" : entity.getMotorNumber()));

        // Source 4 records whatever is in the code box when the detail arrives, not a field of the
        // entity.
        if (guaranteeSource == 4) {
            itemList.add(new AppriseItemEntity("配件一物一码", mBinding.barCodeEdt.getText().toString()));
        }

        // The three part-date rows appear only when partSaleDate is non-empty. A null partPeriod
        // shows "-"; otherwise the value is suffixed, for example 12 becomes "12个月".
        if (!TextUtils.isEmpty(entity.getPartSaleDate())) {
            itemList.add(new AppriseItemEntity("配件生产日期", TextUtils.isEmpty(entity.getPartProduceDate()) ? "-" : entity.getPartProduceDate()));
            itemList.add(new AppriseItemEntity("配件销售日期", entity.getPartSaleDate()));
            itemList.add(new AppriseItemEntity("经销商三包期", entity.getPartPeriod() == null ? "-" : entity.getPartPeriod().toString() + "个月"));
        }

        itemList.add(new AppriseItemEntity("用户", TextUtils.isEmpty(entity.getCustomerName()) ? "-" : entity.getCustomerName()));
        itemList.add(new AppriseItemEntity("用户手机号", TextUtils.isEmpty(entity.getCustomerPhone()) ? "-" : entity.getCustomerPhone()));
        itemList.add(new AppriseItemEntity("工单号", TextUtils.isEmpty(entity.getGuaranteeSourceCode()) ? "-" : entity.getGuaranteeSourceCode()));
        itemList.add(new AppriseItemEntity("新电池编码", TextUtils.isEmpty(entity.getBatteryCode()) ? "-" : entity.getBatteryCode()));
        itemList.add(new AppriseItemEntity("补充说明", !TextUtils.isEmpty(entity.getStoreAppraiseReason()) ? entity.getStoreAppraiseReason() : "-"));


        mBinding.tvPic.setText("补充图片");

        if (!TextUtils.isEmpty(entity.getStoreAppraiseImages())) {
            String [] strs = entity.getStoreAppraiseImages().split(",");

            String url = "";
            for (String s : strs) {
                if(s.contains("http")){
                    url = s;
                }else{
                    url = URLFixUtil.getImageUrl(s);
                }
                picList.add(url);
            }
            picAdapter.notifyDataSetChanged();
        }

        // The order view uses only the grid, so the fixed sub-picture views stay hidden.
        mBinding.clSubPic.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the exact empty string is rejected, so a code of spaces is still sent to the view
     * model.
     */
    private void initSearchClick() {
        mBinding.btnSearch.setOnClickListener((v) -> {
            String barCode = mBinding.barCodeEdt.getText().toString();
            if (barCode.equals("")) {
                ToastUtil.showToast("请输入绑定码或一物一码");
                return;
            }
            mViewModel.getGuaranteesAppraisalNew(barCode);
        });
    }

    /**
     * Search actions are consumed, returning true, even when the box is empty. Other action IDs
     * return false so the default editor handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String barCode = v.getText().toString();
            if (barCode.equals("")) {
                ToastUtil.showToast("请输入绑定码或一物一码");
                return true;
            }
            mViewModel.getGuaranteesAppraisalNew(barCode);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or one with no Intent, is ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
            // The scanner returns its result under "SCAN_RESULT", and anything that is not an
            // HmsScan is ignored.
            Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                HmsScan result = ((HmsScan) obj);
                String barCode = result.getOriginalValue();
                if (!TextUtils.isEmpty(barCode)) {
                    // The lookup starts before the box is filled. The order builder later reads
                    // this box text for source 4.
                    mViewModel.getGuaranteesAppraisalNew(barCode);
                    mBinding.barCodeEdt.setText(barCode);
                }
            }
        }
    }
}
