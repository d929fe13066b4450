/*
 * Shows an upload progress dialog that touches outside it cannot close, with a cancel button.
 * Progress can be reported from any thread, because updateProgress posts each change onto the UI
 * thread. Cancelling calls the registered callback first and then dismisses.
 */
package com.garvivex.cos.common.dialog;

import android.view.View;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.CosDialogUploadProgressBinding;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.ScreenUtils;

public class UpLoadProgressDialog extends BaseDialog<CosDialogUploadProgressBinding> {
    /**
     * Volatile, so a callback set from another thread is visible to the click handler on the main
     * thread.
     */
    private volatile TaskCallback taskCallback;

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cos_dialog_upload_progress;
    }

    @Override
    public void initView() {
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional. Without one, the button only closes the dialog.
                if (taskCallback != null) {
                    taskCallback.cancel();
                }
                dismiss();
            }
        });
    }

    public void updateProgress(int progress) {
        // Updates that arrive while the dialog is hidden or detached from an activity are dropped.
        if (isVisible() && getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // Checked again inside the posted task, because the binding can be null by the
                // time the task runs.
                if (mBinding != null) {
                    mBinding.tvProgress.setText("上传中(" + progress + "%)...");
                    mBinding.progressBar.setProgress(progress);
                }
            });
        }
    }

    @Override
    public int getWidth() {
        // The width is the screen width minus 60 dp converted to pixels.
        return (ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(requireContext(), 60));
    }

    public void setTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    public interface TaskCallback {
        void cancel();
    }
}
