/*
 * Searches vehicles by VIN, phone or motor number, then attaches battery records and repair
 * details to the results, and tells the view to redraw through single-fire live events. getProduct
 * fills list and chooses how to call getBatteryForCarInfo from the search fields given; that call
 * can chain one more battery request of its own. The list field is shared and changed by several
 * asynchronous callbacks, so each refresh event reflects whatever those callbacks have added so
 * far. getSaleVoucherByPhone and getBatteryForCarInfoFromSale form a second path: vouchers are
 * handed to the view, and the batteries it picks are merged back into list.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BatteryEntity;
import com.garvivex.cos.api.entity.BatteryListResEntity;
import com.garvivex.cos.api.entity.CarInfoEntity;
import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.api.entity.SaleVoucherEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CarTypeSearchModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CarTypeSearchViewModel extends BaseViewModel<CarTypeSearchModel> {

    /**
     * Bound to the view; rows are either vehicles from getProduct or, after a phone-only battery
     * search, battery-only rows appended after the vehicles.
     */
    public ObservableArrayList<CarInfoEntity> list = new ObservableArrayList<>(); //保存搜索列表数据
    /**
     * Repair detail rows for the first vehicle of a VIN or motor-number search; its contents are
     * replaced on each successful getRepairList.
     */
    public List<RepairOrderDetailEntity> repairList = new ArrayList<>(); //保存维修明细数据


    private SingleLiveEvent<Void> scanEvent;
    private SingleLiveEvent<Void> refreshEvent;
    private SingleLiveEvent<Void> refreshRepairEvent;
    private SingleLiveEvent<List<SaleVoucherEntity>> saleVoucherList;

    public BindingCommand startScan = new BindingCommand<>(o -> {
        postScanLiveEvent().call();
    });



    /**
     * Each accessor stores whatever createLiveData returns in its field, so later code that reads
     * the field directly relies on the accessor having run.
     */
    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Void> postRefreshLiveEvent() {
        return refreshEvent = createLiveData(refreshEvent);
    }

    public SingleLiveEvent<Void> postRefreshRepairEvent() {
        return refreshRepairEvent = createLiveData(refreshRepairEvent);
    }

    public SingleLiveEvent<List<SaleVoucherEntity>> saleVoucherListEvent() {
        return saleVoucherList = createLiveData(saleVoucherList);
    }


    public CarTypeSearchViewModel(Application application, CarTypeSearchModel model) {
        super(application, model);
    }

    /**
     * 根据车辆识别号、手机号或电机号搜索产品信息
     */
    public void getProduct(String vinNumber, String phone, String motorNumber) {
        // The loading overlay is shown on subscribe and hidden on error or completion, so it stays
        // up for the whole request.
        mModel.getProduct(vinNumber, phone, motorNumber).subscribe(new Observer<NTTDTO<List<CarInfoEntity>>>() {

            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<CarInfoEntity>> data) {
                if(data.success) {
                    // A successful response always replaces the previous results, even when
                    // data.data is null, which leaves list empty.
                    list.clear();
                    if(data.data != null) {
                        list.addAll(data.data);
                    }

                    // Phone-only search: with vehicles found, all their VINs go out joined (for
                    // example "A,B") as a type 1 request, and a type 2 request follows for
                    // batteries not tied to those vehicles; with none found, a type 2 request is
                    // sent directly with the empty VIN.
                    if(TextUtils.isEmpty(vinNumber) && TextUtils.isEmpty(motorNumber)) {
                            if(list.size() > 0) {
                                getBatteryForCarInfo(1, listToStr(list), phone,true);
                            }else {
                                getBatteryForCarInfo(2, vinNumber, phone, false);
                            }

                    }else {
                        if(list.size() > 0) {
                            // With a VIN or motor number, only the first vehicle's VIN is used,
                            // for both its batteries and its repair details.
                            getBatteryForCarInfo(1, list.get(0).getVinNumber(),phone,false);
                            getRepairList(list.get(0).getVinNumber());
                        }else {
                            postRefreshLiveEvent().call();
                            ToastUtil.showToast("无满足要求的搜索条件");
                        }
                    }
                }else {
                    ToastUtil.showToast(data.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 通过车辆信息查找所有电池信息
     */
    public void getBatteryForCarInfo(int type,String vinNumber, String phoneNumber,boolean isNeedSearchTwice) {
        mModel.getBatteryForCarInfo(type,vinNumber, phoneNumber).subscribe(new Observer<MicroDTO<BatteryListResEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<BatteryListResEntity> data) {

                // Any code other than 200 is ignored, which also skips the chained second search
                // at the end of this method.
                if(data.code != 200) {
                    return;
                }

                // A non-empty VIN string means attach mode: batteries are matched to existing
                // vehicles. An empty one means each battery becomes its own row.
                if(!TextUtils.isEmpty(vinNumber)) {
                    // Null data or a null battery list is treated as empty so the checks below
                    // still run.
                    List<BatteryEntity> batteries = (data.data != null && data.data.getListBattery() != null) ? data.data.getListBattery() : new ArrayList<>();
                    if (batteries.size() == 0 && list.size() == 0) {
                        ToastUtil.showToast("无满足要求的搜索条件");
                    } else {
                        for (BatteryEntity batteryEntity : batteries) {
                            for (CarInfoEntity carInfoEntity : list) {
                                // Each battery is appended to every vehicle whose VIN equals its
                                // own, so each battery must carry a non-null VIN. A vehicle
                                // without a battery list gets a new one.
                                if (batteryEntity.getVinNumber().equals(carInfoEntity.getVinNumber())) {
                                    List<BatteryEntity> childlist;
                                    if (carInfoEntity.getBatteryList() == null) {
                                        childlist = new ArrayList<>();
                                    } else {
                                        childlist = carInfoEntity.getBatteryList();
                                    }
                                    childlist.add(batteryEntity);
                                    carInfoEntity.setBatteryList(childlist);
                                }
                            }
                        }
                        // The charge summary is stored only on the first row.
                        if (data.data != null && data.data.getBatteryCharge() != null && list.size() > 0) {
                            list.get(0).setBatteryCharge(data.data.getBatteryCharge());
                        }
                        postRefreshLiveEvent().call();
                    }
                }else {
                    if(data.data != null) {
                        if(data.data.getListBattery() != null) {
                            for (BatteryEntity batteryEntity : data.data.getListBattery()) {
                                // Battery-only rows are wrapped in a CarInfoEntity flagged as a
                                // battery so the list can hold both kinds.
                                CarInfoEntity carInfoEntity = new CarInfoEntity();
                                carInfoEntity.setIsBattery(true);
                                carInfoEntity.setBatteryEntity(batteryEntity);
                                list.add(carInfoEntity);
                            }
                        }

                        if (data.data.getBatteryCharge() != null && list.size() > 0) {
                            list.get(0).setBatteryCharge(data.data.getBatteryCharge());
                        }
                    }
                    if(list.size() == 0) {
                        ToastUtil.showToast("无满足要求的搜索条件");
                    }
                }
                // The chained call passes false, so a phone search makes at most two battery
                // requests. Example: vehicles A and B give a type 1 request with "A,B", then a
                // type 2 request with "" and the same phone.
                if(isNeedSearchTwice) {
                    getBatteryForCarInfo(2,"",phoneNumber, false);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 通过车辆信息查找所有电池信息
     */
    public void getBatteryForCarInfoFromSale(List<BatteryEntity> specialList,String vinNumber, CarInfoEntity.BatteryCharge batteryCharge) {
        mModel.getBatteryForCarInfoFromSale(vinNumber).subscribe(new Observer<MicroDTO<BatteryListResEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MicroDTO<BatteryListResEntity> data) {
                if(data.code != 200) {
                    ToastUtil.showToast(data.msg);
                    return;
                }

                // specialList goes first, so its entries are appended to each vehicle's battery
                // list ahead of the fetched ones.
                List<BatteryEntity> allBattery = new ArrayList<>();

                if(specialList != null) {
                    allBattery.addAll(specialList);
                }

                if(data.data != null && data.data.getListBattery() != null) {
                    allBattery.addAll(data.data.getListBattery());
                }

                // The empty-result message is shown only when there are neither batteries nor
                // vehicles. Otherwise the view is refreshed even if nothing matched.
                if(allBattery.size() == 0 && list.size() == 0) {
                    ToastUtil.showToast("无满足要求的搜索条件");
                }else {
                    for (BatteryEntity batteryEntity : allBattery) {
                        for (CarInfoEntity carInfoEntity : list) {
                            if (batteryEntity.getVinNumber().equals(carInfoEntity.getVinNumber())) {
                                List<BatteryEntity> childlist;
                                if (carInfoEntity.getBatteryList() == null) {
                                    childlist = new ArrayList<>();
                                } else {
                                    childlist = carInfoEntity.getBatteryList();
                                }
                                childlist.add(batteryEntity);
                                carInfoEntity.setBatteryList(childlist);
                            }
                        }
                    }
                    if (batteryCharge != null && list.size() > 0) {
                        list.get(0).setBatteryCharge(batteryCharge);
                    }
                    postRefreshLiveEvent().call();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Joins the vehicles' VINs with commas and no trailing separator: three vehicles give "A,B,C",
     * and an empty list gives an empty string.
     */
    private String listToStr(List<CarInfoEntity> carlist) {
        String vinNumbersString = "";
        for (int i = 0; i < carlist.size(); i++) {
            if (i != carlist.size() - 1) {
                vinNumbersString += carlist.get(i).getVinNumber() + ",";
            } else {
                vinNumbersString += carlist.get(i).getVinNumber();
            }
        }
        return vinNumbersString;
    }

    /**
     * 根据手机号搜索销售凭证
     */
    public void getSaleVoucherByPhone(String phone) {
        mModel.getSaleVoucherByPhone(phone).subscribe(new Observer<NTTDTO<List<SaleVoucherEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<SaleVoucherEntity>> data) {
                // A non-empty voucher list goes to the view through the event and leaves list
                // untouched. A null or empty one clears the results and refreshes the view.
                if(data.data != null) {
                    if(data.data.size() > 0){
                        saleVoucherListEvent().setValue(data.data);
                    }else {
                        list.clear();
                        postRefreshLiveEvent().call();
                        ToastUtil.showToast("未找到任何车辆");
                    }
                }else {
                    list.clear();
                    postRefreshLiveEvent().call();
                    ToastUtil.showToast("未找到任何车辆");
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 根据车辆识别号查维修明细
     * @param vinNumber
     */
    public void getRepairList(String vinNumber) {
        mModel.getRepairList(vinNumber).subscribe(new Observer<NTTDTO<List<RepairOrderDetailEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<List<RepairOrderDetailEntity>> data) {
                // repairList changes only on success. A failed response keeps the old rows and
                // shows the server message.
                if(data.success) {
                    repairList.clear();
                    if(data.data != null) {
                        repairList.addAll(data.data);
                    }
                    postRefreshRepairEvent().call();
                }else {
                    ToastUtil.showToast(data.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 数据埋点
     * @param pointData
     */
    public void buryPoint(String pointData) {
        mModel.buryPoint(pointData).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> data) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
