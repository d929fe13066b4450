/*
 * Binds the quality-feedback creation layout to a CreateQualityFeedbackDetailViewModel. The
 * constructor maps 36 view slots and hands them to the base class. setViewModel, and changes to
 * the model's isPutAway observable, set bits in mDirtyFlags; executeBindings later reads and
 * clears those bits to decide what to refresh. isPutAway chooses which of two motorcycle-type
 * panels is visible, and three BindingCommand fields of the model become click handlers on four
 * views. Every read and write of the flags holds the instance lock, so a bit raised while
 * executeBindings runs is kept for the next pass.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ActivityCreateQualityFeedbackBindingImpl extends ActivityCreateQualityFeedbackBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the bindings array. Slots missing from this table (6, 7,
        // 11, 12, 13 and 27) are filled by mapBindings from the views' binding tags instead of by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView10, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.btn_frame_number_search, 3);
        sViewsWithIds.put(R.id.cl_basic_information, 4);
        sViewsWithIds.put(R.id.cl_head, 5);
        sViewsWithIds.put(R.id.edt_business_phone_content, 8);
        sViewsWithIds.put(R.id.edt_frame_number_content, 9);
        sViewsWithIds.put(R.id.iv_date_of_occurrence_next, 10);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.rcvProblem, 15);
        sViewsWithIds.put(R.id.shapeableImageView7, 16);
        sViewsWithIds.put(R.id.sl_submit, 17);
        sViewsWithIds.put(R.id.tv_base, 18);
        sViewsWithIds.put(R.id.tv_base_content, 19);
        sViewsWithIds.put(R.id.tv_basic_information, 20);
        sViewsWithIds.put(R.id.tv_business_phone, 21);
        sViewsWithIds.put(R.id.tv_date_of_buy, 22);
        sViewsWithIds.put(R.id.tv_date_of_buy_content, 23);
        sViewsWithIds.put(R.id.tv_date_of_manufacture, 24);
        sViewsWithIds.put(R.id.tv_date_of_manufacture_content, 25);
        sViewsWithIds.put(R.id.tv_date_of_occurrence, 26);
        sViewsWithIds.put(R.id.tv_frame_number, 28);
        sViewsWithIds.put(R.id.tv_motorcycle_type, 29);
        sViewsWithIds.put(R.id.tv_motorcycle_type_content, 30);
        sViewsWithIds.put(R.id.tv_motorcycle_type_none, 31);
        sViewsWithIds.put(R.id.tv_motorcycle_type_none_content, 32);
        sViewsWithIds.put(R.id.tvRequired1, 33);
        sViewsWithIds.put(R.id.tvRequired2, 34);
        sViewsWithIds.put(R.id.tvRequired3, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCreateQualityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 36 slots, indexes 0 to 35,
        // which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCreateQualityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, matching the single slot
        // 0 used for isPutAway. Each cast must match the view type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // Tags used only to locate views during mapping are cleared, so they do not linger as the
        // views' tags.
        this.clMotorcycleType.setTag(null);
        this.clMotorcycleTypeNone.setTag(null);
        this.ivFrameNumberScan.setTag(null);
        this.ivPutAway.setTag(null);
        this.ivPutAwayDown.setTag(null);
        this.tvDateOfOccurrenceContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 2 (0x4), the full-refresh bit. Both masks tested in
     * executeBindings (0x7 and 0x6) contain 0x4, so every section is redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change has not yet been consumed by executeBindings. After a pass the
     * flags stay zero until the next setViewModel, field change or invalidateAll.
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
     * Entry point for callers that only know the BR id. Only BR.viewModel is accepted; any other
     * id returns false and changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.CreateQualityFeedbackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2), so the next pass rereads both the isPutAway observable and the three
     * commands. notifyPropertyChanged reports the new viewModel to listeners, and requestRebind
     * schedules the pass. A null model leaves the motorcycle-type panel shown and every click
     * command null.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.CreateQualityFeedbackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The library calls this when an observable registered through updateRegistration reports a
     * change. localFieldId is the registration slot, and only slot 0 exists here. Returning true
     * makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPutAway((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all), which ObservableField.set sends, marks bit 0
     * (0x1); any other field id is ignored.
     */
    private boolean onChangeViewModelIsPutAway(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPutAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeros the flags under the lock, then recomputes only what the copied bits
     * require. Example: after isPutAway.set(true) only 0x1 is set, so the 0x7 section runs
     * (clMotorcycleType GONE, clMotorcycleTypeNone VISIBLE). The 0x6 section is skipped, so the
     * click handlers stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPutAway = null;
        java.lang.Boolean viewModelIsPutAwayGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPutAwayGet = false;
        int viewModelIsPutAwayViewGONEViewVISIBLE = 0;
        int viewModelIsPutAwayViewVISIBLEViewGONE = 0;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelGetMfgDateCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelPutAwayClick = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelFrameNumberClick = null;
        com.garvivex.cos.tool.mvvm.viewmodel.CreateQualityFeedbackDetailViewModel viewModel = mViewModel;

        // Mask 0x7 covers a field change, a new model and a full refresh, so the visibility pair
        // is recomputed in all three cases.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isPutAway
                viewModelIsPutAway = viewModel.getIsPutAway();
            }
            // Registers the observable in slot 0, replacing any earlier one. When null is passed,
            // the old registration is dropped, so a discarded model's field no longer triggers
            // rebinds.
            updateRegistration(0, viewModelIsPutAway);


            // A missing model, field or value leaves the Boolean null, which safeUnbox turns into
            // false. The default is therefore clMotorcycleType VISIBLE and clMotorcycleTypeNone
            // GONE, and the two visibilities are always opposite.
            if (viewModelIsPutAway != null) {
                // read viewModel.isPutAway.get()
                viewModelIsPutAwayGet = viewModelIsPutAway.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPutAway.get())
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsPutAwayGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPutAwayGet);


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPutAway.get()) ? View.GONE : View.VISIBLE
            viewModelIsPutAwayViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPutAwayGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPutAway.get()) ? View.VISIBLE : View.GONE
            viewModelIsPutAwayViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPutAwayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The commands are plain fields that report no changes, so they are reread only for a
            // new model or a full refresh (0x6), not when only isPutAway changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMfgDateCommand
                        viewModelGetMfgDateCommand = viewModel.getMfgDateCommand;
                        // read viewModel.putAwayClick
                        viewModelPutAwayClick = viewModel.putAwayClick;
                        // read viewModel.frameNumberClick
                        viewModelFrameNumberClick = viewModel.frameNumberClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.clMotorcycleType.setVisibility(viewModelIsPutAwayViewGONEViewVISIBLE);
            this.clMotorcycleTypeNone.setVisibility(viewModelIsPutAwayViewVISIBLEViewGONE);
        }
        // ivPutAway and ivPutAwayDown receive the same putAwayClick command. With a null model all
        // four views get a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivFrameNumberScan, viewModelFrameNumberClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivPutAway, viewModelPutAwayClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivPutAwayDown, viewModelPutAwayClick, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.tvDateOfOccurrenceContent, viewModelGetMfgDateCommand, false, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPutAway
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
