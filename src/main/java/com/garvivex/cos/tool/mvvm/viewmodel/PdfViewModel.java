/*
 * Downloads a file through the model, buffers the whole body in memory and hands the bytes to the
 * view through a single-shot live event. fileStreamEvent must be called before a download
 * finishes, because downloadFile writes to the fileStream field that call sets. A loading
 * indicator is shown on subscribe and hidden on error or completion. A null value on the event
 * means the read or the request failed.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.core.graphics.TypefaceCompatUtil;

import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.PdfModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class PdfViewModel extends BaseViewModel<PdfModel> {

    private SingleLiveEvent<ByteArrayOutputStream> fileStream;

    public PdfViewModel(Application application, PdfModel model) {
        super(application, model);
    }

    public SingleLiveEvent<ByteArrayOutputStream> fileStreamEvent() {
        return fileStream = createLiveData(fileStream);
    }

    public void downloadFile(String fileUrl) {
        mModel.downloadFile(fileUrl).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                InputStream inputStream = responseBody.byteStream();
                int len = -1;
                // Reads in 4096-byte chunks until read returns -1. Only the len bytes filled on
                // each pass are written, so a short final read adds no stale bytes.
                byte[] buff = new byte[4096];
                try {
                    while ((len = inputStream.read(buff)) != -1) {
                        byteArrayOutputStream.write(buff, 0, len);
                    }
                    byteArrayOutputStream.flush();
                    fileStream.setValue(byteArrayOutputStream);
                } catch (IOException e) {
                    fileStream.setValue(null);
                } finally {
                    // All three are closed whether or not the read failed. Closing a
                    // ByteArrayOutputStream has no effect on its bytes, so the value already
                    // posted stays usable.
                    TypefaceCompatUtil.closeQuietly(inputStream);
                    TypefaceCompatUtil.closeQuietly(byteArrayOutputStream);
                    TypefaceCompatUtil.closeQuietly(responseBody);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                fileStream.setValue(null);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
