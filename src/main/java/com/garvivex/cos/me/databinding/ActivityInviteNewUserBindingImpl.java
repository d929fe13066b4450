/*
 * Implements the invite-new-user binding by collecting the layout's views into a five-slot array
 * and tracking pending work as bits in mDirtyFlags. executeBindings then copies view-model state
 * into the views. The back image and the copy panel get the model's click commands, textView3
 * shows inviteCode, and the copy panel is hidden when that code equals the empty string. The
 * inviteCode ObservableField is watched as local field 0, so changing its value sets bit 0x1 and
 * triggers another pass without a new view model.
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.mvvm.viewmodel.InviteNewUserViewModel;

public class ActivityInviteNewUserBindingImpl extends ActivityInviteNewUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTitle carries no binding expression, so it is found by id into slot 4; slots 0 to 3 hold
    // the root, back image, code text and copy panel from their binding tags.
    sViewsWithIds.put(R.id.tvTitle, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  public ActivityInviteNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityInviteNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the inviteCode observable, registered at index 0 in executeBindings.
    super(bindingComponent, root, 1
        , (com.lihang.ShadowLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.shadowLayout3.setTag(null);
    this.textView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views are filled even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 lies inside both the 0x6 and 0x7 masks, so a full invalidate re-runs every block
        // of executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.garvivex.cos.me.mvvm.viewmodel.InviteNewUserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InviteNewUserViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 also falls in both masks, so a new model refreshes the commands as well as the
      // code text and visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInviteCode(androidx.databinding.ObservableField<java.lang.String> ViewModelInviteCode, int fieldId) {
    // A value change on the field is reported with BR._all; other ids are ignored and return
    // false, so they cause no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change arriving during this pass sets
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvivex.cos.me.mvvm.viewmodel.InviteNewUserViewModel viewModel = mViewModel;
    java.lang.String viewModelInviteCodeGet = null;
    int viewModelInviteCodeGetViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelInviteCode = null;
    BindingCommand viewModelOnCopyCommand = null;
    BindingCommand viewModelOnBackCommand = null;
    boolean viewModelInviteCodeGetEquals = false;

    if ((dirtyFlags & 0x7L) != 0) {

        // Commands are re-read only for a new model or a full invalidate; a code-only change (0x1)
        // skips this block and the matching click block below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
              // read viewModel.onCopyCommand and viewModel.onBackCommand
              viewModelOnCopyCommand = viewModel.onCopyCommand;
              viewModelOnBackCommand = viewModel.onBackCommand;
            }
        }

        if (viewModel != null) {
          // read viewModel.inviteCode
          viewModelInviteCode = viewModel.inviteCode;
        }
        // Re-subscribes local field 0 to the current model's inviteCode; a null here stops
        // watching the previous field.
        updateRegistration(0, viewModelInviteCode);


        if (viewModelInviteCode != null) {
          // read viewModel.inviteCode.get()
          viewModelInviteCodeGet = viewModelInviteCode.get();
        }


        if (viewModelInviteCodeGet != null) {
          // read viewModel.inviteCode.get().equals("")
          viewModelInviteCodeGetEquals = viewModelInviteCodeGet.equals("");
        }
        if ((dirtyFlags & 0x7L) != 0) {
          if (viewModelInviteCodeGetEquals) {
            dirtyFlags |= 0x10L;
          }
          else {
            dirtyFlags |= 0x8L;
          }
        }
        // Example: a code of "AB12", or a null code, leaves the flag false and keeps the panel
        // VISIBLE, while "" gives GONE.
        viewModelInviteCodeGetViewVISIBLEViewGONE = (viewModelInviteCodeGetEquals) ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null model both commands are null and are still handed to the click adapter.
        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, null);
        com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.shadowLayout3, viewModelOnCopyCommand, false, null);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.shadowLayout3.setVisibility(viewModelInviteCodeGetViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelInviteCodeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.inviteCode
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.inviteCode.get().equals("") ? View.GONE : View.VISIBLE
      flag 4 (0x10L): viewModel.inviteCode.get().equals("") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
