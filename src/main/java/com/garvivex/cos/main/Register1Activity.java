/*
 * Runs the first registration step, where the user picks an avatar, a network, a station or post,
 * and the work-type switches. Each choice is written into a Register1ViewModel field. The view
 * model signals UI actions through live events, and this activity answers with bottom-list popups
 * and PictureSelector screens. A photo that is taken or picked comes back through
 * onActivityResult, is wrapped as a multipart part and passed to uploadImage. The upload result
 * returns on addImgLiveEvent, where it is shown and stored as avaUrl. A chosen network arrives as
 * a MainEvent on the main thread and sets the network name, the call-service flag and a default
 * supervisor post.
 */
package com.garvivex.cos.main;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.garvivex.cos.api.entity.NetworkEntity;
import com.garvivex.cos.api.entity.StationEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.main.MainEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.main.databinding.MainActivityRegister1Binding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.Register1ViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class Register1Activity extends BaseMvvmActivity<MainActivityRegister1Binding, Register1ViewModel> {
    /**
     * Holds the post names shown in the current post popup. It is cleared and refilled on every
     * post-list event, so the tapped popup position maps straight back to a name through
     * postList.get(position).
     */
    private List<String> postList = new ArrayList<>();

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.main_activity_register_1;
    }

    @Override
    public Class<Register1ViewModel> onBindViewModel() {
        return Register1ViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The view model is created through the shared login factory singleton, built on the
        // application instance, rather than through the default provider.
        return LoginViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        initPhotoView();
        // Each listener copies its switch's checked state into the matching view model flag. The
        // post picker below also changes these switches, which fires the listeners again.
        mBinding.officeWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mViewModel.isOfficeWork = b;
            }
        });

        mBinding.outWork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mViewModel.isOutWork = b;
            }
        });
    }

    private void initPhotoView() {
        // Uses the same rounded-corner transformation, with a radius of 10 pixels, that is applied
        // to the uploaded avatar below.
        RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(this).load(R.mipmap.register_bg_sample).apply(mRequestOptions).into(mBinding.ivSample);
    }

    @Override
    public void initData() {
        super.initData();
        // When the extra is missing it defaults to true, so a launch without "isLeader" counts as
        // a leader registration and the post picker shows the station list instead of fixed posts.
        boolean isLeader = getIntent().getBooleanExtra("isLeader", true);
        mViewModel.setIsLeader(isLeader);
    }

    @Override
    public void initViewObservable() {
        // 头像
        mViewModel.postOnTakePhotoLiveEvent().observe(this, v -> {
            // Shows a two-option bottom list where position 0 opens the camera and any other
            // position opens the gallery. Each path first asks for the matching permission and
            // opens the picker only after that succeeds.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asBottomList("拍照或选取照片",
                            new String[]{"拍照", "相册"},
                            (position, text) -> {
                                if (0 == position) {//拍照
                                    // Opens camera capture in single-selection mode with
                                    // compression quality 25. The result comes back to
                                    // onActivityResult under TAKE_PHOTO.
                                    PermissionCheckUtil.checkCamera(this, () -> {
                                        // 开启拍照
                                        PictureSelector.create(this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .selectionMode(1)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.MainCode.TAKE_PHOTO);
                                    });
                                } else {
                                    // Opens the gallery without an in-gallery camera button,
                                    // allows one image and uses the same compression. The result
                                    // returns under GET_PHOTO.
                                    PermissionCheckUtil.checkStorage(this, () -> {
                                        // 打开相册
                                        PictureSelector.create(this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .isCamera(false)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .selectionMode(1)
                                                .isCompress(true)
                                                .compressQuality(25)
                                                .forResult(EventCode.MainCode.GET_PHOTO);
                                    });
                                }
                            })
                    .show();
        });
        // avaUrl is the value returned by the upload. It is resolved through URLFixUtil only for
        // display and is stored in the view model as received.
        mViewModel.addImgLiveEvent().observe(this, avaUrl -> {
            RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
            Glide.with(getContext()).load(URLFixUtil.getImageUrl(avaUrl)).apply(mRequestOptions).into(mBinding.ivPhoto);
            mViewModel.avaUrl = avaUrl;
        });
        // 点击岗位条目选取器
        mViewModel.postShowPostListLiveEvent().observe(this, v -> {
            // Clearing the list first keeps stale posts out when the popup is reopened after the
            // network has changed.
            postList.clear();
            // A leader registration chooses a station from the view model's station list instead
            // of a post.
            if (mViewModel.getIsLeader().get()) { // 如果是店长注册
                initStationListEvent();
            } else { // 如果不是门店长的注册,一级网点和其他网点显示的岗位不一样
                // Network category 1 offers seven posts, and any other category offers three. For
                // example, category 2 shows only the first, second and fourth names of the longer
                // list.
                if (mViewModel.networkEntity.getCat() == 1) { // 一级网点显示7个岗位
                    postList.add("维修员");
                    postList.add("洗车员");
                    postList.add("接待/收银员");
                    postList.add("导购");
                    postList.add("仓库主管");
                    postList.add("库管员");
                    postList.add("客服");
                } else { // 其他网点显示三个岗位
                    postList.add("维修员");
                    postList.add("洗车员");
                    postList.add("导购");
                }
                // 底部弹出窗
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asBottomList("请选择岗位",
                                postList.toArray(new String[postList.size()]),
                                (position, text) -> {
                                    // 判断选中的是哪个岗位
                                    String post = postList.get(position);
                                    // Every selection first resets both work-type flags and sets
                                    // params to true. Only the repair-worker case turns both
                                    // switches on, makes them clickable and sets params back to
                                    // false.
                                    mViewModel.params.set(true);
                                    mViewModel.isOfficeWork = false;
                                    mViewModel.isOutWork = false;
                                    // The repair worker gets post code "01", the car washer gets
                                    // "02" and every other post gets "00". Each post also has its
                                    // own role code, so picking the car washer sets postCode "02"
                                    // and roleCode "xcy".
                                    switch (post) {
                                        case "维修员":
                                            mViewModel.postCode.set("01");
                                            mViewModel.roleCode.set("wxg");
                                            // Calling setChecked fires the switch listeners, which
                                            // already set both flags to true. The explicit
                                            // assignments that follow set them again.
                                            mBinding.officeWork.setChecked(true);
                                            mBinding.outWork.setChecked(true);
                                            mBinding.officeWork.setClickable(true);
                                            mBinding.outWork.setClickable(true);

                                            mViewModel.isOfficeWork = true;
                                            mViewModel.isOutWork = true;
                                            mViewModel.params.set(false);
                                            break;
                                        case "洗车员":
                                            mViewModel.postCode.set("02");
                                            mViewModel.roleCode.set("xcy");
                                            break;
                                        case "导购":
                                            mViewModel.postCode.set("00");
                                            mViewModel.roleCode.set("csdg");
                                            break;
                                        case "仓库主管":
                                            mViewModel.postCode.set("00");
                                            mViewModel.roleCode.set("ckzg");
                                            break;
                                        case "库管员":
                                            mViewModel.postCode.set("00");
                                            mViewModel.roleCode.set("kgy");
                                            break;
                                        case "客服":
                                            mViewModel.postCode.set("00");
                                            mViewModel.roleCode.set("customerService");
                                            break;
                                        case "接待/收银员":
                                            mViewModel.postCode.set("00");
                                            mViewModel.roleCode.set("jdy");
                                            break;
                                    }
                                    // The display name is set after the codes, so the bound view
                                    // shows the post whose codes are already in place.
                                    mViewModel.post.set(post);
                                })
                        .show();
            }
        });
        // Registers the station popup observer at setup time. The post handler above also reaches
        // this method for leaders.
        initStationListEvent();
    }

    private void initStationListEvent() {
        // Each emitted list of station names becomes a bottom list capped at 40% of the screen
        // height. The tapped position indexes getStationList(), so the names and the station
        // entities must have the same order and length.
        mViewModel.getStationListEvent().observe(this, list -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .maxHeight((int) (XPopupUtils.getScreenHeight(getContext()) * .4f))
                    .asBottomList(getString(R.string.main_register_key4_hint),
                            list.toArray(new String[list.size()]),
                            (position, text) -> {
                                // Stores the chosen station entity, then its work-station value as
                                // text for the bound field.
                                mViewModel.setCurrentStation(mViewModel.getStationList().get(position));
                                mViewModel.mCurrentStationStr.set(String.valueOf(mViewModel.getStationList().get(position).getWorkStation()));
                            })
                    .show();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null intent does nothing.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == EventCode.MainCode.TAKE_PHOTO || requestCode == EventCode.MainCode.GET_PHOTO) {
                // Only the first selected item is used, which matches single-selection mode. Its
                // compressed file is uploaded with type image/jpeg.
                List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                // 获取文件信息
                LocalMedia media = mSelectList.get(0);
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(media.getCompressPath()));
                // The file name falls back in three steps. The media file name is used if it is
                // present. Otherwise the last segment of the real path is used, so
                // "/sdcard/DCIM/a.jpg" gives "a.jpg". If neither exists, the current milliseconds
                // plus ".jpg" is used.
                String fileName = System.currentTimeMillis() + ".jpg";
                if (TextUtils.isEmpty(media.getFileName())) {
                    if (!TextUtils.isEmpty(media.getRealPath())) {
                        fileName = media.getRealPath().split("/")[media.getRealPath().split("/").length - 1];
                    }
                } else {
                    fileName = media.getFileName();
                }
                //MultipartBody.Part is used to send also the actual file name
                MultipartBody.Part image = MultipartBody.Part.createFormData("file", fileName, fileBody);

                // The upload folder is "dms/aftersale/emp/" followed by an eight-digit yyyyMMdd
                // date taken in GMT+08. Uploads are therefore grouped per day in that zone,
                // whatever zone the device is set to.
                SimpleDateFormat spf = new SimpleDateFormat("yyyyMMdd");
                spf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                String path = "dms/aftersale/emp/" + spf.format(System.currentTimeMillis()) + "/";
                mViewModel.uploadImage(path, image);
            }
        }
    }

    /**
     * Runs on the main thread because it writes observable fields that are bound to views. The
     * event data is expected to be a JSONObject whose "data" entry is a NetworkEntity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        if (event.getCode() == EventCode.MainCode.GET_NETWORK_CODE) {
            JSONObject json = (JSONObject) event.getData();
            if (json != null) {
                NetworkEntity entity = (NetworkEntity) json.get("data");
                mViewModel.network.set(entity.getServiceName());
                mViewModel.setNetworkEntity(entity);
                // The call-service flag is true only when the entity reports 1.
                mViewModel.isCallService.set(entity.getIsCallService() == 1);

                // Choosing a network resets the post to code "06" with a supervisor role. Category
                // 1 gets "fwzg" and any other category gets "ewshzg". A later pick in the post
                // popup overrides these values.
                if (mViewModel.networkEntity.getCat() == 1) {
                    mViewModel.postCode.set("06");
                    mViewModel.roleCode.set("fwzg");
                    mViewModel.post.set("一网售后主管");
                } else {
                    mViewModel.postCode.set("06");
                    mViewModel.roleCode.set("ewshzg");
                    mViewModel.post.set("二网售后主管");
                }
            }
        }
    }

}
