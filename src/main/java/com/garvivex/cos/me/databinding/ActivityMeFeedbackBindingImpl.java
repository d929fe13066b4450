/*
 * Binds a feedback screen's views to a MeFeedbackViewModel: the EditText two-way to
 * viewModel.feedback, and an image view and a ShadowLayout to the model's click commands. Setters
 * and observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views they affect: bit 0 is the
 * feedback text, bit 1 a new view model, bit 2 a full refresh. Typed text flows back through
 * feedbackAttrChanged into viewModel.feedback.
 */
package com.garvivex.cos.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.viewadapter.View.ViewAdapter;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.mvvm.viewmodel.MeFeedbackViewModel;

public class ActivityMeFeedbackBindingImpl extends ActivityMeFeedbackBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayoutCompat contentLayout;
    @NonNull
    private final EditText feedbackInput;
    @NonNull
    private final ShadowLayout submitLayout;

    // writes the edited text back into viewModel.feedback
    private InverseBindingListener feedbackAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(feedbackInput);
            MeFeedbackViewModel viewModel = mViewModel;
            // Skips silently when no view model or no feedback field is attached, so typing before
            // setViewModel changes only the EditText.
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> feedback = viewModel.feedback;
                boolean feedbackNotNull = (feedback != null);
                if (feedbackNotNull) {
                    feedback.set(value);
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.feedback
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityMeFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 the root, 1 the inherited image view, 2 the EditText, 3
        // the ShadowLayout, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMeFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is viewModel.feedback, registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]
        );
        // Clears the tags the layout used to locate bound views.
        this.appCompatImageView1.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[0];
        this.contentLayout.setTag(null);
        this.feedbackInput = (EditText) bindings[2];
        this.feedbackInput.setTag(null);
        this.submitLayout = (ShadowLayout) bindings[3];
        this.submitLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 2, replacing the initial -1, so the first pass reads everything and
        // installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MeFeedbackViewModel) variable);
        } else {
            // Returns false for any id other than BR.viewModel.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MeFeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 makes the next pass reread the commands and the feedback field from the new
            // model.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFeedback((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFeedback(ObservableField<String> ViewModelFeedback, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id is the one that marks the text
        // dirty; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeFeedbackViewModel viewModel = mViewModel;
        String viewModelFeedbackGet = null;
        BindingCommand viewModelOnBackCommand = null;
        BindingCommand viewModelOnSubmitFaultClickCommand = null;

        if ((dirtyFlags & 7) != 0) {


            // Mask 6 means a new view model or a full refresh; a text-only change (flags 1) skips
            // rereading the commands and leaves the click handlers as they are.
            if ((dirtyFlags & 6) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackCommand
                        viewModelOnBackCommand = viewModel.onBackCommand;
                        // read viewModel.onFeedbackClick
                        viewModelOnSubmitFaultClickCommand = viewModel.onFeedbackClick;
                    }
            }


                ObservableField<String> viewModelFeedback = null;
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.feedback;
                }
                // Moves the slot 0 observer to the current field; with a null view model or field
                // it drops the old registration and the text below becomes null.
                updateRegistration(0, viewModelFeedback);


                if (viewModelFeedback != null) {
                    // read viewModel.feedback.get()
                    viewModelFeedbackGet = viewModelFeedback.get();
                }
        }
        if ((dirtyFlags & 6) != 0) {

            ViewAdapter.onClickCommand(this.appCompatImageView1, viewModelOnBackCommand, false, null);
            ViewAdapter.onClickCommand(this.submitLayout, viewModelOnSubmitFaultClickCommand, false, null);
        }
        if ((dirtyFlags & 7) != 0) {

            // Runs for any flag; when the value came from typing, setText finds the text unchanged
            // and does nothing, which stops an edit, field, edit loop.
            TextViewBindingAdapter.setText(this.feedbackInput, viewModelFeedbackGet);
        }
        if ((dirtyFlags & 4) != 0) {

            // Bit 4 is only set by invalidateAll, so the watcher is attached on a full refresh,
            // not on every view model change.
            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedbackAttrChanged);
        }
    }
}
