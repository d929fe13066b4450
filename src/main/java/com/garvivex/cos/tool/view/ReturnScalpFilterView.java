/*
 * Drop-down filter panel with a bar code field and a part name field, whose values are restored
 * from stored preferences when it is built. Its buttons hand work back to the host through four
 * optional listeners: search with the two field values, open the scanner, reset, and report the
 * field values when the dialog closes. Hosts can also push values into the fields through the
 * setters.
 */
package com.garvivex.cos.tool.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.lihang.ShadowLayout;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.R;

public class ReturnScalpFilterView extends PartShadowPopupView {

    private AppCompatEditText barCodeEt;
    private AppCompatEditText partNameEt;
    private AppCompatImageView icScanIv;
    private AppCompatImageView icDownIv;
    private ShadowLayout btnResetLayout;
    private ShadowLayout btnScalpLayout;
    private String activityName;

    private OnOpenScaleListener openScaleListener;
    private OnOpenScanMaListener openScanMaListener;
    private OnOpenResetListener openResetListener;
    private OnDialogDismissListener dialogDismissListener;

    public ReturnScalpFilterView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_filter_return_scalp;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        barCodeEt = findViewById(R.id.et_bar_code);
        partNameEt = findViewById(R.id.et_part_name);
        icScanIv = findViewById(R.id.ic_scan);
        icDownIv = findViewById(R.id.ic_down);
        btnResetLayout = findViewById(R.id.resetLayout);
        btnScalpLayout = findViewById(R.id.scalpLayout);

        // Fields are pre-filled from the values saved under these two keys. This class writes to
        // them only in reset, and only empty strings.
        String partName = SPUtils.get(getContext(),"key_scalp_part_name","").toString();
        String barCode = SPUtils.get(getContext(),"key_scalp_bar_code","").toString();
        partNameEt.setText(partName);
        barCodeEt.setText(barCode);

        // Rotates the arrow from -180 to 0 degrees over one second as the panel opens. Closing by
        // the arrow turns it from 0 to 180.
        startAnimator(-180f, 0);

        icDownIv.setOnClickListener(view -> {
            startAnimator(0, 180f);
            // Dismissal starts right away, so the closing rotation runs while the panel hides.
            ReturnScalpFilterView.this.dismiss();

        });

        btnResetLayout.setOnClickListener(view -> {
            barCodeEt.setText("");
            partNameEt.setText("");
            // Reset clears both the fields and the saved values, so the next build of the panel
            // also starts empty. It then notifies the host.
            SPUtils.put(getContext(),"key_scalp_bar_code", "");
            SPUtils.put(getContext(),"key_scalp_part_name", "");
            if (openResetListener != null) {
                openResetListener.openReset();
            }
        });

        btnScalpLayout.setOnClickListener(view -> {
            if (openScaleListener != null) {
                // getText on an EditText may return null, so null is mapped to an empty string.
                // Nothing is read when no search listener is set.
                String barCode1 = barCodeEt.getText() == null ? "" : barCodeEt.getText().toString();
                String partName1 = partNameEt.getText() == null ? "" : partNameEt.getText().toString();
                openScaleListener.openScale(barCode1, partName1);
            }
        });

        icScanIv.setOnClickListener(view -> {
            if (openScanMaListener != null) {
                openScanMaListener.openScan();
            }
        });

        // Reports the field contents whenever the underlying dialog closes, whatever closed it.
        dialog.setOnDismissListener(dialogInterface -> {
            String barCode1 = barCodeEt.getText() == null ? "" : barCodeEt.getText().toString();
            String partName1 = partNameEt.getText() == null ? "" : partNameEt.getText().toString();
            if (dialogDismissListener != null) {
                dialogDismissListener.dismiss(barCode1, partName1);
            }
        });
    }

    /**
     * Returns false before the underlying dialog exists; otherwise returns its showing state.
     */
    public boolean isDialogShow() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void setCurrentActivityName(String activityName) {
        this.activityName = activityName;
        Log.d("cosmo", "cosmo.setCurrentActivityName...activityName: " + activityName);
    }

    private void startAnimator(float start, float end) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(icDownIv, "rotation", start, end);
        rotation.setDuration(1000);
        rotation.start();
    }

    /**
     * The fields exist only after onCreate, so before that these setters do nothing. Null or empty
     * input clears the field.
     */
    public void setEditMessage(String barCode, String partName){
        if (barCodeEt != null) {
            barCodeEt.setText(TextUtils.isEmpty(barCode) ? "" : barCode);
        }
        if (partNameEt != null) {
            partNameEt.setText(TextUtils.isEmpty(partName) ? "" : partName);
        }
    }

    /**
     * Same rules as setEditMessage, applied to one field.
     */
    public void setEditBarCode(String barCode){
        if (barCodeEt != null) {
            barCodeEt.setText(TextUtils.isEmpty(barCode) ? "" : barCode);
        }
    }

    public void setEditPartName(String partName){
        if (partNameEt != null) {
            partNameEt.setText(TextUtils.isEmpty(partName) ? "" : partName);
        }
    }

    public void setOpenScaleListener(OnOpenScaleListener openScaleListener) {
        this.openScaleListener = openScaleListener;
    }

    public void setOpenScanMaListener(OnOpenScanMaListener openScanMaListener) {
        this.openScanMaListener = openScanMaListener;
    }

    public void setOpenResetListener(OnOpenResetListener openResetListener) {
        this.openResetListener = openResetListener;
    }

    public void setDialogDismissListener(OnDialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnOpenScaleListener{
        void openScale(String barCode, String partName);
    }

    public interface OnOpenScanMaListener{
        void openScan();
    }

    public interface OnOpenResetListener{
        void openReset();
    }

    public interface OnDialogDismissListener{
        void dismiss(String barCode, String partName);
    }

}
