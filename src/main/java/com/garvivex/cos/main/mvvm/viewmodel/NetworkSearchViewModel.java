/*
 * Searches stores or service stations by a code typed into a bound field and exposes the results
 * to the view. The search command checks the input first. getStores then shows a loading view, and
 * on a 200 reply it replaces the contents of networkEntities, sets hasData and fires a refresh
 * event. The loading view is hidden on completion or on error.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.NetworkEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.main.mvvm.model.NetworkSearchModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NetworkSearchViewModel extends BaseViewModel<NetworkSearchModel> {

    public ObservableField<String> searchCode = new ObservableField<>("");
    /**
     * The same list instance is cleared and refilled in place, so any holder of this reference
     * sees the new results once the refresh event fires.
     */
    public List<NetworkEntity> networkEntities = new ArrayList<>();
    public ObservableField<Boolean> hasData = new ObservableField<>(false);

    public NetworkSearchViewModel(Application application, NetworkSearchModel model) {
        super(application, model);
    }

    private SingleLiveEvent<Void> onRefreshDataEvent;

    public SingleLiveEvent<Void> postOnRefreshDataLiveEvent() {
        return onRefreshDataEvent = createLiveData(onRefreshDataEvent);
    }

    /**
     * 搜索門店
     */
    public BindingCommand onSearchClick = new BindingCommand<>(o -> {
        // Input is rejected when empty or shorter than 8 characters, each case with its own toast.
        // For example, a 7-character code never reaches the server, while an 8-character one does.
        if (searchCode.get().equals("")) {
            ToastUtil.showToast("请输入门店编码或服务站编码");
        } else if (searchCode.get().length() < 8) {
            ToastUtil.showToast("至少输入8位字符");
        } else {
            getStores(searchCode.get());
        }
    });

    /**
     * 退出页
     */
    public BindingCommand onBackCommand = new BindingCommand<>(o -> {
        postFinishActivityEvent();
    });

    public void getStores(String code) {
        mModel.getStores(code).subscribe(new Observer<MicroDTO<List<NetworkEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<List<NetworkEntity>> listEntity) {
                // Replies with any code other than 200 are ignored without feedback. A null data
                // list shows a toast and returns before the refresh event, leaving networkEntities
                // unchanged. An empty list clears the results, sets hasData to false and still
                // fires the refresh.
                if (listEntity.code == 200) {
                    if (listEntity.data == null) {
                        ToastUtil.showToast("网点数据异常");
                        return;
                    } else {
                        networkEntities.clear();
                        networkEntities.addAll(listEntity.data);
                        hasData.set(networkEntities.size() > 0);
                    }
                    postOnRefreshDataLiveEvent().call();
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

}
