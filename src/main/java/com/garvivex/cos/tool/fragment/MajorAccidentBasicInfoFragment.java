/*
 * Shows and validates a basic-information form: vehicle VIN and name, purchase and manufacture
 * dates, owner name and phone, and an address. The field values live in observable fields on the
 * view model. When the view model fires its click events, the fragment opens area and date pickers
 * and writes the results back into those fields. Over EventBus it answers a next-step request by
 * checking the required fields and posting them as one JSON object, fills the fields from a detail
 * record, and accepts a scanned VIN. An editable flag, passed as a fragment argument, decides
 * whether inputs, pickers and scan controls can be used.
 */
package com.garvivex.cos.tool.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.popupview.AreaPickerDialog;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.MajorAccidentBasicInfoFragmentBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentBasicInfoViewModel;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorAccidentBasicInfoFragment extends BaseMvvmFragment<MajorAccidentBasicInfoFragmentBinding, MajorAccidentBasicInfoViewModel> {

    /**
     * Read-only mode when false. It is reloaded from the arguments in initView, so it survives the
     * fragment being recreated through the no-argument constructor.
     */
    private boolean isEditable;

    /**
     * Stores the flag in the argument bundle as well as the field, because Android restores
     * arguments when it recreates a fragment but not plain fields.
     */
    public MajorAccidentBasicInfoFragment(boolean isEditable) {
        this.isEditable = isEditable;
        Bundle args = new Bundle();
        args.putBoolean("isEditable", isEditable);
        setArguments(args);
    }

    /**
     * Needed so the framework can re-instantiate the fragment. In that case the flag comes only
     * from the restored arguments.
     */
    public MajorAccidentBasicInfoFragment() {
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public int onBindLayout() {
        return R.layout.major_accident_basic_info_fragment;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView(View rootView) {
        // Overwrites the constructor's value with the argument copy, which is the only source
        // after recreation.
        isEditable = getArguments().getBoolean("isEditable");
        mBinding.editVinNo.setEnabled(isEditable);
        mBinding.editVehicleName.setEnabled(isEditable);
        mBinding.editUserName.setEnabled(isEditable);
        mBinding.editUserPhone.setEnabled(isEditable);
        mBinding.editUserDetailAddress.setEnabled(isEditable);
        // The scan, search and arrow controls are hidden rather than disabled in read-only mode,
        // so they take no layout space.
        mBinding.scanVin.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        mBinding.vinSearch.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        mBinding.icArrow.setVisibility(isEditable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {

    }

    /**
     * Builds the popup so that it stays put when the keyboard opens, is destroyed on dismiss, and
     * does not grab focus for an edit text.
     */
    private void showAreaPickerDialog() {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(new AreaPickerDialog(getContext(), new AreaPickerDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(String province, String city, String district) {
                        // The combined address is the three parts joined with no separator. The
                        // parts are also kept separately because the next-step JSON sends all
                        // four.
                        mViewModel.majorAddress.set(province + city + district);
                        mViewModel.province.set(province);
                        mViewModel.city.set(city);
                        mViewModel.district.set(district);
                    }
                }))
                .show();
    }

    @Override
    public Class<MajorAccidentBasicInfoViewModel> onBindViewModel() {
        return MajorAccidentBasicInfoViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses the application-wide factory, so the fragment must be attached to an activity when
        // the view model is created.
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        // Each observer uses the fragment as lifecycle owner. The area and date observers return
        // early in read-only mode, so no picker opens.
        mViewModel.postShowAreaPickerDialogLiveEvent().observe(this, view -> {
            if (!isEditable) {
                return;
            }
            showAreaPickerDialog();
        });

        // This observer has no editable check. In read-only mode the scan button is hidden by
        // initView instead. Another EventBus subscriber handles the scan and replies with
        // MAJOR_ACCIDENT_SCAN_CALLBACK.
        mViewModel.postOnScanLiveEvent().observe(this, view -> {
            EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_SCAN));
        });

        mViewModel.postShowSelectPurchaseDateLiveEvent().observe(this, view -> {
            if (!isEditable) {
                return;
            }
            // The dialog opens on today's date, taken from the device calendar.
            Calendar c = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view1, year, monthOfYear, dayOfMonth) -> {
                // Android passes a zero-based month, so January arrives as 0 and becomes 1 before
                // formatting. The string uses the same yyyy-MM-dd layout that is parsed back on
                // the next line and stored in the view model.
                String dateStr = year + "-" + DateUtil.formateNum(monthOfYear + 1) + "-" + DateUtil.formateNum(dayOfMonth);
                Date date = DateUtil.parseTime(dateStr, "yyyy-MM-dd");
                Date manufactureDate = null;
                // An empty manufacture date means none has been chosen yet, so only the check
                // against today applies.
                if (!mViewModel.manufactureDate.get().equals("")) {
                    manufactureDate = DateUtil.parseTime(mViewModel.manufactureDate.get(), "yyyy-MM-dd");
                }
                try {
                    // The chosen date is checked against today first. On a -1 result a toast is
                    // shown and purchaseDate keeps its old value.
                    if (DateUtil.compareDate(date, DateUtil.getCurrentDate()) == -1) {
                        ToastUtil.showToast("购车日期不能大于当前日期");
                    } else {
                        if (manufactureDate != null) {
                            // Purchase date is compared with manufacture date as the first
                            // argument, and a 1 result is rejected. The manufacture picker makes
                            // the same pair check with the arguments swapped and rejects -1.
                            if (DateUtil.compareDate(date, manufactureDate) == 1) {
                                ToastUtil.showToast("购车日期不能小于生产日期");
                            } else {
                                mViewModel.purchaseDate.set(dateStr);
                            }
                        } else {
                            mViewModel.purchaseDate.set(dateStr);
                        }
                    }
                } catch (ParseException parseException) {
                    // A parse failure is only logged, and the field stays unchanged.
                    parseException.printStackTrace();
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });

        mViewModel.postShowSelectManufactureDateLiveEvent().observe(this, view -> {
            if (!isEditable) {
                return;
            }
            Calendar c = Calendar.getInstance();
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view1, year, monthOfYear, dayOfMonth) -> {
                String dateStr = year + "-" + DateUtil.formateNum(monthOfYear + 1) + "-" + DateUtil.formateNum(dayOfMonth);
                Date date = DateUtil.parseTime(dateStr, "yyyy-MM-dd");
                Date purchaseDate = null;
                // Mirrors the purchase picker: an empty purchase date skips the cross-date check.
                if (!mViewModel.purchaseDate.get().equals("")) {
                    purchaseDate = DateUtil.parseTime(mViewModel.purchaseDate.get(), "yyyy-MM-dd");
                }
                try {
                    // A -1 against today rejects the pick with a toast, the same rule the purchase
                    // picker uses.
                    if (DateUtil.compareDate(date, DateUtil.getCurrentDate()) == -1) {
                        ToastUtil.showToast("生产日期不能大于当前日期");
                    } else {
                        if (purchaseDate != null) {
                            // Here the new date is the first argument and the stored purchase date
                            // the second, so the rejected result is -1 instead of 1.
                            if (DateUtil.compareDate(date, purchaseDate) == -1) {
                                ToastUtil.showToast("生产日期不能小于购买日期");
                            } else {
                                mViewModel.manufactureDate.set(dateStr);
                            }
                        } else {
                            mViewModel.manufactureDate.set(dateStr);
                        }
                    }
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        });
    }

    /**
     * Delivered on the main thread, so the view-model fields can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolEvent event) {
        if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_NEXT_STEP) {
            // Fields are checked in form order, and only the first empty one is reported before
            // returning. Province, city and district are not checked on their own, because the
            // area picker always sets them together with majorAddress.
            if (mViewModel.vinNumber.get().equals("")) {
                ToastUtil.showToast("请输入车架号");
                return;
            }
            if (mViewModel.vehicleName.get().equals("")) {
                ToastUtil.showToast("请输入车辆名称");
                return;
            }
            if (mViewModel.purchaseDate.get().equals("")) {
                ToastUtil.showToast("请输入购车日期");
                return;
            }
            if (mViewModel.manufactureDate.get().equals("")) {
                ToastUtil.showToast("请输入生产日期");
                return;
            }
            if (mViewModel.userName.get().equals("")) {
                ToastUtil.showToast("请输入姓名");
                return;
            }
            if (mViewModel.userPhone.get().equals("")) {
                ToastUtil.showToast("请输入联系电话");
                return;
            }
            if (mViewModel.majorAddress.get().equals("")) {
                ToastUtil.showToast("请选择省市区街道");
                return;
            }
            if (mViewModel.detailAddress.get().equals("")) {
                ToastUtil.showToast("请输入小区楼栋/乡村名称");
                return;
            }
            // All fields are copied as plain strings into a new JSON object and sent back with a
            // different event code, so this subscriber does not receive its own reply as another
            // next-step request.
            JSONObject basicInfo = new JSONObject();
            basicInfo.put("vinNumber", mViewModel.vinNumber.get());
            basicInfo.put("vehicleName", mViewModel.vehicleName.get());
            basicInfo.put("purchaseDate", mViewModel.purchaseDate.get());
            basicInfo.put("manufactureDate", mViewModel.manufactureDate.get());
            basicInfo.put("userName", mViewModel.userName.get());
            basicInfo.put("userPhone", mViewModel.userPhone.get());
            basicInfo.put("majorAddress", mViewModel.majorAddress.get());
            basicInfo.put("province", mViewModel.province.get());
            basicInfo.put("city", mViewModel.city.get());
            basicInfo.put("district", mViewModel.district.get());
            basicInfo.put("detailAddress", mViewModel.detailAddress.get());
            EventBus.getDefault().post(new ToolEvent(EventCode.ToolCode.MAJOR_ACCIDENT_NEXT_STEP_DATA_BACK, basicInfo));
        } else if (event.getCode() == EventCode.ToolCode.GET_DETAIL_INFO) {
            // The event data is expected to be a JSON object whose "detail" entry holds the entity
            // itself, not a nested JSON object.
            MajorAccidentListEntity majorAccident = (MajorAccidentListEntity) ((JSONObject) event.getData()).get("detail");
            mViewModel.vinNumber.set(majorAccident.getFrameCode());
            mViewModel.vehicleName.set(majorAccident.getCarName());
            // A non-empty server time keeps only its first ten characters, the yyyy-MM-dd part, so
            // it matches the format the date pickers write and parse. A null or empty time becomes
            // "", which counts as not yet chosen.
            mViewModel.purchaseDate.set((majorAccident.getBuyTime() == null || majorAccident.getBuyTime().equals("")) ? "" : majorAccident.getBuyTime().substring(0, 10));
            mViewModel.manufactureDate.set((majorAccident.getProduceTime() == null || majorAccident.getProduceTime().equals("")) ? "" : majorAccident.getProduceTime().substring(0, 10));
            mViewModel.userName.set(majorAccident.getUserName());
            mViewModel.userPhone.set(majorAccident.getUserPhone());
            // Rebuilds the combined address the same way the area picker does, by joining the
            // three parts with no separator.
            mViewModel.majorAddress.set(majorAccident.getProvince() + majorAccident.getCity() + majorAccident.getDistrict());
            mViewModel.detailAddress.set(majorAccident.getAddress());
            mViewModel.province.set(majorAccident.getProvince());
            mViewModel.city.set(majorAccident.getCity());
            mViewModel.district.set(majorAccident.getDistrict());
        } else if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_SCAN_CALLBACK) {
            JSONObject data = (JSONObject) event.getData();
            // The scanned VIN arrives under the "data" key. It is shown at once, then passed to
            // the view model's lookup.
            String vin = data.getString("data");
            mViewModel.vinNumber.set(vin);
            mViewModel.getSaleVoucherByVin(vin);
        }
    }
}
