/*
 * Fills one order message item from an OrderMessageEntity. setBean stores the bean, sets dirty bit
 * 0 and requests a rebind. executeBindings then reads the bean's getters and builds the label
 * strings and visibilities. It writes them to the title, phone, address and order-code texts, the
 * unread dot and the status tag. The higher dirty bits (0x10 to 0x2000) are set only on the local
 * copy inside one pass, to choose which alternative string to build. The bean is read once per
 * pass and not observed, so later changes to it appear only after setBean or invalidateAll.
 */
package com.garvivex.cos.message.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.message.BR;
import com.garvivex.cos.message.R;
import com.garvivex.cos.message.mvvm.bean.OrderMessageEntity;

public class AdapterOrderMessageItemBindingImpl extends AdapterOrderMessageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are found by id only, so executeBindings never writes to shadowLayout,
        // content or appCompatTextView5.
        sViewsWithIds.put(R.id.shadow_layout, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.appCompatTextView5, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AdapterOrderMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: slot 0 is the root, and slots 1 to 6 are the tagged
        // views that executeBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterOrderMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[3]
            );
        this.appCompatTextView.setTag(null);
        this.appCompatTextView3.setTag(null);
        this.appCompatTextView4.setTag(null);
        this.appCompatTextView6.setTag(null);
        this.dot.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and the 0x3 test in executeBindings fires on
                // it just as on a bean change.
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
            setBean((com.garvivex.cos.message.mvvm.bean.OrderMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.garvivex.cos.message.mvvm.bean.OrderMessageEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 marks the bean as changed; the views update when the requested rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under one lock, so a setBean during binding leaves its
            // bit set for the next pass.
            mDirtyFlags = 0;
        }
        OrderMessageEntity bean = mBean;
        String beanGetStatus = null;
        String beanGetAddress = null;
        String beanGetOrderCode = null;
        String beanGetCustomerPhone = null;
        boolean beanIsLimitAuditResult = false;
        int beanReadStatus = 0;
        int beanType = 0;
        boolean emptyAddress = false;
        boolean emptyCustomerPhone = false;
        boolean statusIsPendingMaintenance = false;
        String orderCodeText = null;
        int dotVisibility = 0;
        int addressVisibility = 0;
        int tagVisibility = 0;
        String statusText = null;
        String notificationTitle = null;
        String customerPhoneText = null;
        String addressText = null;
        String titleText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults apply. Read status 0 shows the dot and type 0
                // shows the address line. The null address and phone fall back to their 无 labels.
                // The null status hides the tag and makes the title 您有一条工单null, and the order code
                // reads 工单号：null.
                if (bean != null) {
                    // read bean.getReadStatus()
                    beanReadStatus = bean.getReadStatus();
                    // read bean.getAddress()
                    beanGetAddress = bean.getAddress();
                    // read bean.getOrderCode()
                    beanGetOrderCode = bean.getOrderCode();
                    // read bean.isLimitAuditResult()
                    beanIsLimitAuditResult = bean.isLimitAuditResult();
                    // read bean.getStatus()
                    beanGetStatus = bean.getStatus();
                    // read bean.getCustomerPhone()
                    beanGetCustomerPhone = bean.getCustomerPhone();
                    // read bean.getType()
                    beanType = bean.getType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Picks the title source: 0x20 for the notification title when isLimitAuditResult
                // is true, otherwise 0x10 for the status sentence, so only the chosen string is
                // built below.
                if(beanIsLimitAuditResult) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(bean.getAddress())
                emptyAddress = TextUtils.isEmpty(beanGetAddress);
                // read ("工单号：") + (bean.getOrderCode())
                orderCodeText = ("工单号：") + (beanGetOrderCode);
                // read TextUtils.isEmpty(bean.getCustomerPhone())
                emptyCustomerPhone = TextUtils.isEmpty(beanGetCustomerPhone);
                // read "待维保".equals(bean.getStatus())
                statusIsPendingMaintenance = beanGetStatus != null && beanGetStatus.equals("待维保");

                if((dirtyFlags & 0x3L) != 0) {
                    // An address that is null or has zero length selects the fixed 无 label through
                    // 0x2000; otherwise 0x1000 builds the prefixed address. The phone below
                    // follows the same scheme with 0x800 and 0x400.
                    if(emptyAddress) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(emptyCustomerPhone) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read (bean.getReadStatus() == 0) ? View.VISIBLE : View.GONE
                dotVisibility = ((beanReadStatus == 0) ? (View.VISIBLE) : (View.GONE));
                // read (bean.getType() == 2) ? View.GONE : View.VISIBLE
                addressVisibility = ((beanType == 2) ? (View.GONE) : (View.VISIBLE));
                // read "待维保".equals(bean.getStatus()) ? View.VISIBLE : View.GONE
                tagVisibility = ((statusIsPendingMaintenance) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: status 待维保 with isLimitAuditResult false gives the title 您有一条工单待维保 and also
        // makes the tag visible.
        if ((dirtyFlags & 0x10L) != 0) {
            // read ("您有一条工单") + (bean.getStatus())
            statusText = ("您有一条工单") + (beanGetStatus);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read ("手机号：") + (bean.getCustomerPhone())
            customerPhoneText = ("手机号：") + (beanGetCustomerPhone);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The notification title is read only on this branch, so the bean's null check is
            // repeated here.
            if (bean != null) {
                // read bean.getNotificationTitle()
                notificationTitle = bean.getNotificationTitle();
            }
        }
        // This is skipped for an empty address, so addressText stays null until the fallback below
        // replaces it.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read ("救援地址：") + (bean.getAddress())
            addressText = ("救援地址：") + (beanGetAddress);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Fallbacks are applied after the conditional strings exist; for example, an
            // empty-string address yields 救援地址：无 rather than a bare prefix.
            addressText = ((emptyAddress) ? ("救援地址：无") : (addressText));
            customerPhoneText = ((emptyCustomerPhone) ? ("手机号：无") : (customerPhoneText));
            // When isLimitAuditResult is true the title is the bean's notification title, and
            // statusText was never built in that case.
            titleText = ((beanIsLimitAuditResult) ? (notificationTitle) : (statusText));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView3, customerPhoneText);
            // The address text is still written when type 2 hides the line, so it is already
            // current if the line is shown again.
            this.appCompatTextView4.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView4, addressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView6, orderCodeText);
            this.dot.setVisibility(dotVisibility);
            this.tag.setVisibility(tagVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means nothing observable triggers a rebind; only setBean and
        // invalidateAll do.
        return false;
    }

    /**
     * Only bits 0 and 1 are ever stored here after construction; the higher bits listed below
     * exist only in the local copy during executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 4 (0x10L): "您有一条工单" + bean.getStatus()
        flag 5 (0x20L): bean.getNotificationTitle()
        flag 10 (0x400L): "手机号：" + bean.getCustomerPhone()
        flag 11 (0x800L): "手机号：无"
        flag 12 (0x1000L): "救援地址：" + bean.getAddress()
        flag 13 (0x2000L): "救援地址：无"
    flag mapping end*/
}
