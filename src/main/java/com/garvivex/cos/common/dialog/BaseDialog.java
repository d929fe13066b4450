/*
 * Base class for data-binding dialog fragments. onCreate picks the centre or bottom style from
 * getGravity, onCreateView inflates getLayoutRes into mBinding and then calls initView, and
 * onStart sizes and places the window. Subclasses override getWidth, getHeight, getGravity and
 * getCancelOutside to change layout and dismissal. They may touch mBinding only from initView on.
 * show and dismissSafely wrap the fragment transactions so they still work once state has been
 * saved.
 */
package com.garvivex.cos.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garvivex.cos.common.R;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.ScreenUtils;

public abstract class BaseDialog<V extends ViewDataBinding> extends DialogFragment {

    public String TAG = "BaseDialog";
    public V mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // 去掉Dialog标题栏
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // 设置点击外部是否可取消
            getDialog().setCanceledOnTouchOutside(getCancelOutside());
        }
        // Assigned before initView runs, so every subclass initView sees a non-null binding.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        View view = mBinding.getRoot();
        initView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getGravity() == Gravity.CENTER) {
            setStyle(STYLE_NO_TITLE, R.style.CenterDialog);
        } else {
            setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
        }
    }

    /**
     * 获取布局
     */
    public abstract int getLayoutRes();

    /**
     * 初始化View
     */
    public abstract void initView();

    @Override
    public void onStart() {
        super.onStart();
        // 设置dialog宽高与位置，未指定宽度时为屏幕宽度减去边距
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            if (getContext() != null) {
                // The defaults return WRAP_CONTENT, which is negative, so they fall back: width
                // becomes screen width minus 40dp and height stays WRAP_CONTENT. Only positive
                // pixel sizes are applied as given.
                lp.width = getWidth() > 0 ? getWidth() : ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(40.0F);
                lp.height = getHeight() > 0 ? getHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = getGravity();
                getDialog().getWindow().setAttributes(lp);
            }
        }
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    public void show(FragmentManager manager) {
        // A destroyed manager cannot take a transaction, so the call is dropped.
        if (manager.isDestroyed()) {
            return;
        }
        
        // Calling show on a dialog that is already added closes it instead, so repeated calls
        // toggle it.
        if (isAdded()) {
            // 如果已经显示，则关闭
            dismissSafely();
            return;
        }

        // 检查FragmentManager状态
        if (manager.isStateSaved()) {
            // 如果状态已保存，使用commitAllowingStateLoss方式
            manager.beginTransaction()
                   .add(this, TAG)
                   .commitAllowingStateLoss();
        } else {
            show(manager, TAG);
        }
    }

    /**
     * Does nothing when the fragment is not added.
     */
    public void dismissSafely() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * 控制是否可以通过点击外部取消，默认 true。
     */
    public boolean getCancelOutside() {
        return true;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

}
