/*
 * Backs the accident detail page. It loads a record, picks the approval remark to show, and hands
 * the record to other listeners over EventBus. It also submits edits and looks up an order by VIN.
 * Back closes the page, the two bottom buttons only raise events for the view, and a successful
 * submit fires onSubmitEvent. The loaded record is wrapped under the key detail and posted with an
 * event code chosen by orderType, so subscribers elsewhere fill their own sections. The VIN lookup
 * posts its parsed result the same way, and a nonzero code or an error in it closes the page.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.api.entity.MajorAccidentReviewInfoEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MajorAccidentDetailViewModel extends BaseViewModel<MajorAccidentDetailModel> {
    //下方是否有其它布局的标识
    public ObservableField<Boolean> isOther = new ObservableField<>(false);
    //审批信息
    public ObservableField<String> reviewInfo = new ObservableField<>("");

    public MajorAccidentDetailViewModel(Application application, MajorAccidentDetailModel model) {
        super(application, model);
    }
    //返回
    public BindingCommand onBackCommand = new BindingCommand<>(o -> {
        // Closes the page through the base class's finish event.
        postFinishActivityEvent();
    });
    //底部按钮的点击事件
    public SingleLiveEvent<Void> onBottomClickEvent;
    /**
     * Each post method stores the event from createLiveData back into its field, which is passed
     * in again on the next call.
     */
    public SingleLiveEvent<Void> postOnBottomClickLiveEvent(){
        return onBottomClickEvent = createLiveData(onBottomClickEvent);
    }
    //底部按钮的点击事件
    public BindingCommand onBottomBtnClickCommand = new BindingCommand<>(o -> {
        postOnBottomClickLiveEvent().call();
    });
    //底部副按钮的点击事件
    public SingleLiveEvent<Void> onBottomSubClickEvent;
    public SingleLiveEvent<Void> postOnBottomSubClickLiveEvent(){
        return onBottomSubClickEvent = createLiveData(onBottomSubClickEvent);
    }
    //底部副按钮的点击事件
    public BindingCommand onBottomSubBtnClickCommand = new BindingCommand<>(o -> {
        postOnBottomSubClickLiveEvent().call();
    });
    //提交完成
    public SingleLiveEvent<Void> onSubmitEvent;
    /**
     * Fired only when saveOrUpdate gets a zero resp_code.
     */
    public SingleLiveEvent<Void> postOnSubmitLiveEvent(){
        return onSubmitEvent = createLiveData(onSubmitEvent);
    }


    //获取详情
    public void getDetail(String orderId,String orderType,int status){
        // orderId and orderType go to the server; status only decides which approval remark is
        // shown.
        mModel.getDetail(orderId,orderType).subscribe(new Observer<RespDTO<MajorAccidentListEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<MajorAccidentListEntity> data) {
                if(data.resp_code == 0){
                    if(data.data==null){
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    // Subscribers receive the whole entity under the key detail.
                    JSONObject obj = new JSONObject();
                    obj.put("detail",data.data);
                    isOther.set(data.data.getIsOther());
                    if(data.data.getReviewInfoList()!=null){
                        List<MajorAccidentReviewInfoEntity> list = data.data.getReviewInfoList();
                        // Scanning from the last entry backwards, the first entry that matches the
                        // status and has a non-null remark wins. With status 3 and entries [type 1
                        // remark A, type 1 remark B, type 2 remark C], C is skipped for its type
                        // and B is shown. Statuses other than 3 and 5 set nothing, and when no
                        // entry matches, reviewInfo keeps its earlier value.
                        for(int i = list.size()-1;i>=0;i--){
                            //从后往前取最后一条有备注的审批信息
                            if(status == 3 && list.get(i).getReviewType()==1){
                                if(list.get(i).getRemark()!=null){
                                    reviewInfo.set(list.get(i).getRemark());
                                    break;
                                }
                            }else if(status == 5 && list.get(i).getReviewType()==2){
                                if(list.get(i).getRemark()!=null){
                                    reviewInfo.set(list.get(i).getRemark());
                                    break;
                                }
                            }
                        }
                    }
                    // orderType picks the event code: "1" posts GET_DETAIL_INFO, "2" posts
                    // GET_PROOF_DETAIL_INFO, and any other value posts nothing; orderType must not
                    // be null here.
                    if(orderType.equals("1")){
                        EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.GET_DETAIL_INFO,obj));
                    }else if(orderType.equals("2")){
                        EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.GET_PROOF_DETAIL_INFO,obj));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    //保存或更新
    public void saveOrUpdate(RequestBody requestBody){
        mModel.saveOrUpdate(requestBody).subscribe(new Observer<RespDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<String> data) {
                // A nonzero code fires no event and shows no message, so the page stays open.
                if(data.resp_code == 0){
                    postOnSubmitLiveEvent().call();
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    //根据车架号获取工单信息
    public void getSaleVoucherByVin(String vinNumber){
        mModel.getSaleVoucherByVin(vinNumber).subscribe(new Observer<RespDTO<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO<JsonObject> data) {
                if(data.resp_code == 0){
                    if(data.data==null){
                        ToastUtil.showToast("获取工单信息失败");
                        return;
                    }
                    // The Gson tree is re-parsed with fastjson and posted whole for subscribers to
                    // read the order from.
                    JSONObject detail = JSONObject.parseObject(data.data.toString());
                    EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.GET_ORDER_ID,detail));
                }else{
                    // Without order data the page cannot continue, so it toasts and closes;
                    // onComplete still hides the loading view.
                    ToastUtil.showToast("获取工单信息失败");
                    postFinishActivityEvent();
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not follow onError, so the loading view is hidden here before
                // the page is closed.
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast("获取工单信息失败");
                postFinishActivityEvent();
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
