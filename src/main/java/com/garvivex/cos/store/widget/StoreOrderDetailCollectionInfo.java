/*
 * A form block for collecting payment on a store order. It inflates its own binding and exposes
 * static getters, setters and listener hooks shaped for two-way data binding on the man-hour fee,
 * derivative fee and discount fields, plus one-way setters for fitting fee, receivable, VIP mark
 * and discount rate. Typed changes in those three fields first run the binding listener, then
 * onFeeChangeListener. Edits to the cut-price field are trimmed to two decimals, tidied at the
 * front and reported to onCutPriceChange. Only the two-argument constructor, the one used when
 * inflating from XML, wires the tap-to-focus handlers, the discount focus callback and the
 * cut-price watcher.
 */
package com.garvivex.cos.store.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.WidgetStoreOrderCollectionInfoBinding;

public class StoreOrderDetailCollectionInfo extends LinearLayout {

    /**
     * Public so callers can reach child views directly; every constructor sets it through init.
     */
    public WidgetStoreOrderCollectionInfoBinding binding;

    /**
     * Optional; it is checked for null before each use.
     */
    private onDiscountFocusChange onDiscountFocusChange;

    /**
     * Must be set before any cut-price edit when the view is built with the two-argument
     * constructor, because the cut-price watcher calls it unconditionally.
     */
    private onCutPriceChange onCutPriceChange;

    /**
     * Must be set before the first edit in a bound fee field, because every watcher made in
     * setWatcher calls it unconditionally.
     */
    private onFeeChangeListener onFeeChangeListener;

    public void setOnDiscountFocusChange(StoreOrderDetailCollectionInfo.onDiscountFocusChange onDiscountFocusChange) {
        this.onDiscountFocusChange = onDiscountFocusChange;
    }

    public StoreOrderDetailCollectionInfo.onCutPriceChange getOnCutPriceChange() {
        return onCutPriceChange;
    }

    public void setOnCutPriceChange(StoreOrderDetailCollectionInfo.onCutPriceChange onCutPriceChange) {
        this.onCutPriceChange = onCutPriceChange;
    }

    public StoreOrderDetailCollectionInfo.onFeeChangeListener getListener() {
        return onFeeChangeListener;
    }

    public void setListener(StoreOrderDetailCollectionInfo.onFeeChangeListener onFeeChangeListener) {
        this.onFeeChangeListener = onFeeChangeListener;
    }

    public StoreOrderDetailCollectionInfo(Context context) {
        super(context);
        init(context);
    }

