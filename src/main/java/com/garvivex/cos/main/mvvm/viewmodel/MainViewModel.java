/*
 * Drives the main screen's background work: it checks for app updates, caches every part category
 * into shared preferences, shows store inspection and system notices, checks for unread badges,
 * and reacts to repair order states. Each public method sends one request through MainModel and
 * handles the reply in an RxJava Observer, mostly by posting SingleLiveEvents, opening popups or
 * routing with ARouter. Several flows chain calls: showNotice runs the store check and then the
 * system notice, checkUnread walks three badge sources in turn, and getPartType fetches each part
 * type one after another. Callers must call setmContext first, and must create the events through
 * their post/init getters before any reply can write to them.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.InspectionEntry;
import com.garvivex.cos.api.entity.NoticeEntity;
import com.garvivex.cos.api.entity.OrderStatusEntity;
import com.garvivex.cos.api.entity.PartCateryEntity;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.RepairGuideEntity;
import com.garvivex.cos.api.entity.RepairStationLocationCheckEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.popupview.OrderTipCenterPopup;
import com.garvivex.cos.common.util.CommonArrayUtil;
import com.garvivex.cos.common.util.CommonTimeUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.view.CommonDialogFragment;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.model.MainModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Holds the screen's event fields and the shared Context. A few methods also carry state from one
 * reply to the next, such as the part download cursor and the channel string used by the update
 * dialog.
 */
public class MainViewModel extends BaseViewModel<MainModel> {

    /**
     * Created lazily by initDataLiveEvent; nothing else in this class writes to it.
     */
    private SingleLiveEvent<Boolean> dataLiveEvent;
    private SingleLiveEvent<Void> skipLiveEvent;
    /**
     * Holds the last store-inspection dialog built by showDialogForCheckStore. The dialog's button
     * handlers set it back to null.
     */
    private CommonDialogFragment dialogFragment;
    private SingleLiveEvent<Boolean> existUnreadEvent;
    /**
     * Used to build popups, read and write SPUtils and start activities. Every request whose
     * callback uses it needs this set first through setmContext.
     */
    private Context mContext;
    public void setmContext(Context mContext){
        this.mContext = mContext;
    }
    /**
     * Written directly by getGuide's callbacks, so postRepairGuideEntity must have been called
     * before getGuide or getTrialRepairStore runs.
     */
    private SingleLiveEvent<RepairGuideEntity> repairGuideEntity;
    /**
     * 试点店铺
     */
    private SingleLiveEvent<Boolean> isShowRepaireEvent;

    public MainViewModel(@NonNull Application application, MainModel model) {
        super(application, model);
    }

    /**
     * Each getter stores what createLiveData returns back in its field, so the callbacks below
     * write to the same instance the view got from the getter.
     */
    public SingleLiveEvent<Boolean> initDataLiveEvent() {
        return dataLiveEvent = createLiveData(dataLiveEvent);
    }
    public SingleLiveEvent<Void> postSkipLiveEvent() {
        return skipLiveEvent = createLiveData(skipLiveEvent);
    }

    public SingleLiveEvent<Boolean> postExistUnreadEvent() {
        return existUnreadEvent = createLiveData(existUnreadEvent);
    }

    public SingleLiveEvent<RepairGuideEntity> postRepairGuideEntity() {
        return repairGuideEntity = createLiveData(repairGuideEntity);
    }

    public SingleLiveEvent<Boolean> postIsShowRepaireEvent() {
        return isShowRepaireEvent = createLiveData(isShowRepaireEvent);
    }

