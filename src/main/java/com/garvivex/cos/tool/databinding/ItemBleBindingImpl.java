/*
 * Binds a BleEntity held in mEntrty to a list-item layout. The entity's name and MAC go into two
 * text views, and its isLastConnect flag makes txtLastConnect visible or invisible. setEntrty and
 * invalidateAll set bits in mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads the entity once, and
 * writes the views only when bit 0x1 or 0x2 is set. The views in slots 4 and 5 are found by id and
 * passed to the base class, but this class never writes them.
 */
package com.garvivex.cos.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;

public class ItemBleBindingImpl extends ItemBleBinding  {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding tag are found by id and placed at a fixed slot of the
        // bindings array. These slots must match the indexes cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_dot, 4);
        sViewsWithIds.put(R.id.img_connect, 5);
    }

    public ItemBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root, 1 to 3 are tagged text views, and 4 and 5 are
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views once lookup is done.
        this.root.setTag(null);
        this.txtLastConnect.setTag(null);
        this.txtMac.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Flags a full rebind, so the first binding pass fills the views even if setEntrty is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value and any pending 0x1 bit
                // collapse into the single "rebind everything" bit 0x2.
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
        // Only the entrty variable is accepted; any other id returns false, so the caller can tell
        // it is not part of this layout.
        if (BR.entrty == variableId) {
            setEntrty((com.garvivex.cos.tool.printer.entity.BleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntrty(@Nullable com.garvivex.cos.tool.printer.entity.BleEntity Entrty) {
        this.mEntrty = Entrty;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit while adding 0x1, which means "entity changed".
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entrty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter call made during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one entity even if setEntrty runs at the
        // same time.
        com.garvivex.cos.tool.printer.entity.BleEntity entrty = mEntrty;
        java.lang.String entrtyName = null;
        boolean entrtyIsLastConnect = false;
        java.lang.String entrtyMac = null;
        java.lang.String entrtyMacJavaLangObjectNullMAC = null;
        int txtLastConnectAndroidVisibilityVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, the name stays null and isLastConnect stays false, so
                // txtLastConnect ends up INVISIBLE.
                if (entrty != null) {
                    // read entrty.name
                    entrtyName = entrty.getName();
                    // read entrty.isLastConnect
                    entrtyIsLastConnect = entrty.isLastConnect();
                    // read entrty.mac
                    entrtyMac = entrty.getMac();
                }


                // Records the chosen branch as bit 0x8 when isLastConnect is true and 0x4 when it
                // is false.
                if((dirtyFlags & 0x3L) != 0) {
                    if(entrtyIsLastConnect) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // Example: a mac of "AB12" gives the text "MAC-AB12".
                entrtyMacJavaLangObjectNullMAC = ("MAC-") + (entrtyMac);


                // read entrty.isLastConnect ? View.VISIBLE : View.INVISIBLE
                txtLastConnectAndroidVisibilityVISIBLEViewINVISIBLE = ((entrtyIsLastConnect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the view's space in the layout, so neighbouring views do not move
            // when the flag changes.
            this.txtLastConnect.setVisibility(txtLastConnectAndroidVisibilityVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMac, entrtyMacJavaLangObjectNullMAC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, entrtyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
