/*
 * Collects the first page of employee registration and opens Register2Activity with the values
 * packed in a Bundle. A network arrives through setNetworkEntity, either from outside or from the
 * invitation-code lookup here, and choosing a network with another service code drops any station
 * already picked. Stations are fetched by the chosen network's service code, kept in stationList,
 * and offered to the view as a list of names through a single-shot event. The view reports the
 * pick back through setCurrentStation. Next checks name, network, post and, for leaders only, the
 * station before building the Bundle.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.NetworkEntity;
import com.garvivex.cos.api.entity.StationEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.main.NetworkSearchActivity;
import com.garvivex.cos.main.Register2Activity;
import com.garvivex.cos.main.mvvm.model.RegisterModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * First registration step: avatar, name, network (by search or invitation code), post and
 * station. Next hands everything to Register2Activity as extras.
 */
public final class Register1ViewModel extends BaseViewModel<RegisterModel> {

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> inviteCode = new ObservableField<>("");
    public ObservableField<String> network = new ObservableField<>("");
    public ObservableField<String> post = new ObservableField<>("");
    /**
     * post is not read in this class. postCode is the value Next checks and sends as empType, and
     * roleCode travels alongside it.
     */
    public ObservableField<String> postCode = new ObservableField<>("");
    public ObservableField<String> roleCode = new ObservableField<>("");
    /**
     * Display text for the chosen station; setNetworkEntity blanks it together with
     * mCurrentStation.
     */
    public ObservableField<String> mCurrentStationStr = new ObservableField<>("");
    /**
     * True while the chosen post has no office/outside work choice.
     */
    public ObservableField<Boolean> params = new ObservableField<>(true);
    /**
     * Set from the invitation lookup: true only when the returned flag is exactly 1.
     */
    public ObservableField<Boolean> isCallService = new ObservableField<>(false);
    /**
     * Leaders must pick a station before Next and may open the post list without a network;
     * non-leaders need a network first and send an empty station.
     */
    public ObservableField<Boolean> isLeader = new ObservableField<>(true);

    /**
     * Not changed in this class; Next sends them as the isOutWorker and isOfficeWorker extras.
     */
    public boolean isOfficeWork = false;
    public boolean isOutWork = false;
    /**
     * Null until a network is chosen; the post (for non-leaders), station and Next commands all
     * refuse to go on while it is null.
     */
    public NetworkEntity networkEntity;
    public String avaUrl = "";

    /**
     * Picked station, or null; Next sends its work-station name, or an empty string when null.
     */
    private StationEntity mCurrentStation;
    /**
     * Holds the last station response in the same order as the names posted to the view, so a
     * picked index maps back to an entry here.
     */
    private final List<StationEntity> stationList = new ArrayList<>();

    /**
     * Each event field is passed to createLiveData and reassigned, so later calls reuse whatever
     * object it returned.
     */
    private SingleLiveEvent<String> addImgEvent;
    private SingleLiveEvent<Void> takePhotoEvent;
    private SingleLiveEvent<Void> showPostListEvent;
    private SingleLiveEvent<List<String>> stationListEvent;

    public Register1ViewModel(Application application, RegisterModel model) {
        super(application, model);
    }

    public ObservableField<String> getName() {
        return name;
    }

    public ObservableField<String> getInviteCode() {
        return inviteCode;
    }

    public ObservableField<Boolean> getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(boolean leader) {
        isLeader.set(leader);
    }

    public List<StationEntity> getStationList() {
        return stationList;
    }

    public void setCurrentStation(StationEntity station) {
        mCurrentStation = station;
    }

    /** Takes the chosen network; a network other than the current one drops the station picked in it. */
    public void setNetworkEntity(NetworkEntity entity) {
        // With no current network the station is always cleared. Re-picking a network with the
        // same service code keeps the station; any other code clears it.
        if (networkEntity == null || !TextUtils.equals(networkEntity.getServiceCode(), entity.getServiceCode())) {
            mCurrentStation = null;
            mCurrentStationStr.set("");
        }
        networkEntity = entity;
    }

    public SingleLiveEvent<String> addImgLiveEvent() {
        return addImgEvent = createLiveData(addImgEvent);
    }

    public SingleLiveEvent<Void> postOnTakePhotoLiveEvent() {
        return takePhotoEvent = createLiveData(takePhotoEvent);
    }

    public SingleLiveEvent<Void> postShowPostListLiveEvent() {
        return showPostListEvent = createLiveData(showPostListEvent);
    }

    public SingleLiveEvent<List<String>> getStationListEvent() {
        return stationListEvent = createLiveData(stationListEvent);
    }

    public BindingCommand onBackCommand = new BindingCommand<Void>(o -> postFinishActivityEvent());

    public BindingCommand onPhotoClickCommand = new BindingCommand<Void>(o -> postOnTakePhotoLiveEvent().call());