    /**
     * Sends the body and ignores both the reply and any error.
     */
    public void updateRepairMan(RequestBody body) {
        mModel.updateRepairMan(body).subscribe(new Observer<MicroDTO<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO<JsonObject> microDTO) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fire-and-forget like updateRepairMan; the reply is not inspected.
     */
    public void updateEmp(RequestBody body) {
        mModel.updateEmp(body).subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO s) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Channel name sent as the update request's "type". getUpdateInfo overwrites it, and its
     * confirm actions read it again later. If the channel is not in the switch, the value stays
     * "Android" with a capital A.
     */
    String msg = "Android";
    /**
     * Local version used by the update check. Its digits, with the dots removed, are compared as
     * an integer with the server version.
     */
    public ObservableField<String> versionName = new ObservableField<>("1.0.0");

    /**
     * Reads the channel from the app's meta-data, asks the server for the latest version of that
     * channel on platform "1", and shows an update prompt when the server version is newer. The
     * loading view is shown on subscribe and hidden on error or completion.
     */
    public void getUpdateInfo() {
        try {
            // Reads the channel string from the manifest meta-data of this package. If the package
            // lookup fails, the trace is printed and msg keeps its previous value.
            String msgs = getApplication().getPackageManager().getApplicationInfo(
                    getApplication().getPackageName(),
                    PackageManager.GET_META_DATA
            ).metaData.getString("UMENG_CHANNEL");
            // One channel value is mapped to "android"; the other listed ones pass through
            // unchanged. Because the confirm actions compare msg with lowercase "android", an
            // unlisted channel sends the user to the store page instead of the download address.
            switch (msgs) {
                case "pgyer":
                    msg = "android";
                    break;
                case "huawei":
                    msg = "huawei";
                    break;
                case "xiaomi":
                    msg = "xiaomi";
                    break;
                case "oppo":
                    msg = "oppo";
                    break;
                case "vivo":
                    msg = "vivo";
                    break;
                case "meizu":
                    msg = "meizu";
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.e("渠道信息", "当前渠道：" + msg);
        // Builds the JSON body {"platform":"1","type":msg}.
        RequestBody body = JsonUtils.json("platform", "1", "type", msg);
        mModel.getUpdateInof(body).subscribe(new Observer<MicroDTO<JsonObject>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The loading view stays up until onError or onComplete hides it.
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(@NonNull MicroDTO<JsonObject> data) {
                // A non-200 code shows the server message. A 200 code with no data or an empty
                // version shows a generic error toast and stops.
                if (data.code == 200) {
                    if (data.data == null) {
                        ToastUtil.showToast("获取版本更新数据异常");
                        return;
                    }
                    JsonObject json = data.data;
                    String versionOnlineTemp = JsonUtils.getNotNullString(json.get("version"));

                    Log.e("渠道信息", "当前版本：" + versionOnlineTemp);
                    if(versionOnlineTemp.equals("")){
                        ToastUtil.showToast("获取版本更新数据异常");
                        return;
                    }
                    // Removing the dots turns versions into integers. For example, local "1.0.0"
                    // becomes 100 and online "1.2.3" becomes 123; since 123 > 100, the prompt is
                    // shown.
                    int versionLocal = Integer.parseInt(versionName.get().replace(".", ""));
                    int versionOnline = Integer.parseInt(versionOnlineTemp.replace(".", ""));
                    Log.e("渠道信息", "versionLocal：" + versionLocal + " versionOnline：" + versionOnline);
                    if (versionOnline > versionLocal) {
                        // isForced 0 gives an ordinary confirm dialog that the user can dismiss.
                        // Any other value gives the locked variant below.
                        if (json.get("isForced").getAsInt() == 0) {
                            new XPopup.Builder(mContext)
                                    .asConfirm("提示", "App有更新，是否更新？", () -> {
                                        // On the "android" channel the APK download address from
                                        // the reply is opened in a viewer. On every other channel
                                        // a market details URI for this package is opened as a new
                                        // task.
                                        if (msg.equals("android")) {
                                            Uri uri = Uri.parse(JsonUtils.getNotNullString(json.get("downloadAddress")));
                                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                        }
                                        else{
                                            Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        }
                                    }).show();
                        } else {
                            // Forced update: the dialog cannot be dismissed by outside touch or
                            // back press, has an empty cancel label, and autoDismiss(false) keeps
                            // it open after the confirm action, so the user cannot skip it.
                            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoDismiss(false)
                                    .asConfirm("提示", "App有更新，是否更新？", "", "确定", () -> {
                                        if (msg.equals("android")) {
                                            Uri uri = Uri.parse(JsonUtils.getNotNullString(json.get("downloadAddress")));
                                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                        }
                                        else{
                                            Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            mContext.startActivity(intent);
                                        }
                                    }, null, true).show();
                        }
                    }
                } else {
                    ToastUtil.showToast(data.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Hides the loading view, then shows the text after the first colon of the error
                // message.
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage().split(":")[1].trim());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * part_info_list   Array<Object>
     * object: type name data
     */

    private int currentPart = 0;
    /**
     * Part type rows from getPartType. getPartIntoByType walks this list by index through
     * currentPart.
     */
    private List<JsonObject> partList = new ArrayList<>();

    /**
     * Restarts the part cache. It resets the index, empties "part_info_list", loads the list of
     * part types, and starts the first getPartIntoByType. Each reply then starts the next request,
     * so the types are fetched one at a time in list order.
     */
    public void getPartType() {
        // Resets the cursor so that a repeated call starts again from the first type.
        currentPart = 0;
        mModel.getPartType().subscribe(new Observer<MicroDTO<List<JsonObject>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The cache is emptied at subscription, before any reply arrives, so
                // getPartIntoByType starts a fresh array.
                SPUtils.put(mContext, "part_info_list", "");
            }

            @Override
            public void onNext(@NonNull MicroDTO<List<JsonObject>> data) {
                // An empty or null list does nothing. The cache then stays empty and no per-type
                // request is made.
                if (data.code == 200) {
                    if (data.data != null && data.data.size() > 0) {
                       partList.clear();
                       partList.addAll(data.data);
                        // Starts the chain at index 0, passing the type's id, typeTag, typeName
                        // and the total count.
                        getPartIntoByType(JsonUtils.getNotNullString(partList.get(currentPart).get("id")),
                                JsonUtils.getNotNullString(partList.get(currentPart).get("typeTag")),
                                JsonUtils.getNotNullString(partList.get(currentPart).get("typeName")),
                                partList.size());
                    }
                } else {
                    ToastUtil.showToast(data.msg);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the categories of one part type and flattens them into one list of PartEntity, each
     * tagged with its category's series. It then appends {type, name, data} to the JSON array in
     * "part_info_list" and calls itself for the next index. A non-200 reply or an error ends the
     * chain, leaving only the types already stored.
     */
    private void getPartIntoByType(String partType, String typeTag, String typeName, int totalSize) {
        mModel.getPartIntoByType(partType).subscribe(new Observer<MicroDTO<List<PartCateryEntity>>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO<List<PartCateryEntity>> data) {
                if (data.code == 200) {
                    List<PartCateryEntity> list = data.data;
                    List<PartEntity> part = new ArrayList<>();
                    // Flattening example: two categories holding 3 and 2 entries give a part list
                    // of 5, each entry carrying its parent's series.
                    list.forEach(cateryEntity -> {
                        cateryEntity.getCategoryList().forEach(entity -> {
                            entity.setSeries(cateryEntity.getSeries());
                            part.add(entity);
                        });
                    });
                    // The first stored type creates a new one-element array. Later types parse the
                    // stored array, add to it and write it back. The entry's "data" is the
                    // serialized part list, kept as a string.
                    if (SPUtils.get(mContext, "part_info_list", "").toString().equals("")) {
                        JsonObject object = new JsonObject();
                        object.addProperty("type", typeTag);
                        object.addProperty("name", typeName);
                        object.addProperty("data", JsonUtils.serialize(part));
                        JsonArray array = new JsonArray();
                        array.add(object);
                        SPUtils.put(mContext, "part_info_list", array.toString());
                    } else {
                        String jsonArray = SPUtils.get(mContext, "part_info_list", "").toString();
                        JsonArray array =new JsonParser().parse(jsonArray).getAsJsonArray();
                        JsonObject object = new JsonObject();
                        object.addProperty("type", typeTag);
                        object.addProperty("name", typeName);
                        object.addProperty("data", JsonUtils.serialize(part));
                        array.add(object);
                        SPUtils.put(mContext, "part_info_list", array.toString());
                    }
                    // Advances the cursor only after this type has been stored. With 3 types, the
                    // calls run at index 0, 1 and 2, and the chain stops when currentPart reaches
                    // 3.
                    currentPart++;
                    if (currentPart < totalSize) {
                        getPartIntoByType(JsonUtils.getNotNullString(partList.get(currentPart).get("id")),
                                JsonUtils.getNotNullString(partList.get(currentPart).get("typeTag")),
                                JsonUtils.getNotNullString(partList.get(currentPart).get("typeName")),
                                partList.size());
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取工单状态信息
     *
     * @param orderCode
     */
    public void getOrderStatusByCode(String orderCode) {
        // Only a 200 reply with status 4 fires the skip event; any other status and any error do
        // nothing. The event is created on demand through postSkipLiveEvent.
        mModel.getStatusByCode(orderCode).subscribe(new Observer<MicroDTO<Integer>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO<Integer> data) {
                if (data.code != 200) {
                    return;
                }
                if(data.data == 4){
                    postSkipLiveEvent().call();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 检测网点定位是否需要上传
     */
    public void checkOrderLocation() {
        // Shows the loading view while the check runs. A 200 reply whose upLocation is true opens
        // a prompt whose confirm routes to the upload-position page.
        mModel.checkOrderLocation().subscribe(new Observer<MicroDTO<RepairStationLocationCheckEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(@NonNull MicroDTO<RepairStationLocationCheckEntity> data) {
                if (data.code != 200) {
                    return;
                }
                if (data.data == null) {
                    return;
                }
                Log.e("维修站地址状态", JsonUtils.jsonString(data.data));
                Log.e("维修站地址状态", data.data.getUpLocation() + "");
                // The prompt's cancel action is empty, and the final false is passed to asConfirm
                // as its last setting.
                if (data.data.getUpLocation() == true) {
                    new XPopup.Builder(mContext)
                            .asConfirm("提示", "门店信息有误，请至【我的】-【网点信息】上传定位",
                                    "取消", "立即修改",
                                    () -> {
                                        ARouter.getInstance().build("/me/uploadPosition").navigation();
                                    }, () -> {
                                    }, false)
                            .show();
                }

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
     * Logs in for a token and gives the reply's "access_token" to RetrofitManager, so later
     * requests made through it can carry the token. Errors are ignored.
     */
    public void microToken(String username, String password) {
        mModel.microToken(username, password).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull JsonObject s) {
                String microToken = JsonUtils.getNotNullString(s.get("access_token"));
                RetrofitManager.getInstance().addMicroToken(microToken);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Entry point of the notice chain. It uses the stored "service_id" for the store check, which
     * then always continues to the system notice.
     */
    public void showNotice() {
        getNoticeForStoreTips(SPUtils.get(mContext, "service_id", "").toString());
    }

    /**
     * Loads guide data for the stored "user_phone". Success with data posts the entity; failure,
     * missing data and errors all post null, so the observer always gets an answer.
     */
    public void getGuide() {
        mModel.getAppTips(SPUtils.get(mContext, "user_phone", "").toString()).subscribe(new Observer<MicroDTO<RepairGuideEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO<RepairGuideEntity> data) {
                if (data.success && data.data != null) {
                    repairGuideEntity.setValue(data.data);
                } else {
                    repairGuideEntity.setValue(null);

                }

            }

            @Override
            public void onError(@NonNull Throwable e) {
                repairGuideEntity.setValue(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Records that the guide was seen; the reply is ignored.
     */
    public void guideRecord() {
        mModel.record().subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO microDTO) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks whether the store is in the repair trial. A success with true shows the repair feature
     * and then loads the guide. Anything else posts false, and errors post nothing.
     */
    public void getTrialRepairStore(String storeCode) {
        mModel.getTrialRepairStore(storeCode).subscribe(new Observer<MicroDTO<Boolean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO<Boolean> data) {
                Log.e("getTrialRepairStore", data.toString());
                if (data.success && data.data) {
                    isShowRepaireEvent.setValue(true);
                    getGuide();
                } else {
                    isShowRepaireEvent.setValue(false);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getNoticeForStoreTips(String serviceId) {
        // Checks the store inspection rule for the service id. Whatever the reply, including
        // errors, getNoticeForSystemTips runs next with the stored "emp_code".
        mModel.getStoreInspectionStatus(serviceId)
                .subscribe(new Observer<NTTDTO<InspectionEntry>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NTTDTO<InspectionEntry> entryNTTDTO) {
                        // An unsuccessful reply skips the store dialog and goes straight to the
                        // system notice.
                        if (!entryNTTDTO.success) {
                            getNoticeForSystemTips(SPUtils.get(mContext, "emp_code", "").toString());
                            return;
                        }
                        // A successful reply with a non-200 code skips this block and falls
                        // through to the system notice below.
                        if (entryNTTDTO.code == 200) {
                            if (entryNTTDTO.data == null) {
                                getNoticeForSystemTips(SPUtils.get(mContext, "emp_code", "").toString());
                                return;
                            }
                            // Stores the rule and its type in preferences before the dialog
                            // decision, so other screens can read them.
                            SPUtils.put(getApplication(), "emp_rule_data", entryNTTDTO.data.toString());
                            SPUtils.put(getApplication(), "emp_rule_type", entryNTTDTO.data.getRuleType());
                            checkStoreDialog(entryNTTDTO.data.getRuleType(), entryNTTDTO.data.getCreateTime());
                        }
                        // Runs after checkStoreDialog. When checkStoreDialog has forced a logout,
                        // this call still runs, using the "emp_code" still stored or the default
                        // of an empty string.
                        getNoticeForSystemTips(SPUtils.get(mContext, "emp_code", "").toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getNoticeForSystemTips(SPUtils.get(mContext, "emp_code", "").toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses what to do from the rule type and the user's role. Rule 0 shows the dialog to
     * managers only, and rule 1 shows it to everyone. Rule 2 forces a logout for non-managers
     * within 15 days of createTime and shows the dialog to everyone else. Any other rule type does
     * nothing.
     */
    private void checkStoreDialog(int ruleType, String createTime) {
        String romCode = SPUtils.get(mContext, "role_code", "").toString();
        // A role counts as manager only when its stored "role_code" is one of these four codes.
        // The result also picks the dialog texts through finalType.
        boolean isManager = CommonArrayUtil.isContain(new String[]{"csdz", "fwzg", "ewdz", "ewshzg"}, romCode);
        String finalType = isManager ? "manager" : "average";
        if (ruleType == 0 && isManager) {
            showDialogForCheckStore(finalType);
        }
        if (ruleType == 1) {
            showDialogForCheckStore(finalType);
        }
        // The window is 15 × 24 × 60 × 60 × 1000 = 1,296,000,000 ms, measured against createTime
        // in "yyyy-MM-dd HH:mm:ss" format.
        if (ruleType == 2) {
            //非管理人员并且在15天以内  强行退出
            if (!isManager && CommonTimeUtil.isRangTime(createTime, "yyyy-MM-dd HH:mm:ss", 15 * 24 * 60 * 60 * 1000L)) {
                //保存广告阅读时间，清除缓存后恢复
                String adReadTime = SPUtils.get(mContext, "ad_read_time", "").toString();
                //退出app
                Calendar calendar = Calendar.getInstance();
                // Concatenates hour, minute and second without padding; at 3:07:09 this gives
                // "379". The string is passed as the last argument of the push alias unbind.
                String milSec = calendar.get(Calendar.HOUR) + "" + calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND);
                int alias = Integer.parseInt(milSec);
                String employeeCode = SPUtils.get(mContext, "emp_code", "").toString();
                PushManager.getInstance().unBindAlias(mContext, employeeCode, true, milSec);
                // The push client id is read before SPUtils.clear wipes preferences, then written
                // back afterwards so the device stays registered.
                String getuiCid = SPUtils.get(getApplication(), "getui_cid", "").toString();
                // Opens login in a cleared task before preferences are cleared, then finishes the
                // current activity through the finish event.
                ARouter.getInstance().build("/cos/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                SPUtils.clear(mContext);
                SPUtils.put(mContext, "has_logout", "1");
                SPUtils.put(mContext, "getui_cid", getuiCid);
                postFinishActivityEvent();
                // Restores the saved ad read time last, after all the other writes that follow the
                // clear.
                SPUtils.put(mContext, "ad_read_time", adReadTime);
            } else {
                showDialogForCheckStore(finalType);
            }
        }

    }

    /**
     * Builds the store inspection dialog with the title and the texts for the given type
     * ("manager" or "average"). The dialog is shown only when no CommonDialogFragment is already
     * showing, so repeated calls do not stack dialogs.
     */
    private void showDialogForCheckStore(String finalType) {
        HashMap<String, String> describe = new HashMap<>();
        describe.put("describe_average", mContext.getResources().getString(R.string.main_tips_message_average));
        describe.put("describe_manager", mContext.getResources().getString(R.string.main_tips_message_manager));
        describe.put("confirm_average", mContext.getResources().getString(R.string.main_tips_confirm_average));
        describe.put("confirm_manager", mContext.getResources().getString(R.string.main_tips_confirm_manager));
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle(mContext.getResources().getString(R.string.main_tips_title));
        // Keys are built from the type. For example, "manager" selects "describe_manager" and
        // "confirm_manager".
        builder.setDescribe(describe.get("describe_" + finalType));
        builder
                .setLeftBtn(describe.get("confirm_" + finalType))
                .setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftBtnClick(View view) {
                        // Only managers are routed to the branch info page. For average users the
                        // left button does nothing here and dialogFragment is not cleared.
                        if (TextUtils.equals(finalType, "manager")) {
                            ARouter.getInstance().build("/me/branchInfo").navigation();
                            dialogFragment = null;
                        }
                    }

                    @Override
                    public void onRightBtnClick(View view) {
                        dialogFragment = null;
                    }
                });
        dialogFragment = CommonDialogFragment.newInstance(builder);
        // The dialog cannot be cancelled, so the user must use one of its buttons. It is shown
        // through the activity's fragment manager under the shared TAG.
        if (!CommonDialogFragment.isShowing()) {
            dialogFragment.setCancelable(false);
            dialogFragment.show(activity.getSupportFragmentManager(), CommonDialogFragment.TAG);
        }
    }

    /**
     * Opens the notice confirmation page when the server returns a notice for the employee. Errors
     * are ignored.
     */
    public void getNoticeForSystemTips(String empCode) {
        mModel.getNotice(empCode).subscribe(new Observer<NTTDTO<NoticeEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull NTTDTO<NoticeEntity> noticeEntityNTTDTO) {
                if (noticeEntityNTTDTO.success && noticeEntityNTTDTO.data != null) {
                    ARouter.getInstance().build("/cos/noticeConfirm").navigation();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Sends a tracking payload and ignores the reply.
     */
    public void buryPoint(String data) {
        mModel.buryPoint(data).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull MicroDTO<String> microDTO) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * First step of the unread check. It sets true as soon as one source reports unread items,
     * otherwise it moves on to the next source. Errors stop the chain without posting anything, so
     * existUnreadEvent must already exist through postExistUnreadEvent.
     */
    public void checkUnread() {
        mModel.existUnread(SPUtils.get(mContext, "emp_code", "").toString()).subscribe(dto -> {
            if (dto != null && dto.code == 200 && dto.data) {
                existUnreadEvent.setValue(true);
            } else {
                checkUnreadGuaranteeOrQuality();
            }
        }, e -> {
        });
    }

    /**
     * Second step: the badge count is a string, and anything other than "0" in a 200 reply counts
     * as unread.
     */
    public void checkUnreadGuaranteeOrQuality() {
        mModel.getBadgeForThreePackage().subscribe(dto -> {
            if (dto != null && dto.code == 200 && !"0".equals(dto.data)) {
                existUnreadEvent.setValue(true);
            } else {
                checkUnreadQuality();
            }
        }, e -> {
        });
    }

    /**
     * Last step, using the stored "user_phone". It is the only place that posts false, so false
     * means none of the three sources had unread items.
     */
    public void checkUnreadQuality() {
        mModel.getBadgeForQualityByMobile(SPUtils.get(mContext, "user_phone", "").toString()).subscribe(dto -> {
            if (dto != null && dto.code == 200 && !"0".equals(dto.data)) {
                existUnreadEvent.setValue(true);
            } else {
                existUnreadEvent.setValue(false);
            }
        }, e -> {
        });
    }
    /**
     * 维修单状态
     *
     * @param orderCode
     */
    public void getOrderStatus(String orderCode) {
        // Reacts to a repair order's status. Status 3 (taken) shows who has it unless the current
        // user took it. Statuses 1 and 2 are silent. Every other status shows a toast with its
        // text.
        mModel.getOrderStatus(orderCode).subscribe(new Observer<NTTDTO<OrderStatusEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull NTTDTO<OrderStatusEntity> orderStatusEntityNTTDTO) {
                if (orderStatusEntityNTTDTO.success) {
                    // For a taken order, the repair man's code is compared with the stored
                    // "emp_code"; a match means it is the user's own order, so nothing is shown.
                    if (orderStatusEntityNTTDTO.data.getOrderStatus() == 3) {
                        //判断是否是当前用户的单子
                        if (TextUtils.equals(orderStatusEntityNTTDTO.data.getRepairManCode(), SPUtils.get(activity, "emp_code", "").toString())) {
                            return;
                        }
                        else{//判断是否是同一部门的单子，是就显示维修师傅，否就按单位显示
                            // When the order belongs to another unit, only the unit code is shown.
                            // When the units match, the repair man's name and phone are shown.
                            if (!TextUtils.equals(orderStatusEntityNTTDTO.data.getUnitCode(),SPUtils.get(activity, "empBuCode","").toString())){
                                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                        .enableDrag(false)
                                        .asCustom(new OrderTipCenterPopup(mContext, orderStatusEntityNTTDTO.data.getUnitCode())).show();
                            } else {
                                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                        .enableDrag(false)
                                        .asCustom(new OrderTipCenterPopup(mContext, orderStatusEntityNTTDTO.data.getRepairManName(),orderStatusEntityNTTDTO.data.getRepairManPhone())).show();
                            }
                        }
                    } else if (orderStatusEntityNTTDTO.data.getOrderStatus() != 1 && orderStatusEntityNTTDTO.data.getOrderStatus() != 2) {
                        // For example, status 7 gives the cancelled/completed text. An unlisted
                        // status such as 9 gives an empty string.
                        ToastUtil.showToast(getOrderStatusMessage(orderStatusEntityNTTDTO.data.getOrderStatus()));
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Maps a status code to a message. Codes 5, 7 and 8 share one text, and any unlisted code
     * returns the empty string.
     */
    public String getOrderStatusMessage(int status) {
        String message = "";
        switch (status) {
            case 7:
            case 8:
            case 5:
                message = "该工单已取消/已完成";
                break;
            case 1:
                message = "该工单待派单";
                break;
            case 2:
                message = "该工单待接单";
                break;
            case 3:
                message = "该工单已被接单";
                break;
            case 4:
                message = "该工单维修开始";
                break;
            case 6:
                message = "该工单已评价";
                break;
            case 10:
                message = "该工单待预检";
                break;
            case 11:
                message = "该工单预检中";
                break;
            case 12:
                message = "该工单待维保";
                break;
            case 13:
                message = "该工单维保中";
                break;
        }
        return message;
    }
}
