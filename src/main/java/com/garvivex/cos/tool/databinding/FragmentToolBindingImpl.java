/*
 * Concrete binding for fragment_tool. It locates 48 views, hands 47 of them to the parent
 * constructor by slot number and keeps the root layout itself. It then wires click commands from
 * the ToolViewModel onto 13 image views. Pending work is tracked in mDirtyFlags, guarded by the
 * instance lock: setViewModel sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes a
 * snapshot and clears the flags before it reads the commands. setViewModel and invalidateAll only
 * request a rebind; the views change later, when executeBindings runs.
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
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    /**
     * Stays null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 47 of the array that mapBindings fills; slots 0 to 13, which
     * have no entry here, hold the root and the 13 image views that get click commands.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayoutCompat taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatTextView3, 14);
        sViewsWithIds.put(R.id.shapeableImageView2, 15);
        sViewsWithIds.put(R.id.tv_sub_title_1, 16);
        sViewsWithIds.put(R.id.sl_content_1, 17);
        sViewsWithIds.put(R.id.tv_feedback, 18);
        sViewsWithIds.put(R.id.iv_appraisal, 19);
        sViewsWithIds.put(R.id.tv_appraisal, 20);
        sViewsWithIds.put(R.id.iv_knowledge_base, 21);
        sViewsWithIds.put(R.id.tv_sub_title_2, 22);
        sViewsWithIds.put(R.id.sl_content_2, 23);
        sViewsWithIds.put(R.id.tv_car_check, 24);
        sViewsWithIds.put(R.id.tv_return_to_factory_list, 25);
        sViewsWithIds.put(R.id.appCompatTextView6, 26);
        sViewsWithIds.put(R.id.tv_breakage_car, 27);
        sViewsWithIds.put(R.id.tv_breakage_after_sales, 28);
        sViewsWithIds.put(R.id.tv_breakage_query, 29);
        sViewsWithIds.put(R.id.iv_pending_back_order, 30);
        sViewsWithIds.put(R.id.tv_pending_back_order, 31);
        sViewsWithIds.put(R.id.tv_sub_title_3, 32);
        sViewsWithIds.put(R.id.sl_content_3, 33);
        sViewsWithIds.put(R.id.tv_car_search, 34);
        sViewsWithIds.put(R.id.iv_guarantee_search, 35);
        sViewsWithIds.put(R.id.tv_guarantee_search, 36);
        sViewsWithIds.put(R.id.tv_sub_title_4, 37);
        sViewsWithIds.put(R.id.sl_content_4, 38);
        sViewsWithIds.put(R.id.iv_server_check, 39);
        sViewsWithIds.put(R.id.tv_server_check, 40);
        sViewsWithIds.put(R.id.tv_shop_check, 41);
        sViewsWithIds.put(R.id.iv_empty_1, 42);
        sViewsWithIds.put(R.id.tv_sub_title_5, 43);
        sViewsWithIds.put(R.id.sl_content_5, 44);
        sViewsWithIds.put(R.id.tv_learning_certification, 45);
        sViewsWithIds.put(R.id.tv_smart_car_service, 46);
        sViewsWithIds.put(R.id.iv_empty_2, 47);
    }

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 48-element array, one slot per
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * In the bindings array from mapBindings, slot numbers, not view types, decide which view
     * lands in which field.
     */
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes no fields of the view model; each
        // cast throws ClassCastException if the view in that slot has a different type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[42]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[47]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.lihang.ShadowLayout) bindings[17]
            , (com.lihang.ShadowLayout) bindings[23]
            , (com.lihang.ShadowLayout) bindings[33]
            , (com.lihang.ShadowLayout) bindings[38]
            , (com.lihang.ShadowLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            );
        // These 13 views, and the root below, are found without sViewsWithIds; their tags are
        // reset to null once mapping has placed them in the array, leaving the tag property free.
        this.ivBreakageAfterSales.setTag(null);
        this.ivBreakageBattery.setTag(null);
        this.ivBreakageCar.setTag(null);
        this.ivBreakageQuery.setTag(null);
        this.ivCarCheck.setTag(null);
        this.ivCarSearch.setTag(null);
        this.ivFeedback.setTag(null);
        this.ivLearningCertification.setTag(null);
        this.ivRepairLog.setTag(null);
        this.ivRepairLogSearch.setTag(null);
        this.ivReturnToFactoryList.setTag(null);
        this.ivShopCheck.setTag(null);
        this.ivSmartCarService.setTag(null);
        // Slot 0 holds the layout's root view, kept here because the parent class stores no
        // reference to it.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks flag 0x2 and requests the first pass, so the click commands are applied even if
        // setViewModel is never called, in which case every command passed to the views is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 from setViewModel is dropped; nothing is lost
        // because 0x2 alone passes the 0x3 test in executeBindings and the model is read again
        // from mViewModel.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; the views are not touched until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value counts as pending; executeBindings resets the value to 0.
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
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x1 under the lock, notifies listeners and requests a rebind;
     * null is accepted and yields null commands on the next pass. Example: after the first pass
     * mDirtyFlags is 0, this call makes it 0x1, and 0x1 & 0x3 is non-zero, so executeBindings
     * rereads every command.
     */
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for BR.viewModel are told the property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside one lock, so a setViewModel that arrives while this
        // pass runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivex.cos.common.binding.command.BindingCommand ErrorModeClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand CarTypeClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand ThreePackClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand shopCheckClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand BatteryUnpackOrderClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand CarUnpackOrderClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand QualityFeedbackListClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand BackInventoryListClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand BatteryQualityListClickandroidX = null;
        // Read once into a local so the whole pass uses one model even if mViewModel is replaced
        // meanwhile.
        ToolViewModel viewModel = mViewModel;
        com.garvivex.cos.common.binding.command.BindingCommand smartCarClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand learningCertificationClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand UnpackOrderSearchClickandroidX = null;
        com.garvivex.cos.common.binding.command.BindingCommand PartUnpackOrderClickandroidX = null;

        // Either bit 0x1 (model set) or 0x2 (invalidateAll) triggers the work; with neither set
        // the pass does nothing. The command fields are plain reads, so replacing a command on the
        // view model after binding has no effect until setViewModel or invalidateAll runs again.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model every command stays null, and those nulls are what the views are
            // given below.
            if (viewModel != null) {
                // read viewModel.ErrorModeClick
                ErrorModeClickandroidX = viewModel.ErrorModeClick;
                // read viewModel.CarTypeClick
                CarTypeClickandroidX = viewModel.CarTypeClick;
                // read viewModel.BackInventoryListClick
                BackInventoryListClickandroidX = viewModel.BackInventoryListClick;
                // read viewModel.BatteryUnpackOrderClick
                BatteryUnpackOrderClickandroidX = viewModel.BatteryUnpackOrderClick;
                // read viewModel.PartUnpackOrderClick
                PartUnpackOrderClickandroidX = viewModel.PartUnpackOrderClick;
                // read viewModel.shopCheckClick
                shopCheckClickandroidX = viewModel.shopCheckClick;
                // read viewModel.smartCarClick
                smartCarClickandroidX = viewModel.smartCarClick;
                // read viewModel.BatteryQualityListClick
                BatteryQualityListClickandroidX = viewModel.BatteryQualityListClick;
                // read viewModel.ThreePackClick
                ThreePackClickandroidX = viewModel.ThreePackClick;
                // read viewModel.CarUnpackOrderClick
                CarUnpackOrderClickandroidX = viewModel.CarUnpackOrderClick;
                // read viewModel.learningCertificationClick
                learningCertificationClickandroidX = viewModel.learningCertificationClick;
                // read viewModel.UnpackOrderSearchClick
                UnpackOrderSearchClickandroidX = viewModel.UnpackOrderSearchClick;
                // read viewModel.QualityFeedbackListClick
                QualityFeedbackListClickandroidX = viewModel.QualityFeedbackListClick;
            }
        }
        // Each of the 13 image views gets one command, and the pairing does not follow the view
        // names: ivRepairLog takes BatteryQualityListClick, ivRepairLogSearch takes
        // ErrorModeClick, ivCarCheck takes ThreePackClick and ivReturnToFactoryList takes
        // BackInventoryListClick. Image views not listed here, such as ivAppraisal or
        // ivKnowledgeBase, get no command from this binding.
        if ((dirtyFlags & 0x3L) != 0) {

            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivBreakageAfterSales, PartUnpackOrderClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivBreakageBattery, BatteryUnpackOrderClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivBreakageCar, CarUnpackOrderClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivBreakageQuery, UnpackOrderSearchClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivCarCheck, ThreePackClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivCarSearch, CarTypeClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivFeedback, QualityFeedbackListClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivLearningCertification, learningCertificationClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivRepairLog, BatteryQualityListClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivRepairLogSearch, ErrorModeClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivReturnToFactoryList, BackInventoryListClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivShopCheck, shopCheckClickandroidX, false, null);
            com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter.onClickCommand(this.ivSmartCarService, smartCarClickandroidX, false, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
