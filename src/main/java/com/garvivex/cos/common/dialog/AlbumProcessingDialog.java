/*
 * Shows a progress popup that an outside tap cannot close; update() stores the text and percentage
 * and redraws once the binding exists. One cancel Runnable serves both the button and the back-key
 * cancel path.
 */
package com.garvivex.cos.common.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.CosDialogUploadProgressBinding;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.ScreenUtils;

/**
 * 处理进度弹框：显示提示文字、进度条与取消按钮。
 * 未设置取消动作时，弹框显示后立即关闭。
 */
public class AlbumProcessingDialog extends BaseDialog<CosDialogUploadProgressBinding> {

    private String message;
    /**
     * -1 means no progress is known yet, and any negative value hides the bar.
     */
    private int    progress = -1;
    private Runnable cancel;

    public void setCancelAction(Runnable r) {
        this.cancel = r;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cos_dialog_upload_progress;
    }

    @Override
    public int getWidth() {
        return ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(requireContext(), 60.0F);
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public void initView() {
        mBinding.btnCancel.setOnClickListener(v -> {
            if (cancel != null) cancel.run();
        });
        render();
    }

    /**
     * Safe to call before the view exists: the values are kept, and render() returns early until
     * initView draws them.
     */
    public void update(String msg, int pct) {
        this.message = msg;
        this.progress = pct;
        render();
    }

    private void render() {
        if (mBinding == null) return;
        mBinding.tvProgress.setText(message);
        mBinding.progressBar.setVisibility(progress < 0 ? View.INVISIBLE : View.VISIBLE);
        // Clamped to 0..99, so 150 shows 99 and the bar never reads full, while -5 is hidden with
        // the bar set to 0.
        mBinding.progressBar.setProgress(Math.max(0, Math.min(99, progress)));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (cancel != null) cancel.run();
        super.onCancel(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has sized the window; dismissSafely does nothing if the
        // fragment is no longer added.
        if (cancel == null) dismissSafely();
    }
}
