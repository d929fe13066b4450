/*
 * Runs the second form page for reporting a major vehicle incident and sends the result through
 * CreateMajorViewModel. The form collects date, place, accident attribute, running state, yes/no
 * flags, fixed vehicle photo slots, free photo and video lists for goods and injured people, a
 * claim note and an optional voice memo. Picked media and recorded audio are uploaded through the
 * view model, and its LiveData events feed each uploaded result back into the lists or the voice
 * state. Submitting runs checkPost, then a history query whose result opens a confirmation popup
 * that calls doSubmit(true). The in-screen back button instead packs the form into req through
 * doSubmit(false) and returns it to the caller, and picType routes each upload result to the list
 * whose add tile was last tapped.
 */
package com.garvivex.cos.tool.activity.major;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import audio.AudioRecordManager;
import audio.IAudioRecordListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.request.MajorCreateReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PicAddAdapter;
import com.garvivex.cos.tool.adapter.PicAddTypeAdapter;
import com.garvivex.cos.tool.databinding.ActivityCreateMajorStep2Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel;
import com.garvivex.cos.tool.popupview.AudioCenterPopup;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;
import com.garvivex.cos.tool.popupview.MajorHistoryTipPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CreateMajorStep2Activity extends BaseMvvmActivity<ActivityCreateMajorStep2Binding, CreateMajorViewModel> {

    /**
     * Parallel arrays: the label at index i in eventType is stored as the code eventTypeValues[i],
     * so choosing 断裂 (index 2) gives code 1 and 其他 (index 3) gives code 2; both arrays must keep
     * the same length and order.
     */
    private String[] eventType = {"门店烧车", "消费者烧车", "断裂", "其他"};
    private int[] eventTypeValues = {3, 4, 1, 2};

    /**
     * Option labels whose index is the happenStatus code written to req, so 静止 at index 2 is sent
     * as "2".
     */
    private String[] happenType = {"充电中", "行驶", "静止"};
    private int happenStatus = -1;//0 表示充电中 1表示行驶 2 表示静止
    /**
     * Accident attribute code taken from eventTypeValues; it is -1 until the user picks one or a
     * draft restores it.
     */
    private int selectedEventValue = -1;

    /**
     * Routing key for the next upload result: 10 means the goods list, 20 the injured-person list,
     * and any other value is an index into typeList. typeList holds at most five slots, so its
     * indexes never reach 10 or 20.
     */
    private int picType;

    private PicAddAdapter wareAdapter;

    /**
     * The goods and injured lists are kept ending in a placeholder entity with isPic false;
     * appending media replaces that last entry and then adds a fresh placeholder.
     */
    private List<BatteryPicEntity> wareList = new ArrayList<>();
    private List<BatteryPicEntity> peopleDamageList = new ArrayList<>();
    /**
     * Fixed vehicle photo slots built by initType; each slot's list index is sent as its position
     * in the request.
     */
    private List<BatteryPicEntity> typeList = new ArrayList<>();
    private PicAddAdapter peopleDamageAdapter;
    private PicAddTypeAdapter typeAdapter;
    /**
     * Draft request shared between restoring (initPauseData, initType, showSubmitDialog) and
     * collecting (doSubmit); doSubmit creates it when it is still null.
     */
    MajorCreateReq req;
    private Uri audioUri;

    /**
     * Voice reference reported by the view model after an upload, or restored from the draft;
     * doSubmit stores it and the play button loads it.
     */
    private String audioPath;

    private SimpleExoPlayer player;

    private AudioCenterPopup popup;

    @Override
    public int onBindLayout() {
        return R.layout.activity_create_major_step_2;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<CreateMajorViewModel> onBindViewModel() {
        return CreateMajorViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Runs after an audio upload: reveals the play button and the duration label and keeps the
        // returned string as the voice reference.
        mViewModel.audioChangeEvent().observe(this, s -> {
            mBinding.ivRepairVoice.setVisibility(View.VISIBLE);
            mBinding.tvVoiceTime.setVisibility(View.VISIBLE);
            audioPath = s;
        });
        // The size checks count the placeholder. At goods size 20 (19 items plus placeholder) the
        // new item replaces the placeholder and a new one is appended, giving 21, after which
        // results are dropped, so at most 20 items are kept; the injured list stops at 5 items the
        // same way.
        mViewModel.photoChangeLiveEvent().observe(this, entity -> {
            if (picType == 10) {
                if (wareList.size() > 20) {
                    return;
                }
                wareList.remove(wareList.size() - 1);
                wareList.add(entity);
                addEmptyWare();
                wareAdapter.notifyDataSetChanged();
            } else if (picType == 20) {
                if (peopleDamageList.size() > 5) {
                    return;
                }
                peopleDamageList.remove(peopleDamageList.size() - 1);
                peopleDamageList.add(entity);
                addEmptyPeople();
                peopleDamageAdapter.notifyDataSetChanged();
            } else {
                // Typed slots are filled in place rather than appended, so each slot keeps its
                // title and position.
                typeList.get(picType).setPicPath(entity.getPicPath());
                typeList.get(picType).setPic(true);
                typeAdapter.notifyDataSetChanged();
            }
        });
        // Successful submit opens the list screen with CLEAR_TOP, which closes activities above an
        // existing instance of it, and this page finishes itself.
        mViewModel.submitSuccessEvent().observe(this, unused -> {
            ToastUtil.showToast("提报成功");
            Intent homeIntent = new Intent(this, MajorListActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            finish();
        });
        // Result of the query started in showSubmitDialog. With no earlier records a plain confirm
        // dialog is shown; otherwise the earlier records are listed, where confirming also submits
        // and tapping a record opens its detail page by id.
        mViewModel.historyResultEvent().observe(this, resp -> {
            if (resp == null || resp.isEmpty()) {
                showOriginalConfirmDialog();
            } else {
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .enableDrag(false)
                        .asCustom(new MajorHistoryTipPopup(this, resp, new MajorHistoryTipPopup.OnHistoryListener() {
                            @Override
                            public void onConfirm() {
                                doSubmit(true);
                            }

                            @Override
                            public void onWorkOrderClick(Long id) {
                                ARouter.getInstance().build("/tool/main/majorDetail")
                                        .withString("id", String.valueOf(id))
                                        .navigation();
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * Plain confirmation used when no history records exist; only the confirm button submits.
     */
    private void showOriginalConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .enableDrag(false)
                .asCustom(new ConfirmTipCenterPopup(this, "提示",
                        "是否确认提交", "取消", "确认", (popup, confirm) -> {
                    if (confirm) {
                        doSubmit(true);
                    }
                }))
                .show();
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.tvHappenDateContent.setOnClickListener(view -> showHappenData());
        mBinding.ivHappenDate.setOnClickListener(view -> showHappenData());
        mBinding.tvMajorStatusContent.setOnClickListener(view -> showEventType());
        mBinding.ivMajorStatus.setOnClickListener(view -> showEventType());
        mBinding.tvHappenStatusContent.setOnClickListener(view -> showHappenStatus());
        mBinding.ivMotorcycleType.setOnClickListener(view -> showHappenStatus());
        // The submit button starts validation and the history query, not the submit itself.
        mBinding.slCreate.setOnClickListener(view -> showSubmitDialog());
        // The injured-person picture section follows the yes button, matching checkPost and
        // doSubmit, which read rbYes4 to decide whether person photos are required and sent.
        mBinding.rgPeopleDamage.setOnCheckedChangeListener((radioGroup, selectId) -> {
            mBinding.tvRequired14.setVisibility(selectId == R.id.rb_yes_4 ? View.VISIBLE : View.GONE);
            mBinding.rcvPeopleDamagePic.setVisibility(selectId == R.id.rb_yes_4 ? View.VISIBLE : View.GONE);
            mBinding.tvPeopleDamagePic.setVisibility(selectId == R.id.rb_yes_4 ? View.VISIBLE : View.GONE);
        });
        // Back saves instead of discarding: doSubmit(false) copies every widget into req without
        // calling the view model, and the filled req goes back to the caller as the "req" extra.
        mBinding.ivBack.setOnClickListener(view -> {
            doSubmit(false);
            Intent intent = new Intent();
            intent.putExtra("req",req);
            setResult(RESULT_OK,intent);
            finish();
        });
        //限制textView滑动 EditText嵌套滑动
        mBinding.edtReason.setOnTouchListener((v, event) -> {
            // Disallow the touch request for parent scroll on touch of child view
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // While a finger is down the scrolling parent may not take over the gesture, so
                // the multi-line field can scroll its own text.
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                // Lifting the finger gives interception back to the parent for later gestures.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the field's own handling, so typing and cursor
            // placement still work.
            return false;
        });
        // Same scrolling arrangement for the remark field.
        mBinding.edtRemark.setOnTouchListener((v, event) -> {
            // Disallow the touch request for parent scroll on touch of child view
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The player is built before audio setup so the play button wired in initAudio has an
        // instance; onDestroy releases it.
        player = new SimpleExoPlayer.Builder(this).build();
        // initAudio is passed as the callback of the audio permission check rather than called
        // directly.
        PermissionCheckUtil.checkAudio(this, this::initAudio);

        wareAdapter = new PicAddAdapter(wareList, this);
        wareAdapter.setMaxCount(20);
        wareAdapter.setPicType(PictureMimeType.ofAll());
        wareAdapter.setHasVideo(true);
        // Deleting removes the entry outright; the placeholder stays last, so later uploads still
        // replace the final element.
        wareAdapter.setDeleteListener(position -> {
            wareList.remove(position);
            wareAdapter.notifyDataSetChanged();
        });
        wareAdapter.setPhotoListener(position -> {
            // Tapping the add tile only records the target list; the upload result is routed in
            // photoChangeLiveEvent.
            picType = 10;
        });
        mBinding.rcvWareDamage.setAdapter(wareAdapter);
        mBinding.rcvWareDamage.setLayoutManager(new GridLayoutManager(this, 3));

        peopleDamageAdapter = new PicAddAdapter(peopleDamageList, this);
        peopleDamageAdapter.setMaxCount(5);
        peopleDamageAdapter.setPicType(PictureMimeType.ofAll());
        peopleDamageAdapter.setHasVideo(true);
        peopleDamageAdapter.setDeleteListener(position -> {
            peopleDamageList.remove(position);
            peopleDamageAdapter.notifyDataSetChanged();
        });
        peopleDamageAdapter.setPhotoListener(position -> {
            picType = 20;
        });
        mBinding.rcvPeopleDamagePic.setAdapter(peopleDamageAdapter);
        mBinding.rcvPeopleDamagePic.setLayoutManager(new GridLayoutManager(this, 3));

        typeAdapter = new PicAddTypeAdapter(typeList, this);
        typeAdapter.setPicType(PictureMimeType.ofImage());
        mBinding.rcvLiveData.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvLiveData.setAdapter(typeAdapter);
        // Typed slots are cleared rather than removed so their titles and positions survive.
        typeAdapter.setDeleteListener(position -> {
            typeList.get(position).setPicPath("");
            typeList.get(position).setPic(false);
            typeAdapter.notifyDataSetChanged();
        });
        typeAdapter.setPhotoListener(postion -> {
            // Here picType becomes the slot index, 0 to 4.
            picType = postion;
        });
        // initType must run before initPauseData, which writes restored photos into typeList by
        // position and needs those slots to exist.
        initType();
        initPauseData();
    }

    /**
     * Copies a saved draft back into the widgets and lists; any field that is null keeps the
     * widget's current state.
     */
    private void initPauseData() {
        if (req != null) {
            if (req.getHappenDate() != null) {
                mBinding.tvHappenDateContent.setText(req.getHappenDate());
            }
            if (req.getHappenPalace() != null) {
                mBinding.edtHappenPlace.setText(req.getHappenPalace());
            }
            if (req.getAccidentAttribute() != null) {
                // The stored code is mapped back to its label by searching eventTypeValues, and an
                // unknown code leaves the label empty. Code 2 (其他) also turns on the
                // specific-attribute requirement.
                selectedEventValue = Integer.parseInt(req.getAccidentAttribute());
                if(selectedEventValue == 2){
                    mViewModel.isOtherParam.set(true);
                }
                String selectedEvent = "";
                for (int i = 0; i < eventTypeValues.length; i++) {
                    if (eventTypeValues[i] == selectedEventValue) {
                        selectedEvent = eventType[i];
                        break;
                    }
                }
                mBinding.tvMajorStatusContent.setText(selectedEvent);
            }
            if (req.getSpecificAttribute() != null) {
                mBinding.edtMajorStatusDetail.setText(req.getSpecificAttribute());
            }
            if (req.getHappenStatus() != null) {
                // The range check keeps an unset -1 or an unexpected code from indexing
                // happenType.
                happenStatus = Integer.parseInt(req.getHappenStatus());
                if (happenStatus >= 0 && happenStatus < happenType.length) {
                    mBinding.tvHappenStatusContent.setText(happenType[happenStatus]);
                }
                // Charging ("0") shows the battery, charger and power-strip questions; every other
                // state shows only the battery one. Flags use "0" for yes and "1" for no, so a
                // stored "1" checks No and anything else, null included, checks Yes.
                switch (req.getHappenStatus()) {
                    case "0":
                        mBinding.clOriginalBattery.setVisibility(View.VISIBLE);
                        mBinding.clOriginalCharger.setVisibility(View.VISIBLE);
                        mBinding.clUserPowerStrip.setVisibility(View.VISIBLE);
                        if ("1".equals(req.getIsOriginalBattery())) {
                            mBinding.rbYes.setChecked(false);
                            mBinding.rbNo.setChecked(true);
                        } else {
                            mBinding.rbYes.setChecked(true);
                            mBinding.rbNo.setChecked(false);
                        }
                        if ("1".equals(req.getHasUseCable())) {
                            mBinding.rbYes2.setChecked(false);
                            mBinding.rbNo2.setChecked(true);
                        } else {
                            mBinding.rbYes2.setChecked(true);
                            mBinding.rbNo2.setChecked(false);
                        }
                        if ("1".equals(req.getIsOriginalCharger())) {
                            mBinding.rbYes3.setChecked(false);
                            mBinding.rbNo3.setChecked(true);
                        } else {
                            mBinding.rbYes3.setChecked(true);
                            mBinding.rbNo3.setChecked(false);
                        }
                        break;
                    case "2":
                        mBinding.clOriginalBattery.setVisibility(View.VISIBLE);
                        mBinding.clOriginalCharger.setVisibility(View.GONE);
                        mBinding.clUserPowerStrip.setVisibility(View.GONE);
                        if ("1".equals(req.getIsOriginalBattery())) {
                            mBinding.rbYes.setChecked(false);
                            mBinding.rbNo.setChecked(true);
                        } else {
                            mBinding.rbYes.setChecked(true);
                            mBinding.rbNo.setChecked(false);
                        }
                        break;
                    default:
                        mBinding.clOriginalBattery.setVisibility(View.VISIBLE);
                        mBinding.clOriginalCharger.setVisibility(View.GONE);
                        mBinding.clUserPowerStrip.setVisibility(View.GONE);
                        break;
                }
            }
            // Injured "0" (yes) shows the person photo section; a value other than "0" or "1"
            // leaves both buttons unchecked.
            if (req.getHasPersonInjured() != null) {
                mBinding.tvRequired14.setVisibility("0".equals(req.getHasPersonInjured()) ? View.VISIBLE : View.GONE);
                mBinding.rcvPeopleDamagePic.setVisibility("0".equals(req.getHasPersonInjured()) ? View.VISIBLE : View.GONE);
                mBinding.tvPeopleDamagePic.setVisibility("0".equals(req.getHasPersonInjured()) ? View.VISIBLE : View.GONE);
                mBinding.rbYes4.setChecked("0".equals(req.getHasPersonInjured()));
                mBinding.rbNo4.setChecked("1".equals(req.getHasPersonInjured()));
            }
            if (req.getHasFireInvolved() != null) {
                mBinding.rbYes5.setChecked("0".equals(req.getHasFireInvolved()));
                mBinding.rbNo5.setChecked("1".equals(req.getHasFireInvolved()));
            }
            if (req.getEventDescription() != null) {
                mBinding.edtReason.setText(req.getEventDescription());
            }
            // Each saved vehicle attachment returns to the slot named by its position string,
            // which doSubmit writes as the slot index; the title is restored too, the picture only
            // when an attachment path is present.
            if (req.getVehicleAttachmentList() != null) {
                for (MajorCreateReq.VehicleAttachmentListBean bean : req.getVehicleAttachmentList()) {
                    int index = -1;
                    if (NumberUtils.isNumber(bean.getPosition())) {
                        index = Integer.parseInt(bean.getPosition());
                    }
                    typeList.get(index).setTitle(bean.getName());
                    if (!TextUtils.isEmpty(bean.getAttachment())) {
                        typeList.get(index).setPic(true);
                        typeList.get(index).setPicPath(bean.getAttachment());
                    }
                }
                typeAdapter.notifyDataSetChanged();
            }
            // Saved goods media replace the list; a path containing ".mov" or "mp4" is flagged as
            // video, so "clip.mp4" becomes a video and "photo.jpg" an image.
            if (req.getArticleAttachmentList() != null && req.getArticleAttachmentList().size() > 0) {
                wareList.clear();
                for (MajorCreateReq.ArticleAttachmentListBean bean : req.getArticleAttachmentList()) {
                    BatteryPicEntity entity = new BatteryPicEntity();
                    entity.setPicPath(bean.getAttachment());
                    entity.setPic(true);
                    entity.setVideo((bean.getAttachment().contains(".mov") || bean.getAttachment().contains("mp4")));
                    wareList.add(entity);
                }
            }
            // The placeholder is appended after restoring whether or not any goods media were
            // saved.
            addEmptyWare();
            wareAdapter.notifyDataSetChanged();
            if (req.getPersonAttachmentList() != null && req.getPersonAttachmentList().size() > 0) {
                peopleDamageList.clear();
                for (MajorCreateReq.PersonAttachmentListBean bean : req.getPersonAttachmentList()) {
                    BatteryPicEntity entity = new BatteryPicEntity();
                    entity.setPicPath(bean.getAttachment());
                    entity.setPic(true);
                    entity.setVideo((bean.getAttachment().contains(".mov") || bean.getAttachment().contains("mp4")));
                    peopleDamageList.add(entity);
                }
            }
            addEmptyPeople();
            peopleDamageAdapter.notifyDataSetChanged();
            if (req.getClaimStatementList() != null) {
                mBinding.edtRemark.setText(req.getClaimStatementList());
            }
            // Only the play button is revealed; no duration is set here because the draft stores
            // none.
            if (!TextUtils.isEmpty(req.getVoice())) {
                audioPath = req.getVoice();
                mBinding.ivRepairVoice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Placeholder entry with isPic false; doSubmit skips it and the injured-photo count in
     * checkPost includes it.
     */
    private void addEmptyWare() {
        BatteryPicEntity publicPicEntity = new BatteryPicEntity();
        publicPicEntity.setPic(false);
        wareList.add(publicPicEntity);
    }

    private void addEmptyPeople() {
        BatteryPicEntity publicPicEntity = new BatteryPicEntity();
        publicPicEntity.setPic(false);
        peopleDamageList.add(publicPicEntity);
    }

    /**
     * Builds the front, left, right and rear slots, plus the burn-point slot unless the draft's
     * accident attribute is "1", the code for 断裂. operatorBrokenBusiness later adds or removes
     * that same slot by title.
     */
    private void initType() {
        BatteryPicEntity picEntity = new BatteryPicEntity();
        picEntity.setTitle("车辆正前面图");
        typeList.add(picEntity);
        BatteryPicEntity picEntity_2 = new BatteryPicEntity();
        // Adding before setting the title is harmless because the list holds the same object.
        typeList.add(picEntity_2);
        picEntity_2.setTitle("车辆左侧图");
        BatteryPicEntity picEntity_3 = new BatteryPicEntity();
        picEntity_3.setTitle("车辆右侧图");
        typeList.add(picEntity_3);
        BatteryPicEntity picEntity_4 = new BatteryPicEntity();
        typeList.add(picEntity_4);
        picEntity_4.setTitle("车辆尾部图");
        if (!TextUtils.equals(req.getAccidentAttribute(), "1")) {
            BatteryPicEntity picEntity_5 = new BatteryPicEntity();
            picEntity_5.setTitle("车辆燃烧点图");
            typeList.add(picEntity_5);
        }
        typeAdapter.notifyDataSetChanged();
    }

    private void showHappenData() {
        // The picked date text goes straight into the label, and doSubmit and checkPost read it
        // back from there.
        showCalender(this, date -> {
            mBinding.tvHappenDateContent.setText(date);
        });
    }

    private void showEventType() {
        // Picking an attribute stores its code, toggles the specific-attribute requirement for 其他
        // and updates the burn-point slot. The battery question is hidden only for 断裂 (code 1)
        // while driving (status 1); 断裂 while charging still shows it.
        showPop("选择事故属性", eventType, (which, text) -> {
            mBinding.tvMajorStatusContent.setText(text);
            selectedEventValue = eventTypeValues[which];
            if (text.equals("其他")) {
                mViewModel.isOtherParam.set(true);
            } else {
                mViewModel.isOtherParam.set(false);
            }
            mBinding.clOriginalBattery.setVisibility((selectedEventValue == 1 && happenStatus == 1) ? View.GONE : View.VISIBLE);
            operatorBrokenBusiness(text);
        });
    }

    /**
     * 断裂 removes every burn-point slot, stepping i back after each removal so the element shifted
     * into index i is checked too; any other attribute appends one only if none exists, and a
     * photo in a removed slot is lost.
     */
    private void operatorBrokenBusiness(String text) {
        if (text.equals("断裂")) {
            for (int i = 0; i < typeList.size(); i++) {
                if (TextUtils.equals(typeList.get(i).getTitle(), "车辆燃烧点图")) {
                    typeList.remove(i);
                    i--;
                }
            }
        } else {
            int num = -1;
            for (int i = 0; i < typeList.size(); i++) {
                if (TextUtils.equals(typeList.get(i).getTitle(), "车辆燃烧点图")) {
                    num = i;
                }
            }
            if (num == -1) {
                BatteryPicEntity picEntity_5 = new BatteryPicEntity();
                picEntity_5.setTitle("车辆燃烧点图");
                typeList.add(picEntity_5);
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    private void showHappenStatus() {
        // The option index becomes happenStatus directly: 0 charging shows the charger and
        // power-strip questions, 1 driving and 2 stationary hide them.
        showPop("选择行驶状态", happenType, (which, text) -> {
            mBinding.tvHappenStatusContent.setText(text);
            happenStatus = which;
            if (which == 1) {
                mBinding.clOriginalCharger.setVisibility(View.GONE);
                mBinding.clUserPowerStrip.setVisibility(View.GONE);
            } else if (which == 2) {
                mBinding.clOriginalCharger.setVisibility(View.GONE);
                mBinding.clUserPowerStrip.setVisibility(View.GONE);
            } else {
                mBinding.clOriginalCharger.setVisibility(View.VISIBLE);
                mBinding.clUserPowerStrip.setVisibility(View.VISIBLE);
            }
            mBinding.clOriginalBattery.setVisibility((selectedEventValue == 1 && happenStatus == 1) ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Wrapper around an XPopup bottom list that forwards the chosen index and label to the caller.
     */
    private void showPop(String title, String[] types, onSelectListener listener) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .enableDrag(false)
                .asBottomList(title, types,
                        (which, text) -> {
                            listener.onSelect(which, text);
                        })
                .show();
    }

    /**
     * Copies the current widget state into req, creating it if absent, and sends it only when
     * isSubmit is true.
     */
    private void doSubmit(boolean isSubmit) {
        if (req == null) {
            req = new MajorCreateReq();
        }
        req.setCreatorType("0");
        req.setStoreCode(SPUtils.get(this, "storeCode", "").toString());
        req.setStoreName(SPUtils.get(this, "storeName", "").toString());
        req.setHappenDate(mBinding.tvHappenDateContent.getText().toString());
        req.setHappenPalace(mBinding.edtHappenPlace.getText().toString());
        req.setAccidentAttribute(String.valueOf(selectedEventValue));
        req.setSpecificAttribute(mBinding.edtMajorStatusDetail.getText().toString());
        // Only the flags that apply to the chosen state are written, so on a reused req the others
        // keep earlier values. Each yes/no is "0" when Yes is checked and "1" otherwise.
        req.setHappenStatus(String.valueOf(happenStatus));
        if (happenStatus == 2) {
            req.setIsOriginalBattery(mBinding.rbYes.isChecked() ? "0" : "1");
        } else if (happenStatus == 0) {
            req.setIsOriginalBattery(mBinding.rbYes.isChecked() ? "0" : "1");
            req.setHasUseCable(mBinding.rbYes2.isChecked() ? "0" : "1");
            req.setIsOriginalCharger(mBinding.rbYes3.isChecked() ? "0" : "1");
        } else if (happenStatus == 1) {
            req.setIsOriginalBattery(mBinding.rbYes.isChecked() ? "0" : "1");
        }
        req.setHasPersonInjured(mBinding.rbYes4.isChecked() ? "0" : "1");
        req.setHasFireInvolved(mBinding.rbYes5.isChecked() ? "0" : "1");
        req.setEventDescription(mBinding.edtReason.getText().toString());
        // Every vehicle slot is sent, empty ones too, with its list index as position so a draft
        // restores into the same slot.
        List<MajorCreateReq.VehicleAttachmentListBean> vehicleAttachmentList = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            MajorCreateReq.VehicleAttachmentListBean bean = new MajorCreateReq.VehicleAttachmentListBean();
            bean.setPosition(String.valueOf(i));
            bean.setAttachment(typeList.get(i).getPicPath());
            bean.setName(typeList.get(i).getTitle());
            vehicleAttachmentList.add(bean);
        }
        req.setVehicleAttachmentList(vehicleAttachmentList);
        List<MajorCreateReq.ArticleAttachmentListBean> articleAttachmentList = new ArrayList<>();
        for (BatteryPicEntity entity : wareList) {
            MajorCreateReq.ArticleAttachmentListBean bean = new MajorCreateReq.ArticleAttachmentListBean();
            bean.setAttachment(entity.getPicPath());
            if (entity.isVideo()) {
                bean.setType("video");
            } else {
                bean.setType("image");
            }
            // Placeholders and any other entry without a picture are left out.
            if (entity.isPic()) {
                articleAttachmentList.add(bean);
            }
        }
        req.setArticleAttachmentList(articleAttachmentList);
        List<MajorCreateReq.PersonAttachmentListBean> personAttachmentList = new ArrayList<>();
        for (BatteryPicEntity entity : peopleDamageList) {
            MajorCreateReq.PersonAttachmentListBean bean = new MajorCreateReq.PersonAttachmentListBean();
            bean.setAttachment(entity.getPicPath());
            if (entity.isVideo()) {
                bean.setType("video");
            } else {
                bean.setType("image");
            }
            if (entity.isPic()) {
                personAttachmentList.add(bean);
            }
        }
        // Person attachments are dropped entirely when injury is answered No, even if photos were
        // added before.
        if (mBinding.rbYes4.isChecked()) {
            req.setPersonAttachmentList(personAttachmentList);
        } else {
            req.setPersonAttachmentList(null);
        }
        req.setCreator("0");
        req.setCreateUserId((String) SPUtils.get(this, "emp_code", ""));
        // The creator name comes from the stored first name, and the feedback man copies it below.
        req.setCreator((String) SPUtils.get(this, "firstName", ""));
        req.setClaimStatementList(mBinding.edtRemark.getText().toString());
        req.setFeedbackMan(req.getCreator());
        req.setFeedbackPhone(SPUtils.get(this, "user_phone", "").toString());
        // An empty audioPath leaves any voice already in req untouched.
        if (!TextUtils.isEmpty(audioPath)) {
            req.setVoice(audioPath);
        }
        if (isSubmit) {
            mViewModel.submitMajor(req);
        }
    }

    /**
     * Sets up the recorder, ties recording to a press-and-hold button and playback to the play
     * button.
     */
    private void initAudio() {
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(60);
        File file = new File(this.getExternalFilesDir(null), "AudioRecord");
        // The save folder under the app's external files directory is created when missing before
        // it is handed to the recorder.
        if (!file.exists()) {
            file.mkdirs();
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(file.getAbsolutePath());
        // Recording follows the popup: showing it starts recording and dismissing it stops
        // recording.
        popup = (AudioCenterPopup) new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        AudioRecordManager.getInstance(CreateMajorStep2Activity.this).startRecord();
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        AudioRecordManager.getInstance(CreateMajorStep2Activity.this).stopRecord();
                    }
                })
                .asCustom(new AudioCenterPopup(CreateMajorStep2Activity.this));
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            @Override
            public void initTipView() {

            }

            @Override
            public void setTimeoutTipView(int counter) {

            }

            @Override
            public void setRecordingTipView() {

            }

            @Override
            public void setAudioShortTipView() {

            }

            @Override
            public void setCancelTipView() {

            }

            @Override
            public void destroyTipView() {

            }


            @Override
            public void onStartRecord() {

            }

            @Override
            public void onFinish(Uri audioPath, int duration) {
                // The finished recording is uploaded at once; audioChangeEvent later supplies the
                // reference kept in audioPath.
                audioUri = audioPath;
                mBinding.tvVoiceTime.setText(duration + "");
                upLoadFile();
            }


            @Override
            public void onAudioDBChanged(int db) {

            }
        });

        // Holding shows the recording popup and releasing or cancelling dismisses it. Returning
        // true for ACTION_DOWN is needed for the view to keep receiving the matching ACTION_UP.
        mBinding.ivAddByVoice.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.d("makise", "++++++++");
                    popup.toggle();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    Log.d("makise", "--------");
                    popup.smartDismiss();
                    return true;
            }
            return false;
        });
        mBinding.ivRepairVoice.setOnClickListener(v -> {
            // Loads whatever audioPath holds; the player is prepared and started only when it is
            // not already playing.
            MediaItem mediaItem = MediaItem.fromUri(audioPath);
            player.setMediaItem(mediaItem);
            if (!player.isPlaying()) {
                player.prepare();
                player.play();
            }
        });
    }

    /**
     * Uploads the recording as a multipart part named "file" under a folder tag ending in the
     * current day formatted yyyyMMdd in GMT+08. A missing file ends the method without uploading.
     */
    private void upLoadFile() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String pathTag = "dms/aftersale/quailty/" + sdf.format(System.currentTimeMillis()) + "/";
        String filePath = audioUri.getPath();
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        String fileName = file.getName();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestBody);
        mViewModel.uploadAudio(pathTag, fileName, body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles both camera and gallery results; each selected item is uploaded on its own and
        // comes back through photoChangeLiveEvent.
        if (resultCode == RESULT_OK && data != null && (requestCode == EventCode.MainCode.TAKE_PHOTO || requestCode == EventCode.MainCode.GET_PHOTO)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            for (int i = 0; i < selectList.size(); i++) {
                String pathTag = "dms/aftersale/quailty/" + sdf.format(System.currentTimeMillis()) + "/";
                LocalMedia localMedia = selectList.get(i);
                // Name fallback order: the media's own name, then the last segment of its real
                // path ("/storage/DCIM/clip.mp4" gives "clip.mp4"), then the current milliseconds
                // plus ".jpg".
                String fileName = System.currentTimeMillis() + ".jpg";
                if (TextUtils.isEmpty(localMedia.getFileName())) {
                    if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                        fileName = localMedia.getRealPath().split("/")[localMedia.getRealPath().split("/").length - 1];
                    }
                } else {
                    fileName = localMedia.getFileName();
                }
                // An item with no compressed copy is sent from its real path through uploadVideo;
                // a compressed one is sent as JPEG through uploadImage.
                if (localMedia.getCompressPath() == null) {
                    File file = new File(localMedia.getRealPath());
                    // create RequestBody instance from file
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestBody);
                    mViewModel.uploadVideo(pathTag, fileName, body);
                } else {
                    File file = new File(localMedia.getCompressPath());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);
                    mViewModel.uploadImage(pathTag, body);
                }
            }
        }
    }

    /**
     * Checks required fields in screen order and stops at the first failure with a toast. Every
     * vehicle slot needs a picture, and with injury Yes the injured list needs at least two
     * entries, which with the trailing placeholder means one real item.
     */
    private boolean checkPost() {
        if (TextUtils.isEmpty(mBinding.tvHappenDateContent.getText().toString())) {
            ToastUtil.showToast("请选择发生日期");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.edtHappenPlace.getText().toString())) {
            ToastUtil.showToast("请填写发事故地点");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvMajorStatusContent.getText().toString())) {
            ToastUtil.showToast("请选择事故属性");
            return false;
        }
        if (Boolean.TRUE.equals(mViewModel.isOtherParam.get()) && TextUtils.isEmpty(mBinding.edtMajorStatusDetail.getText().toString())) {
            ToastUtil.showToast("请输入具体属性");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvHappenStatusContent.getText().toString())) {
            ToastUtil.showToast("请输入发生状态");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.edtReason.getText().toString())) {
            ToastUtil.showToast("请填写详细事件描述");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.edtReason.getText().toString())) {
            ToastUtil.showToast("请填写详细事件描述");
            return false;
        }
        for (BatteryPicEntity info : typeList) {
            if (!info.isPic()) {
                ToastUtil.showToast("请选择车损照片");
                return false;
            }
        }
        if (mBinding.rbYes4.isChecked() && peopleDamageList.size() < 2) {
            ToastUtil.showToast("请选择人员受伤照片");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.edtRemark.getText().toString())) {
            ToastUtil.showToast("请填写初步损失申报");
            return false;
        }
        return true;
    }


    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player created in initData.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back key events are consumed, so the key does nothing here; leaving goes through ivBack,
        // which returns the draft.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reads req for its VIN, so req must already be set; the result arrives in historyResultEvent,
     * which leads to doSubmit(true).
     */
    private void showSubmitDialog() {
        if (!checkPost()) return;
        mViewModel.queryCriticalHistory(req.getVinNo(), String.valueOf(selectedEventValue));
    }

    /**
     * Callback used by showPop to report the chosen option's index and label.
     */
    @FunctionalInterface
    public interface onSelectListener {
        void onSelect(int which, String text);
    }
}
