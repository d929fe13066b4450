/*
 * Supplies QRCodeView's two decoding steps using ZXing's QR reader. Camera frames are read as
 * luminance straight from the YUV buffer, and pictures are read from their ARGB pixels. Both paths
 * end in one decode that returns the text or null.
 */
package com.garvivex.wisdom.qrscan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.garvivex.wisdom.qrscan.core.QRCodeView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * The app's QR scanner view: decodes the camera's preview frames and picked pictures with ZXing.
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
        // The crop is the whole frame at offset 0,0, and false leaves it unmirrored. ZXing reads
        // only the first width×height bytes, which are the Y plane in NV21.
        return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // This allocates width×height ints; a 1024×768 picture needs 786,432 of them, about 3 MB.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    private static String decode(LuminanceSource source) {
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException | IllegalArgumentException e) {
            // A missing, damaged or unreadable code and a bad source size all come back as null.
            return null;
        }
    }
}
