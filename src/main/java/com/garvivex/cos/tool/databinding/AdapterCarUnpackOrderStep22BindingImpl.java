/*
 * Implements the step 2_2 binding. It maps the layout's views into an array, keeps a bitmask of
 * pending work, and on each bind pass copies showAdd, showDelete, remarks and partName from the
 * DamagedOrderErrorEntity into two visibility toggles and two text fields. setBean and
 * invalidateAll set bits and request a rebind. executeBindings later reads and clears the mask
 * under the object lock and does only the work those bits call for. Two inverse listeners,
 * attached on a full pass, copy user edits from the remarks and part-name fields back into the
 * entity, giving two-way binding for those texts.
 */
package com.garvivex.cos.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class AdapterCarUnpackOrderStep22BindingImpl extends AdapterCarUnpackOrderStep22Binding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, 5 through 18; slots 0 to 4 are
        // filled without this map, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.tv_required_3, 6);
        sViewsWithIds.put(R.id.appCompatTextView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.tv_required_4, 9);
        sViewsWithIds.put(R.id.appCompatTextView7, 10);
        sViewsWithIds.put(R.id.radioGroup1, 11);
        sViewsWithIds.put(R.id.radio1_1, 12);
        sViewsWithIds.put(R.id.radio1_2, 13);
        sViewsWithIds.put(R.id.tv_required_2, 14);
        sViewsWithIds.put(R.id.appCompatTextView15, 15);
        sViewsWithIds.put(R.id.rv_picture, 16);
        sViewsWithIds.put(R.id.appCompatTextView16, 17);
        sViewsWithIds.put(R.id.shadowLayout2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView2;

    public AdapterCarUnpackOrderStep22BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index from 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AdapterCarUnpackOrderStep22BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which matches onFieldChange always returning false.
        // Each argument is cast from a fixed slot, so the slot numbers must stay in step with
        // sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags on the slot 0 to 4 views after lookup; setRootTag then marks the root as
        // belonging to this binding.
        this.addPartTv.setTag(null);
        this.deletePartTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.partNameTv.setTag(null);
        setRootTag(root);
        // Field initializers, including mDirtyFlags and both listeners, have already run at this
        // point. This call replaces the all-ones initial mask with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests it alone to attach the
                // text watchers, and with 0x1 (mask 0x3) to refresh values, so this one bit
                // triggers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, set by setBean or invalidateAll and not yet cleared by
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is known: any other id leaves state unchanged and returns false,
        // while a value of the wrong type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.DamagedOrderErrorEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garvivex.cos.api.entity.DamagedOrderErrorEntity Bean) {
        // Assigned before the flag is set, so the bind pass that the flag triggers reads the new
        // entity.
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 marks a bean change. On the next pass it refreshes visibilities and texts but,
            // unlike 0x2, does not reattach the text watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setBean arriving mid-pass sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean BeanShowAdd = null;
        java.lang.Boolean BeanShowDelete = null;
        int beanShowAddVISIBLEViewGONE = 0;
        java.lang.String BeanRemarks = null;
        com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;
        int beanShowDeleteVISIBLEViewGONE = 0;
        java.lang.String BeanPartName = null;
        boolean beanShowDeleteJavaLangBooleanFalseBeanShowDelete = false;
        boolean beanShowAddBeanShowAddJavaLangBooleanFalse = false;

        // 0x3 means the bean changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the four locals stay null. safeUnbox below turns a null Boolean
                // into false, so showAdd = null gives GONE and showAdd = TRUE gives VISIBLE.
                if (bean != null) {
                    // read bean.showAdd
                    BeanShowAdd = bean.getShowAdd();
                    // read bean.showDelete
                    BeanShowDelete = bean.getShowDelete();
                    // read bean.remarks
                    BeanRemarks = bean.getRemarks();
                    // read bean.partName
                    BeanPartName = bean.getPartName();
                }


                // read ViewDataBinding.safeUnbox(bean.showAdd)
                beanShowAddBeanShowAddJavaLangBooleanFalse = ViewDataBinding.safeUnbox(BeanShowAdd);
                // read ViewDataBinding.safeUnbox(bean.showDelete)
                beanShowDeleteJavaLangBooleanFalseBeanShowDelete = ViewDataBinding.safeUnbox(BeanShowDelete);
            // Records in the local mask which visibility branch was taken: 0x20 for showAdd true,
            // 0x10 for false; 0x8 and 0x4 below do the same for showDelete.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowAddBeanShowAddJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowDeleteJavaLangBooleanFalseBeanShowDelete) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(bean.showAdd) ? View.VISIBLE : View.GONE
                beanShowAddVISIBLEViewGONE = ((beanShowAddBeanShowAddJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(bean.showDelete) ? View.VISIBLE : View.GONE
                beanShowDeleteVISIBLEViewGONE = ((beanShowDeleteJavaLangBooleanFalseBeanShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Values are pushed only on a bean change or full invalidation, for example after
        // construction (mask 0x2) and after each setBean (mask 0x1).
        if ((dirtyFlags & 0x3L) != 0) {

            this.addPartTv.setVisibility(beanShowAddVISIBLEViewGONE);
            this.deletePartTv.setVisibility(beanShowDeleteVISIBLEViewGONE);
            // mboundView2 shows remarks and partNameTv shows partName; both are editable and feed
            // back into the entity through the listeners below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, BeanRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNameTv, BeanPartName);
        }
        // Only the 0x2 bit attaches the watchers, so they are installed on the first pass after
        // construction or after invalidateAll, not on every setBean.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.partNameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, partNameTvandroidTextAttrChanged);
        }
    }
    /**
     * Runs on each text change in the remarks field: it reads the current text and stores it in
     * the bound entity, and does nothing when no bean is set.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.remarks
            //         is bean.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;



            // mBean was copied into a local once, so the null check and the write use the same
            // reference even if setBean runs in between.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setRemarks(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the remarks listener, but writes the part-name field's text into the entity's
     * partName.
     */
    private androidx.databinding.InverseBindingListener partNameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.partName
            //         is bean.setPartName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(partNameTv);
            // localize variables for thread safety
            // bean
            com.garvivex.cos.api.entity.DamagedOrderErrorEntity bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPartName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
