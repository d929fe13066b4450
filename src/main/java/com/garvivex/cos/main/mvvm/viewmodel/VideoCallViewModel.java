package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.main.mvvm.model.VideoCallModel;

/**
 * State of one video call: the status line, whether the call is connected, whether the remote
 * picture has arrived, and which camera is in use.
 */
public class VideoCallViewModel extends BaseViewModel<VideoCallModel> {

    /**
     * The status line under the pictures; "" hides nothing, it just shows no text.
     */
    public ObservableField<String> stateText = new ObservableField<>("正在连接...");
    public MutableLiveData<Boolean> connected = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> remoteVideoReady = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> frontCamera = new MutableLiveData<>(true);

    public VideoCallViewModel(Application application, VideoCallModel model) {
        super(application, model);
    }

    public void setStateText(String text) {
        stateText.set(text);
    }

    public void setConnected(boolean isConnected) {
        connected.setValue(isConnected);
    }

    public void setRemoteVideoReady(boolean ready) {
        remoteVideoReady.setValue(ready);
    }

    public void toggleCamera() {
        frontCamera.setValue(!Boolean.TRUE.equals(frontCamera.getValue()));
    }
}
