/*
 * Connects the quality-feedback claim detail layout to a QualityFeedbackClaimDetailViewModel. It
 * finds the layout's views once, when the binding is built, and after that keeps two of them in
 * step with the view model. Bits in mDirtyFlags record what has changed. setViewModel, the
 * showCommit observer and invalidateAll each add bits and ask for a rebind. executeBindings takes
 * and clears those bits under the object's lock before applying them. The back image gets the view
 * model's onBackCommand as its click handler, and the commit row is shown or hidden according to
 * showCommit. Every other view is only found and handed to the parent class.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityQualityFeedbackClaimDetailBindingImpl extends ActivityQualityFeedbackClaimDetailBinding {

    /**
     * Null because the layout has no included layouts that would need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. For example, R.id.cl_head
     * goes to slot 3, so bindings[3] becomes clHead in the parent constructor. Slots 0 to 2 are
     * not listed because the root, the back image and the commit row are found by their binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_head, 3);
        sViewsWithIds.put(R.id.tl_tab, 4);
        sViewsWithIds.put(R.id.sv_content, 5);
        sViewsWithIds.put(R.id.cl_basic_information, 6);
        sViewsWithIds.put(R.id.shapeableImageView4, 7);
        sViewsWithIds.put(R.id.tv_basic_information, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
        sViewsWithIds.put(R.id.tv_count_content, 11);
        sViewsWithIds.put(R.id.tv_frame_number, 12);
        sViewsWithIds.put(R.id.tv_frame_number_content, 13);
        sViewsWithIds.put(R.id.tv_motorcycle_type, 14);
        sViewsWithIds.put(R.id.tv_motorcycle_type_content, 15);
        sViewsWithIds.put(R.id.tv_base, 16);
        sViewsWithIds.put(R.id.tv_base_content, 17);
        sViewsWithIds.put(R.id.tv_date_of_manufacture, 18);
        sViewsWithIds.put(R.id.tv_date_of_manufacture_content, 19);
        sViewsWithIds.put(R.id.tv_date_of_buy, 20);
        sViewsWithIds.put(R.id.tv_date_of_buy_content, 21);
        sViewsWithIds.put(R.id.cl_problem_information, 22);
        sViewsWithIds.put(R.id.shapeableImageView6, 23);
        sViewsWithIds.put(R.id.tv_malfunction_info, 24);
        sViewsWithIds.put(R.id.line2, 25);
        sViewsWithIds.put(R.id.tv_event_name, 26);
        sViewsWithIds.put(R.id.tv_event_name_content, 27);
        sViewsWithIds.put(R.id.tv_feedback_time, 28);
        sViewsWithIds.put(R.id.tv_feedback_time_content, 29);
        sViewsWithIds.put(R.id.tv_malfunction_type, 30);
        sViewsWithIds.put(R.id.tv_malfunction_type_content, 31);
        sViewsWithIds.put(R.id.tv_amount_of_damages, 32);
        sViewsWithIds.put(R.id.tv_amount_of_damages_content, 33);
        sViewsWithIds.put(R.id.tv_account_type, 34);
        sViewsWithIds.put(R.id.tv_account_type_content, 35);
        sViewsWithIds.put(R.id.tv_parse_type, 36);
        sViewsWithIds.put(R.id.tv_parse_type_content, 37);
        sViewsWithIds.put(R.id.tv_malfunction_description, 38);
        sViewsWithIds.put(R.id.tv_malfunction_description_content, 39);
        sViewsWithIds.put(R.id.tv_appendix, 40);
        sViewsWithIds.put(R.id.rcv_appendix, 41);
        sViewsWithIds.put(R.id.cl_reply_log, 42);
        sViewsWithIds.put(R.id.shapeableImageView5, 43);
        sViewsWithIds.put(R.id.tv_reply_log, 44);
        sViewsWithIds.put(R.id.line3, 45);
        sViewsWithIds.put(R.id.tv_compensate_reason, 46);
        sViewsWithIds.put(R.id.tv_compensate_reason_content, 47);
        sViewsWithIds.put(R.id.tv_compensate_money, 48);
        sViewsWithIds.put(R.id.tv_compensate_money_content, 49);
        sViewsWithIds.put(R.id.tv_compensate_date, 50);
        sViewsWithIds.put(R.id.tv_compensate_date_content, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns a 52-element array, one slot for each index
     * from 0 to 51 used below. The private constructor then unpacks that array.
     */
    public ActivityQualityFeedbackClaimDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityQualityFeedbackClaimDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, which is only showCommit
        // at local id 0. Each cast takes a view from its slot in the order the parent constructor
        // declares its parameters, so a change to the layout's views means changing both lists
        // together.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[43]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            );
        // Clears the tags that marked these three views for lookup, so the views' own tags are
        // free once binding is done.
        this.appCompatImageView9.setTag(null);
        this.llCommit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        // invalidateAll then schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending flag with 0x4, the full-refresh bit. That bit falls inside both the
     * 0x7 and 0x6 masks in executeBindings, so the next pass rebinds both the visibility and the
     * click handler.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // requestRebind only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag is still set. This layout has no included bindings,
     * so no child bindings need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id leaves the binding untouched and returns false.
     * A value of the wrong class for that id fails the cast with a ClassCastException, while null
     * is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackClaimDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets flag 0x2, which both masks include, so the next pass
     * reads showCommit and onBackCommand from the new object. notifyPropertyChanged tells
     * listeners on this binding's own viewModel property, and the rebind is scheduled rather than
     * run at once.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackClaimDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showCommit ObservableField registered in executeBindings. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCommit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCommit(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCommit, int fieldId) {
        // An ObservableField reports a change of its value with BR._all, so only that id sets flag
        // 0x1. A change reported with any other id is ignored and causes no rebind.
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
        // Takes the flags and resets them in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowCommitViewVISIBLEViewGONE = 0;
        com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackClaimDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCommit = null;
        boolean viewModelShowCommitGet = false;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;

        // 0x7 covers a showCommit change, a new view model and a full refresh. For example, a
        // showCommit change alone gives 0x1, which passes this test but fails the 0x6 tests below,
        // so the click handler is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showCommit
                    viewModelShowCommit = viewModel.getShowCommit();
                }
                // Moves the observer to the current showCommit field, or drops it when the view
                // model or field is null. This stops a replaced view model's old field from
                // triggering rebinds.
                updateRegistration(0, viewModelShowCommit);


                // safeUnbox turns a null Boolean into false, so a null view model, a null field or
                // an unset value all end with the commit row hidden.
                if (viewModelShowCommit != null) {
                    // read viewModel.showCommit.get()
                    viewModelShowCommitGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCommit.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowCommitGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showCommit.get() ? View.VISIBLE : View.GONE
                viewModelShowCommitViewVISIBLEViewGONE = ((viewModelShowCommitGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 leaves out the showCommit bit because onBackCommand is read from a plain field of
        // the view model. It can only change with a new view model or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, the command passed here is null.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.appCompatImageView9, viewModelOnBackCommand, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE rather than INVISIBLE, so when showCommit is false the row takes no space in
            // the layout.
            this.llCommit.setVisibility(viewModelShowCommitViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCommit
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showCommit.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showCommit.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
