/*
 * Backs a form for reporting damaged batteries found when an order is unpacked. Data-bound fields
 * on entity collect the reporter, the contacts, the factory date, the box count, the maker, the
 * model and each battery's photos and code. The picker commands fill single fields from popups,
 * and uploadFile stores each returned picture address in the battery entry chosen by index.
 * submitCommand validates the form and calls save, which builds the JSON body and hands it to
 * saveDamagedOrder; the result reaches the view through submitSuccessEvent. setmContext must be
 * called before any popup or save, because both read mContext.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.request.UnpackOrderRequest;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderBatteryModel;
import com.garvivex.cos.tool.popupview.SubmitBatteryTipCenterPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UnpackOrderBatteryViewModel extends BaseViewModel<UnpackOrderBatteryModel> {
    /**
     * Used by every popup and by the SPUtils reads in save; it stays null until setmContext is
     * called.
     */
    private Context mContext;
    /**
     * Only listBatteryType fills this list, and only on a successful response. Until then the
     * model picker opens with no entries.
     */
    private List<String> batteryTypes = new ArrayList<>(0);
    public UnpackOrderRequest entity = new UnpackOrderRequest();
    /**
     * With "default", save forces auditNum to 0; any other value sends the auditNum already held
     * in entity.
     */
    public ObservableField<String> mode = new ObservableField<>("default");
    /**
     * When true, the date, maker and model pickers show a toast and return, so those three values
     * cannot be changed.
     */
    public boolean isSecondSubmit;

    //获取出厂日期
    public BindingCommand getMfgDateCommand = new BindingCommand<>(o -> {
        if (isSecondSubmit) {
            ToastUtil.showToast("二次提报无法修改出厂日期");
            return;
        }
        // The calendar callback writes the chosen date string into exfacDate, which submit later
        // requires to be non-empty.
        showCalender(mContext, s -> entity.exfacDate.set(s));
    });
    //提交
    public BindingCommand submitCommand = new BindingCommand<>(o -> {
        // 验证电话号码输入
        Pattern pattern = Pattern.compile("[0-9]*");
        // Each check shows one toast and returns, so only the first failing field is reported.
        // Every field's get() must return a non-null string, since calling equals on null throws.
        if (entity.repairManName.get().equals("")) {
            ToastUtil.showToast("填写人不能为空");
            return;
        }
        // A phone number has to pass two tests. matches() needs the whole string to be digits, and
        // the length must be exactly 11. For example, "1381234567" has 10 digits, so it passes the
        // pattern but fails the length test with the same message.
        if (entity.repairManPhone.get().equals("")) {
            ToastUtil.showToast("联系电话不能为空");
            return;
        } else if (!pattern.matcher(entity.repairManPhone.get()).matches()) {
            ToastUtil.showToast("联系电话只能为11位数字");
            return;
        } else if (entity.repairManPhone.get().length() != 11) {
            ToastUtil.showToast("联系电话只能为11位数字");
            return;
        }
        if (entity.exfacDate.get().equals("")) {
            ToastUtil.showToast("请选择出厂日期");
            return;
        }
        // Only digits are checked here, with no length limit. save() later drops leading zeros.
        if (entity.batteryNum.get().equals("")) {
            ToastUtil.showToast("请输入本次到货箱数");
            return;
        } else if (!pattern.matcher(entity.batteryNum.get()).matches()) {
            ToastUtil.showToast("本次到货箱数只能为数字");
            return;
        }
        if (entity.batteryManufacturer.get().equals("")) {
            ToastUtil.showToast("请选择电池厂商");
            return;
        }
        if (entity.batteryType.get().equals("")) {
            ToastUtil.showToast("请选择电池型号");
            return;
        }
        if (entity.officeContact.get().equals("")) {
            ToastUtil.showToast("请输入当地办事处联系人");
            return;
        }
        if (entity.officePhone.get().equals("")) {
            ToastUtil.showToast("请输入当地办事处联系人电话");
            return;
        } else if (!pattern.matcher(entity.officePhone.get()).matches()) {
            ToastUtil.showToast("联系电话只能为11位数字");
            return;
        } else if (entity.officePhone.get().length() != 11) {
            ToastUtil.showToast("联系电话只能为11位数字");
            return;
        }
        // pass covers the four pictures and codePass the battery code. The loop stops at the first
        // entry missing either one, so only that entry's problem is reported.
        Boolean pass = true;
        Boolean codePass = true;
        // With an empty entry list the loop never runs, so both flags stay true and submission
        // goes on.
        for (int i = 0; i < entity.qualityOrderEntrys.size(); i++) {
            DamagedOrderErrorEntity data = entity.qualityOrderEntrys.get(i);
            //判断是否上传了，四张图片
            if (data.getBatteryDatePic().equals("") || data.getBatteryOpenPic().equals("") || data.getBatteryCodePic().equals("") || data.getBatteryDamagedPic().equals("")) {
                pass = false;
                break;
            } else if (data.getBatteryCode().equals("")) {
                codePass = false;
                break;
            }
        }
        if (!pass) {
            ToastUtil.showToast("请正确上传电池图片");
            return;
        } else if (!codePass) {
            ToastUtil.showToast("请输入电池编码");
            return;
        }
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("batteryCode", entity.qualityOrderEntrys.get(0).getBatteryCode());
        // save is called straight away here. It relies on batteryNum having passed the digits
        // check above, because BigInteger rejects empty or non-digit text.
        save();
    });

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public UnpackOrderBatteryViewModel(Application application, UnpackOrderBatteryModel model) {
        super(application, model);
    }

    // 选择电池厂商
    public BindingCommand companyCommand = new BindingCommand<>(o -> {
        if (isSecondSubmit) {
            ToastUtil.showToast("二次提报无法修改电池厂商");
            return;
        }
        // The three maker names are fixed in the code. The callback ignores the row index and
        // stores only the chosen text.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("电池厂商", new String[]{"华宇", "天能", "超威"}, (i, s) -> {
                    entity.batteryManufacturer.set(s);
                })
                .show();
    });

    // 选择电池型号
    public BindingCommand batteryTypeCommand = new BindingCommand<>(o -> {
        if (isSecondSubmit) {
            ToastUtil.showToast("二次提报无法修改电池型号大小");
            return;
        }
        // The list is capped at 40% of screen height, so a 2000 px screen gives at most 800 px. It
        // shows batteryTypes as it stands at tap time, even if the type list has not arrived yet.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .maxHeight((int) (XPopupUtils.getScreenHeight(mContext) * 0.4f))
                .asBottomList("电池型号大小", batteryTypes.toArray(new String[0]), (i, s) -> {
                    entity.batteryType.set(s);
                })
                .show();
    });

    /**
     * 提交Tip弹窗
     */
    public BindingCommand showSubmitTip = new BindingCommand<>(o -> {
        showSubmitTip();
    });
    public SingleLiveEvent<Boolean> photoChangeLiveEvent;

    /**
     * The result of createLiveData is stored back in the field so later calls pass the same
     * instance in again. uploadFile posts on the field directly, so this getter must be called
     * before any upload succeeds.
     */
    public SingleLiveEvent<Boolean> photoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }
    private SingleLiveEvent<Boolean> submitSuccess;

    /**
     * saveDamagedOrder reaches this event through the getter, so the event is created there if the
     * view never asked for it.
     */
    public SingleLiveEvent<Boolean> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public void showSubmitTip() {

        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new SubmitBatteryTipCenterPopup(mContext))
                .show();
    }

    /**
     * The success toast and event fire only when response.success is true; otherwise the server's
     * msg is shown. The loading view is hidden on either completion or error.
     */
    public void saveDamagedOrder(RequestBody body) {
        mModel.saveDamagedOrder(body)
                .subscribe(new Observer<NTTDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NTTDTO response) {
                        if (response.success) {
                            submitSuccessEvent().setValue(true);
                            ToastUtil.showToast("提交成功");
                        } else {
                            ToastUtil.showToast(response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(errorText(e));
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    public void uploadFile(String id, MultipartBody.Part createFormData, final int currentBatteryIndex, int currentImageIndex) {
        // The id goes up as its own form-data part, sent next to the file part in the same
        // request.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), id);
        mModel.uploadFile(body, createFormData)
                .subscribe(new Observer<RespDTO>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(RespDTO response) {
                        // Only resp_code 0 is handled. Any other code is ignored with no toast,
                        // and the entry stays unchanged.
                        if (response.resp_code == 0) {
                            //根据当前图片序号保存对应的图片地址
                            if (currentImageIndex == 0) {
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setBatteryDatePic(response.data.toString());
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setCurrentImageIndex(0);
                            } else if (currentImageIndex == 1) {
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setBatteryOpenPic(response.data.toString());
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setCurrentImageIndex(1);
                            } else if (currentImageIndex == 2) {
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setBatteryCodePic(response.data.toString());
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setCurrentImageIndex(2);
                            } else {
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setBatteryDamagedPic(response.data.toString());
                                entity.qualityOrderEntrys.get(currentBatteryIndex).setCurrentImageIndex(3);
                            }
                            // This uses the field rather than the getter, so it depends on
                            // photoChangeLiveEvent() having been called earlier.
                            photoChangeLiveEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception message is shown here, not the shortened text from
                        // errorText.
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

     /**
       *电池编码二次验证,校验电池序列号合理性
       */
     public void checkBattery(Map<String, String> params) {
         // The loading view is shown when the first request subscribes and hidden when it
         // completes or fails. The caller's params are what the first check receives.
         mModel.checkBarCodeAgain(params)
                 .subscribe(new Observer<MicroDTO<String>>() {
                     @Override
                     public void onSubscribe(Disposable d) {
                         postShowTransLoadingViewEvent(true);
                     }

                     @Override
                     public void onNext(MicroDTO<String> response) {
                         if (response.code == 200) {
                             // With more than one entry, the code of the entry at index 1 is
                             // checked next, and entries after index 1 are never checked here.
                             // With a single entry, save follows the first check directly. save
                             // runs only when every check made returns code 200.
                             if (entity.qualityOrderEntrys.size() > 1) {
                                 Map<String, String> queryMap = new HashMap<>();
                                 queryMap.put("batteryCode", entity.qualityOrderEntrys.get(1).getBatteryCode());
                                 mModel.checkBarCodeAgain(queryMap)
                                         .subscribe(new Observer<MicroDTO<String>>() {
                                             @Override
                                             public void onSubscribe(Disposable d) {
                                             }

                                             @Override
                                             public void onNext(MicroDTO<String> response) {
                                                 if (response.code == 200) {
                                                     save();
                                                 } else {
                                                     ToastUtil.showToast(response.msg);
                                                 }
                                             }

                                             @Override
                                             public void onError(Throwable e) {
                                                 ToastUtil.showToast(errorText(e));
                                                 postShowTransLoadingViewEvent(false);
                                             }

                                             @Override
                                             public void onComplete() {
                                                 postShowTransLoadingViewEvent(false);
                                             }
                                         });
                             } else {
                                 save();
                             }
                         } else {
                             ToastUtil.showToast(response.msg);
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         ToastUtil.showToast(errorText(e));
                         postShowTransLoadingViewEvent(false);
                     }

                     @Override
                     public void onComplete() {
                         postShowTransLoadingViewEvent(false);
                     }
                 });
     }

    /**
     * The message is split on colons, and the second piece is returned trimmed. "HTTP 500: Server
     * error" gives "Server error", and "a:b:c" gives "b". A message with no colon comes back whole
     * but trimmed, and a null message gives an empty string.
     */
    private static String errorText(Throwable e) {
        String msg = e.getMessage();
        if (msg == null) {
            return "";
        }
        String[] parts = msg.split(":");
        return parts.length > 1 ? parts[1].trim() : msg.trim();
    }

    public void save() {
        // entity is serialized to JSON and read back, so the edits below act on saveEntity and not
        // on the bound entity the form displays.
        UnpackOrderRequest saveEntity = (UnpackOrderRequest) JsonUtils.deserialize(JsonUtils.serialize(entity),
                new TypeToken<UnpackOrderRequest>() {
                }.getType());
        // Converting through BigInteger removes leading zeros, so "007" becomes "7", and any
        // length fits without overflow. Empty or non-digit text throws NumberFormatException,
        // which the checks in submitCommand rule out.
        saveEntity.batteryNum.set(new BigInteger(saveEntity.batteryNum.get()).toString());
        if (mode.get().equals("default")) {
            saveEntity.auditNum.set(0);
        }
        // The arguments alternate key and value. The dealer code and name, province and city are
        // read from SPUtils with an empty string as the default, and qualityOrderEntrys is passed
        // as the list itself rather than a field value.
        RequestBody json = JsonUtils.json(
                "repairManName", saveEntity.repairManName.get(), "repairManCode", saveEntity.repairManCode.get(),
                "repairManPhone", saveEntity.repairManPhone.get(), "exfacDate", saveEntity.exfacDate.get(),
                "batteryNum", saveEntity.batteryNum.get(), "batteryManufacturer", saveEntity.batteryManufacturer.get(),
                "batteryType", saveEntity.batteryType.get(), "officeContact", saveEntity.officeContact.get(),
                "officePhone", saveEntity.officePhone.get(), "serviceCode", saveEntity.serviceCode.get(),
                "serviceName", saveEntity.serviceName.get(), "orderType", saveEntity.orderType.get(),
                "auditNum", saveEntity.auditNum.get(), "qualityOrderEntrys", saveEntity.qualityOrderEntrys,
                "receivingDealerCode", SPUtils.get(mContext, "empBuCode", "").toString(),
                "receivingDealerName", SPUtils.get(mContext, "empBuName", "").toString(),
                "province", SPUtils.get(mContext, "province_name", "").toString(),
                "city", SPUtils.get(mContext, "city_name", "").toString(),
                "id", saveEntity.id.get()
        );
        saveDamagedOrder(json);
    }

    public void buryPoint(String json) {
        // Both the response and any error are discarded, so this call has no visible effect on the
        // screen.
        mModel.buryPoint(json)
                .subscribe(
                        response -> {
                        },
                        throwable -> {
                        });
    }

    /**
     * 获取电池型号列表
     */
    public void listBatteryType() {
        // response.data is cast unchecked to a list of strings. On a failed response the previous
        // list is kept, and a transport error shows its message.
        mModel.listBatteryType()
                .subscribe(
                        response -> {
                            if (response.success) {
                                batteryTypes = (List<String>) response.data;
                            }
                        },
                        throwable -> {
                            ToastUtil.showToast(throwable.getMessage());
                        });
    }
}
