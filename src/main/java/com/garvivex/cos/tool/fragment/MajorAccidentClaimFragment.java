/*
 * Runs a major-accident claim form as a RecyclerView over a list of claim entities. Index 0 holds
 * the accident basics, index 1 the photo groups, index 2 the injury flag and first loss item, and
 * later indices extra loss items. An adapter callback records which photo group and slot is being
 * edited and opens a picker. onActivityResult then uploads the image through the view model, and
 * LiveData observers write the returned image or deletion back and refresh the adapter. ToolEvent
 * messages supply the order id and the saved detail, and trigger a save or a validated submit,
 * answered on EventBus with a JSON payload.
 */
package com.garvivex.cos.tool.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.MajorAccidentClaimEntity;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.api.entity.MajorAccidentLossInfoEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.AreaPickerDialog;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.MajorAccidentClaimListAdapter;
import com.garvivex.cos.tool.databinding.MajorAccidentClaimFragmentBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentClaimViewModel;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 精准理赔 - 重大事故理赔单位
 */
public class MajorAccidentClaimFragment extends BaseMvvmFragment<MajorAccidentClaimFragmentBinding, MajorAccidentClaimViewModel> {
    /**
     * Built once in initListData over claimEntities itself, so every observer mutates the very
     * list the adapter renders and then calls notifyDataSetChanged.
     */
    private MajorAccidentClaimListAdapter listAdapter;
    /**
     * Fixed layout by index: 0 accident basics, 1 photo groups, 2 injury flag plus the first loss
     * item, 3 onward extra loss items flagged isNewAddLoss. Every handler reads these indices
     * directly, so inserting or reordering the first three entries would break them all.
     */
    private List<MajorAccidentClaimEntity> claimEntities = new ArrayList<>();
    /**
     * Holds an ImgPosition constant set by the last image tap; onActivityResult and both image
     * observers branch on it, so it must stay unchanged between picking or deleting a photo and
     * the result arriving.
     */
    private int currentImgEditPosition = 0; //当前操作图片编辑列表
    /**
     * Slot index inside the current photo group; it selects the picture type on upload and the
     * entry the delete observer resets or removes, since that observer does not read the value it
     * receives.
     */
    private int imgPosition = 0; //添加图片位置
    /**
     * Index in claimEntities of the loss item whose photo is being edited; it names the target
     * entity and, through that entity's id, the owner of a loss-photo upload.
     */
    private int currentListPosition = 0; // 当前编辑列表位置（其他损失涉及多个）
    /**
     * Set only by a GET_ORDER_ID event and null until then; it is sent with uploads, loss creation
     * and the save or submit JSON.
     */
    private String orderId; //订单id
    /**
     * Read when the add-loss result arrives: true appends a new loss entity, false stores the
     * returned id on the base loss item at index 2.
     */
    private boolean isNeedNewAddLoss = false; //是否需要新增一项其他损失

    /**
     * Gates child clicks and, when false, causes placeholder entries to be stripped after detail
     * data loads; restored from the arguments bundle in initView.
     */
    private boolean isEditable;

    /**
     * No-argument constructor used when the framework recreates the fragment; isEditable then
     * comes only from the saved arguments.
     */
    public MajorAccidentClaimFragment(){
    }

    /**
     * Writes the flag both to the field and to the arguments bundle so it survives recreation,
     * where only the no-argument constructor runs.
     */
    public MajorAccidentClaimFragment(boolean isEditable){
        this.isEditable = isEditable;
        Bundle args = new Bundle();
        args.putBoolean("isEditable", isEditable);
        setArguments(args);
    }

    /**
     * Tells the base class which data-binding variable receives the view model.
     */
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int onBindLayout() {
        return R.layout.major_accident_claim_fragment;
    }

    /**
     * Expects arguments to have been set, as the one-argument constructor does; the default
     * constructor alone leaves them unset.
     */
    @Override
    public void initView(View view) {
        isEditable = getArguments().getBoolean("isEditable");
    }

    /**
     * initListData creates the three fixed entries that every later handler indexes, together with
     * the adapter the observers refresh.
     */
    @Override
    public void initData() {
        initListData();
    }

