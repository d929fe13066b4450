/*
 * Builds a general confirm dialog from a DialogEntity stored in its arguments under "hintData".
 * The factories fill the entity, and initView reads it back to set the texts, the length limit and
 * which of the negative button, close icon, remark box and print button appear. Clicks read the
 * public listener fields when the user taps, so listeners may be assigned after newInstance. The
 * positive button goes to either the remark listener or the plain one, depending on isNeedRemark.
 * The other buttons dismiss first and then notify.
 */
package com.garvivex.cos.common.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.WidgetDefaultDialogBinding;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.ScreenUtils;
import com.garvivex.cos.common.util.StringUtils;

public class HintDialog extends BaseDialog<WidgetDefaultDialogBinding> {

    public HintDialog.OnPositiveWithRemarkClickListener onPositiveWithRemarkClickListener;

    public void setOnPositiveWithRemarkClickListener(HintDialog.OnPositiveWithRemarkClickListener onPositiveWithRemarkClickListener) {
        this.onPositiveWithRemarkClickListener = onPositiveWithRemarkClickListener;
    }

    public HintDialog.OnPrintClickListener onPrintClickListener;

    public void setOnPrintClickListener(HintDialog.OnPrintClickListener onPrintClickListener) {
        this.onPrintClickListener = onPrintClickListener;
    }

    /**
     * Title and content only; button texts fall back to "确认" and "取消", and both buttons and the
     * close icon stay visible.
     */
    public static HintDialog newInstance(String content, String title) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        DialogEntity entity = new DialogEntity();
        entity.setContent(content);
        entity.setTitle(title);
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Same as the five-argument form, with the close icon shown.
     */
    public static HintDialog newInstance(String content, String title, String negativeText, String positiveText) {
        return newInstance(content, title, negativeText, positiveText, true);
    }

