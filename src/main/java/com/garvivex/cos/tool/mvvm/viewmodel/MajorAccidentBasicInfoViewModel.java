/*
 * Backs a form of vehicle and customer details. Data binding reads and writes the observable
 * fields. The click commands either fire single-shot events so the view can open an area picker, a
 * VIN scanner or a date picker, or they start a lookup. The lookup sends the entered VIN to the
 * model and, on a zero resp_code, copies the returned sale record into the fields; any other code
 * or an error blanks them instead. The lookup never writes the VIN field itself, so the user's
 * input stays on screen whatever the outcome.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentBasicInfoModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MajorAccidentBasicInfoViewModel extends BaseViewModel<MajorAccidentBasicInfoModel> {
    //车架号
    public ObservableField<String> vinNumber = new ObservableField<>("");
    //车型号
    public ObservableField<String> vehicleName = new ObservableField<>("");
    //购买日期
    public ObservableField<String> purchaseDate = new ObservableField<>("");
    //生产日期
    public ObservableField<String> manufactureDate = new ObservableField<>("");
    //客户名称
    public ObservableField<String> userName = new ObservableField<>("");
    //联系方式
    public ObservableField<String> userPhone = new ObservableField<>("");
    //企业所在地
    public ObservableField<String> majorAddress = new ObservableField<>("");
    /**
     * Province, city and district are kept apart as well as joined into majorAddress; the lookup
     * sets and clears all four together so they stay consistent.
     */
    public ObservableField<String> province = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> district = new ObservableField<>("");
    //详细地址
    public ObservableField<String> detailAddress = new ObservableField<>("");
    //下方是否有其它布局的标识
    public ObservableField<Boolean> isOther = new ObservableField<>(false);
    public MajorAccidentBasicInfoViewModel(Application application, MajorAccidentBasicInfoModel model) {
        super(application, model);
    }
    //区域选择
    public SingleLiveEvent<Void> showAreaPickerDialogEvent;
    /**
     * The event comes from createLiveData, given the current field value, and is stored back into
     * the field, which is passed in again on the next call.
     */
    public SingleLiveEvent<Void> postShowAreaPickerDialogLiveEvent(){
        return showAreaPickerDialogEvent = createLiveData(showAreaPickerDialogEvent);
    }
    //区域选择
    public BindingCommand onAreaPickerClickCommand = new BindingCommand<>(o -> {
        // Fires with no payload; the view observing the event does the picking.
        postShowAreaPickerDialogLiveEvent().call();
    });
    //扫描车架号
    public SingleLiveEvent<Void> onScanEvent;
    public SingleLiveEvent<Void> postOnScanLiveEvent(){
        return onScanEvent = createLiveData(onScanEvent);
    }
    //扫描车架号
    public BindingCommand onScanClickCommand = new BindingCommand<>(o -> {
        postOnScanLiveEvent().call();
    });
    //点击查询
    public BindingCommand onSearchClickCommand = new BindingCommand<>(o -> {
        // An empty VIN stops here with a toast, so no request is sent.
        if(vinNumber.get().equals("")){
            ToastUtil.showToast("车架号不能为空");
            return;
        }
        // Passes the field's current text; inside the lookup, the parameter of the same name
        // shadows this field.
        getSaleVoucherByVin(vinNumber.get());
    });
    //选择购买日期
    public SingleLiveEvent<Void> showSelectPurchaseDateEvent;
    public SingleLiveEvent<Void> postShowSelectPurchaseDateLiveEvent(){
        return showSelectPurchaseDateEvent = createLiveData(showSelectPurchaseDateEvent);
    }
    //选择购买日期
    public BindingCommand onShowSelectPurchaseDateCommand = new BindingCommand<>(o -> {
        postShowSelectPurchaseDateLiveEvent().call();
    });
    //选择生产日期
    public SingleLiveEvent<Void> showSelectManufactureDateEvent;
    public SingleLiveEvent<Void> postShowSelectManufactureDateLiveEvent(){
        return showSelectManufactureDateEvent = createLiveData(showSelectManufactureDateEvent);
    }
    //选择生产日期
    public BindingCommand onShowSelectManufactureDateCommand = new BindingCommand<>(o -> {
        postShowSelectManufactureDateLiveEvent().call();
    });

    //根据车架号查询车辆及客户信息
    public void getSaleVoucherByVin(String vinNumber){
        // Every end of the request hides the loading view: onError does it itself, and a normal
        // end reaches onComplete even when onNext returned early.
        mModel.getSaleVoucherByVin(vinNumber).subscribe(new Observer<RespDTO<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<JsonObject> data) {
                // Only a zero resp_code fills the form; any other code blanks every looked-up
                // field, just as a request error does.
                if(data.resp_code == 0){
                    if(data.data==null){
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    // The Gson tree is turned back into JSON text and parsed with fastjson so
                    // values can be read with getString, which gives null for a missing key.
                    JSONObject detail = JSONObject.parseObject(data.data.toString());
                    vehicleName.set(detail.getString("carName"));
                    // Dates keep only their first ten characters, the date part of a value shaped
                    // like yyyy-MM-dd HH:mm:ss. A null or empty value becomes an empty string, and
                    // a non-empty value needs at least ten characters for substring to succeed.
                    purchaseDate.set(detail.getString("buyTime")==null || detail.getString("buyTime").equals("") ? "" : detail.getString("buyTime").substring(0,10));
                    manufactureDate.set(detail.getString("produceTime")==null || detail.getString("produceTime").equals("") ? "" : detail.getString("produceTime").substring(0,10));
                    userName.set(detail.getString("userName"));
                    userPhone.set(detail.getString("userPhone"));
                    province.set(detail.getString("province"));
                    city.set(detail.getString("city"));
                    district.set(detail.getString("district"));
                    // The shown location joins province, city and district with no separator, so
                    // parts A, B and C display as ABC.
                    majorAddress.set(detail.getString("province")+detail.getString("city")+detail.getString("district"));
                    detailAddress.set(detail.getString("address"));
                }else{
                    // Clears each looked-up field so details from an earlier VIN are not left
                    // beside a failed lookup.
                    vehicleName.set("");
                    purchaseDate.set("");
                    manufactureDate.set("");
                    userName.set("");
                    userPhone.set("");
                    province.set("");
                    city.set("");
                    district.set("");
                    majorAddress.set("");
                    detailAddress.set("");
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not follow onError, so the loading view is hidden here before
                // the fields are blanked as in the nonzero branch.
                postShowTransLoadingViewEvent(false);
                vehicleName.set("");
                purchaseDate.set("");
                manufactureDate.set("");
                userName.set("");
                userPhone.set("");
                province.set("");
                city.set("");
                district.set("");
                majorAddress.set("");
                detailAddress.set("");
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
