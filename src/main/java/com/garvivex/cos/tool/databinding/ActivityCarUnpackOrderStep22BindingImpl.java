/*
 * Shows one damaged-order record from a view model (four text fields) and wires back and submit
 * taps to the view model's commands. The constructor collects the layout's views into an
 * index-based array, passes three of them to the parent, keeps eight privately, and requests a
 * first full bind. Setting the view model, or replacing the value in its observable damagedOrder
 * field, sets bits in the shared mDirtyFlags mask and schedules a rebind. executeBindings then
 * takes and clears that mask under the object lock and refreshes only the views those bits cover.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarAttachementViewModel;

public class ActivityCarUnpackOrderStep22BindingImpl extends ActivityCarUnpackOrderStep22Binding  {

    /**
     * Null because the layout includes no other layouts; sViewsWithIds maps view IDs to slots in
     * the bindings array for views that carry no binding expression but are exposed through the
     * parent.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 follow slots 0 to 7, which hold the root and the seven views that take
        // bound text or click commands.
        sViewsWithIds.put(R.id.shadowLayout, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.rv, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView backIv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView backTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView baseNameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mfgDateTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView productNameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView submitTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView vinNumberTv;

    public ActivityCarUnpackOrderStep22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the bindings array size, covering slots 0 to 10; every index cast below must
        // fall inside it and match the slot recorded in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCarUnpackOrderStep22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches, only
        // viewModel.damagedOrder, which is registered in slot 0 during executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            );
        // Each bound view's tag is cleared once it has been located, so the view's tag is left
        // free.
        this.backIv = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.backIv.setTag(null);
        this.backTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.backTv.setTag(null);
        this.baseNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.baseNameTv.setTag(null);
        this.mfgDateTv = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mfgDateTv.setTag(null);
        this.productNameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.productNameTv.setTag(null);
        this.submitTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.submitTv.setTag(null);
        this.vinNumberTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.vinNumberTv.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every text field and click
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because both masks tested in
                // executeBindings (0x7 and 0x6) contain bit 0x4, so this one bit rebinds
                // everything.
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

    /**
     * Only BR.viewModel is accepted; any other ID returns false and changes nothing, while a value
     * of the wrong type for that ID fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UnpackOrderCarAttachementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next executeBindings then clears all four texts and passes null
     * commands to the click handlers. Bit 0x2 covers both the texts and the commands.
     */
    public void setViewModel(@Nullable UnpackOrderCarAttachementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings gives to damagedOrder through
        // updateRegistration(0, ...); returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDamagedOrder((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDamagedOrder(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> object, int fieldId) {
        // Only BR._all, the ID sent when the whole field value is replaced, marks the order dirty;
        // any other fieldId returns false and schedules nothing.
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
        // Reading and zeroing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDamagedOrderBaseName = null;
        java.lang.String viewModelDamagedOrderVinNumber = null;
        java.lang.String viewModelDamagedOrderMfgDate = null;
        java.lang.String viewModelDamagedOrderProductName = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.DamagedOrderEntity> viewModelDamagedOrder = null;
        com.garvivex.cos.api.entity.DamagedOrderEntity viewModelDamagedOrderGet = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelSubmit = null;
        com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarAttachementViewModel viewModel = mViewModel;

        // Mask 0x7 is any of order changed, view model replaced or full refresh. Example:
        // damagedOrder.set(...) alone gives 0x1, so 0x1 & 0x7 is nonzero and the texts update, but
        // 0x1 & 0x6 is 0 and the click handlers are skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.damagedOrder
                viewModelDamagedOrder = viewModel.damagedOrder;
            }
            // Called even when the field is null, so a listener left on a previous view model's
            // field is removed when the model is cleared or swapped.
            updateRegistration(0, viewModelDamagedOrder);


            if (viewModelDamagedOrder != null) {
                // read viewModel.damagedOrder.get()
                viewModelDamagedOrderGet = viewModelDamagedOrder.get();
            }


            // A null entity leaves all four strings null, which clears the text fields.
            if (viewModelDamagedOrderGet != null) {
                // read viewModel.damagedOrder.get().baseName
                viewModelDamagedOrderBaseName = viewModelDamagedOrderGet.getBaseName();
                // read viewModel.damagedOrder.get().vinNumber
                viewModelDamagedOrderVinNumber = viewModelDamagedOrderGet.getVinNumber();
                // read viewModel.damagedOrder.get().mfgDate
                viewModelDamagedOrderMfgDate = viewModelDamagedOrderGet.getMfgDate();
                // read viewModel.damagedOrder.get().productName
                viewModelDamagedOrderProductName = viewModelDamagedOrderGet.getProductName();
            }
        }
        // The commands are plain fields with no listener, so a command reassigned on the view
        // model shows up only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.submit
                    viewModelSubmit = viewModel.submit;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The back icon and the back text share one command, so either tap runs the same
            // action.
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.backIv, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.backTv, viewModelOnBackCommand, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.submitTv, viewModelSubmit, false, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baseNameTv, viewModelDamagedOrderBaseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mfgDateTv, viewModelDamagedOrderMfgDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, viewModelDamagedOrderProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinNumberTv, viewModelDamagedOrderVinNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.damagedOrder
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
