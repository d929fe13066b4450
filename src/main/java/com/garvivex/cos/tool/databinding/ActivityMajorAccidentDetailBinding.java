/*
 * Holds typed references to the views of the activity_major_accident_detail layout and the
 * MajorAccidentDetailViewModel bound to them, with static factories that inflate that layout or
 * wrap an existing view. Each factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The object returned is the subclass that implements
 * setViewModel and the rebinding.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.lihang.ShadowLayout;
import com.garvivex.cos.common.view.NoScrollViewPager;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentDetailViewModel;

/**
 * Abstract: the view fields are final and filled only through the constructor, and the subclass
 * supplies setViewModel.
 */
public abstract class ActivityMajorAccidentDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgFail;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final TextView examineFailInfo;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout layoutExamineFailInfo;

  @NonNull
  public final ShadowLayout mainBtn;

  @NonNull
  public final AppCompatTextView mainTxt;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final ShadowLayout subBtn;

  @NonNull
  public final AppCompatTextView subTxt;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final View topSpace;

  /**
   * The model from the last setViewModel call, null until then and returned unchanged by
   * getViewModel.
   */
  @Bindable
  protected MajorAccidentDetailViewModel mViewModel;

  /**
   * Several parameters share a type (TextView, ShadowLayout, AppCompatTextView, View), so passing
   * them in the wrong order would compile yet store views in the wrong fields; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityMajorAccidentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgFail, LinearLayoutCompat btnLayout, TextView examineFailInfo,
      ImageView icBack, LinearLayout layoutExamineFailInfo, ShadowLayout mainBtn,
      AppCompatTextView mainTxt, NoScrollViewPager pager, ShadowLayout subBtn,
      AppCompatTextView subTxt, XTabLayout tabLayout, TextView title, ConstraintLayout titleBar,
      View topSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgFail = bgFail;
    this.btnLayout = btnLayout;
    this.examineFailInfo = examineFailInfo;
    this.icBack = icBack;
    this.layoutExamineFailInfo = layoutExamineFailInfo;
    this.mainBtn = mainBtn;
    this.mainTxt = mainTxt;
    this.pager = pager;
    this.subBtn = subBtn;
    this.subTxt = subTxt;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.topSpace = topSpace;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable MajorAccidentDetailViewModel viewModel);

  @Nullable
  public MajorAccidentDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingUtil component; root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMajorAccidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and an explicit component to inflateInternal; the three-argument overload
   * reaches here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityMajorAccidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorAccidentDetailBinding>inflateInternal(inflater, R.layout.activity_major_accident_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
   * view itself.
   */
  @NonNull
  public static ActivityMajorAccidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMajorAccidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMajorAccidentDetailBinding>inflateInternal(inflater, R.layout.activity_major_accident_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMajorAccidentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMajorAccidentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ActivityMajorAccidentDetailBinding)bind(component, view, R.layout.activity_major_accident_detail);
  }
}
