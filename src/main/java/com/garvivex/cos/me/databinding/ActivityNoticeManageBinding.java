/*
 * Gives typed access to the layout activity_notice_manage and to its NoticeManageViewModel. The
 * layout's title bar, back icon, background view and notice RecyclerView are exposed as final
 * fields. Callers obtain an instance through the static inflate and bind methods; the overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and pass on to the ones that
 * name the layout id. A concrete subclass implements setViewModel and the rebinding that attaches
 * the view model's back command to icBack.
 */
package com.garvivex.cos.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.NoticeManageViewModel;

public abstract class ActivityNoticeManageBinding extends ViewDataBinding {
  @NonNull
  public final View bgList;

  /**
   * In ActivityNoticeManageBindingImpl, this view receives the view model's onBackCommand as its
   * click command.
   */
  @NonNull
  public final AppCompatImageView icBack;

  /**
   * Nothing in this class sets an adapter or a layout manager on the list.
   */
  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleTv;

  @Bindable
  protected NoticeManageViewModel mViewModel;

  /**
   * Parameters arrive in field order, which differs from the index order the subclass uses when it
   * reads its array of mapped views.
   */
  protected ActivityNoticeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgList, AppCompatImageView icBack, RecyclerView noticeList, ConstraintLayout titleBar,
      AppCompatTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgList = bgList;
    this.icBack = icBack;
    this.noticeList = noticeList;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable NoticeManageViewModel viewModel);

  @Nullable
  public NoticeManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeManageBinding>inflateInternal(inflater, R.layout.activity_notice_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeManageBinding>inflateInternal(inflater, R.layout.activity_notice_manage, null, false, component);
  }

  public static ActivityNoticeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoticeManageBinding)bind(component, view, R.layout.activity_notice_manage);
  }
}
