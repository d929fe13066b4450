/*
 * Base for data-binding dialogs: subclasses supply a layout and may override size, gravity and the
 * outside-touch rule, and the lifecycle callbacks apply them. onCreate picks a centered or bottom
 * theme from getGravity. onCreateView inflates mBinding and then calls initView, onStart sizes and
 * places the window, and onDestroyView unbinds. show(FragmentManager) toggles between showing and
 * dismissing.
 */
package com.garvivex.cos.tool.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.ScreenUtils;
import com.garvivex.cos.tool.R;

public abstract class BaseDialog<V extends ViewDataBinding> extends DialogFragment {

    /**
     * Used as the fragment tag by show(FragmentManager); a subclass can reassign it before
     * showing.
     */
    public String TAG = "BaseDialog";

    /**
     * Assigned in onCreateView and unbound in onDestroyView, so subclass code should use it
     * between those two callbacks.
     */
    public V mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // 去除标题
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(getCancelOutside());
        }
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        View view = mBinding.getRoot();
        // initView runs only after mBinding is assigned, so subclasses can use mBinding inside it.
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 根据位置设置不同的样式
        setStyle(STYLE_NO_TITLE, (getGravity() == Gravity.CENTER ? R.style.CenterDialog : R.style.BottomDialog));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null && getContext() != null) {
            // Only positive sizes are used as pixel values; the default WRAP_CONTENT (-2) and
            // MATCH_PARENT (-1) are not positive, so width falls back to screen width minus
            // dip2px(40), e.g. 1080 - 120 = 960, and height falls back to WRAP_CONTENT.
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            // 设置宽度
            if (getWidth() > 0) {
                layoutParams.width = getWidth();
            } else {
                layoutParams.width = ScreenUtils.getScreenWidth(getContext()) - DisplayUtil.dip2px(40);
            }
            // 设置高度
            if (getHeight() > 0) {
                layoutParams.height = getHeight();
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            layoutParams.gravity = getGravity();
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * A second call while the dialog is still added dismisses it instead of adding the fragment
     * again.
     */
    public void show(FragmentManager fm) {
        if (!isAdded()) {
            show(fm, TAG);
        } else {
            dismiss();
        }
    }

    /**
     * 宽
     *
     * @return 单位px
     */
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 高
     *
     * @return 单位px
     */
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 点击外部是否可取消
     *
     * @return bool
     */
    public boolean getCancelOutside() {
        return true;
    }

    /**
     * 显示位置
     *
     * @return {@link Gravity}
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    public abstract void initView();

    public abstract int getLayoutRes();
}
