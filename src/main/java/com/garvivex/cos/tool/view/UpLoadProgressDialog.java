/*
 * Upload progress dialog on BaseDialog with a view binding: updateProgress writes a percentage
 * into the label and progress bar, and the cancel button calls the registered TaskCallback, if
 * any, then dismisses. The callback is how upload code learns of a user cancel.
 */
package com.garvivex.cos.tool.view;

import android.view.View;

import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.ScreenUtils;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.DialogUploadProgressBinding;

public class UpLoadProgressDialog extends BaseDialog<DialogUploadProgressBinding>{

    /**
     * Volatile so a callback set from another thread is seen by the click handler.
     */
    private volatile TaskCallback taskCallback;

    public static UpLoadProgressDialog newInstance(){
        return new UpLoadProgressDialog();
    }

    @Override
    public void initView() {
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, cancel only closes the dialog.
                if (taskCallback != null){
                    taskCallback.cancel();
                }
                dismiss();
            }
        });
    }

    /**
     * 更新进度
     *
     * @param currentProgress 进度百分比
     */
    public void updateProgress(int currentProgress){
        // Updates are dropped while the dialog is not visible; otherwise they are posted to the UI
        // thread, so worker threads may call this. For 42 the label reads 上传中(42%)... and the bar
        // is set to 42.
        if (isVisible()) {
            requireActivity().runOnUiThread(() -> {
                mBinding.progress.setText("上传中(" + currentProgress + "%)...");
                mBinding.progressBar.setProgress(currentProgress);
            });
        }
    }

    @Override
    public int getWidth() {
        // Screen width less DisplayUtil.dip2px(60), leaving a side margin.
        return ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(60);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_upload_progress;
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }

    public void setTaskCallback(TaskCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    public interface TaskCallback{
        void cancel();
    }
}
