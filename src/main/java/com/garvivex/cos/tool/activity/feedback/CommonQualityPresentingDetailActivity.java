/*
 * Collects a general quality-feedback report as one list of rows: a date row, a dealer row, a
 * vehicle row, then one or more part and fault rows, all shown by one adapter. When an existing
 * report arrives in the intent, the rows are filled from it and the date and part pickers stay
 * closed; otherwise the dealer row comes from saved preferences and one empty fault row is added.
 * Rows are edited through adapter child clicks, date pickers, a scan result, a part popup that
 * answers through an EventBus event, and view-model events that carry vehicle lookup data and
 * image URLs. The tapped row is kept in fields so these later answers land on the right row. On
 * the view model's submit event the rows are checked, turned into one JSON string and posted as a
 * multipart form.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.CommonQualityPresentingDetailInfoEntity;
import com.garvivex.cos.api.entity.CommonQualityPresentingEntity;
import com.garvivex.cos.api.entity.CommonQualitySubmitEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.PartAndFaultPopup;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.CommonQualityPresentingDetailAdapter;
import com.garvivex.cos.tool.databinding.ActivityCommonQualityPresentingDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingDetailViewModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the whole form in detailInfoEntities and edits it in place. Every callback indexes into
 * that one list, so rows 0 to 2 must stay at the front and fault rows must follow them.
 */
public class CommonQualityPresentingDetailActivity extends BaseMvvmActivity<ActivityCommonQualityPresentingDetailBinding, CommonQualityPresentingDetailViewModel> {

    /**
     * Built once in initListData over detailInfoEntities. Each handler changes that list and then
     * notifies this adapter so the screen is redrawn.
     */
    private CommonQualityPresentingDetailAdapter detailAdapter;

    /**
     * Rows of the form. Index 0 has item type 0 (occurrence date), index 1 type 1 (dealer), index
     * 2 type 2 (vehicle), and index 3 onward type 3 (part, fault, description, images). Submit and
     * checkData read the first three by fixed index and the fault rows by item type.
     */
    private List<CommonQualityPresentingDetailInfoEntity> detailInfoEntities = new ArrayList<>();
    /**
     * Rebuilt from the fault rows on every submit. It is cleared first, so a repeated submit does
     * not send the same faults twice.
     */
    private List<CommonQualitySubmitEntity> submitEntities = new ArrayList<>();
    /**
     * Row of the most recent child click. The part popup's EventBus answer is written to this row,
     * so it must point at the row that opened the popup.
     */
    private int currentPosition = 0;

    /**
     * Row whose image tile was tapped last. The add-image handler writes the new URL into this
     * row's image list.
     */
    private int currentAddPicPosition = 0;

    /**
     * Product type and series passed to the part and fault popup. They keep these defaults until a
     * vehicle lookup returns data, and a lookup that returns null does not reset them.
     */
    private int productType = 1;
    private String series = "通用";

