/*
 * Runs the back camera into an offscreen texture and, while spotting is on, handles one preview
 * frame at a time. Each frame reports to the delegate whether the scene is dark and is then passed
 * to processData. A found text ends spotting; otherwise the one-shot callback is re-armed for the
 * next frame. Picture files are decoded on a worker thread, and their result is posted to the main
 * thread. startSpot only arms the callback when the camera is already open, so startCamera must
 * come before it.
 */
package com.garvivex.wisdom.qrscan.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A camera scanner: previews the back camera, hands each frame to processData and reports the
 * first text it finds to the delegate, with the scene's brightness along the way.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {

    /**
     * An average luma below 60, on the 0–255 scale, counts as dark.
     */
    private static final int DARK_LIMIT = 60;

    protected Camera mCamera;
    protected ScanBoxView mScanBoxView;
    protected Delegate mDelegate;
    /**
     * onPreviewFrame checks this flag, so a frame that arrives after stopSpot is ignored and the
     * callback is not re-armed.
     */
    private boolean mSpotAble = false;
    private SurfaceTexture mPreviewTexture;
    /**
     * Posts decodeQRCode results from the worker thread to the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The scan box fills the view as an overlay but stays hidden until showScanRect.
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView.setVisibility(View.GONE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void startCamera() {
        // A second call keeps the camera already open instead of opening another.
        if (mCamera != null) return;
        try {
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            // The preview is pointed at an offscreen texture rather than a visible surface, so its
            // frames reach only the callback.
            mPreviewTexture = new SurfaceTexture(0);
            mCamera.setPreviewTexture(mPreviewTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            // A failure partway through releases the half-opened camera and clears the field, so a
            // later call can try again.
            if (mCamera != null) {
                mCamera.release();
            }
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        // Spotting is stopped first, while the camera still exists to clear its callback.
        stopSpot();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        if (mPreviewTexture != null) {
            mPreviewTexture.release();
            mPreviewTexture = null;
        }
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void startSpot() {
        mSpotAble = true;
        if (mCamera != null) {
            // A one-shot callback delivers only the next frame, and onPreviewFrame re-arms it
            // after each miss.
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Decodes a picture file and reports its text (null when there is none).
     */
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            // Sample a large photo down so its larger side stays within 1024 pixels; a full-size
            // bitmap and its pixel array can exhaust memory.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            options.inSampleSize = 1;
            // For example, a 4000×3000 photo fails the size test at 1 (4000) and at 2 (2000), then
            // passes at 4 (1000). It is therefore decoded at about 1000×750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
            // A file that cannot be decoded gives a null bitmap, which is reported as a null
            // result.
            String result = bitmap == null ? null : processBitmapData(bitmap);
            // The delegate is read when the post runs, so a view destroyed in the meantime gets no
            // callback.
            mHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble || data == null || camera == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (mDelegate != null) {
            // Brightness is reported for every frame examined, before decoding and whether or not
            // a code is found.
            mDelegate.onCameraAmbientBrightnessChanged(averageLuma(data, size.width, size.height) < DARK_LIMIT);
        }
        String result = processData(data, size.width, size.height);
        if (!TextUtils.isEmpty(result)) {
            // Spotting stops before the delegate hears of the result, so a code is reported once;
            // startSpot must be called to scan again.
            stopSpot();
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        } else if (mSpotAble) {
            // The callback is re-armed only while spotting is still on.
            camera.setOneShotPreviewCallback(this);
        }
    }

    private static int averageLuma(byte[] data, int width, int height) {
        // Only the Y plane is sampled, capped at the buffer's length, at about 1000 evenly spaced
        // points. For example, 1920×1080 gives 2,073,600 pixels, a step of 2073 and 1001 samples.
        int pixels = Math.min(width * height, data.length);
        // An empty frame reads as fully bright, so it never counts as dark.
        if (pixels <= 0) return 255;
        long sum = 0;
        int step = Math.max(1, pixels / 1000);
        int count = 0;
        for (int i = 0; i < pixels; i += step) {
            // The mask turns Java's signed byte into the 0–255 range.
            sum += data[i] & 0xFF;
            count++;
        }
        return (int) (sum / count);
    }

    /**
     * The text of a preview frame (NV21), or null.
     */
    protected abstract String processData(byte[] data, int width, int height);

    /**
     * The text of a picture, or null.
     */
    protected abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
