/*
 * Shows one order message's customer, status, address and creation time from launch extras. When
 * the message arrives unread, it asks the server to mark it read. A 200 reply posts
 * MESSAGE_UPDATE_READ_STATUS carrying the row index, which the list screen uses to flag that row
 * as read; any other reply or an error changes nothing. initData writes into the views that
 * initView looks up, so initView must have run first.
 */
package com.garvivex.cos.message.activity;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.message.MessageEvent;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.message.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class OrderMessageDetailActivity extends BaseActivity {

    private AppCompatTextView userTv;
    private AppCompatTextView statusTv;
    private AppCompatTextView addressTv;
    private AppCompatTextView createTimeTv;
    private AppCompatImageView backIv;
    @Autowired(name = "customerName")
    String customerName;
    @Autowired(name = "status")
    String status;
    @Autowired(name = "address")
    String address;
    @Autowired(name = "createTime")
    String createTime;
    /**
     * Message id sent to updateReadStatus, filled from the "id" extra.
     */
    @Autowired(name = "id")
    String id_2;
    @Autowired(name = "readStatus")
    int readStatus;
    /**
     * Position of this message in the list screen, sent back unchanged in the read event.
     */
    @Autowired(name = "index")
    int index;
    private CommonService commonService;


    @Override
    public int onBindLayout() {
        return R.layout.activity_order_message_detail;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        userTv = (AppCompatTextView) findViewById(R.id.userTv);
        statusTv = (AppCompatTextView) findViewById(R.id.statusTv);
        addressTv = (AppCompatTextView) findViewById(R.id.addressTv);
        createTimeTv = (AppCompatTextView) findViewById(R.id.createTimeTv);
        backIv = (AppCompatImageView) findViewById(R.id.backIv);
    }


    @Override
    public void initData() {
        userTv.setText(customerName);
        statusTv.setText(status);
        addressTv.setText(address);
        createTimeTv.setText(createTime);
        // The back icon closes this screen through the base class's finishActivity.
        backIv.setOnClickListener(v -> finishActivity());
        commonService = RetrofitManager.getInstance()
                .getCommonService();
        // Only readStatus 0 triggers the server call; an already read message makes no request.
        if (readStatus == 0) {
            getOrderMessageList(id_2).subscribe(new Observer<MicroDTO<String>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(MicroDTO<String> microDTO) {
                    // Only code 200 counts as success, and the event lets the list mark its row
                    // read without reloading.
                    if (microDTO.code == 200) {
                        EventBus.getDefault().post(new MessageEvent(EventCode.MessageCode.MESSAGE_UPDATE_READ_STATUS, index));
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
    }


    /**
     * Calls updateReadStatus for the id and applies RxAdapter's scheduler and exception
     * transformers.
     */
    private Observable<MicroDTO<String>> getOrderMessageList(String id) {
        return commonService
                .updateReadStatus(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
