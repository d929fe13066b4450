/*
 * Manages push-notification switches. localData holds the rows the screen shows, in a fixed order
 * by type, and netData holds the latest server list. getNoticeState copies each server flag into
 * the localData row for its type, while switchNotice replaces one row with the server's reply.
 * Both then fire the refresh event so the view redraws from localData. localData must already be
 * filled before either call, because both index into it directly.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.NoticeManageEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.command.BindingConsumer;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.me.mvvm.model.NoticeManageModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NoticeManageViewModel extends BaseViewModel<NoticeManageModel> {
    public NoticeManageViewModel(@NonNull Application application, NoticeManageModel model) {
        super(application, model);
    }

    //本地存储数据
    public List<NoticeManageEntity> localData = new ArrayList<>();
    //后台传递数据
    public List<NoticeManageEntity> netData = new ArrayList<>();
    private SingleLiveEvent<Void> refreshEvent;

    /**
     * The field is reassigned on each call from createLiveData, which receives its current value,
     * so the view's observer and this view model use whatever event object that helper returns.
     */
    public SingleLiveEvent<Void> postRefreshDataEvent() {
        return refreshEvent = createLiveData(refreshEvent);
    }

    //通过网络，获取推送开关状态
    public void getNoticeState() {
        mModel.getNoticeState().subscribe(new Observer<MicroDTO<List<NoticeManageEntity>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(@NonNull MicroDTO<List<NoticeManageEntity>> dto) {
                // Non-200 or null-data responses return early, leaving both lists and the screen
                // untouched and firing no refresh.
                if (dto.code != 200) {
                    return;
                }
                if (dto.data == null)
                    return;
                //刷新数据
                netData.clear();
                netData.addAll(dto.data);
                for (NoticeManageEntity bean : netData) {
                    // Type n from 1 to 5 maps to localData index n-1; for example, a type-3 entry
                    // with flag 0 runs localData.get(2).setFlag(0). Other types are ignored, and
                    // only the flag is copied, so the other fields of the local rows are kept.
                    // Fewer than five local rows makes get throw IndexOutOfBoundsException.
                    switch (bean.getType()) {
                        case 1:
                            localData.get(0).setFlag(bean.getFlag());
                            break;
                        case 2:
                            localData.get(1).setFlag(bean.getFlag());
                            break;
                        case 3:
                            localData.get(2).setFlag(bean.getFlag());
                            break;
                        case 4:
                            localData.get(3).setFlag(bean.getFlag());
                            break;
                        case 5:
                            localData.get(4).setFlag(bean.getFlag());
                            break;
                    }
                }
                postRefreshDataEvent().call();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 切换推送开关
     */
    public void switchNotice(int type, int position) {
        // type is sent to the server and position picks the localData row to overwrite, so the
        // caller must pass a matching pair.
        mModel.switchNotice(type).subscribe(new Observer<MicroDTO<NoticeManageEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(@NonNull MicroDTO<NoticeManageEntity> dto) {
                if (dto.code != 200) {
                    return;
                }
                if (dto.data == null)
                    return;
                // The whole server entity replaces the row, not just its flag as in
                // getNoticeState.
                localData.set(position, dto.data);
                postRefreshDataEvent().call();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            // Here the back command finishes the activity directly instead of posting a back-press
            // event.
            postFinishActivityEvent();
        }
    });
}