    public BindingCommand onNetworkClickCommand = new BindingCommand<Void>(o -> postStartActivityEvent(NetworkSearchActivity.class, null));

    public BindingCommand onPostClickCommand = new BindingCommand<Void>(o -> {
        // Leaders skip this check, so only non-leaders are stopped with a toast when no network is
        // chosen.
        if (!isLeader.get() && networkEntity == null) {
            ToastUtil.showToast("请先选择网点");
            return;
        }
        postShowPostListLiveEvent().call();
    });

    public BindingCommand onStationClickCommand = new BindingCommand<Void>(o -> {
        if (networkEntity == null) {
            ToastUtil.showToast("请先选择网点");
            return;
        }
        // Uses the service code of the network chosen at tap time; the result arrives
        // asynchronously in getStations.
        getStations(networkEntity.getServiceCode());
    });

    /**
     * Looks the network up by the invitation code and takes it as the chosen network.
     */
    public BindingCommand onInvitationCheckClickCommand = new BindingCommand<Void>(o -> {
        // An empty code shows a toast and sends no request.
        if (TextUtils.isEmpty(inviteCode.get())) {
            ToastUtil.showToast("请输入邀请码");
            return;
        }
        mModel.getInfoByInvitationCode(inviteCode.get()).subscribe(new Observer<MicroDTO<NetworkEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<NetworkEntity> dto) {
                // A result counts only with code 200 and non-null data; otherwise the server
                // message is shown, or a fixed fallback text when it is empty.
                if (dto.code != 200 || dto.data == null) {
                    ToastUtil.showToast(TextUtils.isEmpty(dto.msg) ? "邀请码无效" : dto.msg);
                    return;
                }
                // Goes through setNetworkEntity so that a different network drops the previously
                // picked station.
                setNetworkEntity(dto.data);
                network.set(dto.data.getServiceName());
                isCallService.set(dto.data.getIsCallService() == 1);
            }

            @Override
            public void onError(Throwable e) {
                // The loading view is hidden in onError and onComplete, so both a failed and a
                // finished lookup remove it.
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    });

    /**
     * Checks run in order and stop at the first gap: name, network, post, then the station.
     */
    public BindingCommand onNextClickCommand = new BindingCommand<Void>(o -> {
        if (TextUtils.isEmpty(name.get())) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (networkEntity == null) {
            ToastUtil.showToast("请选择网点");
            return;
        }
        if (TextUtils.isEmpty(postCode.get())) {
            ToastUtil.showToast("请选择岗位");
            return;
        }
        // The station is required only for leaders; a non-leader passes with mCurrentStation null.
        if (isLeader.get() && mCurrentStation == null) {
            ToastUtil.showToast("请选择工位");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRegister", true);
        bundle.putString("empType", postCode.get());
        bundle.putString("empName", name.get());
        bundle.putString("profile", avaUrl);
        bundle.putString("storeCode", networkEntity.getStoreCode());
        bundle.putString("serviceId", networkEntity.getServiceId());
        bundle.putString("inviteCode", inviteCode.get());
        // For a non-leader without a station the extra is an empty string, not null.
        bundle.putString("empStation", mCurrentStation == null ? "" : mCurrentStation.getWorkStation());
        bundle.putBoolean("isOutWorker", isOutWork);
        bundle.putBoolean("isOfficeWorker", isOfficeWork);
        bundle.putString("roleCode", roleCode.get());
        bundle.putBoolean("isLeader", isLeader.get());
        postStartActivityEvent(Register2Activity.class, bundle);
    });

    private void getStations(String serviceCode) {
        mModel.getPostByServiceCode(serviceCode).subscribe(new Observer<MicroDTO<List<StationEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<List<StationEntity>> dto) {
                // The list is cleared before every result, so a failed or non-200 answer leaves it
                // empty instead of keeping stations of an earlier network.
                stationList.clear();
                if (dto.code == 200 && dto.data != null) {
                    stationList.addAll(dto.data);
                }
                // An empty list, from an empty answer or a rejected one, shows a toast and posts
                // no names.
                if (stationList.isEmpty()) {
                    ToastUtil.showToast("该网点暂无工位");
                    return;
                }
                List<String> names = new ArrayList<>();
                for (StationEntity station : stationList) {
                    names.add(station.getWorkStation());
                }
                // The names list is built in stationList order; setValue delivers it to the view.
                getStationListEvent().setValue(names);
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Uploads the avatar into the given directory; the returned path becomes the avatar.
     */
    public void uploadImage(String path, MultipartBody.Part part) {
        // The directory travels as a plain form part next to the file part.
        RequestBody directory = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        mModel.uploadImage(directory, part).subscribe(new Observer<RespDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(RespDTO respDTO) {
                // A null data field posts nothing. Otherwise the text of data goes to the view
                // through addImgLiveEvent; avaUrl is not assigned here.
                if (respDTO.data != null) {
                    addImgLiveEvent().setValue(respDTO.data.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
