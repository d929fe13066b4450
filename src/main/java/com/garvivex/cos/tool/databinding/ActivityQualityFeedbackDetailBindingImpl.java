/*
 * Binds the quality feedback detail screen's view tree to a QualityFeedbackDetailViewModel. The
 * constructor maps tagged and id'd views into a 64-slot array, hands them to the superclass fields
 * and asks for a first full bind. Setting the view model, or a change in its showCommit field,
 * sets bits in the shared mDirtyFlags word under the object lock. executeBindings later takes and
 * clears those bits and refreshes only the values they cover. Just two values are bound: the back
 * image's click command and the reply-log container's visibility.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityQualityFeedbackDetailBindingImpl extends ActivityQualityFeedbackDetailBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 2 are not listed
     * because they hold the root and the two views with bound expressions, which mapBindings finds
     * by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_head, 3);
        sViewsWithIds.put(R.id.tl_tab, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.cl_basic_information, 6);
        sViewsWithIds.put(R.id.shapeableImageView4, 7);
        sViewsWithIds.put(R.id.tv_basic_information, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_date_of_occurrence, 10);
        sViewsWithIds.put(R.id.tv_date_of_occurrence_content, 11);
        sViewsWithIds.put(R.id.tv_business_phone, 12);
        sViewsWithIds.put(R.id.tv_business_phone_content, 13);
        sViewsWithIds.put(R.id.tv_required_1, 14);
        sViewsWithIds.put(R.id.tv_frame_number, 15);
        sViewsWithIds.put(R.id.tv_frame_number_content, 16);
        sViewsWithIds.put(R.id.tv_motorcycle_type, 17);
        sViewsWithIds.put(R.id.tv_motorcycle_type_content, 18);
        sViewsWithIds.put(R.id.tv_base, 19);
        sViewsWithIds.put(R.id.tv_base_content, 20);
        sViewsWithIds.put(R.id.tv_date_of_manufacture, 21);
        sViewsWithIds.put(R.id.tv_date_of_manufacture_content, 22);
        sViewsWithIds.put(R.id.tv_date_of_buy, 23);
        sViewsWithIds.put(R.id.tv_date_of_buy_content, 24);
        sViewsWithIds.put(R.id.cl_problem_information, 25);
        sViewsWithIds.put(R.id.tv_problem_info, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.tv_required_2, 28);
        sViewsWithIds.put(R.id.tv_accessory_name, 29);
        sViewsWithIds.put(R.id.tv_accessory_name_content, 30);
        sViewsWithIds.put(R.id.tv_required_3, 31);
        sViewsWithIds.put(R.id.tv_problem_type, 32);
        sViewsWithIds.put(R.id.tv_problem_type_content, 33);
        sViewsWithIds.put(R.id.tv_required_4, 34);
        sViewsWithIds.put(R.id.tv_problem_count, 35);
        sViewsWithIds.put(R.id.tv_problem_count_content, 36);
        sViewsWithIds.put(R.id.tv_required_5, 37);
        sViewsWithIds.put(R.id.tv_live_pic, 38);
        sViewsWithIds.put(R.id.rcv_live_pic, 39);
        sViewsWithIds.put(R.id.tv_required_6, 40);
        sViewsWithIds.put(R.id.tv_specific_appearance, 41);
        sViewsWithIds.put(R.id.tv_specific_appearance_content, 42);
        sViewsWithIds.put(R.id.shapeableImageView5, 43);
        sViewsWithIds.put(R.id.tv_reply_log, 44);
        sViewsWithIds.put(R.id.line3, 45);
        sViewsWithIds.put(R.id.rcv_reply_log, 46);
        sViewsWithIds.put(R.id.cl_resolved, 47);
        sViewsWithIds.put(R.id.tv_required_7, 48);
        sViewsWithIds.put(R.id.tv_result, 49);
        sViewsWithIds.put(R.id.iv_resolved, 50);
        sViewsWithIds.put(R.id.tv_resolved, 51);
        sViewsWithIds.put(R.id.iv_unresolved, 52);
        sViewsWithIds.put(R.id.appCompatTextView5, 53);
        sViewsWithIds.put(R.id.cl_is_first, 54);
        sViewsWithIds.put(R.id.tv_required_8, 55);
        sViewsWithIds.put(R.id.tv_is_contact, 56);
        sViewsWithIds.put(R.id.rg_is_contact, 57);
        sViewsWithIds.put(R.id.rb_yes, 58);
        sViewsWithIds.put(R.id.rb_no, 59);
        sViewsWithIds.put(R.id.tv_idea, 60);
        sViewsWithIds.put(R.id.edt_idea, 61);
        sViewsWithIds.put(R.id.ll_commit, 62);
        sViewsWithIds.put(R.id.sl_submit, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityQualityFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 64 is one more than the highest slot, 63, so every index from the id map and from the
        // tagged views fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityQualityFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: only viewModel.showCommit,
        // at local id 0. The casts must follow the superclass constructor's parameter order;
        // reordering either side assigns views to the wrong fields or throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[62]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RadioGroup) bindings[57]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[43]
            , (com.lihang.ShadowLayout) bindings[63]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            );
        // Clears the binding tags on the views found by tag, so they no longer carry that marker
        // after mapping.
        this.appCompatImageView8.setTag(null);
        this.clReplyLog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces a first bind. It overwrites the all-ones starting value of mDirtyFlags with the
        // single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone falls inside both the 7 and the 6 masks in
                // executeBindings, so every bound value is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a showCommit change. Only this
            // binding's own flags are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id leaves state unchanged and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is inside both masks, so a new view model refreshes the click command and
            // re-reads showCommit. That also moves the slot 0 listener onto the new model's field.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of the bindable viewModel property that it changed, separately from
        // rebinding the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot filled by updateRegistration(0, ...) in executeBindings. Any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCommit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCommit(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCommit, int fieldId) {
        // Only a change reported with BR._all marks bit 0 dirty. Returning true tells the caller a
        // rebind is needed; other field ids are ignored.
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
            // Flags are copied and cleared in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCommit = null;
        com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackDetailViewModel viewModel = mViewModel;
        boolean viewModelShowCommitGetValue = false;
        int viewModelShowCommitViewGONEViewVISIBLE = 0;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        // Mask 7 covers a showCommit change (bit 0), a new view model (bit 1) and invalidateAll
        // (bit 2), since any of the three can change the visibility.
        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCommit
                    viewModelShowCommit = viewModel.getShowCommit();
                }
                // Points the slot 0 listener at whatever field is current, replacing the previous
                // one. When the view model is null, null is passed here.
                this.updateRegistration(0, viewModelShowCommit);

                    // read viewModel.showCommit.get()
                    viewModelShowCommitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCommit != null ? viewModelShowCommit.get() : null);
            if((dirtyFlags & 7L) != 0) {
                // The value is false when the view model, the field or its held Boolean is null,
                // because safeUnbox turns a null Boolean into false. So a field that was never set
                // hides the container.
                if(viewModelShowCommitGetValue) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModelShowCommitGetValue ? VISIBLE : GONE
                viewModelShowCommitViewGONEViewVISIBLE = ((viewModelShowCommitGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 6 leaves out bit 0, so a showCommit toggle on its own does not re-read the back
        // command.
        if ((dirtyFlags & 6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 6L) != 0) {

            // When there is no view model, a null command is passed to the adapter for the back
            // image.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView8, viewModelOnBackCommand, false, null);
        }
        if ((dirtyFlags & 7L) != 0) {

            // The reply-log container follows showCommit. True gives View.VISIBLE; false or null
            // gives View.GONE, which also removes it from layout.
            this.clReplyLog.setVisibility(viewModelShowCommitViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCommit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showCommit.get() ? VISIBLE : GONE
        flag 4 (0x10L): viewModel.showCommit.get() ? VISIBLE : GONE
    flag mapping end*/
}
