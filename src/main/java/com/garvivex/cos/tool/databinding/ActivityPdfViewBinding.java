/*
 * Declares the typed binding for the activity_pdf_view layout. It holds direct references to the
 * header layout, an image view and the PDF viewer, plus a PdfViewModel variable, and offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_pdf_view, which returns a concrete subclass. That subclass implements
 * setViewModel and fills mViewModel, which getViewModel only reads back.
 */
package com.garvivex.cos.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.mvvm.viewmodel.PdfViewModel;

public abstract class ActivityPdfViewBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; it stays null until a view model is set, so readers
     * must allow for null.
     */
    @Bindable
    protected PdfViewModel mViewModel;
    @NonNull
    public final AppCompatImageView appCompatImageView12;
    @NonNull
    public final ConstraintLayout clHead;
    @NonNull
    public final PDFView pdfView;

    /**
     * Receives views the subclass has already located and stores them in final fields, so they
     * stay fixed for the binding's lifetime.
     */
    protected ActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView12, ConstraintLayout clHead, PDFView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView12 = appCompatImageView12;
        this.clHead = clHead;
        this.pdfView = pdfView;
    }

    public abstract void setViewModel(@Nullable PdfViewModel viewModel);

    @Nullable
    public PdfViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root comes back unattached and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivityPdfViewBinding>inflateInternal(inflater, R.layout.activity_pdf_view, null, false, component);
    }

    public static ActivityPdfViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view tree already inflated from this layout; the cast assumes the
        // view came from activity_pdf_view.
        return (ActivityPdfViewBinding) bind(component, view, R.layout.activity_pdf_view);
    }
}
