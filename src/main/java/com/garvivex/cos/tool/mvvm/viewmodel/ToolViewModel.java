/*
 * Drives the tool menu screen. Each public BindingCommand opens a fixed ARouter path, and some add
 * a "mode" string or "type" int extra. getTools loads the role-based tool groups into the items
 * event with a loading overlay around the request. A network error still yields a minimal
 * one-group menu built locally. buryPoint sends a number and ignores every callback.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.CarInfoEntity;
import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.ToolModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ToolViewModel extends BaseViewModel<ToolModel> {

    public ObservableArrayList<CarInfoEntity> list = new ObservableArrayList<>();//整车数据对象
    public ObservableField<String> empType = new ObservableField<>();
    /**
     * One-shot event carrying the tool groups from getTools. It gets either server data or the
     * locally built fallback.
     */
    private SingleLiveEvent<List<ToolItemByRoleEntity>> items;


    public ToolViewModel(Application application, ToolModel model) {
        super(application, model);
    }


    public SingleLiveEvent<List<ToolItemByRoleEntity>> getItemsEvent() {
        // The returned event is stored back in the field, so later calls pass the same stored
        // instance to createLiveData.
        return items = createLiveData(items);
    }

    /*整车型号选择*/
    public BindingCommand CarTypeClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/carType").navigation());

    /*三包期查询*/
    public BindingCommand ThreePackClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/threePackAppraise2").navigation());

    /*质量反馈*/
    public BindingCommand QualityFeedbackClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback").navigation());

    /*反馈清单*/
    public BindingCommand QualityFeedbackListClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedbackList").navigation());

    /**
     * Opens the back inventory list with no extras, unlike the unpack order commands, which pass
     * mode "default".
     */
    public BindingCommand BackInventoryListClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/backInventoryList").navigation());

    /*错误代码*/
    public BindingCommand ErrorModeClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/errorMode").navigation());

    /*车型对图查询*/
    public BindingCommand CarMatchSearch = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/carMatchSearch").navigation());

    /*整车拆包单*/
    public BindingCommand CarUnpackOrderClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback/carUnpackOrder")
                    .withString("mode", "default")
                    .navigation());

    /*配件拆包单*/
    public BindingCommand PartUnpackOrderClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback/partUnpackOrder")
                    .withString("mode", "default")
                    .navigation());

    /*拆包单查询*/
    public BindingCommand UnpackOrderSearchClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback/unpackOrderSearch").navigation());

    /*电池拆包单*/
    public BindingCommand BatteryUnpackOrderClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback/batteryUnpackOrderSubmit")
                    .withString("mode", "default")
                    .navigation());

    /*一般质量呈现*/
    public BindingCommand CommonQualityPresentingClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback/commonQualityPresenting").navigation());

    /*重大故障呈现*/
    public BindingCommand MajorAccidentPresentingClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback/majorAccidentPresenting").navigation());

    /**
     * Plain navigation with no extras, like most commands here.
     */
    public BindingCommand BatteryQualityListClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/batteryQualityList")
                    .navigation());

    /**
     * Opens the vehicle check route with no extras.
     */
    public BindingCommand smartCarClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/vehicleCheck").navigation());

    /**
     * Shares its route with shopCheckClick; the two differ only in the int extra "type", 1 here
     * and 2 there. The target screen must read that extra to tell them apart.
     */
    public BindingCommand learningCertificationClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/serviceStationCheck").withInt("type",1).navigation());

    /**
     * Same route as learningCertificationClick but with type 2.
     */
    public BindingCommand shopCheckClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/serviceStationCheck").withInt("type",2).navigation());

    /**
     *  获取工具列表
     */
    public void getTools() {
        // The loading overlay is shown on subscribe and hidden in onComplete or onError. The items
        // event is set on success and on error, but not when the success flag is false.
        mModel.getTools().subscribe(new Observer<NTTDTO<List<ToolItemByRoleEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<ToolItemByRoleEntity>> itemDTO) {
                // Success passes data through as is, even when it is null. Failure only toasts
                // msg, so observers keep whatever list they last received.
                if (itemDTO.success) {
                    getItemsEvent().setValue(itemDTO.data);
                } else {
                    ToastUtil.showToast(itemDTO.msg);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The error is never shown to the user. The overlay is hidden, and a fallback menu
                // is built so the screen still has something to show.
                postShowTransLoadingViewEvent(false);
                // Builds one group with a fixed name and a single tool with a fixed name, both
                // marked shown. The result is a list with one group holding one module.
                List<ToolItemByRoleEntity> toolTypeDatas = new ArrayList<>();
                ToolItemByRoleEntity toolTypeData = new ToolItemByRoleEntity();
                toolTypeData.setModuleName("信息查询");
                toolTypeData.setShow(true);
                List<ToolItemByRoleEntity.ToolModule> toolData = new ArrayList<>();
                ToolItemByRoleEntity.ToolModule toolModule =
                        new ToolItemByRoleEntity.ToolModule();
                toolModule.setName("三包期查询");
                toolModule.setShow(true);
                toolData.add(toolModule);
                toolTypeData.setToolModules(toolData);
                toolTypeDatas.add(toolTypeData);
                // The fallback goes out on the same event as server data, so observers cannot tell
                // the two apart.
                getItemsEvent().setValue(toolTypeDatas);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void buryPoint(String number){
        // Fire-and-forget: every callback is empty, so results and errors are dropped. Unlike the
        // buryPoint in ThreePackAppraiseViewModel, no schedulers are set here, so it runs on
        // whatever threads the model's observable uses.
        mModel.buryPoint(number).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {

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
