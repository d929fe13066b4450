/*
 * Custom LinearLayout that inflates a vehicle-info form and exposes its fields, taps and
 * visibility switches through static helpers that take the view as their first argument, the shape
 * data-binding adapters use. Private setters write the text fields. The VIN and vehicle-type
 * fields each pair a setter that skips equal values with a getter and a listener hook that feeds
 * edits back through an InverseBindingListener. The tricycle radio group maps its two buttons to
 * the codes 3 and 4. VIN text edits and VIN focus changes are also forwarded to plain callback
 * interfaces that are set after construction.
 */
package com.garvivex.cos.store.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.WidgetStoreOrderVehicleInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class StoreOrderDetailVehicleInfo extends LinearLayout {

    private List<SimpleSelectorRightEntity> simpleSelectorRightEntities = new ArrayList<>();
    public WidgetStoreOrderVehicleInfoBinding binding;
    /**
     * Receives the whole VIN text after every edit; the watcher added in init reads this field at
     * event time, so it can be assigned after construction.
     */
    private OnVinChangeListener vinChangeListener;
    /**
     * Reuses the VIN callback type but is always called with an empty string on a radio change, so
     * it only signals that the choice changed, not which button is now checked.
     */
    private OnVinChangeListener tricycleChangeListener;
    private OnVinEditFocusChangeListener focusChangeListener;

    public interface OnVinChangeListener {
        void onChange(String value);
    }

    public interface OnVinEditFocusChangeListener {
        void onChange(boolean hasFocus);
    }

    public StoreOrderDetailVehicleInfo(Context context) {
        super(context);
        init(context);
    }

    public StoreOrderDetailVehicleInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        // Only this constructor forwards VIN focus changes; the listener field is read when focus
        // actually changes, so setFocusChangeListener may be called after inflation.
        binding.editVin.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                focusChangeListener.onChange(hasFocus);
            }
        });
    }

    public void setFocusChangeListener(OnVinEditFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setOnVinChangeListener(OnVinChangeListener vinChangeListener) {
        this.vinChangeListener = vinChangeListener;
    }

    public void setOnTricycleChangeListener(OnVinChangeListener tricycleChangeListener) {
        this.tricycleChangeListener = tricycleChangeListener;
    }

    public StoreOrderDetailVehicleInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout; binding must exist before any helper runs, since every one of them reaches
        // the views through it.
        binding = WidgetStoreOrderVehicleInfoBinding.inflate(LayoutInflater.from(context), this, true);
        binding.editVin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the text from the field rather than from the Editable passed in; after the
                // change both hold the same content.
                vinChangeListener.onChange(binding.editVin.getText()
                        .toString());
            }
        });
    }

    /**
     * Connects a text field to inverse binding: each text change calls onChange so the binding
     * reads the value back through the matching getter. A null listener leaves the field without a
     * watcher.
     */
    private void setOnDataWatcher(StoreOrderDetailVehicleInfo view, EditText editText,
                                  final InverseBindingListener inverseBindingListener) {
        if (inverseBindingListener != null) {
            SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    // Fires from onTextChanged, when the field already holds the new text, so the
                    // getter called back by binding sees the updated value.
                    inverseBindingListener.onChange();
                }
            };
            // trackListener stores the new watcher as a tag under R.id.textWatcher and returns
            // whatever was stored before; removing that earlier one means repeated calls keep a
            // single watcher on the field instead of stacking them.
            SimpleTextWatcher watcher = ListenerUtil.trackListener(editText, textWatcher, R.id.textWatcher);
            if (watcher != null) {
                editText.removeTextChangedListener(watcher);
            }
            editText.addTextChangedListener(textWatcher);
        }
    }

    private void setOnTricycleWatcher(StoreOrderDetailVehicleInfo view, final InverseBindingListener inverseBindingListener) {
        // setOnCheckedChangeListener replaces any earlier listener on the group, so only the
        // binding listener from the latest call is notified.
        view.binding.tricycleTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                inverseBindingListener.onChange();
                if (tricycleChangeListener != null) {
                    tricycleChangeListener.onChange("");
                }
            }
        });
    }

    private String getBrandName() {
        return binding.brand.getText()
                .toString();
    }

    private void setBrandName(String brand) {
        binding.brand.setText(brand);
    }

    private String getVinCode() {
        return binding.editVin.getText()
                .toString();
    }

    private void setVinCode(String vinCode) {
        binding.editVin.setText(vinCode);
    }

    private void setPurchaseDate(String date) {
        binding.purchaseDate.setText(date);
    }

    private void setRepairman(String name) {
        binding.repairman.setText(name);
    }

    private void setVehicleType(String type) {
        binding.vehicleType.setText(type);
    }

    private String getVehicleType() {
        return binding.vehicleType.getText()
                .toString();
    }

    private void setExFactoryDate(String date) {
        binding.exFactory.setText(date);
    }

    private void setOutboundDate(String date) {
        binding.outboundDate.setText(date);
    }

    // Tricycle types: 3 = common, 4 = transport; any other type hides the selector
    private void setTricycleType(int type) {
        // Example: 3 checks common and unchecks transport, 4 does the reverse, and both make the
        // row visible; 5 only hides the row and leaves both checks as they were.
        if (type == 4 || type == 3) {
            boolean common = type == 3;
            binding.tricycleCommon.setChecked(common);
            binding.tricycleTransport.setChecked(!common);
            binding.layoutTricycle.setVisibility(VISIBLE);
        } else {
            binding.layoutTricycle.setVisibility(GONE);
        }
    }

    private int getTricycleType() {
        // Reads only the common button: 3 when it is checked, otherwise 4, even while the row is
        // hidden or neither button is checked.
        return binding.tricycleCommon.isChecked() ?
                3 : 4;
    }

    public static int getTricycleTypeValue(StoreOrderDetailVehicleInfo view) {
        return view.getTricycleType();
    }

    public static void setTricycleTypeValue(StoreOrderDetailVehicleInfo view, int type) {
        view.setTricycleType(type);
    }

    public static void setOnTricycleChangeListener(StoreOrderDetailVehicleInfo view, final InverseBindingListener inverseBindingListener) {
        view.setOnTricycleWatcher(view, inverseBindingListener);
    }

    public static void setBrandNameString(StoreOrderDetailVehicleInfo view, String brand) {
        // Skipping equal text avoids a setText that would fire the field's watchers and echo the
        // same value back; a null brand leaves the field as it is.
        if (brand != null && !brand.equals(view.getBrandName())) {
            view.setBrandName(brand);
        }
    }

    public static void setVinCodeString(StoreOrderDetailVehicleInfo view, String vinCode) {
        // An equal value would re-run the VIN watchers, calling the VIN callback and the inverse
        // listener for no real change; null is ignored.
        if (vinCode != null && !vinCode.equals(view.getVinCode())) {
            view.setVinCode(vinCode);
        }
    }

    public static String getVinCodeString(StoreOrderDetailVehicleInfo view) {
        return view.getVinCode();
    }

    public static void onVinCodeChangeListener(StoreOrderDetailVehicleInfo view, final InverseBindingListener inverseBindingListener) {
        // Together with setVinCodeString and getVinCodeString this forms the write, read and
        // change-notify trio for two-way binding of the VIN field.
        view.setOnDataWatcher(view, view.binding.editVin, inverseBindingListener);
    }

    public static void setOnBrandClickCommand(StoreOrderDetailVehicleInfo view, final BindingCommand clickCommand) {
        // Each tap runs the command; a null command turns the tap into a no-op. Unlike the call
        // button on the submit top bar, these taps are not throttled.
        RxView.clicks(view.binding.layoutBrand)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }

    /**
     * When hidden, the required-VIN marker becomes INVISIBLE so it keeps its space, while the scan
     * and search buttons and the vehicle-type and ex-factory rows become GONE and collapse.
     */
    public static void setScanCodeVisibility(StoreOrderDetailVehicleInfo view, boolean display) {
        view.binding.scanVin.setVisibility(display ? VISIBLE : GONE);
        view.binding.tvRequireVin.setVisibility(display ? VISIBLE : INVISIBLE);
        view.binding.vinSearch.setVisibility(display ? VISIBLE : GONE);
        view.binding.layoutVehicleType.setVisibility(display ? VISIBLE : GONE);
        view.binding.layoutExFactory.setVisibility(display ? VISIBLE : GONE);
    }

    public static void setPurchaseDateString(StoreOrderDetailVehicleInfo view, String date) {
        // Unlike the brand, VIN and vehicle-type helpers, the date and repairman helpers write the
        // value as given, with no equality check or null filter.
        view.setPurchaseDate(date);
    }

    public static void setOnRepairManClickCommand(StoreOrderDetailVehicleInfo view, final BindingCommand clickCommand) {
        RxView.clicks(view.binding.layoutRepairman)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }

    public static void setIsOnlineTagVisibility(StoreOrderDetailVehicleInfo view, boolean display) {
        view.binding.tagOnline.setVisibility(display ? VISIBLE : GONE);
    }

    public static void setRepairmanString(StoreOrderDetailVehicleInfo view, String name) {
        view.setRepairman(name);
    }

    public static void setOnPickDateClickCommand(StoreOrderDetailVehicleInfo view, final BindingCommand clickCommand) {
        RxView.clicks(view.binding.layoutDate)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }

    public static void setVehicleTypeString(StoreOrderDetailVehicleInfo view, String type) {
        // Same guard as the VIN: keeps the vehicle-type watcher from firing again when the text
        // already matches.
        if (type != null && !type.equals(view.getVehicleType())) {
            view.setVehicleType(type);
        }
    }

    public static String getVehicleTypeString(StoreOrderDetailVehicleInfo view) {
        return view.getVehicleType();
    }

    public static void onVehicleTypeChangeListener(StoreOrderDetailVehicleInfo view, final InverseBindingListener inverseBindingListener) {
        // Tracks its watcher under R.id.textWatcher on the vehicle type field itself.
        view.setOnDataWatcher(view, view.binding.vehicleType, inverseBindingListener);
    }

    public static void setExFactoryDateString(StoreOrderDetailVehicleInfo view, String date) {
        view.setExFactoryDate(date);
    }

    public static void setOnExFactoryDateClickCommand(StoreOrderDetailVehicleInfo view, final BindingCommand clickCommand) {
        RxView.clicks(view.binding.layoutExFactory)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }

    public static void setRepairManVisibility(StoreOrderDetailVehicleInfo view, boolean display) {
        view.binding.layoutRepairman.setVisibility(display ? VISIBLE : GONE);
    }

    public static void setSearchVinClickCommand(StoreOrderDetailVehicleInfo view, final BindingCommand clickCommand) {
        RxView.clicks(view.binding.vinSearch)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }

    public static void setSearchVinScanClickCommand(StoreOrderDetailVehicleInfo view, final BindingCommand clickCommand) {
        RxView.clicks(view.binding.scanVin)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }

    public static void setOutboundDateString(StoreOrderDetailVehicleInfo view, String date) {
        view.setOutboundDate(date);
    }

    public static void showTagYuxiaotong(StoreOrderDetailVehicleInfo view, boolean display) {
        // Logs every call at error level under the tag TAG before changing visibility.
        Log.e("TAG", "showTagYuxiaotong: " + display);
        view.binding.tvTagYunxiaotong.setVisibility(display ? VISIBLE : GONE);
    }

    public static void setOutboundDateClickCommand(StoreOrderDetailVehicleInfo view, final BindingCommand clickCommand) {
        RxView.clicks(view.binding.layoutOutbound)
                .subscribe(o -> {
                    if (clickCommand != null) {
                        clickCommand.execute();
                    }
                });
    }


    /**
     * Inner, non-static abstract watcher with empty bodies, so a subclass overrides only the
     * callback it needs, as setOnDataWatcher does with onTextChanged; each instance holds a
     * reference to its enclosing view.
     */
    public abstract class SimpleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
