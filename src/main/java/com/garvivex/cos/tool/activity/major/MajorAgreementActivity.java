/*
 * Collects a date and photos, then submits them as return-to-factory information when
 * processStatus is "18", or as agreement information otherwise. Picked photos arrive in
 * onActivityResult and go up one per view-model call. Each picture entity the view model then
 * emits on photoChangeLiveEvent goes into picList just before the trailing add-button placeholder.
 * doSubmit builds the request from the date view and the real pictures in picList. On success the
 * screen returns to MajorListActivity and closes.
 */
package com.garvivex.cos.tool.activity.major;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.request.MajorAgreementReq;
import com.garvivex.cos.api.entity.request.MajorReturnReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PicAddAdapter;
import com.garvivex.cos.tool.databinding.ActivityMajorAgreementBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAgreementViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 填写协议信息或返厂信息
 */
@Route(path = "/tool/main/majorAgreement")
public class MajorAgreementActivity extends BaseMvvmActivity<ActivityMajorAgreementBinding, MajorAgreementViewModel> {

    private PicAddAdapter adapter;
    /**
     * Holds the pictures in display order, with one placeholder (isPic false) last. The photo
     * observer drops the last entry as that placeholder, then appends the new picture and a fresh
     * placeholder.
     */
    private List<BatteryPicEntity> picList = new ArrayList<>();

    /**
     * Read from the launch extras. processStatus "18" switches both the labels and the submitted
     * request to return-to-factory mode, and id goes into whichever request is sent.
     */
    @Autowired
    String processStatus, id;

    @Override
    public int onBindLayout() {
        return R.layout.activity_major_agreement;
    }

