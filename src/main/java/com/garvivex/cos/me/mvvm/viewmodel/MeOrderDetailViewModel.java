/*
 * Loads one work order's detail through the model and exposes it to data binding, together with a
 * list of its parts and a derived list of repair items. getOrderDetail subscribes to the request.
 * On a 200 response it does these steps in order: it stores the entity, stamps each part with the
 * date part of the finish time, and fills orderPartList. It then builds repairInfoList through
 * initRepairInfoData and fires one-shot events for the colour change, the repair photo and the
 * evaluation photos. initRepairInfoData reads orderDetail, so it has to run after orderDetail is
 * set. The shown code only adds to or removes from the two observable lists and never clears them.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.MeOrderDetailEntity;
import com.garvivex.cos.api.entity.MeOrderDetailRepairInfoEntity;
import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.api.entity.RepairEvaluateEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.MeOrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeOrderDetailViewModel extends BaseViewModel<MeOrderModel> {

    /**
     * Holds the last loaded detail; initRepairInfoData reads its wash flag and battery status from
     * here rather than from its parameter.
     */
    public ObservableField<MeOrderDetailEntity> orderDetail = new ObservableField<>();

    public ObservableArrayList<MeOrderPartEntity> orderPartList = new ObservableArrayList<>();
    public ObservableArrayList<MeOrderDetailRepairInfoEntity> repairInfoList = new ObservableArrayList<>();

    public List<SimpleImgEntity> repairImgEntities = new ArrayList<>();
    public List<SimpleImgEntity> repairEvaluateImgEntities = new ArrayList<>();



    /**
     * These events stay null until their accessor runs createLiveData on them, and each accessor
     * stores the result back into its field.
     */
    private SingleLiveEvent<Boolean> changeColorLiveEvent;
    private SingleLiveEvent<String> getRepairPhotoEvent;
    private SingleLiveEvent<List<String>> getRepairEvaluatePhotoEvent;
    private SingleLiveEvent<Boolean> hasRepair;

    public MeOrderDetailViewModel(Application application, MeOrderModel model) {
        super(application, model);

    }

    public SingleLiveEvent<Boolean> postChangeColorLiveEvent() {
        changeColorLiveEvent = createLiveData(changeColorLiveEvent);
        return changeColorLiveEvent;
    }

    public SingleLiveEvent<String> getRepairPhotoLiveEvent() {
        getRepairPhotoEvent = createLiveData(getRepairPhotoEvent);
        return getRepairPhotoEvent;
    }

    public SingleLiveEvent<List<String>> getRepairEvaluatePhotoEvent() {
        getRepairEvaluatePhotoEvent = createLiveData(getRepairEvaluatePhotoEvent);
        return getRepairEvaluatePhotoEvent;
    }

    public SingleLiveEvent<Boolean> hasRepairEvent() {
        hasRepair = createLiveData(hasRepair);
        return hasRepair;
    }


    /**
     * The loading view is shown on subscribe and hidden again on error or completion, so a 200
     * response that ends early still hides it through onComplete.
     */
    public void getOrderDetail(String orderId) {
        mModel.getOrderDetail(orderId)
                .subscribe(new Observer<MicroDTO<MeOrderDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<MeOrderDetailEntity> orderDetailDTO) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // as a toast and changes no state.
                        if (orderDetailDTO.code == 200) {
                            if (orderDetailDTO.data == null) {
                                ToastUtil.showToast("工单详情数据异常");
                                return;
                            }
                            // The entity is stored before the list work below, because
                            // initRepairInfoData reads it back through orderDetail.get().
                            orderDetail.set(orderDetailDTO.data);
                            Log.e("工单照片","url:"+orderDetailDTO.data.getRepairPhoto());

                            if (orderDetailDTO.data.getRepairOrderEntrys() != null && orderDetailDTO.data.getRepairOrderEntrys().size() > 0) {
                                for (MeOrderPartEntity partEntity : orderDetailDTO.data.getRepairOrderEntrys()) {
                                    // Only a finish time of at least 10 characters is cut, keeping
                                    // its first 10 characters; a shorter or null value leaves
                                    // every part's own finish time untouched.
                                    if (orderDetailDTO.data.getMtcFinishTime() != null && orderDetailDTO.data.getMtcFinishTime().length() >= 10) {
                                        partEntity.setMtcFinishTime(orderDetailDTO.data.getMtcFinishTime().substring(0, 10));
                                    }
                                }
                            }
                            if (orderDetailDTO.data.getRepairOrderEntrys() != null) {
                                orderPartList.addAll(orderDetailDTO.data.getRepairOrderEntrys());
                            }
                            initRepairInfoData(orderDetailDTO.data);
                            // The colour and photo events are fired only after both lists are
                            // filled, so observers see complete data.
                            postChangeColorLiveEvent().setValue(true);
                            getRepairPhotoLiveEvent().setValue(orderDetailDTO.data.getRepairPhoto());

                            RepairEvaluateEntity repairEvaluateEntity = orderDetailDTO.data.getRepairEvaluate();
                            if (repairEvaluateEntity != null) {
                                // Evaluation photos are sent only when the order has an
                                // evaluation; with none, no evaluation-photo event fires.
                                getRepairEvaluatePhotoEvent.setValue(repairEvaluateEntity.getPhotos());
                            }

                        } else {
                            ToastUtil.showToast(orderDetailDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A message with a colon shows the text after the first colon, trimmed:
                        // "HTTP 500: busy" gives "busy". A message without a colon is shown whole,
                        // and a null or empty message shows no toast.
                        String message = e.getMessage();
                        String[] parts = message == null ? new String[0] : message.split(":");
                        if (parts.length > 1) {
                            ToastUtil.showToast(parts[1].trim());
                        } else if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(message);
                        }
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });

    }

    /**
     * Builds repair items from one of two sources: the repairType text split on "、", or, when that
     * text is empty, the orderRepairTypes list merged by symptom. It then adds a wash item and a
     * battery-check item when the flags call for them and none exists yet. Last, it publishes
     * whether the list holds nothing but a single wash item.
     */
    private void initRepairInfoData(MeOrderDetailEntity detailEntity) {
        String repairTypeContent = detailEntity.getRepairType();

        if (!TextUtils.isEmpty(repairTypeContent)) {
            // "A、B、洗车" yields three items with symptoms A, B and 洗车 and no merged content.
            String[] types = repairTypeContent.split("、");
            for (String type : types) {
                MeOrderDetailRepairInfoEntity infoEntity = new MeOrderDetailRepairInfoEntity();
                infoEntity.setSymptom(type);
                repairInfoList.add(infoEntity);
            }
            // With the wash flag at 0, every item whose symptom is exactly "洗车" is removed; the
            // contains check on the raw text only decides whether to scan at all.
            if (detailEntity.getIsWash() == 0 && detailEntity.getRepairType().contains("洗车")) {
                Iterator<MeOrderDetailRepairInfoEntity> washIterator = repairInfoList.iterator();
                while (washIterator.hasNext()) {
                    if (TextUtils.equals(washIterator.next().getSymptom(), "洗车")) {
                        washIterator.remove();
                    }
                }
            }

        } else if (detailEntity.getOrderRepairTypes() != null && detailEntity.getOrderRepairTypes().size() > 0) {
            // The first entry is added without a duplicate check. Each later entry either merges
            // into an existing item with the same symptom or is added as a new one. For example,
            // X(c1), Y(c2), X(c3) gives X with "c1、c3" and Y with "c2".
            MeOrderDetailRepairInfoEntity infoEntity= new MeOrderDetailRepairInfoEntity();
            infoEntity.setSymptom(detailEntity.getOrderRepairTypes().get(0).getSymptom());
            infoEntity.setMergedContent(detailEntity.getOrderRepairTypes().get(0).getSymptomCause());
            repairInfoList.add(infoEntity);
            // j only serves to skip index 0, which was already added above.
            int j=0;
            for (MeOrderDetailRepairInfoEntity infos : detailEntity.getOrderRepairTypes()) {
                if(j == 0){
                    j++;
                    continue;
                }
                boolean isExit = checkIsExit(infos.getSymptom(), infos.getSymptomCause());
                if (!isExit) {
                    MeOrderDetailRepairInfoEntity entity = new MeOrderDetailRepairInfoEntity();
                    entity.setSymptom(infos.getSymptom());
                    entity.setMergedContent(infos.getSymptomCause());
                    repairInfoList.add(entity);
                }
                j++;
            }
            
        }

        // A wash flag of 1 adds a "洗车" item with empty content unless an item with that symptom is
        // already present.
        if(orderDetail.get().getIsWash() == 1){
            boolean isExit = false;
            for(MeOrderDetailRepairInfoEntity entity : repairInfoList){
               if(entity.getSymptom().equals("洗车")){
                   isExit = true;
               }
            }
            if(!isExit){
                MeOrderDetailRepairInfoEntity repairInfoEntity = new MeOrderDetailRepairInfoEntity();
                repairInfoEntity.setSymptom("洗车");
                repairInfoEntity.setMergedContent("");
                repairInfoList.add(repairInfoEntity);
            }
        }

        // Any battery status other than -1 adds a "检测电池" item, unless either wording of the
        // battery check is already listed.
        if(orderDetail.get().getBatteryStatus() != -1){
            boolean isExit = false;
            for(MeOrderDetailRepairInfoEntity entity : repairInfoList){
                if(entity.getSymptom().equals("电池检测") || entity.getSymptom().equals("检测电池")){
                    isExit = true;
                }
            }
            if(!isExit){
                MeOrderDetailRepairInfoEntity repairInfoEntity = new MeOrderDetailRepairInfoEntity();
                repairInfoEntity.setSymptom("检测电池");
                repairInfoEntity.setMergedContent("");
                repairInfoList.add(repairInfoEntity);
            }
        }


        // True only when the final list is exactly one item and that item is the wash item; an
        // empty list or any other single item gives false.
        boolean isShowRepair = false;
        if(repairInfoList.size() == 1){
            if("洗车".equals(repairInfoList.get(0).getSymptom())){
                isShowRepair = true;
            }
        }
        hasRepairEvent().setValue(isShowRepair);
    }

    /**
     * Looks for the first item with an equal symptom. If one is found, it appends "、" and the
     * cause to that item's merged content and returns true. So this check also changes the list,
     * not only reads it.
     */
    private boolean checkIsExit(String symptom, String symptomCause) {
        Iterator<MeOrderDetailRepairInfoEntity> it = repairInfoList.iterator();
        while (it.hasNext()) {
            MeOrderDetailRepairInfoEntity infoEntity = it.next();

            if(infoEntity.getSymptom().equals(symptom)){

                infoEntity.setMergedContent(infoEntity.getMergedContent() + "、" + symptomCause);

                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when the purchase time is null or empty, or was entered by hand, and the brand
     * is also null or equal to "雅迪". For example, an empty time with a null brand gives true,
     * while a set, non-manual time gives false whatever the brand.
     */
    public boolean isShowYxtTag(String purcharseTime, boolean manualPurchaseTime, String brand) {
        Log.e("isShowYxtTag", "purcharseTime:" + purcharseTime
                + " manualPurchaseTime:" + manualPurchaseTime + " brand:" + brand);
        if ((TextUtils.isEmpty(purcharseTime) || manualPurchaseTime) &&
                (brand == null || brand.equals("雅迪"))) {
            return true;
        } else {
            return false;
        }
    }
}