    /**
     * Order matters: init must run first, because setDiscountFocus and setClick both read binding.
     */
    public StoreOrderDetailCollectionInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        setDiscountFocus();
        setClick();
    }

    public StoreOrderDetailCollectionInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates with attachToRoot true, so the layout becomes a child of this LinearLayout.
        binding = WidgetStoreOrderCollectionInfoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Same effect as setCutPrice. With the two-argument constructor, this text change also passes
     * through the cut-price watcher and reaches onCutPriceChange.
     */
    public void setAllCutPrice(String cutPrice) {
        binding.edtCutPrice.setText(cutPrice);
    }

    private void setClick() {
        // Tapping a row moves focus to its input. toggleSoftInput then shows the keyboard if it is
        // hidden and hides it if it is shown, so a second tap can close it.
        binding.layoutManHourFee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.manHourFee.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        binding.layoutDerivative.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.derivative.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        binding.layoutDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the first two rows, this row and the cut-price row request focus on the
                // row layout itself, not on an input inside it.
                binding.layoutDiscount.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        binding.layoutCutPrice.setOnClickListener(view -> {
            binding.layoutCutPrice.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        binding.edtCutPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the same two-decimal cap as SimpleTextWatcher: when a dot is present but
                // not first and more than two digits follow it, the last character is dropped. For
                // example, "12.345" splits into "12" and "345", and since 3 > 2 it becomes
                // "12.34".
                String cutPriceText = binding.edtCutPrice.getText().toString();
                if(cutPriceText.contains(".")&&!cutPriceText.startsWith(".")) {
                    if (cutPriceText.split("\\.").length>1&&cutPriceText.split("\\.")[1].length()>2) {
                        s.replace(s.length()-1, s.length(),"");
                    }
                }
                // This strips a leading zero before a digit and prefixes a leading dot with zero:
                // "05" becomes "5", ".5" becomes "0.5", and "0.5" is kept. The current text is
                // re-read, since an earlier replace may already have changed it.
                String currentText = s.toString();
                if (currentText.startsWith(".")) {
                    s.insert(0, "0");
                } else if (currentText.length() >= 2 && currentText.startsWith("0") && currentText.charAt(1) != '.') {
                    s.replace(0, 1, "");
                }
                // Reports the field text after both tidying steps above.
                onCutPriceChange.onChange(binding.edtCutPrice.getText().toString());
            }
        });
    }

    private void setDiscountFocus() {
        // Fires both when the discount field gains focus and when it loses it, passing which one
        // through hasFocus.
        binding.discount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (onDiscountFocusChange != null) {
                    onDiscountFocusChange.onChange(hasFocus);
                }
            }
        });
    }

    /**
     * Fitting fee and receivable are display-only: each has a setter but no getter or watcher.
     */
    private void setFittingFee(String fittingFee) {
        binding.fittingFee.setText(fittingFee);
    }

    private void setReceivable(String receivable) {
        binding.receivable.setText(receivable);
    }

    private void setManHourFee(String manHourFee) {
        binding.manHourFee.setText(manHourFee);
    }

    private String getManHourFee() {
        return binding.manHourFee.getText().toString();
    }

    public void setCutPrice(String cutPrice) {
        binding.edtCutPrice.setText(cutPrice);
    }

    private void setDerivative(String derivative) {
        binding.derivative.setText(derivative);
    }

    private String getDerivative() {
        return binding.derivative.getText().toString();
    }

    private void setDiscount(String discount) {
        binding.discount.setText(discount);
    }

    private String getDiscount() {
        return binding.discount.getText().toString();
    }

    private void setIsVip(boolean isVip) {
        binding.vip.setVisibility(isVip ? VISIBLE : GONE);
    }

    private void setDiscountRate(String discountRate) {
        // An empty rate, or a rate equal to exactly 10, hides the label; otherwise "8.5" is shown
        // as "（8.5折）". Non-empty text that is not a number makes parseFloat throw
        // NumberFormatException.
        if (discountRate.equals("") || Float.parseFloat(discountRate) == 10) {
            binding.discountRate.setVisibility(GONE);
        } else {
            binding.discountRate.setVisibility(VISIBLE);
            binding.discountRate.setText("（" + discountRate + "折）");
        }
    }

    /**
     * The getter, setter and listener hook for the man-hour fee together let a binding read the
     * field, write it, and hear when it changes.
     */
    public static String getManHourFeeString(StoreOrderDetailCollectionInfo info) {
        return info.getManHourFee();
    }

    public static void setManHourFeeString(StoreOrderDetailCollectionInfo info, String manHourFee) {
        // Equal values are skipped, because setText would fire the watchers again, call the
        // binding listener and reset the cursor while the user types.
        if (!info.getManHourFee().equals(manHourFee)) {
            info.setManHourFee(manHourFee);
        }
    }

    /**
     * Installs the watcher that tells the binding the man-hour fee changed; a null listener
     * installs nothing.
     */
    public static void setOnManHourFeeChangeListener(StoreOrderDetailCollectionInfo info, InverseBindingListener listener) {
        info.setWatcher(info, info.binding.manHourFee, listener);
    }

    public static String getDerivativeFeeString(StoreOrderDetailCollectionInfo info) {
        return info.getDerivative();
    }

    public static void setDerivativeFeeString(StoreOrderDetailCollectionInfo info, String derivative) {
        if (!info.getDerivative().equals(derivative)) {
            info.setDerivative(derivative);
        }
    }

    /**
     * Same scheme as the man-hour fee hooks, applied to the derivative field.
     */
    public static void onDerivativeFeeChangeListener(StoreOrderDetailCollectionInfo info, InverseBindingListener listener) {
        info.setWatcher(info, info.binding.derivative, listener);
    }

    public static String getDiscountString(StoreOrderDetailCollectionInfo info) {
        return info.getDiscount();
    }

    public static void setDiscountString(StoreOrderDetailCollectionInfo info, String discount) {
        if (!info.getDiscount().equals(discount)) {
            info.setDiscount(discount);
        }
    }

    /**
     * Same scheme again, for the discount field; its focus changes are reported separately through
     * onDiscountFocusChange.
     */
    public static void onDiscountFeeChangeListener(StoreOrderDetailCollectionInfo info, InverseBindingListener listener) {
        info.setWatcher(info, info.binding.discount, listener);
    }

    /**
     * One-way setters forward without comparing, so every call rewrites the text.
     */
    public static void setFittingFeeString(StoreOrderDetailCollectionInfo info, String fittingFee) {
        info.setFittingFee(fittingFee);
    }

    public static void setReceivableString(StoreOrderDetailCollectionInfo info, String receivable) {
        info.setReceivable(receivable);
    }

    public static void setVipVisibility(StoreOrderDetailCollectionInfo info, boolean isVip) {
        info.setIsVip(isVip);
    }

    public static void setDiscountRateString(StoreOrderDetailCollectionInfo info, String discountRate) {
        info.setDiscountRate(discountRate);
    }

    /**
     * Each field tracks its own watcher under R.id.textWatcher, so a repeated binding call
     * replaces the field's earlier watcher.
     */
    private void setWatcher(StoreOrderDetailCollectionInfo info, EditText view, InverseBindingListener listener) {
        if (listener != null) {
            // onTextChanged runs on every edit. afterTextChanged is inherited from
            // SimpleTextWatcher, so bound fields also get the two-decimal cap.
            TextWatcher textWatcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    listener.onChange();
                    onFeeChangeListener.onChange();
                }
            };
            // Removing the previously tracked watcher keeps a single watcher per field, so one
            // edit calls each listener only once.
            TextWatcher oldTextWatcher = ListenerUtil.trackListener(view, textWatcher, R.id.textWatcher);
            if (oldTextWatcher != null) {
                view.removeTextChangedListener(oldTextWatcher);
            }
            view.addTextChangedListener(textWatcher);
        }
    }

    public interface onDiscountFocusChange {
        void onChange(boolean hasFocus);
    }

    public interface onCutPriceChange {
        void onChange(String cutPrice);
    }

    public interface onFeeChangeListener {
        void onChange();
    }

    /**
     * A watcher base whose only behavior is capping input at two digits after the dot; subclasses
     * add onTextChanged.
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
            String cutPriceText = s.toString();

            // A leading dot is left alone here, unlike in the cut-price watcher. For example,
            // "1.234" loses its last digit and becomes "1.23".
            if(cutPriceText.contains(".")&&!cutPriceText.startsWith(".")) {
                if (cutPriceText.split("\\.").length>1&&cutPriceText.split("\\.")[1].length()>2) {
                    s.replace(s.length()-1, s.length(),"");
                }
            }
        }
    }
}
