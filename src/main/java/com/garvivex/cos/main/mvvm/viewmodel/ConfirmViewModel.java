/*
 * Loads one notice by id from ConfirmModel and publishes it through a single-shot live event, and
 * sends a list of ids to be marked read. A failed notice lookup, whether a reply with success
 * false or a stream error, shows a toast with the message and publishes null, so observers must
 * treat null as failure. The mark-read request is fire-and-forget because all its callbacks are
 * empty.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.NoticeEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.main.mvvm.model.ConfirmModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ConfirmViewModel extends BaseViewModel<ConfirmModel> {

    public ConfirmViewModel(Application application, ConfirmModel model) {
        super(application, model);
    }

    public SingleLiveEvent<NoticeEntity> notice;

    /**
     * Creates the event through createLiveData and caches it in the public field, which starts
     * null. Call this method instead of reading the field directly.
     */
    public SingleLiveEvent<NoticeEntity> noticeEvent() {
        return notice = createLiveData(notice);
    }

    public void getNotice(String id) {
        mModel.getNotice(id).subscribe(new Observer<NTTDTO<NoticeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<NoticeEntity> noticeEntityNTTDTO) {
                // Decides by the success flag, not by a numeric code as the MicroDTO replies
                // elsewhere do.
                if (noticeEntityNTTDTO.success) {
                    noticeEvent().setValue(noticeEntityNTTDTO.data);
                } else {
                    ToastUtil.showToast(noticeEntityNTTDTO.msg);
                    noticeEvent().setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                noticeEvent().setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void readAllGroupOrSystem(List<String> ids) {
        mModel.readAllGroupOrSystem(ids).subscribe(new Observer<NTTDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<String> stringNTTDTO) {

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
