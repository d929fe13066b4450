/*
 * Collects a battery quality feedback form and submits it through the view model. Vehicle details
 * come from a frame-number lookup, typed or scanned, whose result fills the read-only vehicle
 * fields. Photos, videos and a recorded voice note are uploaded through the view model as soon as
 * they are picked, and its events append the uploaded entries to batteryPicList or set audioPath.
 * The brand grid shows one of two fixed brand lists chosen by batteryType. The failure mode comes
 * back from a separate screen through onActivityResult, and its id can make the frame number
 * optional. doSubmit checks the fields in a fixed order, stops at the first failure with a toast,
 * and then builds a CreateBatteryQualityReq from the views, stored user values and the lookup
 * result.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import audio.AudioRecordManager;
import audio.IAudioRecordListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.BatteryTypeEntity;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.request.CreateBatteryQualityReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.CommonCacheVideoFirstUtil;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.BatteryTypeAdapter;
import com.garvivex.cos.tool.adapter.PicAndVideoAddAdapter;
import com.garvivex.cos.tool.databinding.ActivityCreateBatteryQualityDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel;
import com.garvivex.cos.tool.popupview.AudioCenterPopup;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateBatteryQualityDetailActivity extends BaseMvvmActivity<ActivityCreateBatteryQualityDetailBinding, CreateBatteryQualityDetailViewModel> {
    /**
     * Rebuilt from scratch in doSubmit on each attempt that passes every check.
     */
    private CreateBatteryQualityReq req;
    /**
     * Created in initView over batteryPicList; initData calls notifyDataSetChanged on it, so
     * initData depends on initView having run first.
     */
    private PicAndVideoAddAdapter picAndVideoAddAdapter;
    private BatteryTypeAdapter batteryTypeAdapter;
    private boolean isKnowNetInfo = true;
    /**
     * Attachment entries for the grid, with a placeholder from addEmpty at the end.
     * photoChangeLiveEvent replaces that last entry and appends a new placeholder, so real
     * attachments are every entry but the last. For example, after two uploads the list is [a, b,
     * placeholder], of size 3. doSubmit relies on this layout: it requires a size of at least 2
     * and skips the last index.
     */
    private List<BatteryPicEntity> batteryPicList = new ArrayList<>();


    /**
     * The list the brand grid shows. Its contents are swapped between lithiumBrandList
     * (batteryType 0) and leadAcidBrandList (batteryType 1).
     */
    private List<BatteryTypeEntity> batteryTypeList = new ArrayList<>();
    /**
     * Filled once in initData with six fixed entries, the last being the catch-all entry.
     */
    private List<BatteryTypeEntity> lithiumBrandList = new ArrayList<>();
    /**
     * Filled once in initData with four fixed entries, again ending with the catch-all entry.
     */
    private List<BatteryTypeEntity> leadAcidBrandList = new ArrayList<>();
    /**
     * 0 pairs with lithiumBrandList and 1 with leadAcidBrandList. The value is passed to the
     * failure-mode screen and is sent in the request as the string "0" or "1".
     */
    private int batteryType = 0;
    /**
     * Built in initData and used only to replay the uploaded voice note; released in onDestroy.
     */
    private SimpleExoPlayer player;


    /**
     * Index into batteryTypeList, where -1 means no brand is picked. Both battery type buttons
     * reset it, because the same index names a different brand in the other list. doSubmit rejects
     * negative values before using it as an index.
     */
    private int currentBatteryBrand = -1;//当前选中的电池品牌位置

    /**
     * Set only from the failure-mode screen's result and copied as-is into the request together
     * with backFailureId.
     */
    private String backFailureMode;
    private String backFailureId;

    @Override
    public int onBindLayout() {
        return R.layout.activity_create_battery_quality_detail;
    }

    @Override
    public Class<CreateBatteryQualityDetailViewModel> onBindViewModel() {
        return CreateBatteryQualityDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.postScanLiveEvent().observe(this, aVoid -> HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_CODE_SCAN));
        mViewModel.selectMfgDateEvent().observe(this, s -> {
            try {
                // A result of -1 from compareDate rejects the picked date with the "later than
                // today" toast, and any other result accepts it. A ParseException only prints the
                // trace and keeps the previous date.
                int diffDay = DateUtil.compareDate(DateUtil.parseTime(s, "yyyy-MM-dd"), DateUtil.getCurrentDate());
                if (diffDay == -1) {
                    ToastUtil.showToast("发生日期不能大于当前日期");
                } else {
                    mBinding.tvDateOfOccurrenceContent.setText(s);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        mViewModel.photoChangeLiveEvent().observe(this, batteryPicEntity -> {
            // The list is never empty here, because initData adds the first placeholder. Swapping
            // the last entry for the new one and then calling addEmpty keeps the placeholder at
            // the end: [a, placeholder] becomes [a, b, placeholder].
            batteryPicList.remove(batteryPicList.size() - 1);
            batteryPicList.add(batteryPicEntity);
            addEmpty();
            picAndVideoAddAdapter.notifyDataSetChanged();
        });
        mViewModel.vimEntityEvent().observe(this, vimNumberEntity -> {
            // Clearing the input also fires the TextWatcher in initView, which resets the vehicle
            // fields to "-", so doSubmit will ask for a new lookup.
            if (TextUtils.isEmpty(vimNumberEntity.getVinNumber())) {
                mBinding.edtFrameNumberContent.setText("");
                return;
            }
            vin = vimNumberEntity;
            mBinding.tvMotorcycleTypeContent.setText(vimNumberEntity.getProductName());
            mBinding.tvMotorcycleTypeNoneContent.setText(vimNumberEntity.getProductName());//整车型号
            mBinding.tvBaseContent.setText(vimNumberEntity.getBaseName());//产地
            // substring(0, 10) keeps the date part of a "yyyy-MM-dd HH:mm:ss" style value. It
            // assumes a non-empty value has at least ten characters.
            mBinding.tvDateOfBuyContent.setText(TextUtils.isEmpty(vimNumberEntity.getBuyTime()) ? "-" : vimNumberEntity.getBuyTime().substring(0, 10));
            mBinding.tvDateOfManufactureContent.setText(!TextUtils.isEmpty(vimNumberEntity.getMfgDate()) ? vimNumberEntity.getMfgDate().substring(0, 10) : "-");
            mBinding.ivPutAwayDown.setVisibility(View.VISIBLE);
        });
        mViewModel.submitSuccessEvent().observe(this, aVoid -> {
            ToastUtil.showToast("提交成功");
            finishActivity();

        });
        mViewModel.audioChangeEvent().observe(this, path -> {
            // audioPath is the value the view model reports after upload, not the local file path.
            // It is what doSubmit sends and what ivRepairVoice plays, and that button only becomes
            // visible here.
            mBinding.ivRepairVoice.setVisibility(View.VISIBLE);
            mBinding.tvVoiceTime.setVisibility(View.VISIBLE);
            audioPath = path;
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.rbIsKnowInfo.setOnClickListener(v -> {
            isKnowNetInfo = !isKnowNetInfo;
            mBinding.rbIsKnowInfo.setChecked(isKnowNetInfo);

        });
        // batteryTypeList holds the same entity objects as the source lists. Clearing the select
        // flags before the swap keeps an earlier pick from still showing as selected when the user
        // switches back to this list.
        mBinding.tvBatteryType1.setOnClickListener(view -> {
            batteryType = 0;
            mBinding.tvFailureModeContent.setText("");
            mBinding.tvBatteryType1.setBackgroundDrawable(getDrawable(R.drawable.btn_battery_select));
            mBinding.tvBatteryType1.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.tvBatteryType2.setBackgroundDrawable(getDrawable(R.drawable.btn_battery));
            mBinding.tvBatteryType2.setTextColor(getResources().getColor(R.color.default_text_color_2));
            currentBatteryBrand = -1;
            for (BatteryTypeEntity entity : batteryTypeList) {
                entity.setSelect(false);
            }
            batteryTypeList.clear();
            batteryTypeList.addAll(lithiumBrandList);
            batteryTypeAdapter.notifyDataSetChanged();
        });
        // Like tvBatteryType1, this resets currentBatteryBrand and the select flags. The
        // failure mode text is cleared because failure modes depend on batteryType.
        mBinding.tvBatteryType2.setOnClickListener(view -> {
            batteryType = 1;
            mBinding.tvFailureModeContent.setText("");
            currentBatteryBrand = -1;
            for (BatteryTypeEntity entity : batteryTypeList) {
                entity.setSelect(false);
            }
            batteryTypeList.clear();
            batteryTypeList.addAll(leadAcidBrandList);
            mBinding.tvBatteryType1.setBackgroundDrawable(getDrawable(R.drawable.btn_battery));
            mBinding.tvBatteryType1.setTextColor(getResources().getColor(R.color.default_text_color_2));
            mBinding.tvBatteryType2.setBackgroundDrawable(getDrawable(R.drawable.btn_battery_select));
            mBinding.tvBatteryType2.setTextColor(getResources().getColor(R.color.color_white));
            batteryTypeAdapter.notifyDataSetChanged();
        });
        // The adapter shares batteryPicList, so removing an entry in the delete listener and then
        // calling notifyDataSetChanged is all it takes to update the grid.
        picAndVideoAddAdapter = new PicAndVideoAddAdapter(batteryPicList, this, 10, 5);
        picAndVideoAddAdapter.setDeleteListener(postion -> {
            batteryPicList.remove(postion);
            picAndVideoAddAdapter.notifyDataSetChanged();
        });
        // Attachment grid with three columns.
        mBinding.rcvAddPic.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvAddPic.setAdapter(picAndVideoAddAdapter);

        batteryTypeAdapter = new BatteryTypeAdapter(batteryTypeList, this);

        // Single selection: every flag is cleared, only the tapped entry is set, and its position
        // is kept for doSubmit to read the brand name.
        batteryTypeAdapter.setListener(position -> {
            currentBatteryBrand = position;
            for (int i = 0; i < batteryTypeList.size(); i++) {
                batteryTypeList.get(i).setSelect(false);
            }
            batteryTypeList.get(position).setSelect(true);
            batteryTypeAdapter.notifyDataSetChanged();

        });
        // Brand grid with two columns.
        mBinding.rcvBatteryBrand.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rcvBatteryBrand.setAdapter(batteryTypeAdapter);
        // Writes the negation of the view model's flag. true becomes false and false becomes true,
        // while null also becomes false, because Boolean.FALSE.equals(null) is false.
        mBinding.rbIsKnowInfo.setOnClickListener(view -> {
            mViewModel.setIsKnowNetInfo(Boolean.FALSE.equals(mViewModel.getIsKnowNetInfo().get()));
        });

        // Any edit of the frame number sets the vehicle fields to "-". doSubmit treats "-" like
        // empty, so a changed VIN cannot be submitted with the details of the previous lookup.
        mBinding.edtFrameNumberContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.tvMotorcycleTypeContent.setText("-");
                mBinding.tvMotorcycleTypeNoneContent.setText("-");//整车型号
                mBinding.tvBaseContent.setText("-");//产地
                mBinding.tvDateOfBuyContent.setText("-");
                mBinding.tvDateOfManufactureContent.setText("-");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs the lookup with the current text when the field loses focus, so the user does not
        // have to press search.
        mBinding.edtFrameNumberContent.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                mViewModel.getSaleVoucherByVin(mBinding.edtFrameNumberContent.getText().toString());
            }
        });
        // Blanks the vehicle fields before the lookup. Until the result arrives, the empty model
        // field also fails the check in doSubmit.
        mBinding.btnFrameNumberSearch.setOnClickListener(view -> {
            mBinding.tvMotorcycleTypeContent.setText("");
            mBinding.tvMotorcycleTypeNoneContent.setText("");//整车型号
            mBinding.tvBaseContent.setText("");//产地
            mBinding.tvDateOfBuyContent.setText("");
            mBinding.tvDateOfManufactureContent.setText("");
            mViewModel.getSaleVoucherByVin(mBinding.edtFrameNumberContent.getText().toString());
        });

        mBinding.slSubmit.setOnClickListener(view -> {
            doSubmit();
        });
        // Opens the failure-mode screen with the current battery type and text. Its result comes
        // back to onActivityResult under BATTERY_FAILURE_MODE.
        mBinding.tvFailureModeContent.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/tool/main/batteryQualityFailureMode")
                    .withInt("batteryType", batteryType)
                    .withString("failureMode", mBinding.tvFailureModeContent.getText().toString().trim())
                    .navigation(this,EventCode.ToolCode.BATTERY_FAILURE_MODE);

        });
    }

    @Override
    public void initData() {
        super.initData();
        isOpenVinNumberChecked = true;
        player = new SimpleExoPlayer.Builder(this).build();
        mViewModel.setmContext(this);
        addEmpty();
        picAndVideoAddAdapter.notifyDataSetChanged();
        BatteryTypeEntity lithiumBrand0 = new BatteryTypeEntity();
        lithiumBrand0.setSelect(false);
        lithiumBrand0.setName("联动天翼");

        BatteryTypeEntity lithiumBrand1 = new BatteryTypeEntity();
        lithiumBrand1.setSelect(false);
        lithiumBrand1.setName("星恒锂电");

        BatteryTypeEntity lithiumBrand2 = new BatteryTypeEntity();
        lithiumBrand2.setSelect(false);
        lithiumBrand2.setName("天能锂电");

        BatteryTypeEntity lithiumBrand3 = new BatteryTypeEntity();
        lithiumBrand3.setSelect(false);
        lithiumBrand3.setName("南都锂电");

        BatteryTypeEntity lithiumBrand4 = new BatteryTypeEntity();
        lithiumBrand4.setSelect(false);
        lithiumBrand4.setName("新能安锂电");

        BatteryTypeEntity lithiumBrand5 = new BatteryTypeEntity();
        lithiumBrand5.setSelect(false);
        lithiumBrand5.setName("其他");

        lithiumBrandList.add(lithiumBrand0);
        lithiumBrandList.add(lithiumBrand1);
        lithiumBrandList.add(lithiumBrand2);
        lithiumBrandList.add(lithiumBrand3);
        lithiumBrandList.add(lithiumBrand4);
        lithiumBrandList.add(lithiumBrand5);

        BatteryTypeEntity leadAcidBrand0 = new BatteryTypeEntity();
        leadAcidBrand0.setSelect(false);
        leadAcidBrand0.setName("超威");

        BatteryTypeEntity leadAcidBrand1 = new BatteryTypeEntity();
        leadAcidBrand1.setSelect(false);
        leadAcidBrand1.setName("华宇");

        BatteryTypeEntity leadAcidBrand2 = new BatteryTypeEntity();
        leadAcidBrand2.setSelect(false);
        leadAcidBrand2.setName("天能");

        BatteryTypeEntity leadAcidBrand3 = new BatteryTypeEntity();
        leadAcidBrand3.setSelect(false);
        leadAcidBrand3.setName("其他");
        // Copies references, not entities, so select flags set through the grid also change the
        // entries in lithiumBrandList.
        batteryTypeList.addAll(lithiumBrandList);
        leadAcidBrandList.add(leadAcidBrand0);
        leadAcidBrandList.add(leadAcidBrand1);
        leadAcidBrandList.add(leadAcidBrand2);
        leadAcidBrandList.add(leadAcidBrand3);
        batteryTypeAdapter.notifyDataSetChanged();

        // Prefills the merchant phone with the stored user phone. It is still checked with
        // NumberUtils.isNotPhone on submit.
        mBinding.edtBusinessPhoneContent.setText(SPUtils.get(getApplication(), "user_phone", "").toString());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Fixed to GMT+08 whatever the device zone is, the same zone used for the upload folder
        // dates.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        mBinding.tvDateOfOccurrenceContent.setText(sdf.format(System.currentTimeMillis()));

        mBinding.edtReason.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //按下，需要禁止父布局拦截滑动事件。

                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {

                //松开后需要重新恢复父布局的滑动拦截事件。
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false lets the EditText handle the touch itself, so typing and scrolling
            // its own text still work.
            return false;

        });
        // initAudio is passed as the callback of the audio permission check. The recorder setup
        // and the voice button listeners are only installed when it runs.
        PermissionCheckUtil.checkAudio(this, this::initAudio);
    }

    /**
     * Created in initAudio; its show and dismiss callbacks start and stop the recorder.
     */
    private AudioCenterPopup popup;

    /**
     * Sets the recorder's maximum duration and its save directory, an "AudioRecord" folder under
     * the app's external files directory. It then ties recording to the popup and wires the record
     * and replay buttons.
     */
    private void initAudio() {

        AudioRecordManager.getInstance(this).setMaxVoiceDuration(60);
        File audioFile = new File(getExternalFilesDir(null), "AudioRecord");
        if (!audioFile.exists()) {
            audioFile.mkdirs();
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(audioFile.getAbsolutePath());

        //展示一个录音popup view
        popup = (AudioCenterPopup) new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
                AudioRecordManager.getInstance(CreateBatteryQualityDetailActivity.this).startRecord();
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                AudioRecordManager.getInstance(CreateBatteryQualityDetailActivity.this).stopRecord();
            }
        }).asCustom(new AudioCenterPopup(this));

        //设置录音结束回调事件
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            @Override
            public void onFinish(Uri audioPath, int duration) {
                // Stores the local file URI and shows the duration, then uploads. The replay path
                // is set only later, when the view model fires audioChangeEvent.
                audioUri = audioPath;
                mBinding.tvVoiceTime.setText(duration + "");
                upLoadFile();
            }

            @Override
            public void initTipView() {
            }

            @Override
            public void setAudioShortTipView() {
            }

            @Override
            public void setTimeoutTipView(int counttime) {
            }

            @Override
            public void setRecordingTipView() {
            }

            @Override
            public void setCancelTipView() {
            }

            @Override
            public void destroyTipView() {
            }

            @Override
            public void onAudioDBChanged(int db) {

            }

            @Override
            public void onStartRecord() {

            }
        });

        // Press and hold: ACTION_DOWN toggles the popup open, which starts recording. ACTION_UP or
        // ACTION_CANCEL dismisses it, which stops recording. Returning true on ACTION_DOWN makes
        // the view deliver the rest of the gesture to this listener.
        mBinding.ivAddByVoice.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("makise", "++++++++");
                    popup.toggle();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Log.d("makise", "--------");
                    popup.smartDismiss();
                    break;
                default:
                    return false;
            }
            return true;
        });
        // Sets the media item on every tap, but only prepares and plays when nothing is playing.
        mBinding.ivRepairVoice.setOnClickListener(view -> {
            MediaItem mediaItem = MediaItem.fromUri(audioPath);
            player.setMediaItem(mediaItem);
            if (!player.isPlaying()) {
                player.prepare();
                player.play();
            }
        });
    }

    /**
     * URI of the last file the recorder finished; upLoadFile reads it.
     */
    private Uri audioUri;

    //添加空白图片
    private void addEmpty() {
        BatteryPicEntity entity = new BatteryPicEntity();
        entity.setPic(false);
        batteryPicList.add(entity);
    }

    /**
     * Last lookup result with a non-empty VIN number, set by vimEntityEvent.
     */
    private VinNumberEntity vin;

    /**
     * Runs the checks in order and returns at the first failure with its toast. Only when every
     * check passes does it build the request and hand it to submitBatteryQuality.
     */
    private void doSubmit() {
        if (TextUtils.isEmpty(mBinding.tvDateOfOccurrenceContent.getText())) {
            ToastUtil.showToast("发生日期为空");
            return;
        }
        // This and the other VIN checks apply only while isOpenVinNumberChecked is true; failure
        // id "8" turns it off.
        if (isOpenVinNumberChecked) {
            if (TextUtils.isEmpty(mBinding.tvMotorcycleTypeContent.getText().toString()) || TextUtils.equals(mBinding.tvMotorcycleTypeContent.getText().toString(), "-")) {
                ToastUtil.showToast("请先查询车架号");
                return;
            }
        }
        if (NumberUtils.isNotPhone(mBinding.edtBusinessPhoneContent.getText().toString())) {
            ToastUtil.showToast("商家电话格式不正确");
            return;
        }
        if (currentBatteryBrand < 0) {
            ToastUtil.showToast("电池品牌为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvFailureModeContent.getText().toString())) {
            ToastUtil.showToast("电池故障模式为空");
            return;
        }
        if (isOpenVinNumberChecked) {
            if (TextUtils.isEmpty(mBinding.edtFrameNumberContent.getText())) {
                ToastUtil.showToast("车架号为空");
                return;
            }
        }
        // Contact name, phone and address are required only when the checkbox is unchecked. The
        // length and phone-format checks below apply either way, and the phone format is checked
        // only when the phone is non-empty.
        if (!mBinding.rbIsKnowInfo.isChecked()) {
            if (TextUtils.isEmpty(mBinding.edtContacts.getText())) {
                ToastUtil.showToast("联系人姓名为空");
                return;
            }
            if (TextUtils.isEmpty(mBinding.edtTelephone.getText())) {
                ToastUtil.showToast("联系电话为空");
                return;
            }
            if (TextUtils.isEmpty(mBinding.edtAddress.getText())) {
                ToastUtil.showToast("联系地址为空");
                return;
            }
        }
        if (mBinding.edtContacts.getText().length() > 20) {
            ToastUtil.showToast("联系人输入内容超出长度，请重新输入");
            return;
        }
        if (mBinding.edtTelephone.getText().length() > 0) {
            if (NumberUtils.isNotPhone(mBinding.edtTelephone.getText().toString())) {
                ToastUtil.showToast("联系电话格式不正确");
                return;
            }
        }
        if (mBinding.edtAddress.getText().length() > 100) {
            ToastUtil.showToast("联系地址输入内容超出长度，请重新输入");
            return;
        }
        // A size below 2 means the list holds only the placeholder, so no attachment was uploaded.
        if (batteryPicList.size() < 2) {
            ToastUtil.showToast("图片为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.edtReason.getText())) {
            ToastUtil.showToast("受处理原因为空");
            return;
        }
        if (isOpenVinNumberChecked) {
            if (vin == null) {
                ToastUtil.showToast("车辆信息为空,请先使用车架号查询车辆！");
                return;
            }
        }
        req = new CreateBatteryQualityReq();
        req.setHappenDate(mBinding.tvDateOfOccurrenceContent.getText() + "");
        req.setMerchantPhone(mBinding.edtBusinessPhoneContent.getText() + "");
        req.setVinNo(mBinding.edtFrameNumberContent.getText() + "");
        // vin can be null here only when the VIN is not required, and then both fields are sent as
        // empty strings.
        req.setVinType(vin == null ? "" : vin.getProductName());
        req.setProduceLocation(vin == null ? "" : vin.getBaseName());
        req.setCreateUserId((String) SPUtils.get(this, "emp_code", ""));
        req.setCreator((String) SPUtils.get(this, "firstName", ""));
        req.setMerchantCode((String) SPUtils.get(this, "empBuCode", ""));//商户编码
        req.setMerchantName((String) SPUtils.get(this, "empBuName", ""));//商户名称
        req.setStoreCode((String) SPUtils.get(this, "storeCode", ""));//门店编码
        req.setStoreName((String) SPUtils.get(this, "storeName", ""));//门店名称
        req.setBatteryType(String.valueOf(batteryType));//电池类型
        req.setFailureId(backFailureId);//故障模式Id
        req.setFailureMode(backFailureMode);//故障模式
        // The index is valid for the current list, because switching battery type resets it to -1
        // and the check above rejects -1.
        req.setBatteryBrand(batteryTypeList.get(currentBatteryBrand).getName());//电池品牌
        req.setCreatorType("0");
        if (!TextUtils.isEmpty(audioPath)) {
            req.setVoice(audioPath);
        }
        List<CreateBatteryQualityReq.AttachmentListBean> listBeans = new ArrayList<>();
        // Stops before the last index to leave out the placeholder. With size 3, only entries 0
        // and 1 are sent.
        for (int i = 0; i < batteryPicList.size() - 1; i++) {
            CreateBatteryQualityReq.AttachmentListBean attachmentListBean = new CreateBatteryQualityReq.AttachmentListBean();
            attachmentListBean.setAttachment(batteryPicList.get(i).getPicPath());
            attachmentListBean.setType(batteryPicList.get(i).isVideo() ? "视频" : "图片");
            if (batteryPicList.get(i).isVideo()) {
                attachmentListBean.setCoverImage(batteryPicList.get(i).getCoverImage());
            }
            listBeans.add(attachmentListBean);
        }
        req.setAttachmentList(listBeans);
        req.setBatteryBranchAddress(mBinding.edtAddress.getText().toString());//电池网点地址
        req.setBatteryBranchLinkman(mBinding.edtContacts.getText().toString());//电池网点联系人
        req.setBatteryBranchPhone(mBinding.edtTelephone.getText().toString());//电池网点联系电话
        // "0" when the checkbox is checked, "1" when it is not.
        req.setBatteryBranchUnknownFlg(mBinding.rbIsKnowInfo.isChecked() ? "0" : "1");//电池网点不知道
        req.setObstructionReason(mBinding.edtReason.getText().toString());//阻碍处理原因
        req.setFeedbackPhone(SPUtils.get(this, "user_phone", "").toString());//反馈人电话
        req.setFeedbackMan(req.getCreator());//反馈人
        // Sends the dates as displayed, which can be "-" when the lookup had no date.
        req.setProduceDate(mBinding.tvDateOfManufactureContent.getText().toString());//生产日期
        req.setPurchaseDate(mBinding.tvDateOfBuyContent.getText().toString());//购车日期
        mViewModel.submitBatteryQuality(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EventCode.MainCode.TAKE_PHOTO || requestCode == EventCode.MainCode.GET_PHOTO) {
            if (resultCode == RESULT_OK && data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Each upload goes to a folder named after today's date in GMT+08, formatted as
                // yyyyMMdd.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                for (int i = 0; i < result.size(); i++) {
                    String dirPath = "dms/aftersale/quailty/" + sdf.format(System.currentTimeMillis()) + "/";
                    // An item without a compressed path goes to uploadVideoAndCover. Otherwise the
                    // compressed file is sent as image/jpeg.
                    if (result.get(i).getCompressPath() == null) {
                        mViewModel.uploadVideoAndCover(dirPath, result.get(i));
                    } else {
                        File file = new File(result.get(i).getCompressPath());
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        // The name is the picker's file name if present, else the last segment of
                        // the real path (".../x.jpg" gives "x.jpg"), else the current millis plus
                        // ".jpg".
                        String imageNmae = System.currentTimeMillis() + ".jpg";
                        if (TextUtils.isEmpty(result.get(i).getFileName())) {
                            if (!TextUtils.isEmpty(result.get(i).getRealPath())) {
                                imageNmae = result.get(i).getRealPath().split("/")[result.get(i).getRealPath().split("/").length - 1];
                            }
                        } else {
                            imageNmae = result.get(i).getFileName();
                        }
                        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", imageNmae, requestFile);
                        mViewModel.uploadImage(dirPath, imagePart);
                    }
                }
            }
        }
        if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {   //扫码识别回调
            if (resultCode == RESULT_OK && data != null) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {

                        mViewModel.getSaleVoucherByVin(((HmsScan) obj).getOriginalValue());
                        // setText also fires the TextWatcher, which resets the vehicle fields to
                        // "-".
                        mBinding.edtFrameNumberContent.setText(((HmsScan) obj).getOriginalValue());
                    }
                }
            }
        }
        if (requestCode == EventCode.ToolCode.BATTERY_FAILURE_MODE) {
            if (resultCode == RESULT_OK && data != null) {
                backFailureMode = data.getStringExtra("backFailureMode");
                backFailureId = data.getStringExtra("backFailureId");
                // A result with an empty id changes nothing shown. Id "8" makes the VIN optional
                // and hides the tvRequired3 marker, and any other id makes the VIN required again.
                if (!TextUtils.isEmpty(backFailureId)) {
                    mBinding.tvFailureModeContent.setText(backFailureMode == null ? "" : backFailureMode);
                    isOpenVinNumberChecked = backFailureId == null || !backFailureId.equals("8");
                    mBinding.tvRequired3.setVisibility(isOpenVinNumberChecked ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }

    private String audioPath;

    /**
     * Uploads the recorded file under today's dated folder, using its file name and a multipart
     * "file" part. If the file does not exist, it returns without a request.
     */
    private void upLoadFile() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String dirPath = "dms/aftersale/quailty/" + sdf.format(System.currentTimeMillis()) + "/";
        // This local variable holds the recorded file's path and shadows the audioPath field,
        // which only audioChangeEvent sets.
        String audioPath = audioUri.getPath();
        File file = new File(audioPath);
        if (!file.exists()) {
            return;
        }
        String fileName = file.getName();

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file",
                fileName,
                requestFile);

        mViewModel.uploadAudio(dirPath, fileName, multipartBody);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // player is created in initData, so this release assumes initData has run.
        player.release();
        CommonCacheVideoFirstUtil.cacheRemovePic(this);
    }


    /**
     * Set to true in initData and changed only by the failure-mode result. It gates three checks
     * in doSubmit: the model lookup, the empty frame number and the null vin.
     */
    private boolean isOpenVinNumberChecked;//true 默认选中必填，false，非必填

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