    @Override
    public Class<MajorAgreementViewModel> onBindViewModel() {
        return MajorAgreementViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MajorListActivity in the
        // task, and finish closes this screen as well when no such instance exists.
        mViewModel.submitSuccessEvent().observe(this, aBoolean -> {
            ToastUtil.showToast("提交成功");
            Intent intent = new Intent(MajorAgreementActivity.this, MajorListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        // Example: [A, placeholder] plus a new picture B becomes [A], then [A, B], then [A, B,
        // placeholder].
        mViewModel.photoChangeLiveEvent().observe(this, batteryPicEntity -> {
            picList.remove(picList.size() - 1);
            picList.add(batteryPicEntity);
            addEmpty();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Seeds the placeholder before the adapter is built, so the grid starts with just the add
        // cell and picList has size 1.
        addEmpty();
        adapter = new PicAddAdapter(picList, this);
        adapter.setPicType(PictureMimeType.ofImage());
        adapter.setMaxCount(5);
        adapter.setDeleteListener(position -> {
            picList.remove(position);
            adapter.notifyDataSetChanged();
        });
        adapter.setPhotoListener(position -> {
        });
        mBinding.rcvPic.setAdapter(adapter);
        mBinding.rcvPic.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.tvHappenDateContent.setOnClickListener(v -> {
            showHappenData();
        });
        mBinding.ivHappenDate.setOnClickListener((v) -> {
            showHappenData();
        });
        mBinding.slCreate.setOnClickListener(v -> {
            doSubmit();
        });
    }

    @Override
    public void initData() {
        super.initData();
        if ("18".equals(processStatus)) {
            mBinding.tvTitle.setText("返厂信息");
            mBinding.tvHappenDate.setText("返件日期");
            mBinding.tvPic.setText("物流单拍照");
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.tvWarn.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText("协议信息");
            mBinding.tvHappenDate.setText("签订日期");
            mBinding.tvPic.setText("协议照片");
            mBinding.tvWarn.setVisibility(View.VISIBLE);
            mBinding.tvTips.setVisibility(View.GONE);
        }
    }

    /**
     * 选择日期
     */
    private void showHappenData() {
        // The picked string is kept only as the date view's text, which doSubmit reads back as the
        // submitted date.
        showCalender(this, (dateStr -> {
            mBinding.tvHappenDateContent.setText(dateStr);
        }));
    }

    /**
     * 增加一张空图片用于展示加号+
     */
    private void addEmpty() {
        // isPic false marks the add-button placeholder; doSubmit leaves it out of requests and the
        // photo observer replaces it.
        BatteryPicEntity entity = new BatteryPicEntity();
        entity.setPic(false);
        picList.add(entity);
    }

    //提交
    private void doSubmit() {
        // The date view's text is the only source of the date, so empty text stops the submit
        // before any request is built.
        if (TextUtils.isEmpty(mBinding.tvHappenDateContent.getText().toString())) {
            ToastUtil.showToast("请选择日期");
            return;
        }

        // With the placeholder counted, size 1 means no real picture: [placeholder] is refused and
        // [A, placeholder] passes.
        if (picList.size() < 2) {
            ToastUtil.showToast("请选择照片");
            return;
        }
        //返厂
        if ("18".equals(processStatus)) {
            MajorReturnReq req = new MajorReturnReq();
            req.setId(id);
            req.setReturnFactoryDate(mBinding.tvHappenDateContent.getText().toString());
            List<MajorReturnReq.LogisticsOrderPictureBean> picList1 = new ArrayList<>();
            for (BatteryPicEntity entity : picList) {
                MajorReturnReq.LogisticsOrderPictureBean bean = new MajorReturnReq.LogisticsOrderPictureBean();
                // The placeholder's bean is built but dropped, so [A, B, placeholder] sends two
                // attachment paths; the agreement branch filters the same way.
                if (entity.isPic()) {
                    bean.setAttachment(entity.getPicPath());
                    picList1.add(bean);
                }
            }
            req.setLogisticsOrderPicture(picList1);
            mViewModel.submitReturn(req);
            //传协议
        } else {
            MajorAgreementReq req = new MajorAgreementReq();
            req.setId(id);
            req.setProtocolSignDate(mBinding.tvHappenDateContent.getText().toString());
            List<MajorAgreementReq.ProtocolPictureBean> picList1 = new ArrayList<>();
            for (BatteryPicEntity entity : picList) {
                MajorAgreementReq.ProtocolPictureBean bean = new MajorAgreementReq.ProtocolPictureBean();
                if (entity.isPic()) {
                    bean.setAttachment(entity.getPicPath());
                    picList1.add(bean);
                }
            }
            req.setProtocolPicture(picList1);
            // Only agreement requests carry an updater, read from the "empBuName" preference with
            // "" as fallback.
            req.setUpdater(SPUtils.get(this, "empBuName", "").toString());
            mViewModel.submitAgreement(req);
        }
    }

    /**
     * 获取图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == EventCode.MainCode.TAKE_PHOTO || requestCode == EventCode.MainCode.GET_PHOTO) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Uploads are grouped into one folder per calendar day in UTC+8, so picks made
                // around midnight there can land in different folders.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

                for (int i = 0; i < selectList.size(); i++) {
                    String result = sdf.format(System.currentTimeMillis());
                    String folderName = "dms/aftersale/quailty/" + result + "/";

                    LocalMedia media = selectList.get(i);
                    // The bytes come from the compressed copy and are labelled image/jpeg whatever
                    // the source format.
                    File file = new File(media.getCompressPath());
                    //根据文件类型，生成RequestBody对象，参数1为文件类型，参数2：为File对象
                    RequestBody fileRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    // The name falls back in order: the media's file name, then the last segment
                    // of its real path (a/b/c.png gives c.png), then the current milliseconds plus
                    // ".jpg".
                    String fileName = System.currentTimeMillis() + ".jpg";
                    if (!TextUtils.isEmpty(media.getFileName())) {
                        fileName = media.getFileName();
                    } else if (!TextUtils.isEmpty(media.getRealPath())) {
                        String[] strings = media.getRealPath().split("/");
                        fileName = strings[strings.length - 1];
                    }
                    // Each picture is sent as its own multipart upload under the form field
                    // "file", so three selections mean three uploadImage calls.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, fileRequestBody);
                    mViewModel.uploadImage(folderName, part);
                }
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
