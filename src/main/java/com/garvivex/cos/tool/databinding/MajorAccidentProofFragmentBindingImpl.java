/*
 * Concrete binding for major_accident_proof_fragment that finds the nine views that carry ids in
 * the inflated tree and hands them to the abstract parent. The static sViewsWithIds table maps
 * each view id to a slot in the array that mapBindings fills, and slot 0 holds the root. Dirty
 * flags record whether a binding pass is pending, but executeBindings only clears them and writes
 * nothing to any view, so setting the view model changes nothing on screen.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

@SuppressWarnings("unchecked")
public class MajorAccidentProofFragmentBindingImpl extends MajorAccidentProofFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 index the bindings array, and the constructor must read these same slots. For
    // example, layout_proof_picture is slot 1 and reaches the parent as layoutProofPicture.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_proof_picture, 1);
    sViewsWithIds.put(R.id.proof_picture_title, 2);
    sViewsWithIds.put(R.id.proof_picture_list, 3);
    sViewsWithIds.put(R.id.layout_transfer_record_picture, 4);
    sViewsWithIds.put(R.id.transfer_record_picture_title, 5);
    sViewsWithIds.put(R.id.transfer_record_picture_list, 6);
    sViewsWithIds.put(R.id.layout_logistics_order_picture, 7);
    sViewsWithIds.put(R.id.logistics_order_picture_title, 8);
    sViewsWithIds.put(R.id.logistics_order_picture_list, 9);
  }
  /**
   * The root ConstraintLayout taken from slot 0. It is not in sViewsWithIds, so no public field
   * exposes it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MajorAccidentProofFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the array size: the root in slot 0 plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private MajorAccidentProofFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the order of the parent constructor's parameters, not slot order, so slot 7
    // comes first as layoutLogisticsOrderPicture. A local field count of 0 means no observable
    // object is watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so that a later lookup on the same view can
    // find it.
    setRootTag(root);
    // Marks the binding dirty so that one first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1 in the mapping at the end of the class. The viewModel flag 0x1L is not
        // part of it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings zeroes the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted, and any other id returns false and drops the value. A
    // non-null value of another type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentProofViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentProofViewModel ViewModel) {
    // Stores the reference only: no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the flag
      // consistent across threads.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
