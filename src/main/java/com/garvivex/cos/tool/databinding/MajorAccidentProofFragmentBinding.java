/*
 * Gives typed access to the views of the major_accident_proof_fragment layout and holds an
 * optional MajorAccidentProofViewModel. The layout has three picture sections, and each is a
 * ConstraintLayout holding a title TextView and a RecyclerView list. An instance comes either from
 * a static inflate method, which inflates the layout by its id, or from bind, which wraps a view
 * that was inflated elsewhere. Both paths hand the work to ViewDataBinding, and the public view
 * fields are filled once, in the constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take an Object component.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentProofViewModel;

public abstract class MajorAccidentProofFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutLogisticsOrderPicture;

  @NonNull
  public final ConstraintLayout layoutProofPicture;

  @NonNull
  public final ConstraintLayout layoutTransferRecordPicture;

  @NonNull
  public final RecyclerView logisticsOrderPictureList;

  @NonNull
  public final TextView logisticsOrderPictureTitle;

  @NonNull
  public final RecyclerView proofPictureList;

  @NonNull
  public final TextView proofPictureTitle;

  @NonNull
  public final RecyclerView transferRecordPictureList;

  @NonNull
  public final TextView transferRecordPictureTitle;

  @Bindable
  protected MajorAccidentProofViewModel mViewModel;

  /**
   * Each view is stored in a final field, so the set of views is fixed once the binding exists.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected MajorAccidentProofFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutLogisticsOrderPicture,
      ConstraintLayout layoutProofPicture, ConstraintLayout layoutTransferRecordPicture,
      RecyclerView logisticsOrderPictureList, TextView logisticsOrderPictureTitle,
      RecyclerView proofPictureList, TextView proofPictureTitle,
      RecyclerView transferRecordPictureList, TextView transferRecordPictureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLogisticsOrderPicture = layoutLogisticsOrderPicture;
    this.layoutProofPicture = layoutProofPicture;
    this.layoutTransferRecordPicture = layoutTransferRecordPicture;
    this.logisticsOrderPictureList = logisticsOrderPictureList;
    this.logisticsOrderPictureTitle = logisticsOrderPictureTitle;
    this.proofPictureList = proofPictureList;
    this.proofPictureTitle = proofPictureTitle;
    this.transferRecordPictureList = transferRecordPictureList;
    this.transferRecordPictureTitle = transferRecordPictureTitle;
  }

  /**
   * Abstract, so the subclass decides how a new view model is stored and whether storing it
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MajorAccidentProofViewModel viewModel);

  @Nullable
  public MajorAccidentProofViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MajorAccidentProofFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root. With false, root
    // only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.major_accident_proof_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MajorAccidentProofFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout file is inflated and which binding is built
    // for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.major_accident_proof_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MajorAccidentProofFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.major_accident_proof_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MajorAccidentProofFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.major_accident_proof_fragment, null, false, component);
  }

  public static MajorAccidentProofFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from major_accident_proof_fragment, for example by a
    // fragment's own inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MajorAccidentProofFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It holds only if view was
    // inflated from major_accident_proof_fragment.
    return (MajorAccidentProofFragmentBinding)bind(component, view, R.layout.major_accident_proof_fragment);
  }
}
