package com.garvivex.cos.message.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;

import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.message.mvvm.model.NotiModel;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;

/**
 * Unread counts of the message tab, one per message type, as the servers report them ("0" when
 * nothing is unread).
 */
public class MessageViewModel extends BaseViewModel<NotiModel> {

    public MutableLiveData<String> orderBadge = new MutableLiveData<>();
    public MutableLiveData<String> sanbaoBadge = new MutableLiveData<>();
    public MutableLiveData<String> qualityBadge = new MutableLiveData<>();
    public MutableLiveData<String> studyBadge = new MutableLiveData<>();

    public MessageViewModel(Application application, NotiModel model) {
        super(application, model);
    }

    public void getBadges() {
        String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
        mModel.getOrderBadge(empCode).subscribe(dto -> {
            if (dto != null && dto.code == 200 && dto.data != null && dto.data.has("count")) {
                orderBadge.setValue(dto.data.get("count").getAsString());
            }
        }, e -> {
        });
        mModel.getSanbaoBadge().subscribe(dto -> {
            if (dto != null && dto.code == 200) {
                sanbaoBadge.setValue(dto.data);
            }
        }, e -> {
        });
        mModel.getQualityBadge(SPUtils.get(getApplication(), "user_phone", "").toString()).subscribe(dto -> {
            if (dto != null && dto.code == 200) {
                qualityBadge.setValue(dto.data);
            }
        }, e -> {
        });
        mModel.getStudyBadge(empCode).subscribe(dto -> {
            if (dto != null && dto.code == 200) {
                studyBadge.setValue(dto.data);
            }
        }, e -> {
        });
    }

    /**
     * Marks every type read on its server, then asks for the counts again.
     */
    public void readAll() {
        String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
        Observable.concat(mModel.readAllOrderMessage(empCode), mModel.readAll(4, "", ""))
                .concatWith(mModel.readAll(3, "", ""))
                .concatWith(mModel.readAll(5, "", ""))
                .subscribe(dto -> {
                }, e -> getBadges(), this::getBadges);
    }
}
