/*
 * A DialogFragment that shows a spinning image above a percentage text. onCreateView inflates the
 * layout and starts an endless rotation. onStart sizes the window to a 100 by 100 square and
 * blocks cancelling, and onDestroyView stops the animation. setProgress writes to a view bound in
 * onCreateView.
 */
package com.garvivex.cos.common.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.util.DisplayUtil;

/**
 * 带进度的加载显示
 */
public class RotateProgressDialog extends DialogFragment {

	private ImageView mImgProgress;
	private TextView mTxtProgress;
	private ObjectAnimator mAnimator;

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			// The window exists by onStart, so the size is set here, with 100 passed through
			// DisplayUtil.dip2px for both width and height.
			dialog.getWindow()
					.setLayout(
							DisplayUtil.dip2px(100),
							DisplayUtil.dip2px(100));
			// Back presses and outside touches are both blocked, so the dialog closes only when it
			// is dismissed in code.
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup conainer,
			Bundle savedInstanceState) {
		// A window feature has to be requested before content is added, which is why this runs in
		// onCreateView and not in onStart.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.rotate_progress_dialog_layout, null, false);

		mImgProgress = (ImageView)view.findViewById(R.id.img_progress);
		mTxtProgress = (TextView)view.findViewById(R.id.txt_progress);
		
		// Ending at 359 rather than 360 keeps the same angle from being shown twice where each
		// 2000 ms cycle restarts.
		ObjectAnimator animator = ObjectAnimator.ofFloat(mImgProgress, "rotation", 0, 359);  
        animator.setRepeatCount(ValueAnimator.INFINITE);  
        animator.setInterpolator(new LinearInterpolator());  
        animator.setDuration(2000);  
        animator.start(); 
		
		mAnimator = animator;
		return view;
	}

	@Override
	public void onDestroyView() {
		// Cancelling stops the infinite animator from holding on to the destroyed image view.
		if (mAnimator != null) {
			mAnimator.cancel();
			mAnimator = null;
		}
		super.onDestroyView();
	}
	
	public void setProgress(int progress) {
		// For example, 42 is shown as "42%".
		mTxtProgress.setText(progress + "%");
	}
}
