/*
 * Builds a quality-feedback work order: the user types or scans a frame number, the view model
 * looks up the vehicle, and the user fills one or more fault-part rows shown by
 * QualityProblemInfoAdapter with accessory, failure mode, count, pictures or videos, audio and
 * reason. View-model events feed results back to the screen: the vehicle lookup fills the header
 * fields, and media, audio and accessory results are written to the row whose index is held in
 * clickListCurrent, which the adapter callbacks set before each picker or recording. Any edit to
 * the frame number clears the vehicle fields and resets the problem list, so a new lookup is
 * needed. Submitting validates every field, copies them into req, and sends it, asking for
 * confirmation first when there is more than one row.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.QualityProblemEntity;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.CreateQualityFeedbackReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.CommonCacheVideoFirstUtil;
import com.garvivex.cos.common.util.CommonMediaUtil;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.view.ConfirmTipCenterPopup;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.QualityProblemInfoAdapter;
import com.garvivex.cos.tool.databinding.ActivityCreateQualityFeedbackBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateQualityFeedbackDetailViewModel;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 创建工单页
 */
public class CreateQualityFeedbackDetailActivity extends BaseMvvmActivity<ActivityCreateQualityFeedbackBinding, CreateQualityFeedbackDetailViewModel> {
    /**
     * Backing list for the problem rows, passed to the adapter's constructor; row indices here are
     * the positions the adapter reports back in its callbacks.
     */
    private List<QualityProblemEntity> qualityProblemEntityList = new ArrayList<>();
    /**
     * Request object kept as a field and overwritten on each submit attempt, so the confirm
     * dialog's callback can send the one most recently built by doSubmit.
     */
    CreateQualityFeedbackReq req = new CreateQualityFeedbackReq();
    private QualityProblemInfoAdapter adapter;
    private VinNumberEntity currentVin;
    private int clickListCurrent;//记录当前点击的第几个item
    /**
     * Kept so the accessory-select lambda can pass this activity as the context for ARouter
     * navigation and get the result back in onActivityResult.
     */
    private Activity activity = this;
    //用来判断搜索按钮有没有搜索成功过
    private boolean isSearchOk = false;

    @Override
    public int onBindLayout() {
        return R.layout.activity_create_quality_feedback;
    }

    @Override
    public Class<CreateQualityFeedbackDetailViewModel> onBindViewModel() {
        return CreateQualityFeedbackDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // A recorded audio path is stored on row clickListCurrent, so that index must already
        // point at the recording row (the record callback sets it).
        mViewModel.audioChangeEvent().observe(this, path -> {
            qualityProblemEntityList.get(clickListCurrent).setAudioPath(path);
            adapter.notifyDataSetChanged();
        });

        mViewModel.postScanLiveEvent().observe(this, v -> {
            HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_CODE_SCAN);
        });

