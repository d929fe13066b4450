/*
 * Shows three picture grids for an accident proof: one handling-agreement slot, a transfer-record
 * slot and a receipt slot, and one return-logistics slot. The user can view, delete or add a
 * picture in each slot. Tapping a slot stores its grid and position in selectedImgType and
 * currentImgPosition. onActivityResult later reads those two fields to upload the chosen picture
 * with a matching picture type, and the delete observer reads them to reset a slot. The view
 * model's add event and the EventBus detail event both fill slots by picture type, and a submit
 * event checks every slot before posting the order id and flags back on the bus.
 */
package com.garvivex.cos.tool.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.adapter.SimpleImgGridAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.MajorAccidentProofFragmentBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentProofViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each image list is a fixed-size list of slots: an entry with type 1 holds an uploaded picture
 * with its URL and server id, and an entry with type 0 is a placeholder showing only a label.
 */
public class MajorAccidentProofFragment extends BaseMvvmFragment<MajorAccidentProofFragmentBinding, MajorAccidentProofViewModel> {

    /**
     * Each adapter wraps the list of the same name below. Slots are replaced in place with set()
     * and then the adapter is notified, so the list instances must never be swapped for new ones.
     */
    private SimpleImgGridAdapter proofAdapter;
    private SimpleImgGridAdapter recordAdapter;
    private SimpleImgGridAdapter logicsAdapter;
    /**
     * Sizes fixed by the init methods: proof has one slot, record has two (index 0 transfer
     * record, index 1 receipt), logistics has one.
     */
    private List<SimpleImgEntity> proofImgEntities = new ArrayList<>();
    private List<SimpleImgEntity> recordImgEntities = new ArrayList<>();
    private List<SimpleImgEntity> logicsImgEntities = new ArrayList<>();
    /**
     * Copied from the loaded detail and echoed unchanged in the submit payload; both stay false if
     * no detail event arrived first.
     */
    private boolean isOther;
    private boolean isPerson;

    /**
     * These two fields are written by whichever grid was tapped last and read later by
     * onActivityResult and by the delete observer. They are the only link from an asynchronous
     * result back to its slot.
     */
    private int selectedImgType = 0; // 0 表示处理协议列表  1 表示转账记录/收条列表 2 表示物流单列表
    /**
     * Only decides anything for the record grid, whose two slots give positions 0 and 1; the other
     * grids have a single slot at 0.
     */
    private int currentImgPosition = 0;
    private String orderId;
    private boolean isEditable;

    /**
     * The platform re-creates fragments through a public no-argument constructor and restores the
     * saved arguments, which initView then reads.
     */
    public MajorAccidentProofFragment() {
    }

    /**
     * The values also go into the arguments Bundle so that they survive re-creation through the
     * no-argument constructor.
     */
    public MajorAccidentProofFragment(boolean isEditable,String orderId) {
        this.isEditable = isEditable;
        this.orderId = orderId;
        Bundle args = new Bundle();
        args.putBoolean("isEditable", isEditable);
        args.putString("orderId", orderId);
        setArguments(args);
    }

