/*
 * Attachment step of the whole-vehicle return: it turns the order passed in the "carUnpack" bundle
 * into an editable list of part rows, each with a reason, a chosen part and photos. The adapter,
 * the view model and this activity share one list instance, so rows are added or removed on it and
 * then redrawn with notifyDataSetChanged. currentPartIndex is the shared cursor: item clicks and
 * the photo callback set it, while the CHOOSE_PART event, the partEvent observer and photo results
 * write to that row. After a successful submit the screen returns, clearing the stack above it, to
 * the search screen for trans orders or to step one otherwise.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.DamagedNewBackPartAdapter;
import com.garvivex.cos.tool.adapter.DamagedPartCarAttachmentAdapter;
import com.garvivex.cos.tool.databinding.ActivityCarUnpackOrderStep22Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarAttachementViewModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 损坏件返还-整车-附件提交
 */
public class CarUnpackOrderAttachmentSubmitActivity extends BaseMvvmActivity<ActivityCarUnpackOrderStep22Binding,
        UnpackOrderCarAttachementViewModel> {
    /**
     * Holds the last value delivered by partEvent.
     */
    private PartByBarCodeEntity part;

    @Override
    public Class<UnpackOrderCarAttachementViewModel> onBindViewModel() {
        return UnpackOrderCarAttachementViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void initViewObservable() {
        // A non-null part clears the name, code and reason of the row at currentPartIndex.
        mViewModel.partEvent().observe(this, data -> {
            part = data;
            if (data != null) {
                mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartName("");
                mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setPartCode("");
                mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex).setReason("");
                adapter.notifyDataSetChanged();
            } else {
                PartByBarCodeEntity entity = new PartByBarCodeEntity();
                entity.setPartId("");
                entity.setBarCode(true);
                entity.setPartName("");
                entity.setCategoryId("");
                entity.setCurrentBarCode("");
            }
        });
        mViewModel.submitSuccessEvent().observe(this, aVoid -> {
            Intent intent;
            // isSecond is set in initData only for a trans order that arrived with entries.
            if (isSecond) {
                intent = new Intent(this, UnpackOrderSearchActivity.class);
            } else {
                intent = new Intent(this, CarUnpackOrderActivity.class);
            }
            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing instance of the target
            // in the task, so the user does not go back into this flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
        mViewModel.getPhotoChangeLiveEvent().observe(this, photoChange->{
          // Redraws rows after an upload or removal changes a row's pictures.
          adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_car_unpack_order_step_2_2;
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Created in initData only when the order and its entry list are present.
     */
    private DamagedPartCarAttachmentAdapter adapter;
    Bundle bundle;
    String mode;
    /**
     * True only in trans mode when the passed order already had at least one entry.
     */
    private boolean isSecond;

    @Override
    public void initData() {
        super.initData();
        mViewModel.setmContext(this);
        // Without a bundle no order or adapter is set up and the screen stays empty.
        if (bundle == null) {
            ToastUtil.showToast("数据异常");
            return;
        }
        if (TextUtils.isEmpty(mode)) {
            mode = "default";
        }
        mViewModel.mode.set(mode);
        DamagedOrderEntity serializable = (DamagedOrderEntity) bundle.getSerializable("carUnpack");
        if (serializable == null) {
            return;
        }
        mViewModel.damagedOrder.set(serializable);
        // A null entry list returns before the adapter exists, leaving the list unbound.
        if(serializable.getQualityOrderEntrys()==null){
            return;
        }
        // A trans order keeps its rows; delete buttons appear only when there are two or more. Any
        // other case appends one blank row, so a default order with 0 rows gets 1 and one with 2
        // rows gets 3.
        if (serializable.getQualityOrderEntrys().size() > 0 && mode.equals("trans")) {
            isSecond = true;
            mViewModel.damagedOrder.get().setAuditNum(1);
            if(serializable.getQualityOrderEntrys().size()>1){
                for (DamagedOrderErrorEntity qualityOrderEntry : mViewModel.damagedOrder.get().getQualityOrderEntrys()) {
                    qualityOrderEntry.setShowDelete(true);
                }
            }
        }else{
            DamagedOrderErrorEntity entity = new DamagedOrderErrorEntity();
            mViewModel.damagedOrder.get().getQualityOrderEntrys().add(entity);
        }
        // The adapter gets the view model's own list, so changes made to that list show after a
        // notify.
        adapter = new DamagedPartCarAttachmentAdapter(R.layout.adapter_car_unpack_order_step_2_2, mViewModel.damagedOrder.get().getQualityOrderEntrys(), true);
        adapter.setOnPicChangeListener(new DamagedNewBackPartAdapter.OnPicChangeListener() {
            @Override
            public void onChange(int positon, BatteryPicEntity picEntity, boolean isDelete) {
                // A deletion rebuilds the comma-separated partPic without the removed path, for
                // example "a,b,c" minus "b" gives "a,c"; every piece equal to the path is dropped.
                if (isDelete) {
                    String partPic = mViewModel.damagedOrder.get().getQualityOrderEntrys().get(positon).getPartPic();
                    StringBuilder sb = new StringBuilder();
                    String[] split = partPic.split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (!split[i].equals(picEntity.getPicPath())) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(partPic.split(",")[i]);
                        }
                    }
                    Log.e("onChange", "onChange: " + sb.toString());
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(positon).setPartPic(sb.toString());
                    adapter.notifyDataSetChanged();
                }else{
                    // A non-delete change marks the row whose photo is being picked, so the upload
                    // in onActivityResult goes to it.
                    currentPartIndex = positon;
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Every child click first moves the cursor to the tapped row, so later part picks and
            // photos apply there.
            currentPartIndex = position;
            DamagedOrderErrorEntity entity = mViewModel.damagedOrder.get().getQualityOrderEntrys().get(position);
            if (view.getId() == R.id.deletePartTv) {
                // After removal the flags are fixed. Example: with 3 rows and the last (position
                // 2) deleted, the size becomes 2 and equals position, so row 1 gets the add
                // button. With one row left, that row shows add and hides delete.
                mViewModel.damagedOrder.get().getQualityOrderEntrys().remove(position);
                if (mViewModel.damagedOrder.get().getQualityOrderEntrys().size() == 1) {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowAdd(true);
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowDelete(false);
                } else if (position == mViewModel.damagedOrder.get().getQualityOrderEntrys().size()) {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(position - 1).setShowAdd(true);
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.addPartTv) {

                // A new row gets both buttons. When the list reaches 2 rows, row 0 gains delete
                // and loses add; otherwise the tapped row loses its add button.
                DamagedOrderErrorEntity otherEntity = new DamagedOrderErrorEntity();
                otherEntity.setShowDelete(true);
                otherEntity.setShowAdd(true);
                mViewModel.damagedOrder.get().getQualityOrderEntrys().add(otherEntity);

                if (mViewModel.damagedOrder.get().getQualityOrderEntrys().size() == 2) {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowDelete(true);
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(0).setShowAdd(false);
                } else {
                    mViewModel.damagedOrder.get().getQualityOrderEntrys().get(position).setShowAdd(false);
                }

                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.radio1_1) {
                // The radio choices write the reason straight onto the tapped entry without
                // redrawing the list.
                entity.setReason("破损");
            } else if (view.getId() == R.id.radio1_2) {
                entity.setReason("丢失");
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
    }

    /**
     * Starts at row 0 and is changed only by user actions on a row.
     */
    private int currentPartIndex = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        if (event.getCode() == EventCode.OrderCode.CHOOSE_PART) {
            Object data = event.getData();
            JsonObject jsonObject = (JsonObject) data;
            // Values go through JsonUtils.getNotNullString before being copied into the row at
            // currentPartIndex.
            String partName = JsonUtils.getNotNullString(jsonObject.get("partName"));
            String partCode = JsonUtils.getNotNullString(jsonObject.get("partCode"));
            String partReason = JsonUtils.getNotNullString(jsonObject.get("reason"));
            DamagedOrderErrorEntity entity = mViewModel.damagedOrder.get().getQualityOrderEntrys().get(currentPartIndex);
            entity.setPartName(partName);
            entity.setPartCode(partCode);
            entity.setReason(partReason);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 图片选择结果回调
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            format.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            String path = "dms/aftersale/qualityOrder/" + format.format(System.currentTimeMillis()) + "/";
            // Camera and gallery results are handled alike; the request code is passed on to
            // uploadFile.
            if (requestCode == EventCode.MainCode.TAKE_PHOTO || requestCode == EventCode.MainCode.GET_PHOTO) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, and its compressed path is the file
                // uploaded for row currentPartIndex.
                LocalMedia localMedia = selectList.get(0);
                Log.e("currentPartIndex", "onActivityResult: "+currentPartIndex );
                mViewModel.uploadFile(path, localMedia.getCompressPath(), currentPartIndex,requestCode);

            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
