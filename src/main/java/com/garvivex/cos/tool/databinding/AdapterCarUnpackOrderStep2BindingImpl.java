/*
 * Binds a DamagedOrderErrorEntity to a row that shows a part name, a bar code, a remarks field and
 * part-picture controls, and writes edits of the remarks field back into the entity. Callers hand
 * over the entity through setBean or setVariable, and each call sets a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits under the object lock, reads the
 * entity's getters once, and pushes text and visibility into the views. The constructor's
 * invalidateAll call matters: only that full-refresh pass attaches the text watcher that feeds the
 * inverse listener.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

/**
 * Concrete binding for this row. Dirty bit 0x1 means a new bean was set and 0x2 means a full
 * refresh; either one leads to the same view updates, but only 0x2 also wires the remarks watcher.
 */
public class AdapterCarUnpackOrderStep2BindingImpl extends AdapterCarUnpackOrderStep2Binding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 0 to 7 are absent here because
     * those views are found by their binding tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 8 to 29 without gaps. Together with the eight tagged views they fill
        // exactly the 30 slots requested in the constructor.
        sViewsWithIds.put(R.id.card, 8);
        sViewsWithIds.put(R.id.tv_required_1, 9);
        sViewsWithIds.put(R.id.appCompatTextView9, 10);
        sViewsWithIds.put(R.id.tv_required_3, 11);
        sViewsWithIds.put(R.id.appCompatTextView, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.tv_required_4, 14);
        sViewsWithIds.put(R.id.appCompatTextView7, 15);
        sViewsWithIds.put(R.id.radioGroup1, 16);
        sViewsWithIds.put(R.id.radio1_1, 17);
        sViewsWithIds.put(R.id.radio1_2, 18);
        sViewsWithIds.put(R.id.radio1_3, 19);
        sViewsWithIds.put(R.id.linearLayout5, 20);
        sViewsWithIds.put(R.id.previewPart, 21);
        sViewsWithIds.put(R.id.partImgHintTv, 22);
        sViewsWithIds.put(R.id.tv_required_2, 23);
        sViewsWithIds.put(R.id.appCompatTextView15, 24);
        sViewsWithIds.put(R.id.linearLayout3, 25);
        sViewsWithIds.put(R.id.pictureIv, 26);
        sViewsWithIds.put(R.id.deleteIv, 27);
        sViewsWithIds.put(R.id.appCompatTextView16, 28);
        sViewsWithIds.put(R.id.shadowLayout2, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;

    public AdapterCarUnpackOrderStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once and fills a 30-entry array, indexed by binding tag number or by the
        // slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AdapterCarUnpackOrderStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: each bindings index must match both the base constructor's
        // parameter order and the view type in the layout. Otherwise a view lands in the wrong
        // field or the cast throws ClassCastException. The 0 is the count of observable local
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // These eight views (slots 0 to 7) are the ones found by binding tag; their tags are
        // cleared once mapping is done.
        this.addPartTv.setTag(null);
        this.deletePartTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.partNameTv.setTag(null);
        this.photoIv.setTag(null);
        this.scanTv.setTag(null);
        // Stores this binding on the root view, so later lookups on the same view find it instead
        // of mapping again.
        setRootTag(root);
        // Schedules the first pass with bit 0x2, the only path that attaches the remarks text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is replaced. Nothing is
                // lost, because executeBindings treats 0x2 as a full refresh that rereads the
                // bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the bean variable is known, and any other id returns false so the caller can see it
        // was ignored. A value under BR.bean that is not a DamagedOrderErrorEntity throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((DamagedOrderErrorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable DamagedOrderErrorEntity Bean) {
        // The field is written before the dirty bit, so the rebind that follows sees the new
        // entity. Passing null clears every bound text, hides the add and delete views, and shows
        // mboundView4.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the bean property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero observable fields were registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock that setBean and invalidateAll use. A
            // setBean that lands after this point sets its bit afresh and gets its own pass,
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPartName = null;
        java.lang.String beanPartPic = null;
        // The bean is read once into a local, and every getter below uses this copy even if
        // setBean swaps the field meanwhile.
        com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;
        int beanPartPicEmpty = 0;
        java.lang.Boolean beanShowAdd = null;
        int beanShowAddViewVISIBLEViewGONE = 0;
        java.lang.String beanBarCode = null;
        java.lang.Boolean beanShowDelete = null;
        int beanShowDeleteViewVISIBLEViewGONE = 0;
        java.lang.String beanRemarks = null;
        boolean beanPartPicJavaLangStringEmpty = false;
        int beanPartPicJavaLangStringEmptyViewVISIBLEViewGONE = 0;

        // Reached on bit 0x1 or 0x2. With a null bean all getters are skipped and the defaults
        // apply: null texts, add and delete hidden, photoIv hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.partName
                    beanPartName = bean.getPartName();
                    // read bean.partPic
                    beanPartPic = bean.getPartPic();
                    // read bean.showAdd
                    beanShowAdd = bean.getShowAdd();
                    // read bean.barCode
                    beanBarCode = bean.getBarCode();
                    // read bean.showDelete
                    beanShowDelete = bean.getShowDelete();
                    // read bean.remarks
                    beanRemarks = bean.getRemarks();
                }


                // read bean.partPic.equals("")
                beanPartPicJavaLangStringEmpty = (beanPartPic) != null ? beanPartPic.equals("") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanPartPicJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(bean.showAdd)
                boolean beanShowAddJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(beanShowAdd);
                // read safeUnbox(bean.showDelete)
                boolean beanShowDeleteJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(beanShowDelete);


                // read !(safeUnbox(bean.showAdd))
                boolean beanShowAddJavaLangBooleanFalseBooleanFalse = !(beanShowAddJavaLangBooleanFalse);
                // read !(safeUnbox(bean.showDelete))
                boolean beanShowDeleteJavaLangBooleanFalseBooleanFalse = !(beanShowDeleteJavaLangBooleanFalse);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowAddJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowDeleteJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read bean.partPic.equals("") ? View.GONE : View.VISIBLE
                beanPartPicEmpty = ((beanPartPicJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(safeUnbox(bean.showAdd)) ? View.GONE : View.VISIBLE
                beanShowAddViewVISIBLEViewGONE = ((beanShowAddJavaLangBooleanFalseBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !(safeUnbox(bean.showDelete)) ? View.GONE : View.VISIBLE
                beanShowDeleteViewVISIBLEViewGONE = ((beanShowDeleteJavaLangBooleanFalseBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.partPic.equals("") ? View.VISIBLE : View.GONE
                beanPartPicJavaLangStringEmptyViewVISIBLEViewGONE = ((beanPartPicJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null showAdd into false, which hides addPartTv; only Boolean.TRUE
            // shows it. showDelete drives deletePartTv the same way.
            this.addPartTv.setVisibility(beanShowAddViewVISIBLEViewGONE);
            this.deletePartTv.setVisibility(beanShowDeleteViewVISIBLEViewGONE);
            // mboundView4 is GONE only when partPic is exactly the empty string. For example,
            // partPic "" gives GONE here and VISIBLE for photoIv, while "x.jpg", a null partPic or
            // a null bean make the equals test false and give the reverse.
            this.mboundView4.setVisibility(beanPartPicEmpty);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind after typing leaves the cursor where it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNameTv, beanPartName);
            // photoIv always takes the opposite visibility to mboundView4, so exactly one of the
            // two shows.
            this.photoIv.setVisibility(beanPartPicJavaLangStringEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTv, beanBarCode);
        }
        // Runs only on a full refresh, normally the one from the constructor, so the watcher is
        // attached once and not again on every bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher after each edit of mboundView5. It copies the current text into
        // bean.remarks, and drops the edit when no bean is bound. No dirty bit is set here, so
        // this write does not trigger a rebind of the views.
        @Override
        public void onChange() {
            // Inverse of bean.remarks
            //         is bean.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;



            // mBean is read once, so the null check and setRemarks act on the same object.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setRemarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
