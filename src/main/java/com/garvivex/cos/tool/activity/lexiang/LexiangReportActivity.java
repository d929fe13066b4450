/*
 * Drives a report screen where the user picks one of three consult types, attaches pictures or
 * videos, can record a voice note by holding a button, types a description and submits. picList
 * always ends with one placeholder entry from addEmpty, so real attachments are every entry before
 * the last. Selected media from onActivityResult and the recorded audio file are uploaded through
 * the view model. Its photoChangeLiveEvent and audioChangeEvent feed results back into picList and
 * audioPath. doSubmit turns that state plus SharedPreferences values into a LexiangReportReq, and
 * the submit success event closes the screen.
 */
package com.garvivex.cos.tool.activity.lexiang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import audio.AudioRecordManager;
import audio.IAudioRecordListener;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.request.LexiangReportReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PicAddAdapter;
import com.garvivex.cos.tool.databinding.ActivityLexiangReportBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangReportViewModel;
import com.garvivex.cos.tool.popupview.AudioCenterPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LexiangReportActivity extends BaseMvvmActivity<ActivityLexiangReportBinding, LexiangReportViewModel> {

    /**
     * Consult type index set by the three type tabs (0, 1 or 2); it stays 0 if no tab is tapped
     * before submitting.
     */
    private int type;
    /**
     * String delivered by audioChangeEvent; null until then, and used both for playback and as the
     * request's voice field.
     */
    private String audioPath;
    private AudioCenterPopup popup;
    /**
     * Set by the recorder's onFinish callback and read by upLoadFile to locate the recorded file.
     */
    private Uri audioUri;
    private PicAddAdapter adapter;
    /**
     * Shared with the adapter; invariant: the last element is the placeholder added by addEmpty.
     */
    private List<BatteryPicEntity> picList = new ArrayList<>();
    /**
     * Built in initData and released in onDestroy.
     */
    private SimpleExoPlayer player;
    /**
     * Kept for the activity's lifetime, so a voice value set by an earlier submit attempt stays on
     * later attempts.
     */
    private LexiangReportReq req = new LexiangReportReq();

    @Override
    public int onBindLayout() {
        return R.layout.activity_lexiang_report;
    }

    @Override
    public Class<LexiangReportViewModel> onBindViewModel() {
        return LexiangReportViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        mViewModel.photoChangeLiveEvent().observe(this, new Observer<BatteryPicEntity>() {
            @Override
            public void onChanged(BatteryPicEntity s) {
                // Replaces the trailing placeholder with the new picture, then re-adds a
                // placeholder, so the list grows by exactly one; this relies on the placeholder
                // added in initData keeping the list non-empty.
                picList.remove(picList.size() - 1);
                picList.add(s);
                addEmpty();
                adapter.notifyDataSetChanged();
            }
        });

        mViewModel.submitSuccessEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                finishActivity();
            }
        });

        mViewModel.audioChangeEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The playback icon and duration only become visible once a voice path is known.
                mBinding.ivRepairVoice.setVisibility(View.VISIBLE);
                mBinding.tvVoiceTime.setVisibility(View.VISIBLE);
                audioPath = s;
            }
        });
    }

    private void initAudio() {
        //设置最大录制时长
        AudioRecordManager.getInstance(this).setMaxVoiceDuration(60);
        // Recordings go into an AudioRecord folder under the app-specific external files
        // directory; mkdirs also creates any missing parent folders.
        File file = new File(getExternalFilesDir(null), "AudioRecord");
        if (!file.exists()) {
            file.mkdirs();
        }
        AudioRecordManager.getInstance(this).setAudioSavePath(file.getAbsolutePath());
        //点击弹出PopupWindow
        popup = (AudioCenterPopup) new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    // Recording is tied to the popup: showing it starts recording and dismissing
                    // it stops recording, so popup visibility controls the recorder's lifecycle.
                    @Override
                    public void onShow(BasePopupView popupView) {
                        AudioRecordManager.getInstance(LexiangReportActivity.this).startRecord();
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        AudioRecordManager.getInstance(LexiangReportActivity.this).stopRecord();
                    }
                })
                .asCustom(new AudioCenterPopup(this));
        //设置录制监听
        AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
            @Override
            public void initTipView() {

            }

            @Override
            public void setTimeoutTipView(int counter) {

            }

            @Override
            public void setAudioShortTipView() {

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
            public void onStartRecord() {

            }

            @Override
            public void onFinish(Uri audioPath, int duration) {
                // Only this callback does any work. It keeps the file Uri, shows the reported
                // duration as plain text and starts the upload straight away.
                audioUri = audioPath;
                mBinding.tvVoiceTime.setText(duration + "");
                upLoadFile();
            }

            @Override
            public void onAudioDBChanged(int db) {

            }
        });
        // Press-and-hold control: DOWN toggles the popup open and starts recording, while UP or
        // CANCEL dismisses it and stops recording. Returning true on DOWN keeps the rest of the
        // gesture coming to this listener.
        mBinding.ivAddByVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    Log.d("makise", "++++++++");
                    popup.toggle();
                    return true;
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    Log.d("makise", "--------");
                    popup.smartDismiss();
                    return true;
                }

                return false;
            }
        });
        mBinding.ivRepairVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sets the current audioPath as the player's item. prepare and play only
                // run when nothing is playing at that moment.
                MediaItem mediaItem = MediaItem.fromUri(audioPath);
                player.setMediaItem(mediaItem);

                if (!player.isPlaying()) {
                    player.prepare();
                    player.play();
                }
            }
        });
    }

    private void upLoadFile() {
        // Builds the upload key prefix from the current day in GMT+08 as yyyyMMdd, so 17:00 UTC
        // already falls on the next calendar day (17 + 8 = 25).
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        String object = "dms/aftersale/quailty/" +sdf.format(System.currentTimeMillis()) + "/";
        String file = audioUri.getPath();
        File f = new File(file);
        // If the recorded file is not on disk, nothing is uploaded and no message is shown.
        if (!f.exists()) {
            return;
        }
        String fileName = f.getName();
        // Sends the file as a multipart part named "file" under its on-disk name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, fileBody);
        mViewModel.uploadAudio(object,fileName,part);
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter works directly on picList, so every change to the list must be followed by a
        // notify call; it is capped at five items.
        adapter = new PicAddAdapter(picList, this);
        adapter.setMaxCount(5);
        mBinding.rcvAddPic.setAdapter(adapter);
        adapter.setDeleteListener(new PicAddAdapter.ItemDeleteListener() {
            @Override
            public void onItemClick(int position) {
                // Removes the entry at the position the adapter reports and redraws the whole
                // grid.
                picList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setPhotoListener(new PicAddAdapter.ItemPhotoListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // Shows attachments in a three-column grid.
        mBinding.rcvAddPic.setLayoutManager(new GridLayoutManager(this, 3));

        // Each tab highlights itself and records its index as the consult type.
        mBinding.tvType1.setOnClickListener(v -> {
            switchType(mBinding.tvType1);
            type = 0;
        });

        mBinding.tvType2.setOnClickListener(v -> {
            switchType(mBinding.tvType2);
            type = 1;
        });

        mBinding.tvType3.setOnClickListener(v -> {
            switchType(mBinding.tvType3);
            type = 2;
        });

        mBinding.slAction.setOnClickListener(v -> doSubmit());

        // The recording setup in initAudio only runs when the permission result is true. Otherwise
        // a toast is shown and the hold-to-record button gets no touch listener.
        mRxPermissions.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    ToastUtil.showToast("无录音权限,无法录制声音!");
                } else {
                    initAudio();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The player must exist before the voice icon can be tapped. addEmpty seeds the
        // placeholder that the photo observer and doSubmit depend on.
        player = new SimpleExoPlayer.Builder(this).build();
        addEmpty();
    }

    private void addEmpty() {
        BatteryPicEntity entity = new BatteryPicEntity();
        // Marks the entry as the non-picture placeholder at the end of the list.
        entity.setPic(false);
        picList.add(entity);
    }

    private void doSubmit(){
        // A size below 2 means only the placeholder is present, so no real attachment has been
        // added.
        if (picList.size()<2){
            ToastUtil.showToast("请上传图片");
            return;
        }

        if (TextUtils.isEmpty(mBinding.edtReason.getText().toString())){
            ToastUtil.showToast("请填写具体咨询内容");
            return;
        }

        List<LexiangReportReq.AttachmentListBean> attachmentListBeans = new ArrayList<>();
        // Stops before the last index to skip the placeholder; with 3 entries, indices 0 and 1
        // become attachments.
        for (int i=0;i<picList.size()-1;i++){
            LexiangReportReq.AttachmentListBean bean = new LexiangReportReq.AttachmentListBean();
            bean.setAttachment(picList.get(i).getPicPath());
            // Each attachment is labelled as a video or an image from the entity's isVideo flag.
            bean.setType(picList.get(i).isVideo()?"视频":"图片");
            attachmentListBeans.add(bean);
        }
        // The voice field is only set when a path exists. An empty path leaves whatever value req
        // already had.
        if (!TextUtils.isEmpty(audioPath)){
            req.setVoice(audioPath);
        }

        req.setAttachmentList(attachmentListBeans);
        req.setConsultDesc(mBinding.edtReason.getText().toString());
        // Missing preference keys fall back to empty strings, and each value is cast to String.
        req.setCreateUserId((String) SPUtils.get(this,"emp_code",""));
        req.setCreator((String) SPUtils.get(this,"firstName",""));
        req.setMerchantCode((String) SPUtils.get(this,"empBuCode",""));
        req.setMerchantName((String) SPUtils.get(this,"empBuName",""));
        req.setStoreCode((String) SPUtils.get(this,"storeCode",""));
        req.setStoreName((String) SPUtils.get(this,"storeName",""));
        // The type index is sent as its decimal string, for example tab 3 gives "2".
        req.setConsultType(String.valueOf(type));
        // The creator type is always sent as the fixed value "0".
        req.setCreatorType("0");
        mViewModel.submitReport(req);
    }

    private void switchType(TextView view) {
        // Resets all three tabs to the default text colour and background before styling the
        // chosen one, so only one tab looks selected.
        mBinding.tvType1.setTextColor(getResources().getColor(R.color.default_text_color_2));
        mBinding.tvType1.setBackground(getResources().getDrawable(R.drawable.btn_battery));
        mBinding.tvType2.setTextColor(getResources().getColor(R.color.default_text_color_2));
        mBinding.tvType2.setBackground(getResources().getDrawable(R.drawable.btn_battery));
        mBinding.tvType3.setTextColor(getResources().getColor(R.color.default_text_color_2));
        mBinding.tvType3.setBackground(getResources().getDrawable(R.drawable.btn_battery));

        view.setTextColor(getResources().getColor(R.color.color_white));
        view.setBackground(getResources().getDrawable(R.drawable.btn_battery_select));
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources before the activity is torn down; the null check covers
        // initData not having run.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results without an Intent.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //图片或视频选择
            if (requestCode == EventCode.MainCode.TAKE_PHOTO || requestCode == EventCode.MainCode.GET_PHOTO) {
                // Gets the media chosen from the camera or gallery request and uploads each item
                // separately.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

                for (int i = 0; i < selectList.size(); i++) {
                    // The date prefix is recomputed for each item, so items handled across a
                    // GMT+08 midnight can get different folders.
                    String object = "dms/aftersale/quailty/" + sdf.format(System.currentTimeMillis()) + "/";
                    LocalMedia localMedia = selectList.get(i);
                    // Media without a compressed path is uploaded from its real path as
                    // multipart/form-data through uploadVideo. Compressed media goes through the
                    // else branch.
                    if (localMedia.getCompressPath() == null) {
                        File file = new File(localMedia.getRealPath());

                        //创建requestBody
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // Default name is the current millis plus ".jpg". The media's own file
                        // name wins if it has one, otherwise the last path segment of the real
                        // path is used, e.g. "/storage/x/a.mp4" gives "a.mp4".
                        String fileName = System.currentTimeMillis() + ".jpg";
                        if (TextUtils.isEmpty(localMedia.getFileName())) {
                            if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                fileName = localMedia.getRealPath().split("/")[localMedia.getRealPath().split("/").length - 1];
                            }
                        } else {
                            fileName = localMedia.getFileName();
                        }
                        //封装成MultipartBody
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, fileBody);
                        mViewModel.uploadVideo(object, fileName, part);
                    } else {
                        // Compressed media is uploaded from its compressed path with an image/jpeg
                        // body.
                        File file = new File(localMedia.getCompressPath());
                        //创建requestBody
                        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                        String fileName = System.currentTimeMillis() + ".jpg";
                        if (TextUtils.isEmpty(localMedia.getFileName())) {
                            if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                fileName = localMedia.getRealPath().split("/")[localMedia.getRealPath().split("/").length - 1];
                            }
                        } else {
                            fileName = localMedia.getFileName();
                        }
                        //封装成MultipartBody
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, fileBody);
                        // Unlike uploadVideo, uploadImage takes only the key prefix and the part;
                        // the file name reaches it only inside the part.
                        mViewModel.uploadImage(object, part);
                    }
                }
            }
        }
    }
}
