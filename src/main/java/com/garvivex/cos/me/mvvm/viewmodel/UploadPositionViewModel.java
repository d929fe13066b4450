/*
 * Backs the address upload form: bound fields hold the address parts and coordinates, and saving
 * requires a non-empty address. uploadPosition sends all fields, and only a reply code of 200
 * leads on to setZeroByStoreCode, whose reply or error closes the screen. The loading view is
 * shown at each subscription and hidden on failure or when the second call completes.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.activity.SelectPositionActivity;
import com.garvivex.cos.me.mvvm.model.UploadPositionModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UploadPositionViewModel extends BaseViewModel<UploadPositionModel> {

    public UploadPositionViewModel(@NonNull Application application, UploadPositionModel model) {
        super(application, model);
    }

    /**
     * Bound form fields; all start as empty text and are read at upload time.
     */
    public ObservableField<String> province = new ObservableField<>("");
    public ObservableField<String> city = new ObservableField<>("");
    public ObservableField<String> adName = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    public ObservableField<String> detail = new ObservableField<>("");
    /**
     * Coordinates are kept as text and passed to the model in longitude, latitude order.
     */
    public ObservableField<String> latitude = new ObservableField<>("");
    public ObservableField<String> longitude = new ObservableField<>("");

    public BindingCommand onBackCommand = new BindingCommand<Void>(o -> {
        postFinishActivityEvent();
    });


    public BindingCommand onSaveCommand = new BindingCommand<Void>(o -> {
        // Only the address is checked; the other fields may be empty.
        if (TextUtils.isEmpty(address.get())) {
            ToastUtil.showToast("请填写地址");
            return;
        }
        uploadPosition();
    });

    public BindingCommand navToSelectPositionCommand = new BindingCommand<Void>(o -> {
        // Opens the position picker with no extras.
        postStartActivityEvent(SelectPositionActivity.class, null);
    });

    public void uploadPosition() {
        mModel.uploadPosition(province.get(), city.get(), adName.get(), address.get(), detail.get(),
                longitude.get(), latitude.get())
                .subscribe(new Observer<MicroDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<Object> objectMicroDTO) {
                        // On a non-200 code the loading view is hidden and the screen stays open.
                        // On success it stays visible, because onComplete here does nothing, until
                        // the second call hides it.
                        if (objectMicroDTO.code != 200) {
                            postShowTransLoadingViewEvent(false);
                            return;
                        }
                        setZeroByStoreCode();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs after a successful upload. Any reply, whatever its code, finishes the activity, and an
     * error also finishes it after hiding the loading view.
     */
    public void setZeroByStoreCode() {
        mModel.setZeroByStoreCode()
                .subscribe(new Observer<MicroDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<Object> objectMicroDTO) {
                        postFinishActivityEvent();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        postShowTransLoadingViewEvent(false);
                        postFinishActivityEvent();
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }
}
