/*
 * Shows a PDF fetched by URL: initData passes the injected url to the view model's downloadFile,
 * and the observer set in initViewObservable receives the downloaded bytes through fileStreamEvent
 * and renders them in the binding's PDF view. A null emission shows a load-failure toast instead
 * of rendering.
 */
package com.garvivex.cos.tool.activity.feedback;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityPdfViewBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.PdfViewModel;

import java.io.ByteArrayOutputStream;

public class PdfActivity extends BaseMvvmActivity<ActivityPdfViewBinding, PdfViewModel> {

    /**
     * Filled from the intent's "url" extra by PdfActivity$$ARouter$$Autowired.inject.
     */
    @Autowired(name = "url")
    public String url;

    @Override
    public int onBindLayout() {
        return R.layout.activity_pdf_view;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<PdfViewModel> onBindViewModel() {
        return PdfViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.fileStreamEvent().observe(this, new Observer<ByteArrayOutputStream>() {
            @Override
            public void onChanged(ByteArrayOutputStream integer) {
                if (integer == null) {
                    ToastUtil.showToast("文件加载失败");
                    return;
                }
                // Releases any document already shown before loading the new bytes, so each
                // emission replaces the view's contents.
                mBinding.pdfView.recycle();
                // Renders the whole byte array with a spacing of 10 between pages, each page
                // scaled to fit the view's width.
                mBinding.pdfView.fromBytes(integer.toByteArray())
                        .spacing(10)
                        .pageFitPolicy(FitPolicy.WIDTH)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {

                            }
                        })
                        .load();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the download whose result arrives at the observer registered in
        // initViewObservable.
        mViewModel.downloadFile(url);
    }
}
