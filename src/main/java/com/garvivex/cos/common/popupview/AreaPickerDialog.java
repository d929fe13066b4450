/*
 * Shows a bottom sheet with three linked number pickers for province, city and district, each
 * filled from an area list fetched by parent code. Creating the sheet requests provinces. Each
 * level's reply fills its picker, selects the first entry and requests the next level with that
 * entry's id, so one fetch cascades down to districts. Turning the province or city picker records
 * the name and refetches the levels below it. The three name fields hold the current choice and go
 * to the listener when the main button is pressed.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.AreaEntity;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.DialogAreaPickerBinding;
import com.garvivex.cos.common.mvvm.model.OrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AreaPickerDialog extends BottomPopupView {
    /**
     * These constants double as indexes into requestSeq, so they must stay 0, 1 and 2.
     */
    public static final int TYPE_PROVINCE = 0;
    public static final int TYPE_CITY = 1;
    public static final int TYPE_DISTRICT = 2;

    private DialogAreaPickerBinding pickerBinding;

    private List<AreaEntity> provinceList = new ArrayList<>();
    private List<AreaEntity> cityList = new ArrayList<>();
    private List<AreaEntity> districtList = new ArrayList<>();

    /**
     * Names start empty and are reset to "" when a level's reply is an empty list, so the listener
     * can receive empty strings.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedDistrict = "";

    private OrderModel orderModel;

    // Latest request number per level; replies from older requests of the same level are ignored.
    private final int[] requestSeq = new int[3];

    public interface OnSelectedListener {
        void onSelected(String province, String city, String district);
    }

    private OnSelectedListener onSelectedListener;
    public AreaPickerDialog(Context context, OnSelectedListener onSelectedListener) {
        super(context);
        orderModel = new OrderModel(BaseApplication.getInstance());
        this.onSelectedListener = onSelectedListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_area_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The pickers and buttons are reached through this binding over the popup's inflated
        // layout, so it must be set before any reply calls initPicker.
        pickerBinding = DataBindingUtil.bind(getPopupImplView());
        pickerBinding.subBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
            }
        });
        pickerBinding.mainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
                // The listener is called without a null check, so the constructor must receive a
                // non-null one; the sheet is dismissed first.
                onSelectedListener.onSelected(selectedProvince, selectedCity, selectedDistrict);
            }
        });

        // Provinces are requested with parent code "0", and the city and district loads chain from
        // that reply.
        getArea("0", TYPE_PROVINCE);
    }

    /**
     * Maps entities to their names and resets the picker to index 0. For three cities the names
     * array has length 3 and the range becomes 0..2. An empty list gets one blank entry with range
     * 0..0, so old names are not left showing. Any IndexOutOfBoundsException from
     * setDisplayedValues is printed, and the new maximum is still applied after it.
     */
    private void initPicker(NumberPicker picker, List<AreaEntity> list) {
        List<String> strings = new ArrayList<>();
        for (AreaEntity entity : list) {
            strings.add(entity.getAreaName());
        }
        String[] arr = new String[strings.size()];
        strings.toArray(arr);

        // Resetting to index 0 keeps the wheel in line with callers, which set the selected name
        // from entry 0 of each new list.
        picker.setValue(0);
        if (arr.length == 0) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{" "});
            return;
        }
        picker.setWrapSelectorWheel(false);
        picker.setMinValue(0);
        try {
            picker.setDisplayedValues(arr);
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
        picker.setMaxValue(arr.length - 1);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Each listener is created and attached once, the first time its level loads. It reads the
     * list field when it fires, so it always indexes the latest data.
     */
    private NumberPicker.OnValueChangeListener provinceChangeListener;
    private NumberPicker.OnValueChangeListener cityChangeListener;
    private NumberPicker.OnValueChangeListener districtChangeListener;


    private void setProvincePickerListener() {
        if (provinceChangeListener == null) {
            provinceChangeListener = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // newVal indexes provinceList directly, which holds because initPicker sets
                    // the range to 0..size-1.
                    selectedProvince = provinceList.get(newVal).getAreaName();
                    // Only cities are refetched here; the city reply then selects its first city
                    // and refetches districts.
                    getArea(provinceList.get(newVal).getId(), TYPE_CITY);
                }
            };
            pickerBinding.province.setOnValueChangedListener(provinceChangeListener);
        }
    }

    private void setCityPickerListener() {
        if (cityChangeListener == null) {
            cityChangeListener = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selectedCity = cityList.get(newVal).getAreaName();
                    getArea(cityList.get(newVal).getId(), TYPE_DISTRICT);
                }
            };
            pickerBinding.city.setOnValueChangedListener(cityChangeListener);
        }
    }
    private void setDistrictPickerListener() {
        if (districtChangeListener == null) {
            districtChangeListener = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // District is the last level, so no further request is made.
                    selectedDistrict = districtList.get(newVal).getAreaName();
                }
            };
            pickerBinding.district.setOnValueChangedListener(districtChangeListener);
        }
    }

    private void getArea(String parentCode, int type) {
        // Each level counts its own requests. Picking province A and then B quickly raises
        // requestSeq[TYPE_CITY] to 2, so the reply for A still carries seq 1 and is dropped in
        // onNext.
        final int seq = ++requestSeq[type];
        // Errors and non-200 codes are ignored, which leaves that level's picker and selected name
        // as they were.
        orderModel.getArea(parentCode).subscribe(new Observer<MicroDTO<List<AreaEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<List<AreaEntity>> microDTO) {
                if (seq != requestSeq[type])
                    return;
                if (microDTO.code == 200) {
                    // A null list returns before any change, so the previous entries and names
                    // stay in place.
                    if (microDTO.data == null)
                        return;
                    switch (type) {
                        case TYPE_PROVINCE:
                            provinceList.clear();
                            provinceList.addAll(microDTO.data);
                            initPicker(pickerBinding.province, provinceList);
                            setProvincePickerListener();
                            // Selecting entry 0 here and fetching its cities keeps the lower
                            // levels matching what the wheel shows.
                            if (provinceList.size() > 0) {
                                selectedProvince = provinceList.get(0).getAreaName();
                                getArea(provinceList.get(0).getId(), TYPE_CITY);
                            } else {
                                selectedProvince = "";
                            }
                            break;
                        case TYPE_CITY:
                            cityList.clear();
                            cityList.addAll(microDTO.data);
                            initPicker(pickerBinding.city, cityList);
                            setCityPickerListener();
                            if (cityList.size() > 0) {
                                selectedCity = cityList.get(0).getAreaName();
                                getArea(cityList.get(0).getId(), TYPE_DISTRICT);
                            } else {
                                selectedCity = "";
                            }
                            break;
                        case TYPE_DISTRICT:
                            districtList.clear();
                            districtList.addAll(microDTO.data);
                            // The district reply ends the cascade, so no request follows it.
                            if (districtList.size() > 0) {
                                selectedDistrict = districtList.get(0).getAreaName();
                            } else {
                                selectedDistrict = "";
                            }
                            initPicker(pickerBinding.district, districtList);
                            setDistrictPickerListener();
                            break;
                    }
                }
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
