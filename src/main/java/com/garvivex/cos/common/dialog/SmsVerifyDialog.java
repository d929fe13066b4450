/*
 * Shows a masked phone number with a code input. The dialog checks the phone, drives the send
 * button's label from the shared SmsCountDownManager and toggles an error state. The countdown
 * listener is registered in initView and removed in onDestroyView, so ticks are tied to the live
 * view. Confirming never closes the dialog; the caller ends it through dismiss or marks failure
 * with showError.
 */
package com.garvivex.cos.common.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.DialogSmsVerifyBinding;
import com.garvivex.cos.common.util.InfoVerify;
import com.garvivex.cos.common.util.SmsCountDownManager;
import com.garvivex.cos.common.util.ToastUtil;

/**
 * 短信验证码弹窗
 * <p>
 * 短信发送与验证码校验由调用方实现：
 * - 点击「获取验证码」时回调 {@link OnSendCodeListener#onSend()}，由调用方发起短信接口。
 * - 提交验证时回调 {@link OnConfirmListener#onConfirm(String)}，由调用方调用验证接口；
 *   若验证失败，可调用 {@link #showError(boolean)} 显示错误提示。
 * <p>
 * 倒计时在本弹窗点击「获取验证码」并回调后由弹窗启动 {@link SmsCountDownManager#start()}。
 */
public class SmsVerifyDialog extends BaseDialog<DialogSmsVerifyBinding> {

    /**
     * Kept unmasked for phone validation; only mMaskedPhone is displayed.
     */
    private final String mRawPhone;
    private final String mMaskedPhone;
    private final String mPhoneErrorHint;
    private final OnSendCodeListener mSendCodeListener;
    private OnConfirmListener mConfirmListener;
    /**
     * Decides whether the idle label reads resend or get-code once the countdown reaches zero.
     */
    private boolean mSentInThisInstance = false;

    public interface OnSendCodeListener {
        void onSend();
    }

    public interface OnConfirmListener {
        void onConfirm(String code);
    }

    public SmsVerifyDialog(String rawPhone, String phoneErrorHint,
                           OnSendCodeListener sendCodeListener,
                           OnConfirmListener confirmListener) {
        mRawPhone = rawPhone;
        // Keeps the first three characters and everything from index 7, so "13812345678" becomes
        // "138****5678" and a 7-character number becomes "123****"-style with nothing after. Null
        // or shorter input is shown unmasked.
        if (rawPhone != null && rawPhone.length() >= 7) {
            mMaskedPhone = rawPhone.substring(0, 3) + "****" + rawPhone.substring(7);
        } else {
            mMaskedPhone = rawPhone;
        }
        mPhoneErrorHint = phoneErrorHint;
        mSendCodeListener = sendCodeListener;
        mConfirmListener = confirmListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sms_verify;
    }

    @Override
    public void initView() {
        mBinding.tvPhone.setText(mMaskedPhone);

        mBinding.ivClose.setOnClickListener(v -> dismiss());
        mBinding.btnCancel.setOnClickListener(v -> dismiss());

        mBinding.tvSendCode.setOnClickListener(v -> {
            // An invalid phone shows the caller's hint, and neither onSend nor the countdown runs.
            if (!isValidPhone(mRawPhone)) {
                ToastUtil.showToast(mPhoneErrorHint);
                return;
            }
            if (mSendCodeListener != null) {
                mSendCodeListener.onSend();
            }
            // The countdown starts as soon as onSend returns and does not wait for any result from
            // the send.
            mSentInThisInstance = true;
            SmsCountDownManager.getInstance().start();
        });

        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any character clears the error; emptying the field leaves the error as it
                // is.
                if (!TextUtils.isEmpty(s.toString())) {
                    showError(false);
                }
            }
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            // Trimmed before the empty check, so spaces alone count as no code.
            String code = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm(code);
            }
        });

        // The count lives in the getInstance() manager, not in this dialog. Ticks above 0 disable
        // the button and show the seconds; 0 or less re-enables it.
        SmsCountDownManager.getInstance().setListener(seconds -> {
            if (mBinding == null) return;
            if (seconds > 0) {
                mBinding.tvSendCode.setEnabled(false);
                mBinding.tvSendCode.setText("重新发送（" + seconds + "）");
                mBinding.tvSendCode.setTextColor(requireContext().getResources().getColor(R.color.color_CCCCCC));
            } else {
                mBinding.tvSendCode.setEnabled(true);
                mBinding.tvSendCode.setText(mSentInThisInstance ? "重新发送" : "获取验证码");
                mBinding.tvSendCode.setTextColor(requireContext().getResources().getColor(R.color.color_333333));
            }
        });
    }

    /**
     * 显示或隐藏错误提示。
     * 错误态下输入框显示描边背景和文字提示。
     *
     * @param show true 显示错误提示，false 恢复正常
     */
    public void showError(boolean show) {
        // Uses mBinding directly, so call it only after the view has been created.
        mBinding.tvError.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.llCodeInput.setBackgroundResource(
                show ? R.drawable.bg_card_stroke_f10d3b_4dp : R.drawable.bg_card_fafafa_4dp);
    }

    /**
     * 替换确认回调，不更改手机号与倒计时。
     */
    public void setConfirmListener(OnConfirmListener listener) {
        this.mConfirmListener = listener;
    }

    private boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && InfoVerify.isValidMobiNumber(phone);
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView unbinds the views, so the listener is gone by the
        // time the binding is released.
        SmsCountDownManager.getInstance().removeListener();
        super.onDestroyView();
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }
}
