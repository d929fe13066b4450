/*
 * Binds a ThreePackAppraiseViewModel to a view tree of 53 slots. It shows or hides rows and fills
 * text views from the view model's threePackEntity record, toggles four result views from
 * isShowResult, and attaches the view model's two click commands. Replacing the view model, or a
 * whole-object change on either observable field, ORs a bit into mDirtyFlags under the instance
 * lock and schedules a rebind. executeBindings later copies and clears that word, then updates
 * only the outputs whose bits are set. Within one pass it ORs more bits into its local copy to
 * record which way each condition went, so nested values such as state, message, orderType and
 * auditTime2 are read only when their enclosing condition holds. The constructor maps the views,
 * clears their tags and calls invalidateAll, so the first pass refreshes every output.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Extends the layout's binding base class. The base class holds the named views (infoTv, judgeTv,
 * shadowLayout2 and the others passed to super) and mViewModel. This class keeps the unnamed bound
 * views and the dirty-flag logic that decides which of them to touch on each pass.
 */
public class ActivityThreePackAppraiseBindingImpl extends ActivityThreePackAppraiseBinding {

    /**
     * Null because the layout merges in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. They get slots 50, 51 and 52 of the
     * bindings array, and the constructor hands them to the base class as typed references.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots follow the expression-bound views in slots 0 through 49, so the array needs 53
        // entries, matching the count the public constructor passes to mapBindings.
        sViewsWithIds.put(R.id.shadowLayout, 50);
        sViewsWithIds.put(R.id.barCodeEdt, 51);
        sViewsWithIds.put(R.id.btn_search, 52);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Image view whose click runs viewModel.onBackCommand. It is rebound only when the view model
     * is replaced or everything is invalidated (mask 0xc).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Labels 10 to 13 are shown per order type and audit status of a type 2 record: 10 for
     * orderType 1 with status 0, and 11, 12 and 13 for orderType 2 with status 1, -1 and 0.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    /**
     * Shadow layout shown or hidden together with infoTv, judgeTv and shadowLayout2, according to
     * isShowResult.
     */
    @NonNull
    private final com.lihang.ShadowLayout mboundView15;
    /**
     * Container visible only when the entity's type is 1. Text views 17 to 27 receive that
     * record's order code, bar code, position name, repair man name, buyer name and phone, VIN,
     * product, origin, guarantee name and sale date.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    /**
     * Image view whose click runs viewModel.startScan. It is rebound under the same 0xc mask as
     * mboundView1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView27;
    /**
     * Container visible only when the entity's type is 2. Text views 29 to 33 receive order code,
     * bar code, part name, reason and create time.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    /**
     * Visible only when auditTime1 is not the empty string and auditTime2 equals it. mboundView42
     * takes the same visibility value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    /**
     * Visible only when neither auditTime1 nor auditTime2 equals the empty string; a null
     * auditTime2 counts as not equal. mboundView46 takes the same value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView39;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView40;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView41;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView42;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView43;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView44;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView45;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView46;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView47;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView48;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView49;
    /**
     * Visible only for a type 1 record whose state unboxes to true.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Visible only for a type 1 record whose state is false and whose message is not the fixed
     * string compared in executeBindings; a null message counts as not equal.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Visible only for a type 1 record whose state is false and whose message equals that fixed
     * string.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Visible for a type 2 record with orderType 1 and audit status 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Visible for a type 2 record with orderType 1 and audit status -1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks root and fills a 53-slot array with the views it finds through their
     * binding tags and through the three ids in sViewsWithIds. The private constructor then takes
     * typed references out of that array.
     */
    public ActivityThreePackAppraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each slot N into the field of the same number. A view whose real type differs from the
     * cast fails with ClassCastException here, at inflation time.
     */
    private ActivityThreePackAppraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable fields this binding can register. It
        // matches local ids 0 and 1, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[51]
            , (com.lihang.ShadowLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[50]
            , (com.lihang.ShadowLayout) bindings[4]
            );
        // Clears the marker tags that mapBindings used to find each bound view, so the views' tags
        // are null afterwards.
        this.infoTv.setTag(null);
        this.judgeTv.setTag(null);
        // The root layout in slot 0 is held here, although executeBindings never changes it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.lihang.ShadowLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.appcompat.widget.AppCompatTextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatTextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatTextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (androidx.appcompat.widget.AppCompatTextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (androidx.appcompat.widget.AppCompatTextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (androidx.appcompat.widget.AppCompatTextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // shadowLayout2 is cleared like the others because its visibility is bound to
        // isShowResult.
        this.shadowLayout2.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules touches all of
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every write to the flag words, in the setters, the field-change
        // handlers and executeBindings.
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xc, 0xd, 0xe), so the next
                // pass refreshes all outputs. For example, 0x8 & 0xd = 0x8, which is nonzero, so
                // the entity stage runs. Setting the word rather than ORing into it drops no
                // information, because 0x8 already covers everything.
                mDirtyFlags = 0x8L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules an executeBindings pass rather than binding inline, so several changes before
        // that pass are applied together.
        requestRebind();
    }

    /**
     * 是否有未绑定的数据
     */
    @Override
    public boolean hasPendingBindings() {
        // True while either flag word has a bit left, that is, between a change and the pass that
        // clears both words. It starts out true because the constructor leaves 0x8 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Lets callers set variables by BR id. Only BR.viewModel is accepted, and the return value
     * tells the caller whether the id was known. A value that is not a ThreePackAppraiseViewModel
     * fails the cast with ClassCastException, while null goes on to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel) variable);
        }
        else {
            // An unknown id changes nothing and marks nothing dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel ViewModel) {
        // Stored before the flag is set, so the pass scheduled below reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe. The next pass therefore rereads the
            // commands, the entity and isShowResult from the new object and moves both field
            // listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the local ids passed to updateRegistration: 0 for threePackEntity and 1
        // for isShowResult. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThreePackEntity((androidx.databinding.ObservableField<com.garvivex.cos.api.entity.ThreePackEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowResult((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for a whole-object change (BR._all); any other field id
     * returns false. With only 0x1 set, just the 0xd stages run on the next pass: the
     * entity-driven views refresh, while the click commands and the four isShowResult views are
     * left as they are.
     */
    private boolean onChangeViewModelThreePackEntity(androidx.databinding.ObservableField<com.garvivex.cos.api.entity.ThreePackEntity> ViewModelThreePackEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isShowResult, using bit 0x2. Since 0x2 hits only mask 0xe, a pass with just
     * this bit changes only the visibility of infoTv, judgeTv, mboundView15 and shadowLayout2.
     */
    private boolean onChangeViewModelIsShowResult(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each read below is null-guarded, so a null view model, entity or data leaves the defaults
     * declared here in place. Values are computed in stages, and each stage runs only when bits
     * set by the stage before it are present in the local word.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass, rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Read once, so the whole pass works from one object even if setViewModel runs in the
        // meantime.
        com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel viewModel = mViewModel;
        // These defaults are what the views get when a source is null. For example, with no
        // entity, type stays 0, so neither type 1 nor type 2 holds, both type containers are GONE
        // and every bound text view receives null.
        com.garvivex.cos.common.binding.command.BindingCommand viewModelOnBackCommand = null;
        com.garvivex.cos.common.binding.command.BindingCommand viewModelStartScan = null;
        androidx.databinding.ObservableField<com.garvivex.cos.api.entity.ThreePackEntity> viewModelThreePackEntity = null;
        com.garvivex.cos.api.entity.ThreePackEntity viewModelThreePackEntityGet = null;
        int viewModelThreePackEntityType = 0;
        com.garvivex.cos.api.entity.ThreePackDetailEntity viewModelThreePackEntityData = null;
        boolean viewModelThreePackEntityType1 = false;
        boolean viewModelThreePackEntityType2 = false;
        java.lang.String viewModelThreePackEntityDataAuditMind2 = null;
        java.lang.String viewModelThreePackEntityDataGuaranteeName = null;
        java.lang.String viewModelThreePackEntityDataSaleDate = null;
        java.lang.String viewModelThreePackEntityDataProductName = null;
        java.lang.String viewModelThreePackEntityDataReason = null;
        java.lang.String viewModelThreePackEntityDataBuyerPhone = null;
        java.lang.String viewModelThreePackEntityDataBuyerName = null;
        java.lang.String viewModelThreePackEntityDataPosName = null;
        java.lang.String viewModelThreePackEntityDataRepairManPhone = null;
        int viewModelThreePackEntityDataAuditStatus = 0;
        java.lang.String viewModelThreePackEntityDataServiceName = null;
        java.lang.String viewModelThreePackEntityDataCreateTime = null;
        java.lang.String viewModelThreePackEntityDataServiceCode = null;
        java.lang.String viewModelThreePackEntityDataOrderCode = null;
        java.lang.String viewModelThreePackEntityDataAuditTime2 = null;
        java.lang.String viewModelThreePackEntityDataPartName = null;
        java.lang.String viewModelThreePackEntityDataOriginName = null;
        java.lang.String viewModelThreePackEntityDataAuditMind1 = null;
        java.lang.String viewModelThreePackEntityDataVinNumber = null;
        java.lang.String viewModelThreePackEntityDataAuditTime1 = null;
        java.lang.String viewModelThreePackEntityDataRepairManName = null;
        java.lang.String viewModelThreePackEntityDataBarCode = null;
        int viewModelThreePackEntityType1ViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityType2ViewVISIBLEViewGONE = 0;
        boolean viewModelThreePackEntityDataAuditStatusInt1 = false;
        boolean viewModelThreePackEntityDataAuditStatusIntMinus1 = false;
        boolean viewModelThreePackEntityDataAuditTime1Empty = false;
        boolean viewModelThreePackEntityDataAuditTime1NotEmpty = false;
        int viewModelThreePackEntityDataAuditStatusInt1ViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataAuditStatusIntMinus1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowResult = null;
        boolean viewModelIsShowResultGetBoolean = false;
        int viewModelIsShowResultGetValueViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataOrderType = 0;
        boolean viewModelThreePackEntityDataOrderTypeInt2 = false;
        boolean viewModelThreePackEntityDataOrderTypeInt1 = false;
        boolean viewModelThreePackEntityDataAuditTime2Empty = false;
        boolean viewModelThreePackEntityDataAuditTime2NotEmpty = false;
        boolean viewModelThreePackEntityDataState = false;
        boolean viewModelThreePackEntityDataStateNot = false;
        int viewModelThreePackEntityDataStateViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataAuditTime2EmptyViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataAuditTime2NotEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelThreePackEntityDataAuditStatusInt0 = false;
        boolean viewModelThreePackEntityDataOrderType1AuditStatus1 = false;
        boolean viewModelThreePackEntityDataOrderType2AuditStatusMinus1 = false;
        boolean viewModelThreePackEntityDataOrderType2AuditStatus1 = false;
        boolean viewModelThreePackEntityDataOrderType1AuditStatusMinus1 = false;
        int viewModelThreePackEntityDataOrderType1AuditStatusMinus1ViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataOrderType1AuditStatus1ViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataOrderType2AuditStatusMinus1ViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataOrderType2AuditStatus1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelThreePackEntityDataMessage = null;
        boolean viewModelThreePackEntityDataMessageEquals = false;
        boolean viewModelThreePackEntityDataMessageNotEquals = false;
        boolean viewModelThreePackEntityDataOrderType2AuditStatus0 = false;
        boolean viewModelThreePackEntityDataOrderType1AuditStatus0 = false;
        int viewModelThreePackEntityDataOrderType1AuditStatus0ViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataMessageEqualsViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataOrderType2AuditStatus0ViewVISIBLEViewGONE = 0;
        int viewModelThreePackEntityDataMessageNotEqualsViewVISIBLEViewGONE = 0;

        // 0xf covers all four source bits, so a pass with no bits set skips straight to the view
        // updates, which then also match nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // The commands are plain fields rather than observables, so only a new view model
            // (0x4) or a full invalidation (0x8) rereads them.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model both commands stay null and are passed to the click
                // adapter as null.
                if (viewModel != null) {
                    // read viewModel.onBackCommand
                    viewModelOnBackCommand = viewModel.onBackCommand;
                    // read viewModel.startScan
                    viewModelStartScan = viewModel.startScan;
                }
            }
            // 0xd means the entity field changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.threePackEntity
                    // This layout reads the older ThreePackEntity result while the view model now holds a
                    // ThreePackDetailOldEntry; the raw cast only lets the binding load for the module's mapper
                    // (the old, unrouted ThreePackAppraiseActivity stays out of the build).
                    viewModelThreePackEntity = (androidx.databinding.ObservableField) viewModel.threePackEntity;
                }
                // Points listener slot 0 at the field the current view model holds, or at none
                // when it is null. Later whole-object changes on that field then come back through
                // onFieldChange case 0.
                updateRegistration(0, viewModelThreePackEntity);

                // A field holding null leaves type 0 and data null, the same outcome as having no
                // view model.
                if (viewModelThreePackEntity != null) {
                    // read viewModel.threePackEntity.get()
                    viewModelThreePackEntityGet = viewModelThreePackEntity.get();
                }
                if (viewModelThreePackEntityGet != null) {
                    // read viewModel.threePackEntity.get().getType()
                    viewModelThreePackEntityType = viewModelThreePackEntityGet.getType();
                    // read viewModel.threePackEntity.get().getData()
                    viewModelThreePackEntityData = viewModelThreePackEntityGet.getData();
                }

                // read viewModel.threePackEntity.get().getType() == 1
                viewModelThreePackEntityType1 = viewModelThreePackEntityType==1;
                // read viewModel.threePackEntity.get().getType() == 2
                viewModelThreePackEntityType2 = viewModelThreePackEntityType==2;
                // For type 1 this ORs 0x2000, 0x20000 and 0x800000 into the local word; any other
                // type gets 0x1000, 0x10000 and 0x400000. Only the first set meets mask 0x22000 in
                // the state stage. So for type 2, for example, state is never read and stays
                // false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelThreePackEntityType1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // For type 2 this ORs 0x200000000 and 0x800000000000000, which together form the
                // mask of the orderType stage. Any other type sets bits outside that mask, so
                // orderType is read only for type 2 records.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelThreePackEntityType2) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000000L;
                    }
                }

                // With null data all strings stay null and auditStatus stays 0. Neither status 1
                // nor -1 then holds, so mboundView43, 44, 47 and 48 are GONE.
                if (viewModelThreePackEntityData != null) {
                        // read viewModel.threePackEntity.get().getData().getAuditMind2()
                        viewModelThreePackEntityDataAuditMind2 = viewModelThreePackEntityData.getAuditMind2();
                        // read viewModel.threePackEntity.get().getData().getGuaranteeName()
                        viewModelThreePackEntityDataGuaranteeName = viewModelThreePackEntityData.getGuaranteeName();
                        // read viewModel.threePackEntity.get().getData().getSaleDate()
                        viewModelThreePackEntityDataSaleDate = viewModelThreePackEntityData.getSaleDate();
                        // read viewModel.threePackEntity.get().getData().getProductName()
                        viewModelThreePackEntityDataProductName = viewModelThreePackEntityData.getProductName();
                        // read viewModel.threePackEntity.get().getData().getReason()
                        viewModelThreePackEntityDataReason = viewModelThreePackEntityData.getReason();
                        // read viewModel.threePackEntity.get().getData().getBuyerPhone()
                        viewModelThreePackEntityDataBuyerPhone = viewModelThreePackEntityData.getBuyerPhone();
                        // read viewModel.threePackEntity.get().getData().getBuyerName()
                        viewModelThreePackEntityDataBuyerName = viewModelThreePackEntityData.getBuyerName();
                        // read viewModel.threePackEntity.get().getData().getPosName()
                        viewModelThreePackEntityDataPosName = viewModelThreePackEntityData.getPosName();
                        // read viewModel.threePackEntity.get().getData().getRepairManPhone()
                        viewModelThreePackEntityDataRepairManPhone = viewModelThreePackEntityData.getRepairManPhone();
                        // read viewModel.threePackEntity.get().getData().getAuditStatus()
                        viewModelThreePackEntityDataAuditStatus = viewModelThreePackEntityData.getAuditStatus();
                        // read viewModel.threePackEntity.get().getData().getServiceName()
                        viewModelThreePackEntityDataServiceName = viewModelThreePackEntityData.getServiceName();
                        // read viewModel.threePackEntity.get().getData().getCreateTime()
                        viewModelThreePackEntityDataCreateTime = viewModelThreePackEntityData.getCreateTime();
                        // read viewModel.threePackEntity.get().getData().getServiceCode()
                        viewModelThreePackEntityDataServiceCode = viewModelThreePackEntityData.getServiceCode();
                        // read viewModel.threePackEntity.get().getData().getOrderCode()
                        viewModelThreePackEntityDataOrderCode = viewModelThreePackEntityData.getOrderCode();
                        // read viewModel.threePackEntity.get().getData().getAuditTime2()
                        viewModelThreePackEntityDataAuditTime2 = viewModelThreePackEntityData.getAuditTime2();
                        // read viewModel.threePackEntity.get().getData().getPartName()
                        viewModelThreePackEntityDataPartName = viewModelThreePackEntityData.getPartName();
                        // read viewModel.threePackEntity.get().getData().getOriginName()
                        viewModelThreePackEntityDataOriginName = viewModelThreePackEntityData.getOriginName();
                        // read viewModel.threePackEntity.get().getData().getAuditMind1()
                        viewModelThreePackEntityDataAuditMind1 = viewModelThreePackEntityData.getAuditMind1();
                        // read viewModel.threePackEntity.get().getData().getVinNumber()
                        viewModelThreePackEntityDataVinNumber = viewModelThreePackEntityData.getVinNumber();
                        // read viewModel.threePackEntity.get().getData().getAuditTime1()
                        viewModelThreePackEntityDataAuditTime1 = viewModelThreePackEntityData.getAuditTime1();
                        // read viewModel.threePackEntity.get().getData().getRepairManName()
                        viewModelThreePackEntityDataRepairManName = viewModelThreePackEntityData.getRepairManName();
                        // read viewModel.threePackEntity.get().getData().getBarCode()
                        viewModelThreePackEntityDataBarCode = viewModelThreePackEntityData.getBarCode();
                }

                // read ViewModelThreePackEntityType1?View.VISIBLE:View.GONE
                viewModelThreePackEntityType1ViewVISIBLEViewGONE = ((viewModelThreePackEntityType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModelThreePackEntityType2?View.VISIBLE:View.GONE
                viewModelThreePackEntityType2ViewVISIBLEViewGONE = ((viewModelThreePackEntityType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModelThreePackEntityDataAuditStatus == 1
                viewModelThreePackEntityDataAuditStatusInt1 = viewModelThreePackEntityDataAuditStatus==1;
                // read ViewModelThreePackEntityDataAuditStatus == -1
                viewModelThreePackEntityDataAuditStatusIntMinus1 = viewModelThreePackEntityDataAuditStatus==-1;
            // Local bits recording whether auditStatus was 1 (0x80000) or not (0x40000). The next
            // block does the same for -1 with 0x2000000 and 0x1000000.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataAuditStatusInt1) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataAuditStatusIntMinus1) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // read (ViewModelThreePackEntityDataAuditTime1 == null) ? false : (ViewModelThreePackEntityDataAuditTime1).equals("")
            viewModelThreePackEntityDataAuditTime1Empty = (viewModelThreePackEntityDataAuditTime1 != null) ? viewModelThreePackEntityDataAuditTime1.equals("") : false;
            // read ViewModelThreePackEntityDataAuditStatus == 1?View.VISIBLE:View.GONE
            viewModelThreePackEntityDataAuditStatusInt1ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataAuditStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewModelThreePackEntityDataAuditStatus == -1?View.VISIBLE:View.GONE
            viewModelThreePackEntityDataAuditStatusIntMinus1ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataAuditStatusIntMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !ViewModelThreePackEntityDataAuditTime1Empty
            viewModelThreePackEntityDataAuditTime1NotEmpty = !viewModelThreePackEntityDataAuditTime1Empty;
            // When auditTime1 is not the empty string, bits 0x200000 and 0x80000000000000 form the
            // mask of the auditTime2 stage. A null auditTime1 also lands here, because the empty
            // check above yields false for null.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataAuditTime1NotEmpty) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000000000000L;
                } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x40000000000000L;
                }
            }
            }
            // 0xe means isShowResult changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowResult
                    viewModelIsShowResult = viewModel.isShowResult;
                }
                // Points listener slot 1 at the current isShowResult field, or at none for a null
                // view model.
                updateRegistration(1, viewModelIsShowResult);

                // read viewModel.isShowResult.get().booleanValue()
                viewModelIsShowResultGetBoolean = ViewDataBinding.safeUnbox(viewModelIsShowResult != null ? viewModelIsShowResult.get() : null);
            // Local bits recording the isShowResult branch. The visibility itself is computed just
            // below.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsShowResultGetBoolean) {
                        dirtyFlags |= 0x80000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                }
            }

                // read viewModel.isShowResult.get().booleanValue()?View.VISIBLE:View.GONE
                viewModelIsShowResultGetValueViewVISIBLEViewGONE = ((viewModelIsShowResultGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800000200000000L) != 0) {
                // read viewModel.threePackEntity.get().getData().getOrderType().intValue()
                viewModelThreePackEntityDataOrderType = ViewDataBinding.safeUnbox(viewModelThreePackEntityData != null ? viewModelThreePackEntityData.getOrderType() : null);
            // 0x200000000 is present only for type 2, so the orderType equality tests run only
            // then. A null orderType unboxes to 0, which fails both the ==2 and ==1 tests.
            if((dirtyFlags & 0x200000000L) != 0) {
                // read ViewModelThreePackEntityDataOrderType.intValue()==2
                viewModelThreePackEntityDataOrderTypeInt2 = viewModelThreePackEntityDataOrderType==2;
            }
            // 0x800000000000000 also comes only from the type 2 branch, so both orderType tests
            // run together.
            if((dirtyFlags & 0x800000000000000L) != 0) {
                // read ViewModelThreePackEntityDataOrderType.intValue()==1
                viewModelThreePackEntityDataOrderTypeInt1 = viewModelThreePackEntityDataOrderType==1;
            }
        }
        // auditTime2 is compared only when auditTime1 was not the empty string. A null auditTime2
        // gives Empty false here.
        if ((dirtyFlags & 0x80000000200000L) != 0) {
                // read (ViewModelThreePackEntityDataAuditTime2 == null) ? false : (ViewModelThreePackEntityDataAuditTime2).equals("")
                viewModelThreePackEntityDataAuditTime2Empty = (viewModelThreePackEntityDataAuditTime2 != null) ? viewModelThreePackEntityDataAuditTime2.equals("") : false;
            // This runs under the same condition, so for a null auditTime2 NotEmpty ends up true.
            if((dirtyFlags & 0x80000000000000L) != 0) {
                // read !ViewModelThreePackEntityDataAuditTime2Empty
                viewModelThreePackEntityDataAuditTime2NotEmpty = !viewModelThreePackEntityDataAuditTime2Empty;
            }
        }
        // state is read only for type 1 records. A null state unboxes to false, so mboundView5 is
        // hidden and the message checks in a later stage can run.
        if ((dirtyFlags & 0x22000L) != 0) {
                // read viewModel.threePackEntity.get().getData().getState()
                viewModelThreePackEntityDataState = ViewDataBinding.safeUnbox(viewModelThreePackEntityData != null ? viewModelThreePackEntityData.getState() : null);
            // The negation is kept separately because its local bits open the message stage.
            if((dirtyFlags & 0x20000L) != 0) {
                // read !ViewModelThreePackEntityDataState
                viewModelThreePackEntityDataStateNot = !viewModelThreePackEntityDataState;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // values only count for the matching type
            if (!viewModelThreePackEntityType1) {
                // Forces both state values false for any type other than 1, which keeps
                // mboundView5 GONE and, through the message reset in a later stage, mboundView6
                // and mboundView7 as well.
                viewModelThreePackEntityDataState = false;
                viewModelThreePackEntityDataStateNot = false;
            }
            // When auditTime1 equals the empty string both auditTime2 results are forced false, so
            // mboundView34, 36, 42 and 46 are all GONE, whatever auditTime2 holds.
            if (!viewModelThreePackEntityDataAuditTime1NotEmpty) {
                viewModelThreePackEntityDataAuditTime2Empty = false;
                viewModelThreePackEntityDataAuditTime2NotEmpty = false;
            }
            // orderType results count only for type 2. Forcing them false here makes every
            // combined order-type and status flag false, hiding labels 8 to 13.
            if (!viewModelThreePackEntityType2) {
                viewModelThreePackEntityDataOrderTypeInt2 = false;
                viewModelThreePackEntityDataOrderTypeInt1 = false;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataState) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // A false state sets 0x2000000000 and 0x800000000000, which together form the mask of
            // the message stage. Example: a type 1 record whose state is null unboxes to false, so
            // stateNot is true and the message is read.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataStateNot) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataAuditTime2Empty) {
                        dirtyFlags |= 0x8000000000000L;
                } else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
            // orderType 2 sets 0x800 and orderType 1 sets 0x20000000000 (below). Together they
            // form mask 0x20000000800, so the auditStatus == 0 test runs only when orderType is 1
            // or 2.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderTypeInt2) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // Local bits recording the auditTime2 NotEmpty branch.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataAuditTime2NotEmpty) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderTypeInt1) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x8000000000000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x4000000000000000L;
                }
            }

            // read ViewModelThreePackEntityDataState?View.VISIBLE:View.GONE
            viewModelThreePackEntityDataStateViewVISIBLEViewGONE = ((viewModelThreePackEntityDataState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewModelThreePackEntityDataAuditTime2Empty?View.VISIBLE:View.GONE
            viewModelThreePackEntityDataAuditTime2EmptyViewVISIBLEViewGONE = ((viewModelThreePackEntityDataAuditTime2Empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ViewModelThreePackEntityDataAuditTime2NotEmpty?View.VISIBLE:View.GONE
            viewModelThreePackEntityDataAuditTime2NotEmptyViewVISIBLEViewGONE = ((viewModelThreePackEntityDataAuditTime2NotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This is computed only under one of the two order types. Otherwise the Int0 value stays
        // false, and so do both status-0 combinations.
        if ((dirtyFlags & 0x20000000800L) != 0) {
                // read ViewModelThreePackEntityDataAuditStatus == 0
                viewModelThreePackEntityDataAuditStatusInt0 = viewModelThreePackEntityDataAuditStatus==0;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Each status test counts only under its matching orderType. For example, orderType 2
            // with auditStatus 1 makes only the OrderType2AuditStatus1 flag true, which shows
            // mboundView11.
            viewModelThreePackEntityDataOrderType1AuditStatus1 = viewModelThreePackEntityDataOrderTypeInt1 ? viewModelThreePackEntityDataAuditStatusInt1 : false;
            viewModelThreePackEntityDataOrderType2AuditStatusMinus1 = viewModelThreePackEntityDataOrderTypeInt2 ? viewModelThreePackEntityDataAuditStatusIntMinus1 : false;
            viewModelThreePackEntityDataOrderType2AuditStatus1 = viewModelThreePackEntityDataOrderTypeInt2 ? viewModelThreePackEntityDataAuditStatusInt1 : false;
            viewModelThreePackEntityDataOrderType1AuditStatusMinus1 = viewModelThreePackEntityDataOrderTypeInt1 ? viewModelThreePackEntityDataAuditStatusIntMinus1 : false;
            // Local bits recording which branch each combined flag took.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderType1AuditStatus1) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderType2AuditStatusMinus1) {
                        dirtyFlags |= 0x200000000000000L;
                } else {
                        dirtyFlags |= 0x100000000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderType2AuditStatus1) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderType1AuditStatusMinus1) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

            // Converts the four combined flags to visibility values for labels 8, 9, 12 and 11.
            viewModelThreePackEntityDataOrderType1AuditStatusMinus1ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataOrderType1AuditStatusMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelThreePackEntityDataOrderType1AuditStatus1ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataOrderType1AuditStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelThreePackEntityDataOrderType2AuditStatusMinus1ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataOrderType2AuditStatusMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelThreePackEntityDataOrderType2AuditStatus1ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataOrderType2AuditStatus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The message is read only when a type 1 record has a false state, because only the
        // stateNot branch sets these bits.
        if ((dirtyFlags & 0x802000000000L) != 0) {
                // Null data leaves the message null, and the comparison below then gives false.
                if (viewModelThreePackEntityData != null) {
                    // read viewModel.threePackEntity.get().getData().getMessage()
                    viewModelThreePackEntityDataMessage = viewModelThreePackEntityData.getMessage();
                }

                // read viewModel.threePackEntity.get().getData().getMessage().equals("未查到电池绑定信息")
                viewModelThreePackEntityDataMessageEquals = (viewModelThreePackEntityDataMessage != null) ? viewModelThreePackEntityDataMessage.equals("未查到电池绑定信息") : false;
            // NotEquals is derived only under bit 0x800000000000, which also comes from the
            // stateNot branch. Example: a null message gives Equals false and NotEquals true, so
            // mboundView6 shows and mboundView7 hides.
            if((dirtyFlags & 0x800000000000L) != 0) {
                // read !ViewModelThreePackEntityDataMessageEquals
                viewModelThreePackEntityDataMessageNotEquals = !viewModelThreePackEntityDataMessageEquals;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The status-0 combinations follow the same rule as the status 1 and -1 pairs: each
            // counts only under its matching orderType.
            viewModelThreePackEntityDataOrderType2AuditStatus0 = viewModelThreePackEntityDataOrderTypeInt2 ? viewModelThreePackEntityDataAuditStatusInt0 : false;
            viewModelThreePackEntityDataOrderType1AuditStatus0 = viewModelThreePackEntityDataOrderTypeInt1 ? viewModelThreePackEntityDataAuditStatusInt0 : false;
            // Unless the record is type 1 with a false state, both message flags are forced false
            // and mboundView6 and mboundView7 stay GONE. This holds even if a message was read on
            // an earlier pass.
            if (!viewModelThreePackEntityDataStateNot) {
                viewModelThreePackEntityDataMessageEquals = false;
                viewModelThreePackEntityDataMessageNotEquals = false;
            }
            // Local bits recording the remaining combined-flag branches. The visibility values are
            // computed just after them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderType2AuditStatus0) {
                        dirtyFlags |= 0x2000000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataMessageEquals) {
                        dirtyFlags |= 0x20000000000000L;
                } else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataOrderType1AuditStatus0) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelThreePackEntityDataMessageNotEquals) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Maps the last four flags onto mboundView10, mboundView7, mboundView13 and
            // mboundView6.
            viewModelThreePackEntityDataOrderType1AuditStatus0ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataOrderType1AuditStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelThreePackEntityDataMessageEqualsViewVISIBLEViewGONE = ((viewModelThreePackEntityDataMessageEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelThreePackEntityDataOrderType2AuditStatus0ViewVISIBLEViewGONE = ((viewModelThreePackEntityDataOrderType2AuditStatus0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelThreePackEntityDataMessageNotEqualsViewVISIBLEViewGONE = ((viewModelThreePackEntityDataMessageNotEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // A null field or a null value unboxes to false, so all four views are GONE until
            // isShowResult holds true.
            this.infoTv.setVisibility(viewModelIsShowResultGetValueViewVISIBLEViewGONE);
            this.judgeTv.setVisibility(viewModelIsShowResultGetValueViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelIsShowResultGetValueViewVISIBLEViewGONE);
            this.shadowLayout2.setVisibility(viewModelIsShowResultGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Attaches each command to its image view with the extra arguments false and null
            // exactly as given. When the view model is null, null commands are passed.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackCommand, false, (java.lang.String) null);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelStartScan, false, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Every entity-driven view is updated together under 0xd. An entity change therefore
            // rewrites all of them, even those whose value did not change.
            this.mboundView10.setVisibility(viewModelThreePackEntityDataOrderType1AuditStatus0ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelThreePackEntityDataOrderType2AuditStatus1ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(viewModelThreePackEntityDataOrderType2AuditStatusMinus1ViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelThreePackEntityDataOrderType2AuditStatus0ViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelThreePackEntityType1ViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same record does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelThreePackEntityDataOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelThreePackEntityDataBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelThreePackEntityDataPosName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelThreePackEntityDataRepairManName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelThreePackEntityDataBuyerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelThreePackEntityDataBuyerPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelThreePackEntityDataVinNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelThreePackEntityDataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelThreePackEntityDataOriginName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelThreePackEntityDataGuaranteeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelThreePackEntityDataSaleDate);
            this.mboundView28.setVisibility(viewModelThreePackEntityType2ViewVISIBLEViewGONE);
            // The type 2 block repeats the order code and bar code in its own text views. Only the
            // container whose type matches is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelThreePackEntityDataOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, viewModelThreePackEntityDataBarCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelThreePackEntityDataPartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelThreePackEntityDataReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelThreePackEntityDataCreateTime);
            // mboundView34 and mboundView42 share the auditTime2-empty visibility, while
            // mboundView36 and mboundView46 share the not-empty one.
            this.mboundView34.setVisibility(viewModelThreePackEntityDataAuditTime2EmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelThreePackEntityDataAuditTime1);
            this.mboundView36.setVisibility(viewModelThreePackEntityDataAuditTime2NotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelThreePackEntityDataAuditTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, viewModelThreePackEntityDataRepairManName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, viewModelThreePackEntityDataRepairManPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView40, viewModelThreePackEntityDataServiceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, viewModelThreePackEntityDataServiceName);
            this.mboundView42.setVisibility(viewModelThreePackEntityDataAuditTime2EmptyViewVISIBLEViewGONE);
            // These status views depend only on auditStatus being 1 or -1. They do not depend on
            // orderType.
            this.mboundView43.setVisibility(viewModelThreePackEntityDataAuditStatusInt1ViewVISIBLEViewGONE);
            this.mboundView44.setVisibility(viewModelThreePackEntityDataAuditStatusIntMinus1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView45, viewModelThreePackEntityDataAuditMind1);
            this.mboundView46.setVisibility(viewModelThreePackEntityDataAuditTime2NotEmptyViewVISIBLEViewGONE);
            this.mboundView47.setVisibility(viewModelThreePackEntityDataAuditStatusInt1ViewVISIBLEViewGONE);
            this.mboundView48.setVisibility(viewModelThreePackEntityDataAuditStatusIntMinus1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView49, viewModelThreePackEntityDataAuditMind2);
            // The header views 5 to 9 are driven by the state, message and orderType-with-status
            // flags computed in the stages above.
            this.mboundView5.setVisibility(viewModelThreePackEntityDataStateViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelThreePackEntityDataMessageNotEqualsViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelThreePackEntityDataMessageEqualsViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelThreePackEntityDataOrderType1AuditStatus1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelThreePackEntityDataOrderType1AuditStatusMinus1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * A second flag word. It is cleared with mDirtyFlags in executeBindings and invalidateAll, and
     * hasPendingBindings checks it too. Like mDirtyFlags, it starts with every bit set.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.threePackEntity
        flag 1 (0x2L): viewModel.isShowResult
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
