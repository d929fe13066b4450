/*
 * Fills in the order-detail part binding: the constructor pulls 33 view slots out of the layout,
 * hands them to the superclass in a fixed order, clears their binding tags and schedules a first
 * bind. Changes are tracked in a dirty-flag word, where setBean sets bit 0x1 and invalidateAll
 * sets bit 0x2; either bit makes executeBindings run a full pass. That pass snapshots and clears
 * the flags under a lock and reads the entity's getters. It then writes eleven texts and derives
 * three visibilities from whether BNum, batteryPic and oldBNum are empty. No observable fields are
 * tracked, so only setBean and invalidateAll cause rebinds.
 */
package com.garvivex.cos.me.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;

public class AdapterMeOrderDetailPartBindingImpl extends AdapterMeOrderDetailPartBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 32 for views found by id; slots 0 to 13 are the views that take
     * binding expressions, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tab, 14);
        sViewsWithIds.put(R.id.num, 15);
        sViewsWithIds.put(R.id.appCompatImageView, 16);
        sViewsWithIds.put(R.id.appCompatImageView3, 17);
        sViewsWithIds.put(R.id.appCompatImageView5, 18);
        sViewsWithIds.put(R.id.appCompatImageView7, 19);
        sViewsWithIds.put(R.id.appCompatImageView9, 20);
        sViewsWithIds.put(R.id.tv_new_kaidan, 21);
        sViewsWithIds.put(R.id.title_old_battery_code, 22);
        sViewsWithIds.put(R.id.title_old_battery, 23);
        sViewsWithIds.put(R.id.tvQrcode, 24);
        sViewsWithIds.put(R.id.tvCode, 25);
        sViewsWithIds.put(R.id.tvCode_old, 26);
        sViewsWithIds.put(R.id.tvName, 27);
        sViewsWithIds.put(R.id.tvNum, 28);
        sViewsWithIds.put(R.id.tv_count, 29);
        sViewsWithIds.put(R.id.tv_money, 30);
        sViewsWithIds.put(R.id.appCompatTextView7, 31);
        sViewsWithIds.put(R.id.rcv_add_battery_pic, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterMeOrderDetailPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: 14 bound views in slots 0 to 13 plus the 19 id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private AdapterMeOrderDetailPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, for example slot 16 goes to
        // appCompatImageView and slot 5 to appCompatImageView10; the 0 says no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clears the binding tags on the 14 views that take expressions, so that the tag slot is
        // free once mapping has finished.
        this.appCompatImageView10.setTag(null);
        this.appCompatImageView2.setTag(null);
        this.appCompatImageView8.setTag(null);
        this.appCompatTextView13.setTag(null);
        this.appCompatTextView14.setTag(null);
        this.appCompatTextView15.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.llBatteryPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountContent.setTag(null);
        this.tvMoneyContent.setTag(null);
        this.tvNewBattery.setTag(null);
        this.tvOldBattery.setTag(null);
        // Links the root view to this binding, so that later lookups of a binding for this root
        // return this instance.
        setRootTag(root);
        // Schedules the first bind pass, which fills every view from mBean, or clears the texts
        // while mBean is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is absorbed; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.bean == variableId) {
            setBean((com.garvivex.cos.api.entity.MeOrderPartEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null Bean is allowed; the next bind then clears all eleven texts and hides the three
     * conditional groups.
     */
    public void setBean(@Nullable com.garvivex.cos.api.entity.MeOrderPartEntity Bean) {
        // The field is written before the flag is set, so a bind triggered by the flag sees the
        // new entity.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that bean changed, then schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means that a setBean arriving during the
        // pass sets 0x1 again and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMoney = null;
        java.lang.String beanReasonDesc = null;
        boolean beanNewIsEmpty = false;
        boolean beanBatteryPicIsEmpty = false;
        boolean beanOldIsEmpty = false;
        java.lang.String beanBatteryPic = null;
        java.lang.String beanBarCode = null;
        java.lang.String beanNewBNum = null;
        java.lang.String beanPartsName = null;
        java.lang.String beanReplaced = null;
        java.lang.String beanNumber = null;
        com.garvivex.cos.api.entity.MeOrderPartEntity bean = mBean;
        java.lang.String beanGuarantee = null;
        int beanNewBatteryCod = 0;
        int beanBatteryPicVisibility = 0;
        java.lang.String beanOldBNum = null;
        java.lang.String beanMtcFinishTime = null;
        int beanOldIsEmptyBea = 0;

        // 0x3 covers both setBean (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When bean is null, every string stays null, so the texts are cleared below and
                // the three empty checks come out true.
                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.reasonDesc
                    beanReasonDesc = bean.getReasonDesc();
                    // read bean.batteryPic
                    beanBatteryPic = bean.getBatteryPic();
                    // read bean.barCode
                    beanBarCode = bean.getBarCode();
                    // read bean.BNum
                    beanNewBNum = bean.getBNum();
                    // read bean.partsName
                    beanPartsName = bean.getPartsName();
                    // read bean.replaced
                    beanReplaced = bean.getReplaced();
                    // read bean.number
                    beanNumber = bean.getNumber();
                    // read bean.guarantee
                    beanGuarantee = bean.getGuarantee();
                    // read bean.oldBNum
                    beanOldBNum = bean.getOldBNum();
                    // read bean.mtcFinishTime
                    beanMtcFinishTime = bean.getMtcFinishTime();
                }

            // TextUtils.isEmpty is true for both null and "", so, for example, an oldBNum of ""
            // hides the old-battery group just as null does.
            beanNewIsEmpty = TextUtils.isEmpty(beanNewBNum);
            beanBatteryPicIsEmpty = TextUtils.isEmpty(beanBatteryPic);
            beanOldIsEmpty = TextUtils.isEmpty(beanOldBNum);
            // These branches set bits 0x4 to 0x80 only on the local dirtyFlags copy; mDirtyFlags
            // is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanNewIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBatteryPicIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanOldIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read beanNew.isEmpty ? View.GONE : View.VISIBLE
            beanNewBatteryCod = ((beanNewIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read beanBatteryPic.isEmpty ? View.GONE : View.VISIBLE
            beanBatteryPicVisibility = ((beanBatteryPicIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read beanOld.isEmpty ? View.GONE : View.VISIBLE
            beanOldIsEmptyBea = ((beanOldIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // TextViewBindingAdapter.setText skips the view when the new text equals the current one,
        // which avoids needless relayout on repeated binds.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.appCompatImageView10, beanGuarantee);
            TextViewBindingAdapter.setText(this.appCompatImageView2, beanReplaced);
            TextViewBindingAdapter.setText(this.appCompatImageView8, beanReasonDesc);
            TextViewBindingAdapter.setText(this.appCompatTextView13, beanOldBNum);
            // The old-number text and tvOldBattery share one visibility, so both are GONE exactly
            // when oldBNum is empty.
            this.appCompatTextView13.setVisibility(beanOldIsEmptyBea);
            TextViewBindingAdapter.setText(this.appCompatTextView14, beanNewBNum);
            // Likewise, appCompatTextView14 and tvNewBattery follow BNum; with a non-empty BNum
            // and a null oldBNum, the new pair shows and the old pair is hidden.
            this.appCompatTextView14.setVisibility(beanNewBatteryCod);
            TextViewBindingAdapter.setText(this.appCompatTextView15, beanMtcFinishTime);
            TextViewBindingAdapter.setText(this.appCompatTextView5, beanPartsName);
            TextViewBindingAdapter.setText(this.appCompatTextView8, beanBarCode);
            // The battery-photo container is VISIBLE only when batteryPic is non-empty.
            this.llBatteryPhoto.setVisibility(beanBatteryPicVisibility);
            TextViewBindingAdapter.setText(this.tvCountContent, beanNumber);
            TextViewBindingAdapter.setText(this.tvMoneyContent, beanMoney);
            this.tvNewBattery.setVisibility(beanNewBatteryCod);
            this.tvOldBattery.setVisibility(beanOldIsEmptyBea);
        }
    }
}