    /**
     * Creates the three fixed entries, fills the placeholder lists of entry 1, sets default flags
     * on entry 2, then registers one adapter callback per photo group and control before attaching
     * the adapter. Each photo callback follows the same steps: record the group and slot, then
     * either open a camera-or-gallery bottom sheet, or ask the view model to delete the image by
     * the id held in the list the adapter shows.
     */
    private void initListData() {
        //事故类型及图片
        claimEntities.add(new MajorAccidentClaimEntity(0));

        //事故描述及图片
        claimEntities.add(new MajorAccidentClaimEntity(1));
        //初始化事故反馈图片列表
        if(claimEntities.get(1).getAccidentSpotImgList() == null){
            // Spot photos start with one 添加图片 placeholder of type 0; uploaded images (type 1) are
            // inserted before it, and it is dropped once five images exist.
            List<SimpleImgEntity> imgEntities = new ArrayList<>();
            imgEntities.add(new SimpleImgEntity(0,"","添加图片"));
            claimEntities.get(1).setAccidentSpotImgList(imgEntities);
            Log.e("事故现场反馈","初始化图片");
        }

        //初始化事故车辆信息图片列表
        if(claimEntities.get(1).getAccidentVehicleInfoImgList() == null){
            // Two fixed slots, 0 and 1, that uploads of picture types 1 and 2 later replace in
            // place.
            List<SimpleImgEntity> imgEntities = new ArrayList<>();
            imgEntities.add(new SimpleImgEntity(0,"","车辆钢印"));
            imgEntities.add(new SimpleImgEntity(0,"","购车凭证"));
            claimEntities.get(1).setAccidentVehicleInfoImgList(imgEntities);
            Log.e("事故车辆信息","初始化图片");
        }

        //初始化事故车辆列表
        if(claimEntities.get(1).getAccidentVehicleImaList() == null){
            // Four fixed slots, 0 to 3, replaced in place by picture types 3 to 6 and given a
            // label back on delete.
            List<SimpleImgEntity> imgEntities = new ArrayList<>();
            imgEntities.add(new SimpleImgEntity(0,"","车前方"));
            imgEntities.add(new SimpleImgEntity(0,"","车后方"));
            imgEntities.add(new SimpleImgEntity(0,"","车左面"));
            imgEntities.add(new SimpleImgEntity(0,"","车右面"));
            claimEntities.get(1).setAccidentVehicleImaList(imgEntities);
            Log.e("事故车辆","初始化图片");
        }

        //初始化车辆关键部位图片列表
        if(claimEntities.get(1).getVehicleMajorPartList() == null){
            // An empty list is set first because initMajorPartImgList clears and refills the
            // existing list rather than creating one.
            ArrayList<SimpleImgEntity> imgEntities = new ArrayList<>();
            claimEntities.get(1).setVehicleMajorPartList(imgEntities);
            initMajorPartImgList();
        }

        //人员受伤与其他损失
        claimEntities.add(new MajorAccidentClaimEntity(2));
        // Both flags default to false, so a new claim shows neither injury photos nor other losses
        // until the user checks them.
        claimEntities.get(2).setIsInjury(false); //默认没有人员受伤
        claimEntities.get(2).setIsOther(false);

        //子项列表点击事件
        listAdapter = new MajorAccidentClaimListAdapter(claimEntities, isEditable);
        listAdapter.setOnAccidentSpotImgClickListener(new MajorAccidentClaimListAdapter.OnAccidentSpotImgClickListener() {
            @Override
            public void onClick(boolean isAdd, int position) {
                // Group and slot are recorded before the picker opens; onActivityResult later
                // derives the picture type from these two fields.
                currentImgEditPosition = ImgPosition.ACCIDENT_SPOT;
                imgPosition = position;
                // isAdd is true for a placeholder tap and opens the picker; false deletes the
                // uploaded image at that slot.
                if(isAdd){
                    //添加图片
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (which, text) -> {
                                        // Choice 0 opens the camera, any other choice the gallery;
                                        // both request one compressed image at quality 25. Every
                                        // group uses the same two request codes, so the group is
                                        // told apart only by currentImgEditPosition.
                                        if(which==0){
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    }).show();
                } else {
                    //删除图片
                    mViewModel.deleteImg(claimEntities.get(1).getAccidentSpotImgList().get(position).getId(),position);
                }

            }
        });
        listAdapter.setOnAccidentVehicleInfoImgClickListener(new MajorAccidentClaimListAdapter.OnAccidentVehicleInfoImgClickListener() {
            @Override
            public void onClick(boolean isAdd, int position) {
                // Slot 0 or 1 here becomes picture type 1 or 2 in onActivityResult.
                currentImgEditPosition = ImgPosition.ACCIDENT_VEHICLE_INFO;
                imgPosition = position;
                if(isAdd){
                    //添加图片
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (which, text) -> {
                                        if(which==0){
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    }).show();
                } else {
                    //删除图片
                    mViewModel.deleteImg(claimEntities.get(1).getAccidentVehicleInfoImgList().get(position).getId(),position);
                }
            }
        });
        listAdapter.setOnAccidentVehicleImgClickListener(new MajorAccidentClaimListAdapter.OnAccidentVehicleImgClickListener() {
            @Override
            public void onClick(boolean isAdd, int position) {
                // Slots 0 to 3 here map to picture types 3 to 6 in onActivityResult.
                currentImgEditPosition = ImgPosition.ACCIDENT_VEHICLE;
                imgPosition = position;
                if(isAdd){
                    //添加图片
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (which, text) -> {
                                        if(which==0){
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    }).show();
                } else {
                    //删除图片
                    mViewModel.deleteImg(claimEntities.get(1).getAccidentVehicleImaList().get(position).getId(),position);
                }
            }
        });
        listAdapter.setOnMajorPartImgClickListener(new MajorAccidentClaimListAdapter.OnMajorPartImgClickListener() {
            @Override
            public void onClick(boolean isAdd,int position) {
                // The meaning of a major-part slot depends on entry 0: fracture or battery for
                // slots 0 and 1, and charger and power strip at 2 and 3 only when occurStatus is
                // 2.
                currentImgEditPosition = ImgPosition.MAJOR_PART;
                imgPosition = position;
                if(isAdd){
                    //添加图片
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (which, text) -> {
                                        if(which==0){
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    }).show();
                } else {
                    //删除图片
                    mViewModel.deleteImg(claimEntities.get(1).getVehicleMajorPartList().get(position).getId(),position);
                }
            }
        });
        //事故类型改变
        listAdapter.setOnAccidentTypeChangeListener(new MajorAccidentClaimListAdapter.OnAccidentTypeChangeListener() {
            @Override
            public void onChange() {
                // Changing the accident type changes which major-part slots exist, so uploaded
                // major-part photos (type 1) are deleted on the server first, and the deleteAllImg
                // result with code 0 rebuilds the list. With nothing uploaded the list is rebuilt
                // at once.
                String ids = "";
                for(SimpleImgEntity img: claimEntities.get(1).getVehicleMajorPartList()){
                    if(img.getType()==1){
                        ids += img.getId()+",";
                    }
                }
                // Ids are joined with commas and the trailing one cut off: ids 12 and 15 give
                // "12,15," and then "12,15".
                if(!ids.equals("")){
                    mViewModel.deleteAllImg(ids.substring(0,ids.length()-1),0);
                } else {
                    initMajorPartImgList();
                }

            }
        });
        //事故现状改变
        listAdapter.setOnAccidentStatusChangeListener(new MajorAccidentClaimListAdapter.OnAccidentStatusChangeListener() {
            @Override
            public void onChange() {
                // Same reset as for the type change, since occurStatus 2 adds the charger and
                // power-strip slots.
                String ids = "";
                for(SimpleImgEntity img: claimEntities.get(1).getVehicleMajorPartList()){
                    if(img.getType()==1){
                        ids += img.getId()+",";
                    }
                }
                if(!ids.equals("")){
                    mViewModel.deleteAllImg(ids.substring(0,ids.length()-1),0);
                } else {
                    initMajorPartImgList();
                }
            }
        });
        //人员受伤状态改变
        listAdapter.setOnPersonalInjuryChangeListener(new MajorAccidentClaimListAdapter.OnPersonalInjuryChangeListener() {
            @Override
            public void onChange(boolean isChecked) {
                Log.e("人员受伤","isChecked"+isChecked);
                // Checking creates the three-entry injury list only if it does not exist yet.
                // Unchecking deletes uploaded injury photos on the server with code 1, whose
                // observer restores the three placeholders; with nothing uploaded no request is
                // sent and the list keeps its entries.
                if(isChecked){
                    //选择有人员受伤，显示图片列表
                    if(claimEntities.get(2).getPersonalInjuryList() == null){
                        List<SimpleImgEntity> imgEntities = new ArrayList<>();
                        imgEntities.add(new SimpleImgEntity(0,"","受伤照片"));
                        imgEntities.add(new SimpleImgEntity(0,"","就医材料"));
                        imgEntities.add(new SimpleImgEntity(0,"","添加图片"));
                        claimEntities.get(2).setPersonalInjuryList(imgEntities);
                        Log.e("人员受伤图片","人员受伤图片初始化");
                    }
                } else {
                    String ids = "";
                    for(SimpleImgEntity img: claimEntities.get(2).getPersonalInjuryList()){
                        if(img.getType()==1){
                            ids += img.getId()+",";
                        }
                    }
                    if(!ids.equals("")){
                        mViewModel.deleteAllImg(ids.substring(0,ids.length()-1),1);
                    }
                }
            }
        });

        //其他损失变化
        listAdapter.setOnOtherLossChangeListener(new MajorAccidentClaimListAdapter.OnOtherLossChangeListener() {
            @Override
            public void onChange(boolean isChecked) {
                // Checking creates the base loss item on the server, and isNeedNewAddLoss false
                // makes its result store the id on entry 2 instead of appending. Unchecking
                // deletes all loss items on the server, after which the observer drops appended
                // entries from index 3.
                if(isChecked) {
                    mViewModel.saveLoss(orderId);
                    isNeedNewAddLoss = false;
                } else {
                    mViewModel.deleteAllLoss(orderId);
                }
            }
        });

        //人员受伤图片点击事件
        listAdapter.setOnPersonalInjuryImgClickListener(new MajorAccidentClaimListAdapter.OnPersonalInjuryImgClickListener() {
            @Override
            public void onClick(boolean isAdd, int position) {
                // Injury slots 0 and 1 are fixed (picture types 11 and 12); any later slot is an
                // extra photo of type 13.
                currentImgEditPosition = ImgPosition.PERSONNEL_INFORM;
                imgPosition = position;
                if(isAdd){
                    //添加图片
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (which, text) -> {
                                        if(which==0){
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    }).show();
                } else {
                    //删除图片
                    mViewModel.deleteImg(claimEntities.get(2).getPersonalInjuryList().get(position).getId(),position);
                }
            }
        });

        //其他损失图片点击事件
        listAdapter.setOnOtherLossImgClickListener(new MajorAccidentClaimListAdapter.OnOtherLossImgClickListener() {
            @Override
            public void onClick(boolean isAdd, int position, int listPosition) {
                // listPosition identifies which loss entity owns the photo; slot 0 is the loss
                // photo (type 51) and slot 1 the proof photo (type 52).
                currentImgEditPosition = ImgPosition.OTHER_LOSS;
                imgPosition = position;
                currentListPosition = listPosition;
                if(isAdd){
                    //添加图片
                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                    (which, text) -> {
                                        if(which==0){
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.TAKE_PHOTO_ACCIDENT);
                                        } else {
                                            PictureSelector
                                                    .create(MajorAccidentClaimFragment.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(PictureConfig.SINGLE)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.ToolCode.GET_PHOTO_ACCIDENT);
                                        }
                                    }).show();
                } else {
                    //删除图片
                    if(imgPosition == 0){
                        // Loss photos are deleted by the id kept on the loss entity itself, since
                        // loss items hold one id per photo slot instead of an image list.
                        mViewModel.deleteImg(claimEntities.get(listPosition).getLossImgId(),imgPosition);
                    } else if(imgPosition == 1){
                        mViewModel.deleteImg(claimEntities.get(listPosition).getLossProofImgId(),imgPosition);
                    }

                }
            }
        });

        //点击事件（添加其他损失、事故日期、事故地址、删除）
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // In read-only mode every child click is ignored, including the date and address
                // pickers.
                if(!isEditable){
                    return;
                }
                if(view.getId() == R.id.btn_add){
                    //点击添加一条其他损失
                    mViewModel.saveLoss(orderId);
                    // Setting this flag makes the add-loss observer append a new entity instead of
                    // reusing entry 2.
                    isNeedNewAddLoss = true;
                } else if(view.getId() == R.id.delete) {
                    //点击删除子项
                    mViewModel.deleteLoss(claimEntities.get(position).getId(),position);
                } else if(view.getId() == R.id.layout_accident_occur_date){
                    //事故日期
                    Calendar calendar = Calendar.getInstance();
                    // The picker opens on today's date. Its month is zero-based, so the third
                    // month arrives as 2 and is written as 3 after formateNum.
                    new DatePickerDialog(getContext(),(datePicker, year, month, day) -> {
                        String date = year+"-"+DateUtil.formateNum(month+1)+"-"+DateUtil.formateNum(day);
                        Date dateSelect = DateUtil.parseTime(date,"yyyy-MM-dd");
                        //比较日期（不能选择大于当前的日期）
                        try {
                            // A compareDate result of -1 is the case rejected by the toast as
                            // later than today; any other result stores the date on the tapped
                            // entity. A ParseException is only printed, leaving the date
                            // unchanged.
                            if(DateUtil.compareDate(dateSelect,DateUtil.getCurrentDate())==-1){
                                ToastUtil.showToast("日期不能大于当前日期");
                            } else {
                                claimEntities.get(position).setOccurDate(date);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)).show();
                } else if(view.getId() == R.id.layout_accident_occur_address){
                    //事故地址
                    new XPopup.Builder(getContext()).moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .autoFocusEditText(false)
                            .asCustom(new AreaPickerDialog(getContext(),new AreaPickerDialog.OnSelectedListener() {
                                @Override
                                public void onSelected(String province, String city, String district) {
                                    // The displayed address is the three names joined with no
                                    // separator; the parts are also kept separately because the
                                    // save JSON sends them one by one.
                                    claimEntities.get(position).setAccidentMajorAddress(province+city+district);
                                    claimEntities.get(position).setAccidentProvince(province);
                                    claimEntities.get(position).setAccidentCity(city);
                                    claimEntities.get(position).setAccidentDistrict(district);
                                    adapter.notifyDataSetChanged();
                                }
                            }))
                            .show();
                }
            }
        });

        // Layout manager and adapter are attached last, after every callback is registered.
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(listAdapter);
    }

    //初始化车辆关键部位图片
    private void initMajorPartImgList(){
        // Rebuilds the list in place from entry 0. accidentType 1 gives two fracture slots and any
        // other value two battery slots; occurStatus 2 adds charger and power strip; a controller
        // slot and an 添加其他 placeholder end the list. For example, type 0 with status 2 gives six
        // entries with the controller at index 4, and status 0 gives four with it at index 2.
        // Uploaded photos in the list are discarded, which is why callers delete them on the
        // server first.
        claimEntities.get(1).getVehicleMajorPartList().clear();
        //发生类型
        if(claimEntities.get(0).getAccidentType() == 1){
            claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","断裂部位1"));
            claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","断裂部位2"));
        } else {
            claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","电池1"));
            claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","电池2"));
        }
        //事故状态
        if(claimEntities.get(0).getOccurStatus() == 2){
            claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","充电器"));
            claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","插排"));
        }
        claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","控制器"));
        claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","添加其他"));
        Log.e("车辆关键部位","初始化图片");
    }

    @Override
    public Class<MajorAccidentClaimViewModel> onBindViewModel() {
        return MajorAccidentClaimViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Factory built from the activity's application, so getActivity() must be non-null when
        // the base class asks for it.
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    /**
     * Registers one observer per view-model result, with the fragment as lifecycle owner; each
     * observer rewrites claimEntities in place and then refreshes the adapter.
     */
    @Override
    public void initViewObservable() {
        //上传图片
        mViewModel.postOnAddImgLiveEvent().observe(this, imgEntity -> {
            // The uploaded image is routed to a group by currentImgEditPosition, while its picture
            // type chooses the slot within that group.
            switch (currentImgEditPosition){
                case ImgPosition.ACCIDENT_SPOT:
                    //事故现场反馈
                    if(claimEntities.get(1).getAccidentSpotImgList().get(claimEntities.get(1).getAccidentSpotImgList().size()-1).getType() == 0){
                        claimEntities.get(1).getAccidentSpotImgList().remove(claimEntities.get(1).getAccidentSpotImgList().size()-1);
                    }
                    claimEntities.get(1).getAccidentSpotImgList().add(
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 0));
                    if(countSpotImgNum(claimEntities.get(1)) < 5){
                        claimEntities.get(1).getAccidentSpotImgList().add(new SimpleImgEntity(0,"","添加图片"));
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.ACCIDENT_VEHICLE_INFO:
                    //事故车辆信息
                    if(imgEntity.getPictureType() == 1){
                        claimEntities.get(1).getAccidentVehicleInfoImgList().set(0,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 1));
                    } else if(imgEntity.getPictureType() == 2){
                        claimEntities.get(1).getAccidentVehicleInfoImgList().set(1,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),2));
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.ACCIDENT_VEHICLE:
                    //事故车辆
                    if(imgEntity.getPictureType() == 3){
                        claimEntities.get(1).getAccidentVehicleImaList().set(0,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),3));
                    } else if(imgEntity.getPictureType() == 4){
                        claimEntities.get(1).getAccidentVehicleImaList().set(1,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),4));
                    } else if(imgEntity.getPictureType() == 5){
                        claimEntities.get(1).getAccidentVehicleImaList().set(2,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),5));
                    } else if(imgEntity.getPictureType() == 6){
                        claimEntities.get(1).getAccidentVehicleImaList().set(3,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),6));
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.MAJOR_PART:
                    //车辆关键部位
                    if(imgEntity.getPictureType() == 7){
                        if(claimEntities.get(0).getAccidentType() != 1){
                            claimEntities.get(1).getVehicleMajorPartList().set(0,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),7));
                        }
                    } else if(imgEntity.getPictureType() == 8){
                        if(claimEntities.get(0).getAccidentType() != 1){
                            claimEntities.get(1).getVehicleMajorPartList().set(1,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),8));
                        }
                    } else if(imgEntity.getPictureType() == 9){
                        // Controller type 9 sits at index 4 when charger and power strip precede
                        // it (occurStatus 2), otherwise at index 2.
                        if(claimEntities.get(0).getOccurStatus() == 2){
                            claimEntities.get(1).getVehicleMajorPartList().set(4,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),9));
                        } else {
                            claimEntities.get(1).getVehicleMajorPartList().set(2,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),9));
                        }
                    } else if(imgEntity.getPictureType() == 14){
                        if(claimEntities.get(0).getOccurStatus() == 2){
                            claimEntities.get(1).getVehicleMajorPartList().set(2,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),14));
                        }
                    } else if(imgEntity.getPictureType() == 15){
                        if(claimEntities.get(0).getOccurStatus() == 2){
                            claimEntities.get(1).getVehicleMajorPartList().set(3,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),15));
                        }
                    } else if(imgEntity.getPictureType() == 16){
                        if(claimEntities.get(0).getAccidentType() == 1){
                            claimEntities.get(1).getVehicleMajorPartList().set(0,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),16));
                        }
                    } else if(imgEntity.getPictureType() == 17){
                        if(claimEntities.get(0).getAccidentType() == 1){
                            claimEntities.get(1).getVehicleMajorPartList().set(1,
                                    new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),17));
                        }
                    } else if(imgEntity.getPictureType() == 10){
                        // Extra photos of type 10 use the same placeholder swap as spot photos,
                        // capped at two: once two type-10 images exist no 添加其他 entry is re-added.
                        if(claimEntities.get(1).getVehicleMajorPartList().get(claimEntities.get(1).getVehicleMajorPartList().size()-1).getType() == 0){
                            claimEntities.get(1).getVehicleMajorPartList().remove(claimEntities.get(1).getVehicleMajorPartList().size()-1);
                        }
                        claimEntities.get(1).getVehicleMajorPartList().add(
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 10));
                        if(countMajorPartImgNum(claimEntities.get(1)) < 2){
                            claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","添加其他"));
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.PERSONNEL_INFORM:
                    //人员受伤信息
                    if(imgEntity.getPictureType() == 11){
                        // Injury photos are placed only while the injury flag is set; type 13
                        // extras are capped at eight through countPersonalInjuryImgNum.
                        if(claimEntities.get(2).getIsInjury()){
                            claimEntities.get(2).getPersonalInjuryList().set(0, new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 11));
                        }
                    } else if(imgEntity.getPictureType() == 12){
                        if(claimEntities.get(2).getIsInjury()){
                            claimEntities.get(2).getPersonalInjuryList().set(1, new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 12));
                        }
                    } else if(imgEntity.getPictureType() == 13){
                        if(claimEntities.get(2).getIsInjury()){
                            if(claimEntities.get(2).getPersonalInjuryList().get(claimEntities.get(2).getPersonalInjuryList().size()-1).getType() == 0){
                                claimEntities.get(2).getPersonalInjuryList().remove(claimEntities.get(2).getPersonalInjuryList().size()-1);
                            }
                            claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 13));
                            if(countPersonalInjuryImgNum(claimEntities.get(2)) < 8){
                                claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(0,"","添加其他"));
                            }
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.OTHER_LOSS:
                    // Loss photos are stored as URL and id on the loss entity at
                    // currentListPosition, type 51 as the loss photo and 52 as the proof.
                    if(imgEntity.getPictureType() == 51){
                        claimEntities.get(currentListPosition).setLossImgUrl(URLFixUtil.getImageUrl(imgEntity.getPath()));
                        claimEntities.get(currentListPosition).setLossImgId(imgEntity.getId());
                    } else if(imgEntity.getPictureType() == 52){
                        claimEntities.get(currentListPosition).setLossProofImgUrl(URLFixUtil.getImageUrl(imgEntity.getPath()));
                        claimEntities.get(currentListPosition).setLossProofImgId(imgEntity.getId());
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
        //删除图片
        mViewModel.postOnDeleteImgLiveEvent().observe(this, img -> {
            // The deleted slot comes from imgPosition, captured when the image was tapped.
            switch (currentImgEditPosition){
                case ImgPosition.ACCIDENT_SPOT:
                    //事故现场反馈
                    Log.e("图片删除","删除位置："+imgPosition);
                    // After a removal a placeholder is appended only if fewer than five images
                    // remain and the last entry is not already one, so at most one placeholder
                    // trails the list.
                    claimEntities.get(1).getAccidentSpotImgList().remove(imgPosition);
                    Log.e("图片删除",claimEntities.get(1).getAccidentSpotImgList().size()+"");
                    if(countSpotImgNum(claimEntities.get(1)) < 5){
                        if(claimEntities.get(1).getAccidentSpotImgList().get(claimEntities.get(1).getAccidentSpotImgList().size()-1).getType() != 0){
                            claimEntities.get(1).getAccidentSpotImgList().add(new SimpleImgEntity(0,"","添加图片"));
                        }
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.ACCIDENT_VEHICLE_INFO:
                    //事故车辆信息
                    claimEntities.get(1).getAccidentVehicleInfoImgList().set(imgPosition, new SimpleImgEntity(0,"",imgPosition==0?"车辆钢印":"购车凭证"));
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.ACCIDENT_VEHICLE:
                    //事故车辆
                    String label = "";
                    // Fixed slots 0 to 3 are never removed, only turned back into labelled
                    // placeholders.
                    switch (imgPosition){
                        case 0:
                            label = "车前方";
                            break;
                        case 1:
                            label = "车后方";
                            break;
                        case 2:
                            label = "车左方";
                            break;
                        case 3:
                            label = "车右方";
                            break;
                    }
                    claimEntities.get(1).getAccidentVehicleImaList().set(imgPosition, new SimpleImgEntity(0,"",label));
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.MAJOR_PART:
                    //车辆关键部位
                    switch (imgPosition){
                        case 0:
                            String name = claimEntities.get(0).getAccidentType()==1?"断裂部位1":"电池1";
                            claimEntities.get(1).getVehicleMajorPartList().set(imgPosition, new SimpleImgEntity(0,"",name));
                            break;
                        case 1:
                            String name2 = claimEntities.get(0).getAccidentType()==1?"断裂部位2":"电池2";
                            claimEntities.get(1).getVehicleMajorPartList().set(imgPosition, new SimpleImgEntity(0,"",name2));
                            break;
                        case 2:
                            // Index 2 is the charger when occurStatus is 2, otherwise the
                            // controller.
                            String name3 = claimEntities.get(0).getOccurStatus()==2?"充电器":"控制器";
                            claimEntities.get(1).getVehicleMajorPartList().set(imgPosition, new SimpleImgEntity(0,"",name3));
                            break;
                        case 3:
                            if(claimEntities.get(0).getOccurStatus()==2){
                                claimEntities.get(1).getVehicleMajorPartList().set(imgPosition, new SimpleImgEntity(0,"","插排"));
                            } else {
                                claimEntities.get(1).getVehicleMajorPartList().remove(imgPosition);
                                Log.e("图片删除",claimEntities.get(1).getVehicleMajorPartList().size()+"");
                                if(countMajorPartImgNum(claimEntities.get(1)) < 2){
                                    if(claimEntities.get(1).getVehicleMajorPartList().get(claimEntities.get(1).getVehicleMajorPartList().size()-1).getType() != 0) {
                                        claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","添加其他"));
                                    }
                                }
                            }
                            break;
                        case 4:
                            if(claimEntities.get(0).getOccurStatus()==2){
                                claimEntities.get(1).getVehicleMajorPartList().set(imgPosition, new SimpleImgEntity(0,"","控制器"));
                            } else {
                                claimEntities.get(1).getVehicleMajorPartList().remove(imgPosition);
                                Log.e("图片删除",claimEntities.get(1).getVehicleMajorPartList().size()+"");
                                if(countMajorPartImgNum(claimEntities.get(1)) < 2){
                                    if(claimEntities.get(1).getVehicleMajorPartList().get(claimEntities.get(1).getVehicleMajorPartList().size()-1).getType() != 0) {
                                        claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","添加其他"));
                                    }
                                }
                            }
                            break;
                        case 5:
                        case 6:
                            claimEntities.get(1).getVehicleMajorPartList().remove(imgPosition);
                            Log.e("图片删除",claimEntities.get(1).getVehicleMajorPartList().size()+"");
                            if(countMajorPartImgNum(claimEntities.get(1)) < 2){
                                if(claimEntities.get(1).getVehicleMajorPartList().get(claimEntities.get(1).getVehicleMajorPartList().size()-1).getType() != 0) {
                                    claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","添加其他"));
                                }
                            }
                            break;
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.PERSONNEL_INFORM:
                    //人员受伤信息
                    switch (imgPosition){
                        case 0:
                            claimEntities.get(2).getPersonalInjuryList().set(imgPosition, new SimpleImgEntity(0,"","受伤照片"));
                            break;
                        case 1:
                            claimEntities.get(2).getPersonalInjuryList().set(imgPosition, new SimpleImgEntity(0,"","就医材料"));
                            break;
                        default:
                            claimEntities.get(2).getPersonalInjuryList().remove(imgPosition);
                            if(countPersonalInjuryImgNum(claimEntities.get(2)) < 8){
                                if(claimEntities.get(2).getPersonalInjuryList().get(claimEntities.get(2).getPersonalInjuryList().size()-1).getType() != 0) {
                                    claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(0,"","添加其他"));
                                }
                            }
                            break;
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
                case ImgPosition.OTHER_LOSS:
                    //其他损失信息
                    if(imgPosition == 0){
                        claimEntities.get(currentListPosition).setLossImgId(null);
                        claimEntities.get(currentListPosition).setLossImgUrl(null);
                    } else if(imgPosition == 1){
                        claimEntities.get(currentListPosition).setLossProofImgId(null);
                        claimEntities.get(currentListPosition).setLossProofImgUrl(null);
                    }
                    listAdapter.notifyDataSetChanged();
                    break;
            }
        });
        //删除全部图片
        mViewModel.postOnDeleteAllImgLiveEvent().observe(this, type -> {
            // Code 0 comes from an accident type or status change and rebuilds the major-part
            // list; code 1 comes from unchecking injury and resets the injury list to its three
            // placeholders.
            switch (type){
                case 0:
                    //车辆关键部位
                    initMajorPartImgList();
                    break;
                case 1:
                    //人员受伤信息
                    claimEntities.get(2).getPersonalInjuryList().clear();
                    claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(0,"","受伤照片"));
                    claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(0,"","就医材料"));
                    claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(0,"","添加图片"));
                    break;
            }
            listAdapter.notifyDataSetChanged();
        });
        //添加其他损失项
        mViewModel.postOnAddLossLiveEvent().observe(this, lossId -> {
            // True only after the add button: the server id goes onto a newly appended loss entity
            // flagged isNewAddLoss, the flag the delete-all observer later removes by. Otherwise
            // the id is given to the base loss item at index 2.
            if(isNeedNewAddLoss){
                MajorAccidentClaimEntity entity = new MajorAccidentClaimEntity(2);
                entity.setIsNewAddLoss(true);
                entity.setIsOther(true);
                entity.setId(lossId);
                claimEntities.add(entity);
            } else {
                claimEntities.get(2).setId(lossId);
            }
            listAdapter.notifyDataSetChanged();
        });
        //删除其他损失项
        mViewModel.postOnDeleteLossLiveEvent().observe(this, position -> {
            // Removes at the adapter position passed to deleteLoss; intValue() selects
            // List.remove(int) rather than remove(Object) on the boxed value.
            claimEntities.remove(position.intValue());
            listAdapter.notifyDataSetChanged();
        });
        //删除全部其他损失项
        mViewModel.postOnDeleteAllLossLiveEvent().observe(this, aVoid -> {
            // Walks from index 3 and removes every appended loss entity, decrementing i after a
            // removal so the element that shifted into slot i is checked too. With appended
            // entries at 3 and 4, removing 3 moves the other to 3, and the next pass removes it.
            // Entries 0 to 2 are never removed.
            if(claimEntities.size() > 3){
                for(int i=3;i<claimEntities.size();i++){
                    if(claimEntities.get(i).getIsNewAddLoss()){
                        claimEntities.remove(i);
                        i--;
                    }
                }
            }
            listAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Handles both picker request codes: takes the first selected item's compressed file, names
     * the upload part, derives the picture type from the current group and slot, and uploads
     * against the order or, for loss photos, the loss item. A result other than OK, or a null
     * intent, does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK){
            if(data == null){return;}
            if(requestCode == EventCode.ToolCode.TAKE_PHOTO_ACCIDENT || requestCode == EventCode.ToolCode.GET_PHOTO_ACCIDENT){
                // 图片选择结果回调
                //提交压缩后图片
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Both pickers run in single-selection mode, so only the first result is read.
                LocalMedia media = selectList.get(0);
                // The compressed path is used because both pickers request compression; the body
                // is always labelled image/jpeg.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), new File(media.getCompressPath()));
                // File-name fallback order: the media's own name, then the last segment of its
                // real path (a path ending in /c.jpg gives c.jpg), then the current time in
                // milliseconds plus .jpg.
                String fileName = System.currentTimeMillis()+".jpg";
                if (!TextUtils.isEmpty(media.getFileName())) {
                    fileName = media.getFileName();
                } else {
                    //文件名为空时从原图片地址中截取
                    if(!TextUtils.isEmpty(media.getRealPath())){
                        String[] strings = media.getRealPath().split("/");
                        fileName = strings[strings.length - 1];
                    }
                }
                // The image travels as multipart form field img.
                MultipartBody.Part body = MultipartBody.Part.createFormData("img", fileName, requestBody);

                //图片类型
                int pictureType = 0;
                // Maps group and slot to the picture type stored by the server; it has to stay the
                // inverse of the placement rules in the add-image observer and in the detail loop
                // of onEvent. Unmatched slots keep type 0.
                switch (currentImgEditPosition){
                    case ImgPosition.ACCIDENT_SPOT:
                        //事故现场反馈
                        pictureType = 0;
                        break;
                    case ImgPosition.ACCIDENT_VEHICLE_INFO:
                        //事故车辆信息
                        pictureType = imgPosition==0? 1:2;
                        break;
                    case ImgPosition.ACCIDENT_VEHICLE:
                        //事故车辆
                        switch (imgPosition){
                            case 0:
                                pictureType = 3;
                                break;
                            case 1:
                                pictureType = 4;
                                break;
                            case 2:
                                pictureType = 5;
                                break;
                            case 3:
                                pictureType = 6;
                                break;
                        }
                        break;
                    case ImgPosition.MAJOR_PART:
                        //车辆关键部位
                        switch (imgPosition){
                            case 0:
                                pictureType = (claimEntities.get(0).getAccidentType() == 1) ? 16 : 7;
                                break;
                            case 1:
                                pictureType = (claimEntities.get(0).getAccidentType() == 1) ? 17 : 8;
                                break;
                            case 2:
                                pictureType = (claimEntities.get(0).getOccurStatus() == 2) ? 14 : 9;
                                break;
                            case 3:
                                pictureType = (claimEntities.get(0).getOccurStatus() == 2) ? 15 : 10;
                                break;
                            case 4:
                                pictureType = (claimEntities.get(0).getOccurStatus() == 2) ? 9 : 10;
                                break;
                            case 5:
                            case 6:
                                pictureType = 10;
                                break;
                        }
                        break;
                    case ImgPosition.PERSONNEL_INFORM:
                        //人员受伤信息
                        switch (imgPosition){
                            case 0:
                                pictureType = 11;
                                break;
                            case 1:
                                pictureType = 12;
                                break;
                            default:
                                pictureType = 13;
                                break;
                        }
                        break;
                    case ImgPosition.OTHER_LOSS:
                        //其他损失信息
                        if(imgPosition == 0){
                            pictureType = 51;
                        } else if(imgPosition == 1) {
                            pictureType = 52;
                        }
                        break;
                }

                //目标订单id（其他损失信息的id为损失项id）
                String id = currentImgEditPosition==ImgPosition.OTHER_LOSS ? claimEntities.get(currentListPosition).getId() : orderId;
                int isOrder = currentImgEditPosition==ImgPosition.OTHER_LOSS ? 2 : 1; //是否为订单（1：订单 2：其他损失）
                mViewModel.upLoadImg(id,isOrder,pictureType,body);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolEvent event) {
        if (event.getCode() == EventCode.ToolCode.GET_DETAIL_INFO) {
            // The detail is read from the event's JSON object under the key detail and cast, so
            // the sender must have stored a MajorAccidentListEntity there.
            MajorAccidentListEntity detailInfo = (MajorAccidentListEntity) ((JSONObject)event.getData()).get("detail");
            // Server codes become zero-based local values, with 0 kept as 0: server type 2 becomes
            // 1 and selects the fracture slots, while server 0 and 1 both become 0.
            // initSaveOrSubmitData adds 1 back.
            claimEntities.get(0).setAccidentType(detailInfo.getAccidentType()==0 ? 0 : detailInfo.getAccidentType()-1); //事故类型
            claimEntities.get(0).setOccurStatus(detailInfo.getAccidentStatus()==0 ? 0 : detailInfo.getAccidentStatus()-1); //事故状态
            claimEntities.get(0).setOccurSpot(detailInfo.getAccidentLocation()==0 ? 0 : detailInfo.getAccidentLocation()-1); //事故部位
            Log.e("详情","AccidentType:"+detailInfo.getAccidentType());
            Log.e("详情","AccidentStatus:"+detailInfo.getAccidentStatus());
            Log.e("详情","AccidentLocation:"+detailInfo.getAccidentLocation());
            // The list is rebuilt here because type and status just changed; it has to happen
            // before server images are placed by slot index below.
            initMajorPartImgList();
            Log.e("详情","Size:"+claimEntities.get(1).getVehicleMajorPartList().size());
            // Keeps the first ten characters of the time, the yyyy-MM-dd part; a null or empty
            // time gives an empty date, which the submit check rejects.
            claimEntities.get(0).setOccurDate((detailInfo.getAccidentTime()==null || detailInfo.getAccidentTime().equals(""))? "":detailInfo.getAccidentTime().substring(0,10)); //事故时间
            // Address fields are copied only when a province is present, so an absent province
            // leaves any address already chosen in place.
            if(detailInfo.getAccidentProvince() != null){
                claimEntities.get(0).setAccidentMajorAddress(detailInfo.getAccidentProvince()+detailInfo.getAccidentCity()+detailInfo.getAccidentDistrict()); //事故地址
                claimEntities.get(0).setAccidentProvince(detailInfo.getAccidentProvince());
                claimEntities.get(0).setAccidentCity(detailInfo.getAccidentCity());
                claimEntities.get(0).setAccidentDistrict(detailInfo.getAccidentDistrict());
            }
            claimEntities.get(0).setAccidentDescribe(detailInfo.getAccidentRemark()); //事故描述
            claimEntities.get(2).setIsInjury(detailInfo.getIsPerson()); //是否人员受伤
            claimEntities.get(2).setIsOther(detailInfo.getIsOther()); //其他损失
            Log.e("详情","IsPerson:"+detailInfo.getIsPerson());
            Log.e("详情","IsOther:"+detailInfo.getIsOther());

            //人员受伤
            if(claimEntities.get(2).getPersonalInjuryList() == null){
                List<SimpleImgEntity> imgEntities = new ArrayList<>();
                imgEntities.add(new SimpleImgEntity(0,"","受伤照片"));
                imgEntities.add(new SimpleImgEntity(0,"","就医材料"));
                imgEntities.add(new SimpleImgEntity(0,"","添加图片"));
                claimEntities.get(2).setPersonalInjuryList(imgEntities);
                Log.e("人员受伤图片","人员受伤图片初始化");
            }

            //其他损失
            if(detailInfo.getIsOther() && detailInfo.getLossInfoList()!=null){
                // The first loss item fills the existing entry 2; each further one is appended as
                // a new loss entity flagged isNewAddLoss and isOther.
                int i = 0;
                for(MajorAccidentLossInfoEntity lossInfo: detailInfo.getLossInfoList()){
                    MajorAccidentClaimEntity claimEntity;
                    if(i==0){
                        claimEntity = claimEntities.get(2);
                        Log.e("其他损失图片","其他损失图片第一张初始化");
                    } else {
                        claimEntity = new MajorAccidentClaimEntity(2);
                        claimEntity.setIsNewAddLoss(true);
                        claimEntity.setIsOther(true);
                        claimEntities.add(claimEntity);
                        Log.e("其他损失图片","其他损失图片初始化");
                    }
                    claimEntity.setLossDescribe(lossInfo.getLossRemark());  //损失描述
                    claimEntity.setLossMoney(lossInfo.getLossAmount());     //损失金额
                    claimEntity.setId(lossInfo.getId());        //损失项id
                    // Only picture types 51 and 52 are kept; when several pictures share a type,
                    // the last one wins.
                    for(MajorAccidentImgEntity img: lossInfo.getPictureList()){
                        if(img.getPictureType() == 51){
                            claimEntity.setLossImgUrl(URLFixUtil.getImageUrl(img.getPath())); //损失图片
                            claimEntity.setLossImgId(img.getId());
                        } else if(img.getPictureType() == 52){
                            claimEntity.setLossProofImgUrl(URLFixUtil.getImageUrl(img.getPath())); //损失证明图片
                            claimEntity.setLossProofImgId(img.getId());
                        }
                    }
                    i ++;
                }
            }


            //初始化事故现场反馈图片列表
            if(claimEntities.get(1).getAccidentSpotImgList() == null){
                List<SimpleImgEntity> imgEntities = new ArrayList<>();
                claimEntities.get(1).setAccidentSpotImgList(imgEntities);
                Log.e("事故现场反馈","detailInfo初始化图片");
            } else {
                // Trailing placeholders are dropped from the spot, major-part and injury lists
                // before server images are appended, and re-added after the loop subject to each
                // cap, so any placeholder ends up last.
                if(claimEntities.get(1).getAccidentSpotImgList().size()>0 && claimEntities.get(1).getAccidentSpotImgList().get(claimEntities.get(1).getAccidentSpotImgList().size()-1).getType()==0){
                    claimEntities.get(1).getAccidentSpotImgList().remove(claimEntities.get(1).getAccidentSpotImgList().size()-1);
                }
            }

            //初始化事故车辆信息图片列表
            if(claimEntities.get(1).getAccidentVehicleInfoImgList() == null){
                List<SimpleImgEntity> imgEntities = new ArrayList<>();
                claimEntities.get(1).setAccidentSpotImgList(imgEntities);
                claimEntities.get(1).getAccidentVehicleInfoImgList().add(new SimpleImgEntity(0,"","车辆钢印"));
                claimEntities.get(1).getAccidentVehicleInfoImgList().add(new SimpleImgEntity(0,"","购车凭证"));
                Log.e("事故车辆信息图片","detailInfo初始化图片");
            }

            if(claimEntities.get(1).getVehicleMajorPartList().size()>0 && claimEntities.get(1).getVehicleMajorPartList().get(claimEntities.get(1).getVehicleMajorPartList().size()-1).getType()==0){
                claimEntities.get(1).getVehicleMajorPartList().remove(claimEntities.get(1).getVehicleMajorPartList().size()-1);
            }

            //初始化人员受伤信息图片列表
            if(claimEntities.get(2).getPersonalInjuryList().size()>0 && claimEntities.get(2).getPersonalInjuryList().get(claimEntities.get(2).getPersonalInjuryList().size()-1).getType()==0){
                claimEntities.get(2).getPersonalInjuryList().remove(claimEntities.get(2).getPersonalInjuryList().size()-1);
            }

            //遍历图片列表
            for(MajorAccidentImgEntity imgEntity: detailInfo.getPictureList()){
                if(imgEntity.getPictureType()==0){
                    //事故现场反馈
                    claimEntities.get(1).getAccidentSpotImgList().add(
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),0));
                } else if(imgEntity.getPictureType()==1){
                    //车辆钢印
                    claimEntities.get(1).getAccidentVehicleInfoImgList().set(0,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 1));
                } else if(imgEntity.getPictureType()==2){
                    //购车凭证
                    claimEntities.get(1).getAccidentVehicleInfoImgList().set(1,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),2));
                } else if(imgEntity.getPictureType()==3){
                    //车前方
                    claimEntities.get(1).getAccidentVehicleImaList().set(0,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),3));
                } else if(imgEntity.getPictureType()==4){
                    //车后方
                    claimEntities.get(1).getAccidentVehicleImaList().set(1,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),4));
                } else if(imgEntity.getPictureType()==5){
                    //车左面
                    claimEntities.get(1).getAccidentVehicleImaList().set(2,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),5));
                } else if(imgEntity.getPictureType()==6){
                    //车右面
                    claimEntities.get(1).getAccidentVehicleImaList().set(3,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),6));
                } else if(imgEntity.getPictureType()==7){
                    //电池1
                    if(claimEntities.get(0).getAccidentType() != 1){
                        claimEntities.get(1).getVehicleMajorPartList().set(0,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),7));
                    }
                } else if(imgEntity.getPictureType()==8){
                    //电池2
                    if(claimEntities.get(0).getAccidentType() != 1){
                        claimEntities.get(1).getVehicleMajorPartList().set(1,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),8));
                    }
                } else if(imgEntity.getPictureType()==9){
                    //控制器
                    if(claimEntities.get(0).getOccurStatus() == 2){
                        claimEntities.get(1).getVehicleMajorPartList().set(4,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),9));
                    } else {
                        claimEntities.get(1).getVehicleMajorPartList().set(2,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),9));
                    }
                } else if(imgEntity.getPictureType()==14){
                    //充电器
                    if(claimEntities.get(0).getOccurStatus() == 2){
                        claimEntities.get(1).getVehicleMajorPartList().set(2,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),14));
                    }
                } else if(imgEntity.getPictureType()==15){
                    //插排
                    if(claimEntities.get(0).getOccurStatus() == 2){
                        claimEntities.get(1).getVehicleMajorPartList().set(3,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),15));
                    }
                } else if(imgEntity.getPictureType()==16){
                    //断裂部位1
                    if(claimEntities.get(0).getAccidentType() == 1){
                        claimEntities.get(1).getVehicleMajorPartList().set(0,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),16));
                    }
                } else if(imgEntity.getPictureType()==17){
                    //断裂部位2
                    if(claimEntities.get(0).getAccidentType() == 1){
                        claimEntities.get(1).getVehicleMajorPartList().set(1,
                                new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),17));
                    }
                } else if(imgEntity.getPictureType()==10){
                    //其他
                    claimEntities.get(1).getVehicleMajorPartList().add(
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(),10));
                } else if(imgEntity.getPictureType()==11){
                    //受伤照片
                    claimEntities.get(2).getPersonalInjuryList().set(0,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 11));

                } else if(imgEntity.getPictureType()==12){
                    //就医材料
                    claimEntities.get(2).getPersonalInjuryList().set(1,
                            new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 12));

                } else if(imgEntity.getPictureType()==13){
                    //其他图片
                    claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(1, URLFixUtil.getImageUrl(imgEntity.getPath()),"",imgEntity.getId(), 13));
                }

            }

            // Caps applied when re-adding placeholders: five spot images, two major-part extras,
            // eight injury extras.
            if(countSpotImgNum(claimEntities.get(1)) < 5){
                claimEntities.get(1).getAccidentSpotImgList().add(new SimpleImgEntity(0,"","添加图片"));
            }
            if(countMajorPartImgNum(claimEntities.get(1)) < 2){
                claimEntities.get(1).getVehicleMajorPartList().add(new SimpleImgEntity(0,"","添加其他"));
            }
            if(countPersonalInjuryImgNum(claimEntities.get(2)) < 8){
                claimEntities.get(2).getPersonalInjuryList().add(new SimpleImgEntity(0,"","添加图片"));
            }

            // In read-only mode every type-0 entry is removed, leaving only uploaded images and no
            // add tiles.
            if(!isEditable){
                //若不可编辑，去除样例图片
                clearSampleImg(claimEntities.get(1).getAccidentSpotImgList());
                clearSampleImg(claimEntities.get(1).getAccidentVehicleInfoImgList());
                clearSampleImg(claimEntities.get(1).getAccidentVehicleImaList());
                clearSampleImg(claimEntities.get(1).getVehicleMajorPartList());
                clearSampleImg(claimEntities.get(2).getPersonalInjuryList());
            }

            // The adapter is notified only once it exists.
            if(listAdapter!=null){
                listAdapter.notifyDataSetChanged();
            }

        } else if(event.getCode() == EventCode.ToolCode.GET_ORDER_ID){
            // Must arrive before any upload, loss creation or save, since each of those sends
            // orderId.
            orderId = ((JSONObject)event.getData()).getString("id");
            Log.e("精准理赔","获取到工单id"+orderId);
        } else if(event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_SAVE){
            // The payload is built twice, once for the log and once for the posted event; both
            // copies come from the same state.
            Log.e("精准理赔","暂存："+initSaveOrSubmitData(0).toJSONString());
            EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_SAVE_DATA_BACK,initSaveOrSubmitData(0)));
        } else if(event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_SUBMIT){
            // Basic checks run first and loss checks only if they pass, so at most one toast is
            // shown per attempt; nothing is posted on failure.
            if(isDataCorrect() && isLossDataCorrect()){
                Log.e("精准理赔","提交："+initSaveOrSubmitData(1).toJSONString());
                EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_SUBMIT_DATA_BACK,initSaveOrSubmitData(1)));
            }
        }
    }

    /**
     * 检查单（基础信息）填写数据是否正确
     */
    private boolean isDataCorrect(){
        // Stops at the first failing rule, in this order: province, description, date, then at
        // least one spot, vehicle-info and vehicle image. Any major-part image is required unless
        // occurStatus is 2, where the charger photo (type 14) is required instead. Injury photos
        // are required only when the injury flag is set.
        Log.e("精准理赔","存在其他损失"+claimEntities.get(2).getIsOther());
        // Address presence is judged by the province alone.
        if(claimEntities.get(0).getAccidentProvince()==null || claimEntities.get(0).getAccidentProvince().equals("")){
            ToastUtil.showToast("请选择事故地点");
        } else if(claimEntities.get(0).getAccidentDescribe()==null || claimEntities.get(0).getAccidentDescribe().equals("")){
            ToastUtil.showToast("请填写事故描述");
        } else if(claimEntities.get(0).getOccurDate()==null || claimEntities.get(0).getOccurDate().equals("")){
            ToastUtil.showToast("请选择发生时间");
        } else if(countSpotImgNum(claimEntities.get(1)) == 0){
            ToastUtil.showToast("请至少上传1张事故现场反馈图片");
        } else if(countVehicleInfoImgNum(claimEntities.get(1)) == 0){
            ToastUtil.showToast("请至少上传1张事故车辆信息图片");
        } else if(countVehicleImgNum(claimEntities.get(1)) == 0){
            ToastUtil.showToast("请至少上传1张事故车辆图片");
        } else if(countMajorPartImgTotalNum(claimEntities.get(1)) == 0 && claimEntities.get(0).getOccurStatus() != 2){
            ToastUtil.showToast("请至少上传1张车辆关键部位图片");
        } else if(claimEntities.get(0).getOccurStatus() == 2 && !isImgExist(14, claimEntities.get(1).getVehicleMajorPartList())){
            ToastUtil.showToast("请上传充电器图片");
        } else if(claimEntities.get(2).getIsInjury() && countPersonalInjuryTotalImgNum(claimEntities.get(2)) == 0){
            ToastUtil.showToast("请至少上传1张人员受伤图片");
        } else {
            return true;
        }
        return false;
    }

    /**
     * 检查单（其他损失信息）填写数据是否正确
     */
    private boolean isLossDataCorrect(){
        // Runs only when other loss is flagged and checks every entity from index 2 onward for
        // loss photo, proof photo, description and amount, with null and empty text treated alike.
        // The toast numbers an item as i-1, so entry 2 is reported as item 1 and entry 4 as item
        // 3.
        if(claimEntities.get(2).getIsOther()){
            Log.e("精准理赔","存在其他损失");
            for(int i=2;i<claimEntities.size();i++){
                Log.e("精准理赔","存在其他损失"+i);
                if(claimEntities.get(i).getLossImgUrl()==null){
                    ToastUtil.showToast("请上传第"+(i-1)+"个损失项的损失图片");
                    return false;
                } else if(claimEntities.get(i).getLossProofImgUrl()==null){
                    ToastUtil.showToast("请上传第"+(i-1)+"个损失项的损失依据图片");
                    return false;
                } else if(claimEntities.get(i).getLossDescribe()==null) {
                    ToastUtil.showToast("请填写第"+(i-1)+"个损失项的损失描述");
                    return false;
                } else if(claimEntities.get(i).getLossDescribe().equals("")){
                    ToastUtil.showToast("请填写第"+(i-1)+"个损失项的损失描述");
                    return false;
                } else if(claimEntities.get(i).getLossMoney()==null) {
                    ToastUtil.showToast("请填写第"+(i-1)+"个损失项的损失金额");
                    return false;
                } else if(claimEntities.get(i).getLossMoney().equals("")){
                    ToastUtil.showToast("请填写第"+(i-1)+"个损失项的损失金额");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 组装上传的JSON对象
     * @param isSubmit 是否为提交（否则为暂存）
     */
    private JSONObject initSaveOrSubmitData(int isSubmit){
        // Copies entry 0 into the request with type, status and location shifted back to one-based
        // codes, then adds the order id, the status from isSubmit and both yes/no flags. When
        // other losses are on, it adds one loss record per entity from index 2.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accidentProvince",claimEntities.get(0).getAccidentProvince());
        jsonObject.put("accidentCity",claimEntities.get(0).getAccidentCity());
        jsonObject.put("accidentDistrict",claimEntities.get(0).getAccidentDistrict());
        // Each code is the local zero-based value plus one, so local 0 is sent as 1.
        jsonObject.put("accidentLocation",claimEntities.get(0).getOccurSpot()+1);
        jsonObject.put("accidentStatus",claimEntities.get(0).getOccurStatus()+1);
        jsonObject.put("accidentType",claimEntities.get(0).getAccidentType()+1);
        jsonObject.put("accidentRemark",claimEntities.get(0).getAccidentDescribe());
        jsonObject.put("accidentTime",claimEntities.get(0).getOccurDate());
        jsonObject.put("id",orderId);
        jsonObject.put("status",isSubmit); //状态（0暂存  1提交）
        jsonObject.put("isOther",claimEntities.get(2).getIsOther()); //是否存在其他损失
        jsonObject.put("isPerson",claimEntities.get(2).getIsInjury());

        //损失项列表
        if(claimEntities.get(2).getIsOther()){
            List<MajorAccidentLossInfoEntity> lossInfoEntities = new ArrayList<>();
            for(int i=2;i<claimEntities.size();i++){
                MajorAccidentLossInfoEntity lossInfoEntity = new MajorAccidentLossInfoEntity();
                lossInfoEntity.setLossAmount(claimEntities.get(i).getLossMoney());
                lossInfoEntity.setLossRemark(claimEntities.get(i).getLossDescribe());
                lossInfoEntity.setOrderId(orderId);
                lossInfoEntity.setId(claimEntities.get(i).getId());

                //损失图片
                List<MajorAccidentImgEntity> lossImgEntities = new ArrayList<>();
                if(claimEntities.get(i).getLossImgUrl()!=null){
                    MajorAccidentImgEntity imgEntity = new MajorAccidentImgEntity();
                    imgEntity.setId(claimEntities.get(i).getLossImgId());
                    imgEntity.setPictureType(51);
                    // Stored URLs are turned back into server paths by removing a fixed prefix; a
                    // URL without that prefix passes through unchanged.
                    imgEntity.setPath(claimEntities.get(i).getLossImgUrl().replace("https://pic.vendor.example/successpic/",""));
                    lossImgEntities.add(imgEntity);
                }
                if(claimEntities.get(i).getLossProofImgUrl()!=null){
                    MajorAccidentImgEntity proofImgEntity = new MajorAccidentImgEntity();
                    proofImgEntity.setId(claimEntities.get(i).getLossProofImgId());
                    proofImgEntity.setPictureType(52);
                    proofImgEntity.setPath(claimEntities.get(i).getLossProofImgUrl().replace("https://pic.vendor.example/successpic/",""));
                    lossImgEntities.add(proofImgEntity);
                }
                lossInfoEntity.setPictureList(lossImgEntities);
                lossInfoEntities.add(lossInfoEntity);
            }
            // The loss list is embedded as a JSON string rather than a nested array.
            jsonObject.put("lossInfoList", JSONObject.toJSONString(lossInfoEntities));
        }
        return jsonObject;
    }

    /**
     * 事故现场反馈已上传图片
     */
    private int countSpotImgNum(MajorAccidentClaimEntity claimEntity){
        // Counts entries of type 1, the uploaded images; placeholders are type 0 and are skipped.
        int i = 0;
        for(SimpleImgEntity imgEntity: claimEntity.getAccidentSpotImgList()){
            if(imgEntity.getType()==1){
                i++;
            }
        }
        return i;
    }

    /**
     * 事故车辆信息图片已上传图片
     */
    private int countVehicleInfoImgNum(MajorAccidentClaimEntity claimEntity){
        // Counts uploaded vehicle-info images among the two fixed slots, so the result is 0 to 2.
        int i = 0;
        for(SimpleImgEntity imgEntity: claimEntity.getAccidentVehicleInfoImgList()){
            if(imgEntity.getType()==1){
                i++;
            }
        }
        return i;
    }

    /**
     * 事故车辆图片已上传图片
     */
    private int countVehicleImgNum(MajorAccidentClaimEntity claimEntity){
        // Counts uploaded vehicle images among the four fixed slots, so the result is 0 to 4.
        int i = 0;
        for(SimpleImgEntity imgEntity: claimEntity.getAccidentVehicleImaList()){
            if(imgEntity.getType()==1){
                i++;
            }
        }
        return i;
    }

    /**
     * 车辆关键部位已上传图片
     */
    private int countMajorPartImgTotalNum(MajorAccidentClaimEntity claimEntity){
        // Counts every uploaded major-part image, fixed slots and extras alike; used by the submit
        // check.
        int i = 0;
        for(SimpleImgEntity imgEntity: claimEntity.getVehicleMajorPartList()){
            if(imgEntity.getType()==1){
                i++;
            }
        }
        return i;
    }

    /**
     * 车辆关键部位已上传图片(其他)
     */
    private int countMajorPartImgNum(MajorAccidentClaimEntity claimEntity){
        // Counts only extras of picture type 10, which drive the cap of two 添加其他 uploads.
        int i = 0;
        for(SimpleImgEntity imgEntity: claimEntity.getVehicleMajorPartList()){
            if(imgEntity.getPictureType()==10){
                i++;
            }
        }
        return i;
    }

    /**
     * 人员受伤信息已上传图片(其他)
     */
    private int countPersonalInjuryImgNum(MajorAccidentClaimEntity claimEntity){
        // Counts only injury extras of type 13, used for the cap of eight.
        int i = 0;
        for(SimpleImgEntity imgEntity: claimEntity.getPersonalInjuryList()){
            if(imgEntity.getPictureType()==13){
                i++;
            }
        }
        return i;
    }

    /**
     * 人员受伤信息已上传图片
     */
    private int countPersonalInjuryTotalImgNum(MajorAccidentClaimEntity claimEntity){
        // Counts every uploaded injury image, fixed slots included, for the submit check.
        int i = 0;
        for(SimpleImgEntity imgEntity: claimEntity.getPersonalInjuryList()){
            if(imgEntity.getType()==1){
                i++;
            }
        }
        return i;
    }

    /**
     * 对应图片否存在
     */
    private boolean isImgExist(int imgType,List<SimpleImgEntity> imgList){
        // Scans the whole list and reports whether any entry carries the given picture type; an
        // empty list gives false.
        boolean isExist = false;
        for(SimpleImgEntity imgEntity: imgList){
            if(imgEntity.getPictureType()==imgType){
                isExist = true;
            }
        }
        return isExist;
    }

    /**
     * 清除样例图片
     */
    private void clearSampleImg(List<SimpleImgEntity> list){
        // A null list is left alone; removal goes through the iterator so the list can shrink
        // during traversal without a ConcurrentModificationException.
        if(list==null){
            return;
        }
        for (Iterator it = list.listIterator(); it.hasNext(); ) {
            SimpleImgEntity e = (SimpleImgEntity)it.next();
            if(e.getType() == 0) {
                it.remove();
            }
        }
    }

    /**
     * Group identifiers kept in currentImgEditPosition; values 0 to 5 serve as switch labels in
     * the upload, add-image and delete-image paths.
     */
    private interface ImgPosition{
        int ACCIDENT_SPOT = 0; //事故现场反馈
        int ACCIDENT_VEHICLE_INFO = 1; //事故车辆信息
        int ACCIDENT_VEHICLE = 2; //事故车辆
        int MAJOR_PART = 3; //车辆关键部位
        int PERSONNEL_INFORM = 4; //人员受伤信息
        int OTHER_LOSS = 5; //其他损失信息
    }
}