    @Override
    public int onBindLayout() {
        return R.layout.activity_common_quality_presenting_detail;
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
    public Class<CommonQualityPresentingDetailViewModel> onBindViewModel() {
        Class<CommonQualityPresentingDetailViewModel> mViewModelClass = CommonQualityPresentingDetailViewModel.class;
        return mViewModelClass;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        super.initView();
        // The report is read from the "data" extra. A null extra starts an empty report.
        initListData((CommonQualityPresentingEntity) getIntent().getSerializableExtra("data"));
    }

    @Override
    public void initViewObservable() {
        // Swaps the trailing "add image" tile for the new image and adds the tile back only while
        // there is room. For example, [img, tile] becomes [img] after the removal, then [img,
        // img], then [img, img, tile]. With [img×4, tile], the result is five images and no tile,
        // which caps a row at five images.
        mViewModel.addImgLiveEvent().observe(this, s -> {
            detailInfoEntities.get(currentAddPicPosition).getSimpleImgEntities().remove(detailInfoEntities.get(currentAddPicPosition).getSimpleImgEntities().size() - 1);
            detailInfoEntities.get(currentAddPicPosition).getSimpleImgEntities().add(new SimpleImgEntity(1, URLFixUtil.getImageUrl(s), ""));
            if (detailInfoEntities.get(currentAddPicPosition).getSimpleImgEntities().size() < 5)
                detailInfoEntities.get(currentAddPicPosition).getSimpleImgEntities().add(new SimpleImgEntity(0, "", "添加图片"));
            // The index passed is the row position minus the three header rows that come before
            // the fault rows.
            detailAdapter.refreshImgList(currentAddPicPosition - 3);
        });

        // Fills the vehicle row (index 2) from a VIN lookup. It also stores productType and series
        // for later part popups.
        mViewModel.refreshVehicleInfoLiveEvent().observe(this, jsonObject -> {
            if (jsonObject != null) {
                productType = jsonObject.get("productType").getAsInt();
                series = jsonObject.get("series").getAsString();
                detailInfoEntities.get(2).setBaseName(JsonUtils.getNotNullString(jsonObject.get("baseName")));
                detailInfoEntities.get(2).setVehicleType(JsonUtils.getNotNullString(jsonObject.get("productName")));
                // Keeps only the first ten characters of a non-empty timestamp, which is the
                // yyyy-MM-dd part that the date pickers also produce. Empty strings are passed
                // through, because substring(0, 10) would throw on them.
                detailInfoEntities.get(2).setPurchaseDate(JsonUtils.getNotNullString(jsonObject.get("buyTime")).equals("") ?JsonUtils.getNotNullString(jsonObject.get("buyTime")) : JsonUtils.getNotNullString(jsonObject.get("buyTime")).substring(0, 10));
                detailInfoEntities.get(2).setManufactureDate(JsonUtils.getNotNullString(jsonObject.get("mfgDate")).equals("") ? JsonUtils.getNotNullString(jsonObject.get("mfgDate")) : JsonUtils.getNotNullString(jsonObject.get("mfgDate")).substring(0, 10));
            } else {
                // With no lookup result, the vehicle details are blanked but the VIN the user
                // typed stays in place.
                detailInfoEntities.get(2).setBaseName("");
                detailInfoEntities.get(2).setVehicleType("");
                detailInfoEntities.get(2).setPurchaseDate("");
                detailInfoEntities.get(2).setManufactureDate("");
            }

            detailAdapter.notifyDataSetChanged();
        });

        mViewModel.submitLiveEvent().observe(this, s -> {
            // Validation and sending both happen in initDataAndSubmit. When validation fails,
            // nothing is sent.
            initDataAndSubmit();
        });
    }

    /**
     * Builds the three header rows first, so the fixed indexes 0 to 2 hold no matter which branch
     * runs. It then adds the fault rows and creates the adapter and its click handlers.
     */
    private void initListData(CommonQualityPresentingEntity data) {

        detailInfoEntities.add(new CommonQualityPresentingDetailInfoEntity(0));
        detailInfoEntities.add(new CommonQualityPresentingDetailInfoEntity(1));
        detailInfoEntities.add(new CommonQualityPresentingDetailInfoEntity(2));

        // A report passed in makes the form read-only for the date and part pickers. The adapter
        // also receives this flag.
        mViewModel.isInitWithData.set(data != null);

        if (data != null) {
            // A null or empty happen date becomes "". Otherwise only its yyyy-MM-dd prefix is
            // kept.
            detailInfoEntities.get(0).setCurrentTime(data.getHappenDate() == null || data.getHappenDate().equals("") ? "" : data.getHappenDate().substring(0, 10));
            detailInfoEntities.get(1).setDealerCode(data.getMerchantId());
            detailInfoEntities.get(1).setDealerName(data.getMerchantLinkname());
            detailInfoEntities.get(1).setDealerPhone(data.getMerchantPhone());
            detailInfoEntities.get(2).setVinNumber(data.getVin());
            // Looks up the vehicle at once, so the vehicle row is filled by the refresh handler
            // above.
            mViewModel.getSaleVoucherByVin(data.getVin());
            // String.valueOf turns the count into the text form the quantity field holds.
            detailInfoEntities.get(2).setQuantity(String.valueOf(data.getFaultNum()));

            if (data.getFaultList() != null)
            for (CommonQualitySubmitEntity entity : data.getFaultList()) {
                // Each saved fault becomes a type 3 row. Its image URLs become type 1 entries, and
                // no "add image" tile is appended here.
                CommonQualityPresentingDetailInfoEntity infoEntity = new CommonQualityPresentingDetailInfoEntity(3);
                infoEntity.setPartCategory(entity.getUnitClass());
                infoEntity.setPartName(entity.getUnitName());
                infoEntity.setFaultReason(entity.getFaultType());
                infoEntity.setDescribe(entity.getBadSampleInfoone());
                infoEntity.setImgSrc(entity.getFileList());
                List<SimpleImgEntity> list = new ArrayList<>();
                if (infoEntity.getImgSrc() != null)
                    for (String src : infoEntity.getImgSrc()) {
                        list.add(new SimpleImgEntity(1, src, ""));
                    }
                infoEntity.setSimpleImgEntities(list);

                detailInfoEntities.add(infoEntity);
            }
        } else {
            // A new report starts with one empty fault row. Its dealer fields are taken from
            // values saved in SharedPreferences, with "" when a key is missing.
            detailInfoEntities.add(new CommonQualityPresentingDetailInfoEntity(3));
            detailInfoEntities.get(1).setDealerCode(SPUtils.get(getContext(), "empBuCode", "").toString());
            detailInfoEntities.get(1).setDealerName(SPUtils.get(getContext(), "empBuName", "").toString());
            detailInfoEntities.get(1).setDealerPhone(SPUtils.get(getContext(), "empBuPhone", "").toString());

            // Gives the fault row its single "add image" tile, which addImgLiveEvent later
            // replaces.
            if (detailInfoEntities.get(3).getSimpleImgEntities() == null) {
                List<SimpleImgEntity> list = new ArrayList<>();
                list.add(new SimpleImgEntity(0, "", "添加图片"));
                detailInfoEntities.get(3).setSimpleImgEntities(list);
            }
        }

        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        this.detailAdapter = new CommonQualityPresentingDetailAdapter(detailInfoEntities, mViewModel.isInitWithData.get());
        detailAdapter.setOnImageClickListener(new CommonQualityPresentingDetailAdapter.OnImageClickListener() {
            @Override
            public void onClick(int position) {
                // Stored before the popup opens, because the upload result comes back later
                // through addImgLiveEvent with no position of its own.
                currentAddPicPosition = position;
                new XPopup.Builder(CommonQualityPresentingDetailActivity.this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (index, text) -> {
                                    if (index == 0) {
                                        // Camera capture of one image, compressed at quality 25.
                                        // The result comes back to onActivityResult under
                                        // TAKE_PHOTO_1.
                                        PictureSelector.create(CommonQualityPresentingDetailActivity.this).openCamera(PictureMimeType.ofImage())
                                                .selectionMode(1)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.ToolCode.TAKE_PHOTO_1);
                                    } else {
                                        // Gallery pick of one image with the same compression. The
                                        // result comes back under GET_PHOTO_1.
                                        PictureSelector.create(CommonQualityPresentingDetailActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .selectionMode(1)
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.ToolCode.GET_PHOTO_1);
                                    }
                                })
                        .show();
            }
        });
        detailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Appends a new empty fault row with its "add image" tile and scrolls to it, so
                // the user sees the row just added.
                if (view.getId() == R.id.btn_add) {
                    CommonQualityPresentingDetailInfoEntity detailInfoEntity = new CommonQualityPresentingDetailInfoEntity(3);
                    if (detailInfoEntity.getSimpleImgEntities() == null) {
                        List<SimpleImgEntity> list = new ArrayList<>();
                        list.add(new SimpleImgEntity(0, "", "添加图片"));
                        detailInfoEntity.setSimpleImgEntities(list);
                    }
                    detailInfoEntities.add(detailInfoEntity);
                    Log.e("新加配件", "配件信息" + detailInfoEntity.getDescribe());
                    detailAdapter.notifyDataSetChanged();
                    mBinding.list.scrollToPosition(detailInfoEntities.size() - 1);
                } else if (view.getId() == R.id.delete) {
                    // Removes the clicked row from the list. Later indexes shift down by one.
                    detailInfoEntities.remove(position);
                    detailAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.layout_date_occur) {
                    // The occurrence date can be changed only on a new report.
                    if (!mViewModel.isInitWithData.get()) {
                        Calendar calendar = Calendar.getInstance();
                        new DatePickerDialog(getContext(), (view1, year, month, dayOfMonth) -> {
                            // DatePickerDialog months start at 0, so 1 is added before building
                            // the yyyy-MM-dd text.
                            String selectTime = year + "-" + DateUtil.formateNum(month + 1) + "-" + DateUtil.formateNum(dayOfMonth);
                            Date selectDate = DateUtil.parseTime(selectTime, "yyyy-MM-dd");
                            try {
                                // A result of -1 is the case rejected here with the "date cannot
                                // be after today" toast.
                                if (DateUtil.compareDate(selectDate, DateUtil.getCurrentDate()) == -1) {
                                    ToastUtil.showToast("日期不能大于当前日期");
                                } else {
                                    // position is the clicked row, and the new date is stored in
                                    // that row.
                                    detailInfoEntities.get(position).setCurrentTime(selectTime);
                                    detailAdapter.notifyDataSetChanged();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                } else if (view.getId() == R.id.ic_scan) {
                    // Opens the scanner. The scanned text is handled under REQUEST_CODE_SCAN in
                    // onActivityResult.
                    HwScanUtil.startScan(mRxPermissions, CommonQualityPresentingDetailActivity.this, EventCode.ToolCode.REQUEST_CODE_SCAN);
                } else if (view.getId() == R.id.vin_search) {
                    // A null VIN and an empty VIN both stop here with the same toast, before any
                    // lookup is made.
                    String vin = detailInfoEntities.get(position).getVinNumber();
                    if (vin == null) {
                        ToastUtil.showToast("请输入车架号");
                        return;
                    }
                    if (vin.equals("")) {
                        ToastUtil.showToast("请输入车架号");
                        return;
                    }
                    mViewModel.getSaleVoucherByVin(vin);
                } else if (view.getId() == R.id.layout_part_name || view.getId() == R.id.layout_fault_reason) {
                    // The popup is filtered by the productType and series of the last vehicle
                    // lookup. The chosen part comes back through onEvent.
                    if (!mViewModel.isInitWithData.get()) {
                        new XPopup.Builder(getContext())
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .autoFocusEditText(false)
                                .asCustom(new PartAndFaultPopup(getContext(), productType, series,false, true))
                                .show();
                    }
                } else if (view.getId() == R.id.layout_purchase_date) {   //购车日期
                    if (!mViewModel.isInitWithData.get()) {
                        Calendar calendar = Calendar.getInstance();
                        new DatePickerDialog(getContext(), (view1, year, month, dayOfMonth) -> {
                            String selectTime = year + "-" + DateUtil.formateNum(month + 1) + "-" + DateUtil.formateNum(dayOfMonth);
                            Date selectDate = DateUtil.parseTime(selectTime, "yyyy-MM-dd");
                            // Despite its name, purchaseDate holds the row's manufacture date,
                            // parsed only when one has been set.
                            Date purchaseDate = null;
                            if (detailInfoEntities.get(position).getManufactureDate() != null && !detailInfoEntities.get(position).getManufactureDate().equals(""))
                                purchaseDate = DateUtil.parseTime(detailInfoEntities.get(position).getManufactureDate(), "yyyy-MM-dd");
                            try {
                                //选择日期大于当前日期，提示
                                if (DateUtil.compareDate(selectDate, DateUtil.getCurrentDate()) == -1) {
                                    ToastUtil.showToast("购车日期不能大于当前日期");
                                } else {
                                    if (purchaseDate != null) {
                                        //检验生产日期 ，如不大于生产日期，则判定为日期错误
                                        if (DateUtil.compareDate(selectDate, purchaseDate) == 1) {
                                            ToastUtil.showToast("购车日期不能小于生产日期");
                                        } else {
                                            detailInfoEntities.get(position).setPurchaseDate(selectTime);
                                            detailAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        detailInfoEntities.get(position).setPurchaseDate(selectTime);
                                        detailAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                } else if (view.getId() == R.id.layout_manufacture_date) {    //生产日期
                    if (!mViewModel.isInitWithData.get()) {
                        Calendar calendar = Calendar.getInstance();
                        new DatePickerDialog(getContext(), (view1, year, month, dayOfMonth) -> {
                            String selectTime = year + "-" + DateUtil.formateNum(month + 1) + "-" + DateUtil.formateNum(dayOfMonth);
                            Date selectDate = DateUtil.parseTime(selectTime, "yyyy-MM-dd");
                            // Here purchaseDate holds the row's purchase date, parsed only when
                            // one has been set.
                            Date purchaseDate = null;
                            if (detailInfoEntities.get(position).getPurchaseDate() != null && !detailInfoEntities.get(position).getPurchaseDate().equals(""))
                                purchaseDate = DateUtil.parseTime(detailInfoEntities.get(position).getPurchaseDate(), "yyyy-MM-dd");
                            try {
                                //选择日期大于当前日期，提示
                                if (DateUtil.compareDate(selectDate, DateUtil.getCurrentDate()) == -1) {
                                    ToastUtil.showToast("生产日期不能大于当前日期");
                                } else {
                                    if (purchaseDate != null) {
                                        //检验购车日期 ，如不大于生产日期，则判定为日期错误
                                        if (DateUtil.compareDate(selectDate, purchaseDate) == -1) {
                                            ToastUtil.showToast("生产日期不能小于购买日期");
                                        } else {
                                            detailInfoEntities.get(position).setManufactureDate(selectTime);
                                            detailAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        detailInfoEntities.get(position).setManufactureDate(selectTime);
                                        detailAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                    }
                }

                // Recorded after every branch, including add and delete. onEvent later writes the
                // chosen part to this row.
                currentPosition = position;
            }
        });
        mBinding.list.setAdapter(detailAdapter);
    }

    /**
     * Runs only when checkData passes. It converts each fault row into a submit entity, adds the
     * header rows' fields, and sends everything as one form field through the view model.
     */
    private void initDataAndSubmit() {
        if (checkData()) {
            submitEntities.clear();
            for (CommonQualityPresentingDetailInfoEntity entity : detailInfoEntities) {
                // Only fault rows become entries of faultList. The header rows are read by index
                // below.
                if (entity.getItemType() == 3) {
                    CommonQualitySubmitEntity submitEntity = new CommonQualitySubmitEntity();
                    submitEntity.setUnitClass(entity.getPartCategory());
                    submitEntity.setUnitName(entity.getPartName());
                    submitEntity.setFaultType(entity.getFaultReason());
                    // With fewer than 5 entries the last one is the placeholder. It is removed
                    // from a copy so only real URLs are sent and the shown list keeps it. At 5
                    // entries there is no placeholder.
                    List<SimpleImgEntity> imgs = new ArrayList<>(entity.getSimpleImgEntities());
                    if (imgs.size() < 5)
                        imgs.remove(imgs.size() - 1);
                    List<String> list = new ArrayList<>();
                    for (SimpleImgEntity imgEntity : imgs) {
                        list.add(imgEntity.getUrl());
                    }
                    submitEntity.setFileList(list);
                    submitEntity.setBadSampleInfoone(entity.getDescribe());
                    submitEntities.add(submitEntity);
                }
            }

            // Built with fastjson, so the submit entities in faultList are serialized along with
            // the plain fields.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("wtlx", "一般问题");
            jsonObject.put("happenDate", detailInfoEntities.get(0).getCurrentTime());
            jsonObject.put("merchantId", detailInfoEntities.get(1).getDealerCode());
            jsonObject.put("merchantLinkname", detailInfoEntities.get(1).getDealerName());
            jsonObject.put("merchantPhone", detailInfoEntities.get(1).getDealerPhone());
            jsonObject.put("vin", detailInfoEntities.get(2).getVinNumber());
            // machineClass and machineType both carry the vehicle type. A null value is sent as
            // "".
            jsonObject.put("machineClass", detailInfoEntities.get(2).getVehicleType() == null ? "" : detailInfoEntities.get(2).getVehicleType());
            jsonObject.put("machineType", detailInfoEntities.get(2).getVehicleType() == null ? "" : detailInfoEntities.get(2).getVehicleType());
            jsonObject.put("base", detailInfoEntities.get(2).getBaseName() == null ? "" : detailInfoEntities.get(2).getBaseName());
            jsonObject.put("outDate", detailInfoEntities.get(2).getManufactureDate() == null ? "" : detailInfoEntities.get(2).getManufactureDate());
            jsonObject.put("saleDate", detailInfoEntities.get(2).getPurchaseDate() == null ? "" : detailInfoEntities.get(2).getPurchaseDate());
            jsonObject.put("faultNum", detailInfoEntities.get(2).getQuantity());
            jsonObject.put("faultList", submitEntities);
            // Reporter name, phone and login are read from SharedPreferences at send time, with ""
            // when a key is missing.
            jsonObject.put("clienter", SPUtils.get(getContext(), "emp_name", "").toString());
            jsonObject.put("clienterPhone", SPUtils.get(getContext(), "empBuPhone", "").toString());
            jsonObject.put("feedbackUser", SPUtils.get(getContext(), "login_user", "").toString());

            // The whole report travels as one "jsonStr" form part. The images were uploaded
            // earlier, so only their URLs are included.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("jsonStr", jsonObject.toJSONString());
            mViewModel.submit(builder.build());
        }
    }

    /**
     * Shows a toast for the first missing field and returns false. It returns true only when every
     * required field is filled.
     */
    private boolean checkData() {
        // All null checks run before the equals("") checks, so equals is never called on null. The
        // order is dealer phone, dealer name, VIN and quantity. The dealer code and the occurrence
        // date are not checked.
        if (detailInfoEntities.get(1).getDealerPhone() == null)
            ToastUtil.showToast("请输入商家电话");
        else if (detailInfoEntities.get(1).getDealerName() == null)
            ToastUtil.showToast("请输入商家联系人");
        else if (detailInfoEntities.get(2).getVinNumber() == null)
            ToastUtil.showToast("请输入车架号");
        else if (detailInfoEntities.get(2).getQuantity() == null)
            ToastUtil.showToast("请输入反馈数量");
        else if (detailInfoEntities.get(1).getDealerPhone().equals(""))
            ToastUtil.showToast("请输入商家电话");
        else if (detailInfoEntities.get(1).getDealerName().equals(""))
            ToastUtil.showToast("请输入商家联系人");
        else if (detailInfoEntities.get(2).getVinNumber().equals(""))
            ToastUtil.showToast("请输入车架号");
        else if (detailInfoEntities.get(2).getQuantity().equals(""))
            ToastUtil.showToast("请输入反馈数量");
        else {
            // Each fault row needs a part name, a fault reason, a description and at least one
            // image. The loop stops at the first row that fails.
            for (CommonQualityPresentingDetailInfoEntity entity : detailInfoEntities) {
                if (entity.getItemType() == 3) {
                    // The image check asks for at least two entries, because a row holding only
                    // the "add image" tile has one entry. One real image plus the tile gives two.
                    if (entity.getPartName() == null)
                        ToastUtil.showToast("请输入配件名称");
                    else if (entity.getFaultReason() == null)
                        ToastUtil.showToast("请输入故障描述");
                    else if (entity.getDescribe() == null)
                        ToastUtil.showToast("请输入现象描述");
                    else if (entity.getSimpleImgEntities() == null)
                        ToastUtil.showToast("请上传至少一张图片");
                    else if (entity.getPartName().equals(""))
                        ToastUtil.showToast("请输入配件名称");
                    else if (entity.getFaultReason().equals(""))
                        ToastUtil.showToast("请输入故障描述");
                    else if (entity.getDescribe().equals(""))
                        ToastUtil.showToast("请输入现象描述");
                    else if (entity.getSimpleImgEntities().size() < 2)
                        ToastUtil.showToast("请上传至少一张图片");
                    else continue;
                    // Reached only when a branch above has shown a toast. A passing row goes to
                    // continue instead.
                    return false;
                }
            }
            // Every fault row passed. This is also true when there are no fault rows at all.
            return true;
        }
        return false;
    }

    /**
     * 拍照|相册回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or scanner, or one that returns no intent, leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case EventCode.ToolCode.TAKE_PHOTO_1:
            case EventCode.ToolCode.GET_PHOTO_1:
                // Single selection mode is used, so only the first result is read.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);

                // The compressed copy is uploaded as image/jpeg.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(media.getCompressPath()));
                // File name fallback: the media's own file name, else the last segment of its real
                // path (for example "/a/b/c.jpg" gives "c.jpg"), else the current epoch millis
                // plus ".jpg".
                String fileName = System.currentTimeMillis() + ".jpg";
                if (!TextUtils.isEmpty(media.getFileName())) {
                    fileName = media.getFileName();
                } else {
                    if (!TextUtils.isEmpty(media.getRealPath())) {
                        String[] fileStr = media.getRealPath().split("/");
                        fileName = media.getRealPath().split("/")[fileStr.length - 1];
                    }
                }

                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileName, requestBody);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                // The date folder name uses a fixed GMT+08 zone, so it does not depend on the
                // device's time zone.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String strFileDir = "dms/aftersale/" + sdf.format(System.currentTimeMillis()) + "/";

                // The upload result is not read here. The image row is changed only when the view
                // model raises addImgLiveEvent for currentAddPicPosition.
                mViewModel.uploadFile(strFileDir, filePart);
                break;
            case EventCode.ToolCode.REQUEST_CODE_SCAN:
                //获取扫描结果
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");

                // Only an HmsScan result is used. Its raw text becomes the VIN of the vehicle row
                // and starts a lookup.
                if (obj instanceof HmsScan) {
                    String orderNo = ((HmsScan) obj).getOriginalValue();
                    if (!TextUtils.isEmpty(orderNo)) {
                        detailInfoEntities.get(2).setVinNumber(orderNo);
                        mViewModel.getSaleVoucherByVin(orderNo);
                    }
                }
                break;
        }
    }

    /**
     * EventBus事件回调处理
     *
     * @param event 事件Model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        // Handles the part popup's answer on the main thread. The part, code, category and reason
        // are written to the row of the last child click, stored in currentPosition.
        if (event.getCode() == EventCode.OrderCode.CHOOSE_PART) {
            JsonObject object = (JsonObject) event.getData();
            // getNotNullString is used for these fields, so the row receives strings in place of
            // JSON values.
            String partName = JsonUtils.getNotNullString(object.get("partName"));
            String partCode = JsonUtils.getNotNullString(object.get("partCode"));
            String reason = JsonUtils.getNotNullString(object.get("reason"));
            String partCategory = JsonUtils.getNotNullString(object.get("partCategory"));
            object.get("deadline").getAsInt();
            detailInfoEntities.get(currentPosition).setPartName(partName);
            detailInfoEntities.get(currentPosition).setFaultReason(reason);
            detailInfoEntities.get(currentPosition).setPartCode(partCode);
            detailInfoEntities.get(currentPosition).setPartCategory(partCategory);

            // Only the fault row's fields change here, and the adapter is notified so the row is
            // redrawn.
            detailAdapter.notifyDataSetChanged();

            Log.e("故障与配件", "partName:" + partName + "partCode:" + partCode + "reason:" + reason);
        }
    }
}