    @Override
    public int onBindLayout() {
        return R.layout.major_accident_proof_fragment;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void initView(View root) {
        // Precondition: the fragment must carry arguments, so it must be created through the
        // two-argument constructor or be given a Bundle before use.
        isEditable = getArguments().getBoolean("isEditable");
        orderId = getArguments().getString("orderId");
    }

    @Override
    public void initData() {
        // Each builder passes !isEditable to its adapter, so isEditable must already have been
        // read from the arguments when these run.
        initProofPictureList();
        initRecordPictureList();
        initLogisticsPictureList();
    }

    private void initProofPictureList(){
        // Four columns per row.
        mBinding.proofPictureList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The placeholder slot: type 0, empty URL and a label. Uploads and deletes replace index 0
        // rather than adding rows.
        proofImgEntities.add(new SimpleImgEntity(0, "", "处理协议"));
        proofAdapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, proofImgEntities, !isEditable);
        proofAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Both fields are set on every child click, including plain image viewing, before
                // the view id is checked.
                currentImgPosition = position;
                selectedImgType = 0;
                if (view.getId() == R.id.ic_delete) {
                    // Deletes by the server id stored in the slot. The slot is reset only when the
                    // view model's delete event fires, not here.
                    mViewModel.deleteImg(proofImgEntities.get(position).getId());
                } else if (view.getId() == R.id.img) {
                    // Opens a full-screen viewer for the slot's URL, starting from the tapped
                    // ImageView; the popup is destroyed on dismiss.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer((ImageView)view, proofImgEntities.get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) {
                    // A bottom sheet with two options: index 0 opens the camera and any other
                    // index opens the gallery.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (index, text) -> {
                                        if (index == 0) {
                                            // Picks one image, compressed at quality 25. The two
                                            // request codes differ, but onActivityResult handles
                                            // both in the same way.
                                            PictureSelector.create(MajorAccidentProofFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(1)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {    //使用相册
                                            PictureSelector.create(MajorAccidentProofFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(1)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    })
                            .show();
                }
            }
        });
        mBinding.proofPictureList.setAdapter(proofAdapter);
    }

    private void initRecordPictureList(){
        mBinding.transferRecordPictureList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Order matters: index 0 pairs with picture type 37 and index 1 with 38, both in the add
        // observer and in onActivityResult.
        recordImgEntities.add(new SimpleImgEntity(0, "", "转账记录"));
        recordImgEntities.add(new SimpleImgEntity(0, "", "收条照片"));

        recordAdapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, recordImgEntities, !isEditable);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                currentImgPosition = position;
                // Marks the record grid; the tapped position (0 or 1) later selects picture type
                // 37 or 38.
                selectedImgType = 1;
                if (view.getId() == R.id.ic_delete) {
                    mViewModel.deleteImg(recordImgEntities.get(position).getId());
                } else if (view.getId() == R.id.img) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer((ImageView)view, recordImgEntities.get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (index, text) -> {
                                        if (index == 0) {
                                            PictureSelector.create(MajorAccidentProofFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(1)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {    //使用相册
                                            PictureSelector.create(MajorAccidentProofFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(1)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    })
                            .show();
                }
            }
        });
        mBinding.transferRecordPictureList.setAdapter(recordAdapter);

    }

    private void initLogisticsPictureList(){
        mBinding.logisticsOrderPictureList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // A single slot, paired with picture type 39.
        logicsImgEntities.add(new SimpleImgEntity(0, "", "返厂物流单"));
        logicsAdapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, logicsImgEntities, !isEditable);
        logicsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                currentImgPosition = position;
                // Marks the logistics grid, which onActivityResult maps to picture type 39.
                selectedImgType = 2;
                if (view.getId() == R.id.ic_delete) {
                    mViewModel.deleteImg(logicsImgEntities.get(position).getId());
                } else if (view.getId() == R.id.img) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asImageViewer((ImageView)view, logicsImgEntities.get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (index, text) -> {
                                        if (index == 0) {
                                            PictureSelector.create(MajorAccidentProofFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(1)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {    //使用相册
                                            PictureSelector.create(MajorAccidentProofFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(1)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    })
                            .show();
                }
            }
        });

        mBinding.logisticsOrderPictureList.setAdapter(logicsAdapter);

    }

    @Override
    public Class<MajorAccidentProofViewModel> onBindViewModel() {
        return MajorAccidentProofViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory comes from a shared instance built with the application, not with this
        // fragment.
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        // Maps the returned picture type to a slot: 36 fills proof index 0, 37 fills record index
        // 0, 38 fills record index 1 and 39 fills logistics index 0, while any other type changes
        // nothing. The new entry has type 1, a fixed-up URL and the server id that a later delete
        // sends.
        mViewModel.postOnAddImgLiveEvent().observe(this, majorAccidentImgEntity -> {
            if(majorAccidentImgEntity.getPictureType() == 36){
                proofImgEntities.set(0,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(), 36));
                proofAdapter.notifyDataSetChanged();
            }else if(majorAccidentImgEntity.getPictureType() == 37){
                recordImgEntities.set(0,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(), 37));
                recordAdapter.notifyDataSetChanged();
            }else if(majorAccidentImgEntity.getPictureType() == 38){
                recordImgEntities.set(1,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(), 38));
                recordAdapter.notifyDataSetChanged();
            }else if(majorAccidentImgEntity.getPictureType() == 39){
                logicsImgEntities.set(0,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(), 39));
                logicsAdapter.notifyDataSetChanged();
            }
        });
        // The event's payload is unused, so the slot to reset comes from the fields written by the
        // last tap. For example, tapping delete on the receipt sets type 1 and position 1, so the
        // record slot at index 1 goes back to its receipt placeholder.
        mViewModel.postOnDeleteImgLiveEvent().observe(this, o -> {
            // 更新 UI
            switch (selectedImgType){
                case 0:
                    proofImgEntities.set(0,new SimpleImgEntity(0, "", "处理协议"));
                    proofAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    if(currentImgPosition == 0){
                        recordImgEntities.set(0,new SimpleImgEntity(0, "", "转账记录"));
                    }else if(currentImgPosition == 1){
                        recordImgEntities.set(1,new SimpleImgEntity(0, "", "收条照片"));
                    }
                    recordAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    logicsImgEntities.set(0,new SimpleImgEntity(0, "", "返厂物流单"));
                    logicsAdapter.notifyDataSetChanged();
                    break;
            }
        });
    }

    /**
     * Runs on the main thread and handles two codes: loading existing pictures from a detail
     * payload, and validating slots when a submit is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolEvent event){
        if (event.getCode() == EventCode.ToolCode.GET_PROOF_DETAIL_INFO) {
            // 显示事故证明数据
            JSONObject jsonObject = (JSONObject)event.getData();
            // The payload must be a JSONObject whose "detail" value already is a
            // MajorAccidentListEntity; any other shape fails on the casts.
            MajorAccidentListEntity entity = (MajorAccidentListEntity)jsonObject.get("detail");
            isOther = entity.getIsOther();
            isPerson = entity.getIsPerson();

            // A null picture list leaves every placeholder in place. The type-to-slot mapping
            // matches the add observer, and when two pictures share a type the later one wins.
            if(entity.getPictureList() != null){
                for(MajorAccidentImgEntity majorAccidentImgEntity : entity.getPictureList()){
                    if(majorAccidentImgEntity.getPictureType() == 36){
                        proofImgEntities.set(0,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(), 36));
                        proofAdapter.notifyDataSetChanged();
                    }else if(majorAccidentImgEntity.getPictureType() == 37){
                        recordImgEntities.set(0,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(), 37));
                        recordAdapter.notifyDataSetChanged();
                    }else if(majorAccidentImgEntity.getPictureType() == 38){
                        recordImgEntities.set(1,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(), 38));
                        recordAdapter.notifyDataSetChanged();
                    }else if(majorAccidentImgEntity.getPictureType() == 39){
                        logicsImgEntities.set(0,new SimpleImgEntity(1, URLFixUtil.getImageUrl(majorAccidentImgEntity.getPath()), "", majorAccidentImgEntity.getId(),39));
                        logicsAdapter.notifyDataSetChanged();
                    }
                }
            }
        }else if(event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_PROOF_SUBMIT){
            // 校验图片后提交
            if(countImgNum(proofImgEntities) == 0){
                ToastUtil.showToast("请上传处理协议照片");
                return;
            }

            // Both record slots must be filled. When either is empty the method returns here,
            // after a toast naming the first empty slot.
            if(countImgNum(recordImgEntities) != 2){
                if(!isImgExist(37,recordImgEntities)){
                    ToastUtil.showToast("请上传转账记录照片");
                    return;
                }

                if(!isImgExist(38,recordImgEntities) ){
                    ToastUtil.showToast("请上传收条照片");
                    return;
                }

                return;
            }

            // The logistics slot must also hold an uploaded picture before the payload is built.
            if(countImgNum(logicsImgEntities) == 0){
                ToastUtil.showToast("请上传物流单照片");
                return;
            }

            // Carries the order id, a fixed status of 4 and the two flags loaded with the detail.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id",orderId);
            jsonObject.put("status",4);
            jsonObject.put("isOther",isOther);
            jsonObject.put("isPerson",isPerson);

            // Posted under a different code from the submit request, so this handler does not
            // receive its own reply.
            EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_PROOF_SUBMIT_DATA_BACK,jsonObject));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, empty intents and unrelated request codes are ignored.
        if (resultCode == Activity.RESULT_OK && data!= null && (requestCode == EventCode.ToolCode.TAKE_PHOTO_ACCIDENT || requestCode == EventCode.ToolCode.GET_PHOTO_ACCIDENT)) {
            // Only the first picked item is used below.
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // 上传图片服务器
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"),
                    new File(localMediaList.get(0).getCompressPath()));

            // File name fallback chain: the media's own file name if it has one, else the last
            // segment of the real path, else the current millis plus ".jpg". For example, a real
            // path of /storage/emulated/0/DCIM/a.jpg gives "a.jpg".
            String mImagePath = System.currentTimeMillis() + ".jpg";
            if (TextUtils.isEmpty(localMediaList.get(0).getFileName())) {
                if (!TextUtils.isEmpty(localMediaList.get(0).getRealPath())) {
                    mImagePath = localMediaList.get(0).getRealPath().split("/")[localMediaList.get(0).getRealPath().split("/").length - 1];
                }
            } else {
                mImagePath = localMediaList.get(0).getFileName();
            }

            // Sent as the multipart field "img".
            MultipartBody.Part part = MultipartBody.Part.createFormData("img",mImagePath,requestBody);

            // The default 36 covers the proof grid (type 0). For example, the record grid at
            // position 1 gives 38 and the logistics grid gives 39.
            int pictureType = 36;
            switch (selectedImgType){
                case 1:
                    pictureType = currentImgPosition == 0? 37 : 38;
                    break;
                case 2:
                    pictureType = 39;
                    break;
            }

            // The uploaded picture comes back through the add-image event, whose observer places
            // it by its picture type rather than by the tapped slot.
            mViewModel.upLoadImg(orderId, 1, pictureType, part);
        }
    }

    /**
     * Whether the list holds a picture of that picture type. A null list returns false.
     */
    private boolean isImgExist(int type,List<SimpleImgEntity> list){
        if(list != null){
            for(SimpleImgEntity entity : list){
                // Matches on pictureType; uploaded and loaded entries carry 36 to 39 in that
                // field.
                if(entity.getPictureType() == type){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Counts entries of type 1 and skips placeholders. For example, a record list with only the
     * transfer record uploaded counts 1, which fails the submit check that requires 2.
     */
    private int countImgNum(List<SimpleImgEntity> list){
        int num = 0;
        for(SimpleImgEntity entity : list){
            if(entity.getType() == 1){
                num++;
            }
        }

        return num;
    }
}
