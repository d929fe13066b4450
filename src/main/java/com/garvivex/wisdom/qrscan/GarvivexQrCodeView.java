package com.garvivex.wisdom.qrscan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.garvivex.wisdom.qrscan.core.QRCodeView;

/**
 * The app's QR scanner view. No barcode decoding library is part of this build, so frames and
 * pictures yield no text: the scan screen opens, previews and can be left, but recognizes nothing.
 */
public class GarvivexQrCodeView extends QRCodeView {

    public GarvivexQrCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GarvivexQrCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        return null;
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        return null;
    }
}
