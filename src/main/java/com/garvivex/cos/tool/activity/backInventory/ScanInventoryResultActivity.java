/*
 * Shows the result of scanning a part code for a return inventory list and hands the user's choice
 * back to the calling screen as an activity result. initData reads the list id and scan code from
 * the intent and asks the view model for two things: the part detail, and whether the code is
 * already in the list. The observers wait for both answers before rendering, or render after the
 * user agrees to re-appraise a part that is already listed. The rows, status text and photos shown
 * depend on the detail's guarantee source. The two action buttons finish with isTurnBack "0" or
 * "1"; when no return base is known they first fetch a base list for a bottom picker, while
 * cancelling and the view model's finish event return "-1".
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.AppriseItemEntity;
import com.garvivex.cos.api.entity.BaseInfoEntity;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.AppriseItemAdapter;
import com.garvivex.cos.tool.adapter.PicAdapter;
import com.garvivex.cos.tool.databinding.ActivityScanInventoryResultBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ScanInventoryResultViewModel;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;

import java.util.ArrayList;
import java.util.List;

public class ScanInventoryResultActivity extends BaseMvvmActivity<ActivityScanInventoryResultBinding, ScanInventoryResultViewModel> {
    /**
     * Both values are read from the launching intent in initData and passed unchanged to
     * getDataByScan; tempId is 0 when the extra is absent.
     */
    private Long tempId;
    private String code;
    /**
     * baseArray holds only the names shown in the base picker, in the same order as baseList. The
     * picked index i therefore selects baseList.get(i) to supply the base code.
     */
    private List<BaseInfoEntity> baseList = new ArrayList<>();
    private String[] baseArray;
    /**
     * Null until the view model's detail event arrives; the render paths, the button handlers and
     * finishIt all read it.
     */
    private ThreePackDetailNewEntity detail;
    private List<AppriseItemEntity> itemList = new ArrayList<>();
    /**
     * Backs the detail rows in itemList; each source-specific init method clears itemList,
     * rebuilds it and then notifies this adapter.
     */
    private AppriseItemAdapter adapter;
    //告知是否存在于清单中
    private boolean isExist;
    //是否已收到存在性结果
    private boolean existReceived;
    /**
     * When true, both action buttons finish at once without asking for a base.
     */
    private boolean isNear;

    private PicAdapter picAdapter;
    /**
     * Backs the photo grid. initDataByBarCode clears it and the source-specific init methods then
     * append to it.
     */
    private List<String> picList = new ArrayList<>();

    /**
     * Set from the intent. True means only parts with guarantee source 5 are accepted; false means
     * source 5 parts are refused.
     */
    private boolean isNewBack;
    /**
     * Remembers which action button was pressed. The base list arrives asynchronously, so the
     * picker needs this to pass "1" for slTrue or "0" for btnFalse.
     */
    private boolean isReturn;

    @Override
    public int onBindLayout() {
        return R.layout.activity_scan_inventory_result;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<ScanInventoryResultViewModel> onBindViewModel() {
        return ScanInventoryResultViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model is created through the shared tool factory, bound to the application.
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The detail and the existence answer can come back in either order. This observer renders
        // only when the existence answer is already in and was negative; otherwise the existence
        // observer or the confirm dialog does the rendering.
        mViewModel.getDetailEvent().observe(this, detail -> {
            this.detail = detail;
            if (existReceived && !isExist) {
                initDataByBarCode();
            }
        });
        // A listed code asks the user whether to appraise it again. An unlisted code renders at
        // once, but initDataByBarCode returns early if the detail has not arrived yet, leaving the
        // render to the detail observer.
        mViewModel.hasExistEvent().observe(this, exist -> {
            this.isExist = exist;
            existReceived = true;
            if (exist) {
                showDialog();
            } else {
                initDataByBarCode();
            }
        });
        // Ends the screen with isTurnBack "-1", the same result as cancelling the re-appraisal
        // dialog.
        mViewModel.finishActivityEvent().observe(this, o -> {
            Intent intent = new Intent();
            intent.putExtra("isTurnBack", "-1");
            setResult(RESULT_OK, intent);
            finishActivity();
        });
        // Rebuilds the picker names from the received list and opens the picker at once. The list
        // arrives only after a button called getBaseInfo, so isReturn already holds that button's
        // choice.
        mViewModel.baseListEvent().observe(this, baseList -> {
            baseArray = new String[baseList.size()];
            this.baseList.clear();
            this.baseList.addAll(baseList);
            for (int i = 0; i < baseList.size(); i++) {
                baseArray[i] = baseList.get(i).getName();
            }
            showBaseDialog(isReturn ? "1" : "0");
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Both buttons share one flow and differ only in the isTurnBack value. A new-part return
        // (source 5) whose audit state is anything but 1 is refused with a toast, and the screen
        // stays open.
        mBinding.btnFalse.setOnClickListener(v -> {
            if(detail.getGuaranteeSource() == 5 && detail.getAuditState() != 1){
                ToastUtil.showToast("该新件未通过审核！");
                return;
            }
            isReturn = false;
            if (isNear) {
                finishIt("0", null);
            } else {
                // A base must be picked only when the part is not near, has no return base name
                // and is not already in the list. In that case getBaseInfo leads to baseListEvent
                // and the picker, which calls finishIt with the chosen base code.
                if (TextUtils.isEmpty(detail.getReturnBaseName()) && !isExist) {
                    mViewModel.getBaseInfo();
                } else {
                    finishIt("0", null);
                }
            }
        });
        // Same flow as btnFalse but records a return choice, so finishIt receives "1".
        mBinding.slTrue.setOnClickListener(v -> {
            if(detail.getGuaranteeSource() == 5 && detail.getAuditState() != 1){
                ToastUtil.showToast("该新件未通过审核！");
                return;
            }
            isReturn = true;
            if (isNear) {
                finishIt("1", null);
            } else {
                if (TextUtils.isEmpty(detail.getReturnBaseName()) && !isExist) {
                    mViewModel.getBaseInfo();
                } else {
                    finishIt("1", null);
                }
            }
        });

        adapter = new AppriseItemAdapter(itemList, this);
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvContent.setAdapter(adapter);
        // Fixed size tells RecyclerView that content changes do not alter its own size; with
        // nested scrolling off, the rows scroll with the surrounding layout.
        mBinding.rcvContent.setHasFixedSize(true);
        mBinding.rcvContent.setNestedScrollingEnabled(false);
        mBinding.rcvContent.setFocusableInTouchMode(false);

        picAdapter = new PicAdapter(picList, this);
        mBinding.rcvPic.setAdapter(picAdapter);
        // Photos are laid out three per row.
        mBinding.rcvPic.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void initData() {
        super.initData();
        tempId = getIntent().getLongExtra("tempId", 0L);
        code = getIntent().getStringExtra("code");
        isNear = getIntent().getBooleanExtra("isNear", false);
        isNewBack = getIntent().getBooleanExtra("isNewBack", false);
        // Starts the asynchronous load; its detail and existence results arrive through the
        // observers registered in initViewObservable.
        mViewModel.getDataByScan(tempId, code);
    }

    /**
     * 初始化扫码数据
     */
    private void initDataByBarCode() {
        // This can be called before the detail has arrived; the detail observer calls it again
        // once it does.
        if (detail == null) {
            return;
        }
        // Cleared here because the init methods only append photos, while itemList is cleared
        // inside each init method.
        picList.clear();
        if (detail == null) {
            ToastUtil.showToast("该绑定码没有任何信息");
            mBinding.clContent.setVisibility(View.GONE);
        } else {
            // A scan that does not match the list type closes the screen without setting a result.
            // For example, with isNewBack true a source 3 part is refused, and with isNewBack
            // false a source 5 part is refused.
            if(isNewBack && detail.getGuaranteeSource() != 5){
                ToastUtil.showToast("此配件为售后返件，无法加入新件退回清单");
                mBinding.clContent.setVisibility(View.GONE);
                finish();
                return;
            } else if (detail.getGuaranteeSource() == 5 && !isNewBack) {
                ToastUtil.showToast("此配件为新件退回，无法加入返件清单");
                mBinding.clContent.setVisibility(View.GONE);
                finish();
                return;
            }
            mBinding.clContent.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(detail.getSystemAppraiseReason())) {
                mBinding.tvAppraiseReason.setVisibility(View.GONE);
            } else {
                mBinding.tvAppraiseReason.setText(detail.getSystemAppraiseReason());
                mBinding.tvAppraiseReason.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(detail.getReturnBaseName())) {
                mBinding.tvBaseName.setVisibility(View.GONE);
            } else {
                mBinding.tvBaseName.setVisibility(View.VISIBLE);
            }
            // The text is set whether or not the row is visible.
            mBinding.tvBaseName.setText(detail.getReturnBaseName() + "");
            if (detail.isHistoryOverflow()) {
                mBinding.tvReason2.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvReason2.setVisibility(View.GONE);
            }
            // Reason 1 shows only when the system appraisal is 0 while the store appraisal is 1.
            if (detail.getSystemAppraise() == 0 && detail.getStoreAppraise() == 1) {
                mBinding.tvReason1.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvReason1.setVisibility(View.GONE);
            }
            // Sources other than 1, 2, 3 and 5 leave the rows, status text and photos unfilled,
            // although the content area stays visible.
            switch (detail.getGuaranteeSource()) {
                case 1://订单
                    initOrderError(detail);
                    break;
                case 2://整车
                    initCarError(detail);
                    break;
                case 3://售后件
                    initPartError(detail);
                    break;
                case 5://新件
                        initNewError(detail);
                    break;
            }
        }
    }

    /**
     * 整车开箱破损信息
     *
     * @param entity 详情
     */
    private void initCarError(ThreePackDetailNewEntity entity) {
        // Builds the rows for a whole-vehicle case. The vehicle photo goes into the grid, and two
        // extra thumbnails show the certificate photo and the part photo.
        itemList.clear();
        itemList.add(new AppriseItemEntity("车架号", entity.getVinNumber()));
        // Codes longer than 30 characters get the 一物一码 label and shorter ones the 绑定码 label. For
        // example, a 32-character code gets the first label and a 12-character code the second.
        itemList.add(new AppriseItemEntity(entity.getBarCode().length() > 30 ? "一物一码" : "绑定码", entity.getBarCode()));
        itemList.add(new AppriseItemEntity("工单号", entity.getGuaranteeSourceCode()));
        itemList.add(new AppriseItemEntity("配件名称", entity.getPartName()));
        itemList.add(new AppriseItemEntity("故障模式", entity.getPartFault()));
        itemList.add(new AppriseItemEntity("录单时间", entity.getRepairDate()));
        itemList.add(new AppriseItemEntity("提交人姓名", entity.getRepairManName()));
        itemList.add(new AppriseItemEntity("提交人手机号", entity.getRepairManPhone()));
        itemList.add(new AppriseItemEntity("提交人服务站编码", entity.getStoreCode()));
        itemList.add(new AppriseItemEntity("提交人服务站信息", entity.getStoreName()));
        AppriseItemEntity tempItem = new AppriseItemEntity("审核结果", "");
        //-1拒绝，0待审核 1通过
        if (entity.getAuditState() == 0) {
            mBinding.tvAppraiseResult.setText("整车开箱破损待审核");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.sub_title));
            // Any state other than 0 and -1 is shown as approved. The round comes from
            // getAuditNum, so auditNum 2 with state -1 reads 第2次审核不通过.
            tempItem.setContent("第" + entity.getAuditNum() + "次待审核");
        } else if (entity.getAuditState() == -1) {
            mBinding.tvAppraiseResult.setText("整车开箱破损审核不通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_E6372A));
            tempItem.setContent("第" + entity.getAuditNum() + "次审核不通过");
        } else {
            mBinding.tvAppraiseResult.setText("整车开箱破损审核通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_5BB104));
            tempItem.setContent("第" + entity.getAuditNum() + "次审核通过");
        }
        itemList.add(tempItem);
        itemList.add(new AppriseItemEntity("审核意见", entity.getAuditOpinion()));
        itemList.add(new AppriseItemEntity("审核时间", entity.getAuditTime()));
        mBinding.tvPic.setText("整车照片");
        mBinding.clSubPic.setVisibility(View.VISIBLE);
        String url1;
        // Paths without "http" are treated as relative and turned into full image URLs by
        // URLFixUtil. The same rule applies to every image below.
        if (entity.getVehicleImgUrl().contains("http")) {
            picList.add(entity.getVehicleImgUrl());
        } else {
            picList.add(URLFixUtil.getImageUrl(entity.getVehicleImgUrl()));
        }
        picAdapter.notifyDataSetChanged();
        if (entity.getCertificateImgUrl().contains("http")) {
            url1 = entity.getCertificateImgUrl();
        } else {
            url1 = URLFixUtil.getImageUrl(entity.getCertificateImgUrl());
        }
        String url2;
        if (entity.getPartPic().contains("http")) {
            url2 = entity.getPartPic();
        } else {
            url2 = URLFixUtil.getImageUrl(entity.getPartPic());
        }
        // Thumbnails are drawn with GlideRoundTransform at 18. url1 and url2 are each assigned
        // exactly once, so the click lambdas below can capture them.
        Glide.with(this).load(url1).
                transform(new GlideRoundTransform(this, 18))
                .into(mBinding.ivSubPic1);
        Glide.with(this).load(url2).
                transform(new GlideRoundTransform(this, 18))
                .into(mBinding.ivSubPic2);
        adapter.notifyDataSetChanged();
        // Tapping a thumbnail opens a full image viewer anchored to that view.
        mBinding.ivSubPic1.setOnClickListener(v -> {
            new XPopup.Builder(ScanInventoryResultActivity.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asImageViewer(mBinding.ivSubPic1, url1, new SmartGlideImageLoader())
                    .show();
        });
        mBinding.ivSubPic2.setOnClickListener(v -> {
            new XPopup.Builder(ScanInventoryResultActivity.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asImageViewer(mBinding.ivSubPic2, url2, new SmartGlideImageLoader())
                    .show();
        });
    }

    /**
     * 售后件合加工
     *
     * @param entity 详情
     */
    private void initPartError(ThreePackDetailNewEntity entity) {
        // Same rows as the vehicle case minus the VIN. Only the part photo is shown, and the extra
        // thumbnail area is hidden.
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
        AppriseItemEntity tempItem = new AppriseItemEntity("审核结果", "");
        //-1拒绝，0待审核 1通过
        if (entity.getAuditState() == 0) {
            mBinding.tvAppraiseResult.setText("售后件开箱破损待审核");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.sub_title));
            tempItem.setContent("第" + entity.getAuditNum() + "次待审核");
        } else if (entity.getAuditState() == -1) {
            mBinding.tvAppraiseResult.setText("售后件开箱破损审核不通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_E6372A));
            tempItem.setContent("第" + entity.getAuditNum() + "次审核不通过");

        } else {
            tempItem.setContent("第" + entity.getAuditNum() + "次审核通过");
            mBinding.tvAppraiseResult.setText("售后件开箱破损审核通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_5BB104));
        }
        itemList.add(tempItem);
        itemList.add(new AppriseItemEntity("审核意见", entity.getAuditOpinion()));
        itemList.add(new AppriseItemEntity("审核时间", entity.getAuditTime()));
        mBinding.tvPic.setText("配件照片");
        if (entity.getPartPic().contains("http")) {
            picList.add(entity.getPartPic());
        } else {
            picList.add(URLFixUtil.getImageUrl(entity.getPartPic()));
        }
        picAdapter.notifyDataSetChanged();
        mBinding.clSubPic.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 新件合加工
     *
     * @param entity 详情
     */
    private void initNewError(ThreePackDetailNewEntity entity) {
        // Same layout as the after-sales part case, but without the fault-mode row and with
        // new-part status wording.
        itemList.clear();
        itemList.add(new AppriseItemEntity(entity.getBarCode().length() > 30 ? "一物一码" : "绑定码", entity.getBarCode()));
        itemList.add(new AppriseItemEntity("工单号", entity.getGuaranteeSourceCode()));
        itemList.add(new AppriseItemEntity("配件名称", entity.getPartName()));
        itemList.add(new AppriseItemEntity("录单时间", entity.getRepairDate()));
        itemList.add(new AppriseItemEntity("提交人姓名", entity.getRepairManName()));
        itemList.add(new AppriseItemEntity("提交人手机号", entity.getRepairManPhone()));
        itemList.add(new AppriseItemEntity("提交人服务站编码", entity.getStoreCode()));
        itemList.add(new AppriseItemEntity("提交人服务站信息", entity.getStoreName()));
        AppriseItemEntity tempItem = new AppriseItemEntity("审核结果", "");
        //-1拒绝，0待审核 1通过
        if (entity.getAuditState() == 0) {
            mBinding.tvAppraiseResult.setText("新件退回待审核");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.sub_title));
            tempItem.setContent("第" + entity.getAuditNum() + "次待审核");
        } else if (entity.getAuditState() == -1) {
            mBinding.tvAppraiseResult.setText("新件退回审核不通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_E6372A));
            tempItem.setContent("第" + entity.getAuditNum() + "次审核不通过");

        } else {
            tempItem.setContent("第" + entity.getAuditNum() + "次审核通过");
            mBinding.tvAppraiseResult.setText("新件退回审核通过");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_5BB104));
        }
        itemList.add(tempItem);
        itemList.add(new AppriseItemEntity("审核意见", entity.getAuditOpinion()));
        itemList.add(new AppriseItemEntity("审核时间", entity.getAuditTime()));
        mBinding.tvPic.setText("配件照片");
        if (entity.getPartPic().contains("http")) {
            picList.add(entity.getPartPic());
        } else {
            picList.add(URLFixUtil.getImageUrl(entity.getPartPic()));
        }
        picAdapter.notifyDataSetChanged();
        mBinding.clSubPic.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化订单合加工
     *
     * @param entity 详情
     */
    private void initOrderError(ThreePackDetailNewEntity entity) {
        // Order cases show compliance from the system appraisal: 0 is non-compliant in red, and
        // any other value is compliant in green. No audit rows are added.
        if (entity.getSystemAppraise() == 0) {
            mBinding.tvAppraiseResult.setText("维保工单不符合三包");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_E6372A));
        } else {
            mBinding.tvAppraiseResult.setText("维保工单符合三包");
            mBinding.tvAppraiseResult.setTextColor(getResources().getColor(R.color.color_5BB104));
        }
        itemList.clear();
        itemList.add(new AppriseItemEntity(entity.getBarCode().length() > 30 ? "一物一码" : "绑定码", entity.getBarCode()));
        itemList.add(new AppriseItemEntity("网点", entity.getStoreName()));
        itemList.add(new AppriseItemEntity("维修员", entity.getRepairManName()));
        itemList.add(new AppriseItemEntity("车架号", entity.getVinNumber()));
        itemList.add(new AppriseItemEntity("车辆名称", entity.getVehicleCategory()));
        itemList.add(new AppriseItemEntity("生产基地", entity.getBaseName()));
        itemList.add(new AppriseItemEntity("生产日期", entity.getVehicleProduceDate()));
        itemList.add(new AppriseItemEntity("购车日期", entity.getVehicleSaleDate()));
        itemList.add(new AppriseItemEntity("更换配件", entity.getPartName()));
        // The part date rows and the warranty period appear only when a sale date exists; a
        // missing production date shows "-".
        if (!TextUtils.isEmpty(entity.getPartSaleDate())) {
            itemList.add(new AppriseItemEntity("配件生产日期", TextUtils.isEmpty(entity.getPartProduceDate()) ? "-" : entity.getPartProduceDate()));
            itemList.add(new AppriseItemEntity("配件销售日期", entity.getPartSaleDate()));
            if (entity.getPartPeriod() != null) {
                itemList.add(new AppriseItemEntity("经销商三包期", entity.getPartPeriod().toString() + "个月"));
            } else {
                //从本地缓存的配件配置中查找三包期
                if (entity.getPartId() != null) {
                    // The cached value is a JSON array of objects whose "data" field is itself a
                    // JSON string holding a part list, so each level is deserialized separately.
                    List<JsonObject> basisList = JsonUtils.deserialize(SPUtils.get(getContext(), "part_info_list", "").toString(), new TypeToken<List<JsonObject>>() {
                    }.getType());
                    if (basisList != null) {
                        List<PartEntity> tempPartList;
                        // The labeled break leaves all three loops at the first repair part whose
                        // id equals the detail's part id and has a deadline. If none matches, no
                        // warranty row is added.
                        search:
                        for (JsonObject jsonObject : basisList) {
                            tempPartList = JsonUtils.deserialize(jsonObject.get("data").getAsString(), new TypeToken<List<PartEntity>>() {
                            }.getType());
                            if (tempPartList != null) {
                                for (PartEntity partEntity : tempPartList) {
                                    if (partEntity.getRepairParts() != null) {
                                        for (PartRepairEntity partRepairEntity : partEntity.getRepairParts()) {
                                            if (entity.getPartId().equals(partRepairEntity.getId()) && partRepairEntity.getDeadline() != null) {
                                                itemList.add(new AppriseItemEntity("经销商三包期", partRepairEntity.getDeadline()));
                                                break search;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        itemList.add(new AppriseItemEntity("用户", entity.getCustomerName()));
        itemList.add(new AppriseItemEntity("用户手机号", entity.getCustomerPhone()));
        itemList.add(new AppriseItemEntity("工单号", entity.getGuaranteeSourceCode()));
        // The new battery code row is always added with empty content.
        itemList.add(new AppriseItemEntity("新电池编码", ""));
        itemList.add(new AppriseItemEntity("补充说明", entity.getStoreAppraiseReason()));
        mBinding.tvPic.setText("补充图片");
        // Images are stored as a comma-separated list, and each entry follows the same http rule
        // as single images. Two entries, one relative and one containing http, give one URL built
        // by URLFixUtil and one kept as is.
        if (!TextUtils.isEmpty(entity.getStoreAppraiseImages())) {
            for (String url : entity.getStoreAppraiseImages().split(",")) {
                if (url.contains("http")) {
                    picList.add(url);
                } else {
                    picList.add(URLFixUtil.getImageUrl(url));
                }
            }
            picAdapter.notifyDataSetChanged();
        }
        mBinding.clSubPic.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 展示confirm弹框
     */
    private void showDialog() {
        // Cancelling ends with isTurnBack "-1". Confirming renders through initDataByBarCode,
        // which still returns early if the detail has not arrived. Outside taps and dragging are
        // disabled, so the user must choose.
        ConfirmTipCenterPopup popup = new ConfirmTipCenterPopup(
                this,
                "提示", "该故障件已加入清单，是否重新鉴定？", "取消", "确定",
                (popup1, isConfirm) -> {
                    popup1.smartDismiss();
                    if (!isConfirm) {
                        Intent intent = new Intent();
                        intent.putExtra("isTurnBack", "-1");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        initDataByBarCode();
                    }
                });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(popup).show();
    }

    /**
     * 展示底部弹窗
     */
    private void showBaseDialog(String isTurnBack) {
        // Picking item i finishes with the code of baseList entry i; the isTurnBack value is fixed
        // when the picker opens.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("选择基地", baseArray, (i, s) -> finishIt(isTurnBack, baseList.get(i).getCode())).show();
    }

    private void finishIt(String isTurnBack, String baseCode) {
        // Builds the result read by the calling screen: isTurnBack, whether the code was already
        // listed, and the detail's bar code, id and base name. baseCode is added only when a base
        // was picked.
        Intent intent = new Intent();
        intent.putExtra("isTurnBack", isTurnBack);
        intent.putExtra("isExist", isExist);
        intent.putExtra("barCode", detail.getBarCode());
        intent.putExtra("id", detail.getId());
        intent.putExtra("baseName", detail.getBaseName());
        // The button paths pass null here, so baseCode is left out unless the picker supplied one.
        if (!TextUtils.isEmpty(baseCode)) {
            intent.putExtra("baseCode", baseCode);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