        mViewModel.selectMfgDateEvent().observe(this, data -> {
            try {
                // A compareDate result of -1 is treated as the picked date lying after today, and
                // the date field keeps its old value; a parse failure is only printed.
                if (DateUtil.compareDate(DateUtil.parseTime(data, "yyyy-MM-dd"), DateUtil.getCurrentDate()) == -1) {
                    ToastUtil.showToast("发生日期不能大于当前日期");
                } else {
                    mBinding.tvDateOfOccurrenceContent.setText(data);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });


        mViewModel.photoChangeLiveEvent().observe(this, entity -> {
            // The last picList entry stays fixed at the end: with a list of [add], a new entity
            // lands at index 0, giving [pic, add]; doSubmit relies on this layout.
            List list = qualityProblemEntityList.get(clickListCurrent).getPicList();
            //固定在最后一个加上
            list.add(list.size() - 1, entity);
            adapter.notifyDataSetChanged();
        });

        // The order of steps matters: setting the frame-number text fires the TextWatcher, whose
        // clearUiForPart resets the type to "-", empties the other fields, resets the rows and
        // sets isSearchOk false, so the fields below are filled only after that, and isSearchOk is
        // assigned last.
        mViewModel.vimEntityEvent().observe(this, entity -> {
            this.currentVin = entity;
            // With no vehicle found, the adapter falls back to product type 1 with series "通用" and
            // the header fields are left as they are.
            if (entity == null) {
                adapter.setProductType(1, "通用");
                return;
            } else {
                adapter.setProductType(currentVin.getProductType(), currentVin.getSeries());
            }


            mBinding.edtFrameNumberContent.setText(entity.getVinNumber());
            mBinding.tvMotorcycleTypeContent.setText(entity.getProductName());
            mBinding.tvBaseContent.setText(entity.getBaseName());
            mBinding.tvDateOfManufactureContent.setText(entity.getMfgDate());
            mBinding.tvDateOfBuyContent.setText(entity.getBuyTime());
            mBinding.tvMotorcycleTypeNoneContent.setText(entity.getProductName());
            mBinding.ivPutAwayDown.setVisibility(View.VISIBLE);

            // isSearchOk becomes true only when the returned product name is neither empty nor "-".
            // When it is true, the focus listener below skips further lookups.
            isSearchOk = !TextUtils.isEmpty(entity.getProductName()) && !TextUtils.equals(entity.getProductName(), "-");
        });

        // Only a successful submit closes the screen; validation failures in doSubmit leave it
        // open.
        mViewModel.submitSuccessEvent().observe(this, v -> {
            ToastUtil.showToast("提交成功");
            finishActivity();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        //先删除缓存语音
        File file = new File(getExternalFilesDir(null), "AudioRecord");
        if (file.exists() && file.listFiles() != null) {
            for (File file1 : Objects.requireNonNull(file.listFiles())) {
                if (file1.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file1.delete();
                }
            }
            //noinspection ResultOfMethodCallIgnored
            file.delete();
        }

        mBinding.edtFrameNumberContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mViewModel.getSaleVoucherByVin(mBinding.edtFrameNumberContent.getText().toString());
            }
        });


        // The adapter gets the same list object as qualityProblemEntityList at this point, so
        // adding rows to the field and calling notifyDataSetChanged updates what is shown.
        adapter = new QualityProblemInfoAdapter(qualityProblemEntityList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CreateQualityFeedbackDetailActivity.this);
        adapter.setOutNumberContent(mBinding.edtFrameNumberContent);

        mBinding.rcvProblem.setLayoutManager(linearLayoutManager);
        mBinding.rcvProblem.setAdapter(adapter);
        // setHasFixedSize is safe here only because the list itself has a fixed size in the
        // layout; rows are refreshed with notifyDataSetChanged.
        mBinding.rcvProblem.setHasFixedSize(true);
        mBinding.rcvProblem.setNestedScrollingEnabled(false);//防止抢夺焦点
        mBinding.rcvProblem.setFocusableInTouchMode(false);//防止抢夺焦点

        // clickListCurrent is recorded before the check so the SELECT_ACCESSORY result is written
        // to this row; no accessory can be picked while the type field is empty or "-", that is,
        // before a lookup has succeeded.
        adapter.setListener((position, productType, series) -> {
            clickListCurrent = position;
            if (TextUtils.isEmpty(mBinding.tvMotorcycleTypeContent.getText()) || TextUtils.equals(mBinding.tvMotorcycleTypeContent.getText(), "-")) {
                ToastUtil.showToast("请先搜索车辆信息");
                return;
            }
            ARouter.getInstance()
                    .build("/tool/main/selectToolAccessory")
                    .withInt("productType", productType)
                    .withString("series", series)
                    .navigation(activity, EventCode.ToolCode.SELECT_ACCESSORY);
        });

        // Stores the row index first so the audioChangeEvent observer writes to this row; a
        // missing recording file is dropped silently without upload.
        adapter.setIteRecordListener((uri, position) -> {
            clickListCurrent = position;
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            // 上传文件目录：按日期分目录
            String directory = "dms/aftersale/quailty/" + sdf.format(System.currentTimeMillis()) + "/";
            //拿到录音文件的路径
            String uriPath = uri.getUri().getPath();
            File audioFile = new File(uriPath);
            if (!audioFile.exists()) {
                return;
            }
            String fileName = audioFile.getName();
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), audioFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, body);
            mViewModel.uploadAudio(directory, fileName, part);
        });

        //提交
        mBinding.slSubmit.setOnClickListener(v -> {
            // Rows are taken from the adapter before validating, so edits made inside the rows
            // (count, reason) are what doSubmit checks.
            qualityProblemEntityList = adapter.getDataList();
            doSubmit();
        });

        mBinding.btnFrameNumberSearch.setOnClickListener(v -> {
            //搜索之前先清空所有UI显示
            mBinding.tvMotorcycleTypeContent.setText("");//车型代码
            mBinding.tvBaseContent.setText("");//基地
            mBinding.tvDateOfManufactureContent.setText("");//生产日期
            mBinding.tvDateOfBuyContent.setText("");//购买日期
            mBinding.tvMotorcycleTypeNoneContent.setText("");//车型
            //搜索数据
            mViewModel.getSaleVoucherByVin(mBinding.edtFrameNumberContent.getText().toString());
        });


        //车架号输入框焦点变化时，若车架号不为空，并且车型数据不超过两位，就会触发一次重新查询接口
        mBinding.edtFrameNumberContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (TextUtils.isEmpty(mBinding.edtFrameNumberContent.getText().toString())) {
                return;
            }
            if (isSearchOk) {
                //如果已经搜索OK了，不允许再搜索
                return;
            }
            if (mBinding.tvMotorcycleTypeContent.getText().length() > 2) {
                return;
            }
            mViewModel.getSaleVoucherByVin(mBinding.edtFrameNumberContent.getText().toString());
        });

        //清空车架号的逻辑
        mBinding.edtFrameNumberContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearUiForPart();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 清空页面基本
     */
    private void clearUiForPart() {
        // Writing "-" instead of an empty string still marks the vehicle as not found for the
        // submit and accessory-pick checks. The problem list is reset to one empty row, and a
        // changed frame number may be looked up again.
        isSearchOk = false;
        // The problem list is cleared and refilled in place, so the adapter, which holds the same
        // list, shows exactly one empty row afterwards.
        mBinding.tvMotorcycleTypeContent.setText("-");//车型代码
        mBinding.tvBaseContent.setText("");//基地
        mBinding.tvDateOfManufactureContent.setText("");//生产日期
        mBinding.tvDateOfBuyContent.setText("");//购买日期
        mBinding.tvMotorcycleTypeNoneContent.setText("");//车型
        qualityProblemEntityList.clear();
        qualityProblemEntityList.add(QualityProblemEntity.createEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // This uses adapter, so it relies on initView having created it first.
        super.initData();
        //先执行setmContext赋值
        mViewModel.setmContext(CreateQualityFeedbackDetailActivity.this);
        //首次会有一个子选项
        QualityProblemEntity entity = new QualityProblemEntity();
        // One empty row is added so the form starts with a problem item to fill in.
        qualityProblemEntityList.add(entity);
        adapter.notifyDataSetChanged();

        // Audio is set up in the adapter only through the permission callback, that is, once audio
        // permission is available.
        PermissionCheckUtil.checkAudio(CreateQualityFeedbackDetailActivity.this, () -> adapter.initAudio());
        //获取手机号码
        mBinding.edtBusinessPhoneContent.setText(SPUtils.get(this.getApplication(), "user_phone", "").toString());
        //获取日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        // Defaults the occurrence date to today in GMT+08, in the same yyyy-MM-dd form that the
        // date picker observer parses.
        mBinding.tvDateOfOccurrenceContent.setText(sdf.format(System.currentTimeMillis()));
    }

    /**
     * 提交
     */
    private void doSubmit() {
        // Checks run in a fixed order, and the first failure shows a toast and returns without
        // sending anything; parts of req set earlier stay set until the next attempt overwrites
        // them.
        if (TextUtils.isEmpty(mBinding.tvDateOfOccurrenceContent.getText())) {
            ToastUtil.showToast("发生日期为空");
            return;
        }

        if (NumberUtils.isNotPhone(mBinding.edtBusinessPhoneContent.getText().toString())) {
            ToastUtil.showToast("商家电话格式不正确");
            return;
        }

        if (TextUtils.isEmpty(mBinding.edtFrameNumberContent.getText())) {
            ToastUtil.showToast("请先搜索车辆信息");
            return;
        }

        // Requires a successful lookup: an empty type field or the "-" written by clearUiForPart
        // both block submission.
        if (TextUtils.isEmpty(mBinding.tvMotorcycleTypeContent.getText()) || TextUtils.equals(mBinding.tvMotorcycleTypeContent.getText(), "-")) {
            ToastUtil.showToast("请先搜索车辆信息");
            return;
        }

        req.setHappenDate(mBinding.tvDateOfOccurrenceContent.getText() + "");
        req.setMerchantPhone(mBinding.edtBusinessPhoneContent.getText() + "");
        req.setVinNo(mBinding.edtFrameNumberContent.getText() + "");
        req.setVinType(mBinding.tvMotorcycleTypeContent.getText() + "");
        req.setProduceLocation(mBinding.tvBaseContent.getText() + "");
        req.setPurchaseDate(mBinding.tvDateOfBuyContent.getText() + "");
        req.setProduceDate(mBinding.tvDateOfManufactureContent.getText() + "");

        // User and store details come from SPUtils with "" as the default; the casts assume the
        // stored values are Strings.
        req.setCreateUserId((String) SPUtils.get(this, "emp_code", ""));
        req.setCreator((String) SPUtils.get(this, "firstName", ""));
        req.setMerchantCode((String) SPUtils.get(this, "empBuCode", ""));
        req.setMerchantName((String) SPUtils.get(this, "empBuName", ""));
        req.setStoreCode((String) SPUtils.get(this, "storeCode", ""));
        req.setStoreName((String) SPUtils.get(this, "storeName", ""));
        req.setFeedbackPhone(SPUtils.get(this, "user_phone", "").toString());
        // The feedback person is the same as the creator.
        req.setFeedbackMan(req.getCreator());


        List<CreateQualityFeedbackReq.PartDtoListBean> list = new ArrayList<>();
        // Rows are checked in order and the toast names the row counting from 1, e.g. the second
        // row gives "故障件2…".
        for (int i = 0; i < qualityProblemEntityList.size(); i++) {
            if (TextUtils.isEmpty(qualityProblemEntityList.get(i).getSelectContentId())) {
                ToastUtil.showToast("故障件" + (i + 1) + "配件名称为空");
                return;
            }

            if (TextUtils.isEmpty(qualityProblemEntityList.get(i).getSelectDetailId())) {
                ToastUtil.showToast("故障件" + (i + 1) + "故障模式为空");
                return;
            }

            if (TextUtils.isEmpty(qualityProblemEntityList.get(i).getCount())) {
                ToastUtil.showToast("故障件" + (i + 1) + "数量为空");
                return;
            }

            // Only a count that NumberUtils accepts as a number is range-checked; for example "0"
            // is rejected with the minimum-1 message.
            if (NumberUtils.isNumber(qualityProblemEntityList.get(i).getCount())) {
                if (Integer.parseInt(qualityProblemEntityList.get(i).getCount()) < 1) {
                    ToastUtil.showToast("故障件" + (i + 1) + "数量最少为1");
                    return;
                }
            }

            // A size below 2 means only the trailing fixed entry is present, i.e. no real picture
            // or video was added to this row.
            if (qualityProblemEntityList.get(i).getPicList().size() < 2) {
                ToastUtil.showToast("故障件" + (i + 1) + "图片为空");
                return;
            }

            if (TextUtils.isEmpty(qualityProblemEntityList.get(i).getReason())) {
                ToastUtil.showToast("故障件" + (i + 1) + "具体故障信息为空");
                return;
            }


            CreateQualityFeedbackReq.PartDtoListBean bean = new CreateQualityFeedbackReq.PartDtoListBean();
            bean.setPartTypeId(qualityProblemEntityList.get(i).getPartTypeId());
            bean.setPartTypeName(qualityProblemEntityList.get(i).getPartTypeName());
            bean.setPartId(qualityProblemEntityList.get(i).getSelectContentId());
            bean.setFailureId(qualityProblemEntityList.get(i).getSelectDetailId());
            bean.setFailureDesc(qualityProblemEntityList.get(i).getReason());
            bean.setQuantity(qualityProblemEntityList.get(i).getCount());
            bean.setPartName(qualityProblemEntityList.get(i).getAccessoryName());
            bean.setFailureMode(qualityProblemEntityList.get(i).getProblemMode());
            bean.setVoice(qualityProblemEntityList.get(i).getAudioPath());


            //回来必然是多的一张，此时需要去掉最后一个增加的图片
            List<CreateQualityFeedbackReq.PartDtoListBean.AttachmentListBean> beanList = new ArrayList<>();
            Log.d("cosmo", "cosmo.doSubmit..qualityProblemEntityList.qualityProblemEntityList: " + qualityProblemEntityList);
            // With a picList of size 3, j runs 0 to 1, so two attachments are built and the fixed
            // last entry is skipped.
            for (int j = 0; j < qualityProblemEntityList.get(i).getPicList().size() - 1; j++) {
                CreateQualityFeedbackReq.PartDtoListBean.AttachmentListBean entity = new CreateQualityFeedbackReq.PartDtoListBean.AttachmentListBean();
                String picPath = qualityProblemEntityList.get(i).getPicList().get(j).getPicPath();
                String coverStr = qualityProblemEntityList.get(i).getPicList().get(j).getCoverImage();
                entity.setAttachment(picPath);
                // A cover image is attached only when checkMediaFileType returns 2 for the path;
                // other files carry the attachment path alone.
                if (CommonMediaUtil.checkMediaFileType(picPath) == 2) {
                    entity.setCoverImage(coverStr);
                }
                beanList.add(entity);
            }
            bean.setAttachmentList(beanList);
            list.add(bean);
        }

        req.setPartDtoList(list);

        // With several rows the user must confirm first, because the dialog says they will be
        // split into several work orders; a single row is sent at once.
        if (qualityProblemEntityList.size() > 1) {
            showManyDetailDialog();
        } else {
            mViewModel.submitQualityFeedback(req);
        }

    }


    /**
     * The dialog cannot be dismissed by touching outside; only its confirm callback sends req, so
     * closing it otherwise leaves the form unchanged.
     */
    public void showManyDetailDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new ConfirmTipCenterPopup(this, "提示", "系统会根据您提交的多个配件，拆分成多个质量工单。", (pop, position) -> {
                    mViewModel.submitQualityFeedback(req);
                }, false))
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //用户取消，不处理结果
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        switch (requestCode) {
            case EventCode.MainCode.TAKE_PHOTO:
            case EventCode.MainCode.GET_PHOTO:
                //获取选择结果
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

                // Each picked item is uploaded separately into the same per-day folder; the view
                // model then reports each result through photoChangeLiveEvent for row
                // clickListCurrent.
                for (int i = 0; i < localMediaList.size(); i++) {
                    // 上传文件目录：按日期分目录
                    String directory = "dms/aftersale/quailty/" + sdf.format(System.currentTimeMillis()) + "/";
                    //判断图片or视频的形式，进行上传
                    LocalMedia localMedia = localMediaList.get(i);
                    // An item without a compressed path goes through the video upload, which also
                    // handles its cover; items with a compressed path are sent as JPEG files.
                    if (localMedia.getCompressPath() == null) {
                        //走视频的逻辑
                        mViewModel.uploadVideoAndCover(directory, localMedia);
                    } else {
                        File uploadImageFile = new File(localMedia.getCompressPath());
                        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), uploadImageFile);
                        // The upload name falls back in steps: getFileName if set; otherwise the
                        // last segment of getRealPath, e.g. "/storage/DCIM/a.jpg" gives "a.jpg";
                        // otherwise the current time in milliseconds plus ".jpg".
                        String realFileName = System.currentTimeMillis() + ".jpg";
                        if (TextUtils.isEmpty(localMedia.getFileName())) {
                            if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                String[] strArray = localMedia.getRealPath().split("/");
                                realFileName = (strArray[strArray.length - 1]);
                            }
                        } else {
                            realFileName = localMedia.getFileName();
                        }

                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", realFileName, body);
                        mViewModel.uploadImage(directory, part);
                    }
                }
                break;
            case EventCode.ToolCode.SELECT_ACCESSORY:
                //返回的数据内容包括  -》id和name
                String selectName = data.getStringExtra("selectName");
                String selectContentId = data.getStringExtra("selectContentId");
                String selectDetailId = data.getStringExtra("selectDetailId");
                String partTypeId = data.getStringExtra("partTypeId");
                String partTypeName = data.getStringExtra("partTypeName");
                // IDs and part type are written to row clickListCurrent even when selectName is
                // empty; the row is only redrawn when a name is present.
                qualityProblemEntityList.get(clickListCurrent).setSelectContentId(selectContentId);
                qualityProblemEntityList.get(clickListCurrent).setSelectDetailId(selectDetailId);
                qualityProblemEntityList.get(clickListCurrent).setPartTypeId(partTypeId);
                qualityProblemEntityList.get(clickListCurrent).setPartTypeName(partTypeName);
                if (!TextUtils.isEmpty(selectName)) {
                    // selectName holds "accessory,mode", e.g. "Brake,Noise" gives accessory
                    // "Brake" and mode "Noise".
                    qualityProblemEntityList.get(clickListCurrent).setAccessoryName(selectName.split(",")[0]);
                    qualityProblemEntityList.get(clickListCurrent).setProblemMode(selectName.split(",")[1]);
                    adapter.notifyDataSetChanged();
                }
                break;
            case EventCode.OrderCode.REQUEST_CODE_SCAN:
                // Only an HmsScan with a non-empty original value is used; any other extra is
                // ignored.
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    HmsScan result = (HmsScan) obj;
                    if (!TextUtils.isEmpty(result.getOriginalValue())) {
                        //搜索数据
                        mViewModel.getSaleVoucherByVin(result.getOriginalValue());
                        // Setting the text fires the TextWatcher, which clears the vehicle fields
                        // and rows; the lookup started just above refills them through
                        // vimEntityEvent.
                        mBinding.edtFrameNumberContent.setText(result.getOriginalValue());
                    }
                }
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the adapter releases its audio player.
        mBinding.rcvProblem.setAdapter(null);
        CommonCacheVideoFirstUtil.cacheRemovePic(this);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