    public static HintDialog newInstance(String content, String title, String negativeText, String positiveText, boolean isNeedCloseImg) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        DialogEntity entity = new DialogEntity();
        entity.setContent(content);
        entity.setTitle(title);
        entity.setPositiveText(positiveText);
        entity.setNegativeText(negativeText);
        entity.setIsNeedCloseImg(isNeedCloseImg);
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Gravity is applied to the content text only when above 0, as Gravity.CENTER is; the close
     * icon keeps its default of visible.
     */
    public static HintDialog newInstance(String content, String title, String negativeText, String positiveText, int gravity) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        DialogEntity entity = new DialogEntity();
        entity.setContent(content);
        entity.setTitle(title);
        entity.setPositiveText(positiveText);
        entity.setGravity(gravity);
        entity.setNegativeText(negativeText);
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Single-button variant: the negative button is hidden.
     */
    public static HintDialog newInstance(String content, String title, String positiveText) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        DialogEntity entity = new DialogEntity();
        entity.setContent(content);
        entity.setTitle(title);
        entity.setPositiveText(positiveText);
        entity.setIsNeedNegativeBtn(false);
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static HintDialog newInstance(String content, String title, String positiveText, boolean isNeedCloseImg) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        DialogEntity entity = new DialogEntity();
        entity.setContent(content);
        entity.setTitle(title);
        entity.setPositiveText(positiveText);
        entity.setIsNeedNegativeBtn(false);
        entity.setIsNeedCloseImg(isNeedCloseImg);
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Remark variant: remark pre-fills the input, and with isNeedRemark true the positive click
     * passes the typed text to onPositiveWithRemarkClickListener.
     */
    public static HintDialog newInstance(String content, String title, boolean isNeedRemark, String hint, String remark) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        DialogEntity entity = new DialogEntity();
        entity.setContent(content);
        entity.setTitle(title);
        entity.setIsNeedRemark(isNeedRemark);
        entity.setHintRemark(hint);
        entity.setRemark(remark);
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Uses the caller's entity as given, so every field and default comes from it.
     */
    public static HintDialog newInstance(DialogEntity entity) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Adds print text, which makes the print button visible.
     */
    public static HintDialog newInstance(String content, String title, boolean isNeedRemark, String hint, String remark, String printText) {
        HintDialog dialog = new HintDialog();
        Bundle bundle = new Bundle();
        DialogEntity entity = new DialogEntity();
        entity.setContent(content);
        entity.setTitle(title);
        entity.setIsNeedRemark(isNeedRemark);
        entity.setHintRemark(hint);
        entity.setRemark(remark);
        entity.setPrintText(printText);
        bundle.putSerializable("hintData", entity);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Read when the positive button is clicked; false leaves the dialog open and only runs the
     * callback.
     */
    private boolean positivtDismiss = true;

    public void setPositiveDismiss(boolean positivtDismiss) {
        this.positivtDismiss = positivtDismiss;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.widget_default_dialog;
    }

    @Override
    public int getWidth() {
        // Screen width minus 60dp is positive, so BaseDialog uses it as is.
        return ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(requireContext(), 60.0F);
    }

    /**
     * Read only in initView, so setMaxLength must be called before the view is created to take
     * effect.
     */
    public int maxLength = 300;

    public void setMaxLength(int length){
        maxLength = length;
    }

    @Override
    public void initView() {
        Bundle args = getArguments();
        if (args != null) {
            DialogEntity entity = (DialogEntity) args.getSerializable("hintData");
            if (entity != null) {
                String content = entity.getContent();
                // The default -1 from DialogEntity skips this and keeps the layout's gravity.
                if (entity.getGravity() > 0) {
                    mBinding.tvContent.setGravity(entity.getGravity());
                }
                mBinding.tvContent.setText(content);
                mBinding.tvTitle.setText(entity.getTitle());

                if (StringUtils.isNotNull(entity.getHintRemark())) {
                    mBinding.editRemark.setHint(entity.getHintRemark());
                }
                if (StringUtils.isNotNull(entity.getRemarkTitle())) {
                    mBinding.titleRemark.setText(entity.getRemarkTitle());
                }

                mBinding.editRemark.setText(entity.getRemark());
                // setFilters replaces the whole filter array, including any length limit set in
                // the layout.
                InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
                mBinding.editRemark.setFilters(filters);

                // A positive remarkLength replaces the maxLength filter entirely: with maxLength
                // 300 and remarkLength 50, input stops at 50.
                if (entity.getRemarkLength() > 0){
                    InputFilter[] filters2 = {new InputFilter.LengthFilter(entity.getRemarkLength())};
                    mBinding.editRemark.setFilters(filters2);
                }

                // Null or empty texts fall back to the default labels.
                mBinding.btnPositive.setText(TextUtils.isEmpty(entity.getPositiveText()) ? "确认" : entity.getPositiveText());
                mBinding.btnNegative.setText(TextUtils.isEmpty(entity.getNegativeText()) ? "取消" : entity.getNegativeText());
                // getContent() turns null into "", so missing content hides the text view instead
                // of failing.
                mBinding.tvContent.setVisibility(entity.getContent().isEmpty() ? View.GONE : View.VISIBLE);
                mBinding.btnNegative.setVisibility(entity.getIsNeedNegativeBtn() ? View.VISIBLE : View.GONE);
                mBinding.ivClose.setVisibility(entity.getIsNeedCloseImg() ? View.VISIBLE : View.GONE);
                mBinding.layoutRemark.setVisibility(entity.getIsNeedRemark() ? View.VISIBLE : View.GONE);
                mBinding.btnPrint.setVisibility(TextUtils.isEmpty(entity.getPrintText()) ? View.GONE : View.VISIBLE);
            }

            mBinding.ivClose.setVisibility(entity.getIsNeedCloseImg() ? View.VISIBLE : View.GONE);
            mBinding.btnPositive.setOnClickListener(v -> {
                if (positivtDismiss) {
                    dismiss();
                }

                // Exactly one positive path runs. When the remark box is enabled, only the remark
                // listener is tried, so positiveListener is skipped even if the remark listener is
                // unset. The remark is passed untrimmed.
                if (entity.getIsNeedRemark()) {
                    if (onPositiveWithRemarkClickListener != null) {
                        onPositiveWithRemarkClickListener.onPositiveClick(mBinding.editRemark.getText().toString());
                    }
                } else {
                    if (positiveListener != null) {
                        positiveListener.onPositiveClick();
                    }
                }
            });

            // The close icon notifies the same close listener as the negative button, but not
            // negativeListener.
            mBinding.ivClose.setOnClickListener(v -> {
                dismiss();

                if (onCloseByNegativeClickListener != null) {
                    onCloseByNegativeClickListener.onCloseClick();
                }
            });

            // Calls negativeListener first and then the close listener, so a caller who set both
            // gets two calls.
            mBinding.btnNegative.setOnClickListener(v -> {
                dismiss();
                if (negativeListener != null) {
                    negativeListener.onDetailClick();
                }

                if (onCloseByNegativeClickListener != null) {
                    onCloseByNegativeClickListener.onCloseClick();
                }
            });

            // Always dismisses; it passes the remark text only when the remark box is enabled, and
            // an empty string otherwise.
            mBinding.btnPrint.setOnClickListener(v -> {
                dismiss();
                if (onPrintClickListener != null) {
                    if (entity.getIsNeedRemark()) {
                        onPrintClickListener.onPrintClick(mBinding.editRemark.getText().toString());
                    } else {
                        onPrintClickListener.onPrintClick("");
                    }
                }
            });
        }
    }

    public interface OnPositiveWithRemarkClickListener {
        void onPositiveClick(String string);
    }
    public interface OnPrintClickListener {
        void onPrintClick(String string);

    }

    public interface OnCloseByNegativeClickListener {
        void onCloseClick();
    }

    /**
     * Used only when the remark box is off.
     */
    public OnPositiveClickListener positiveListener;

    public interface OnPositiveClickListener {
        void onPositiveClick();
    }

    public OnDetailClickListener negativeListener;

    public interface OnDetailClickListener {
        void onDetailClick();
    }

    public OnCloseByNegativeClickListener onCloseByNegativeClickListener;
}
