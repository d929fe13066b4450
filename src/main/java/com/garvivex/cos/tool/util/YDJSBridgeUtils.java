/*
 * Statics link each launch to its later result. The caller stores the camera or video target Uri,
 * and the file type and size limit, before starting a picker; handleActivityResult reads them back
 * when the matching request code returns. Pictures are read through the content resolver and sent
 * as a JPEG data URL, while picked files and recorded videos pass a size check and go back as Uri
 * text. Downloads and uploads report through listeners, and every reply reaches the page through a
 * script call on the WebView. The statics hold one pending capture at a time, so a second launch
 * replaces the first Uri.
 */
package com.garvivex.cos.tool.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvivex.cos.common.util.MultiFileUploadManager;
import com.garvivex.cos.common.util.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Native side of the study-platform page's bridge: permission checks, camera / album / file /
 * video pickers and the scanner (request codes 256 to 260), saving pictures and videos, opening
 * links, uploading, and handing every result back to the page as
 * {@code <name>Callback("<text>")}.
 */
public class YDJSBridgeUtils {
    /**
     * These codes must differ from any other request codes the hosting activity uses, since
     * handleActivityResult dispatches on the code alone.
     */
    public static final int REQUEST_CAMERA = 256;
    public static final int REQUEST_ALBUM = 257;
    public static final int REQUEST_FILE = 258;
    public static final int REQUEST_VIDEO = 259;
    public static final int REQUEST_SCAN = 260;

    /**
     * Set by setCurrentCameraPhotoUri before launchCamera; the camera result is read from this
     * Uri, and the result intent is not consulted.
     */
    private static Uri currentCameraPhotoUri;
    private static Uri currentVideoUri;
    /** 1 pictures, 2 videos, anything else every file; maxSize in MB, 0 for no limit. */
    private static int fileType = 1;
    /**
     * Read by checkedUri, where the product with 1024L * 1024L is done in long, so a large MB
     * value cannot overflow an int.
     */
    private static int maxSize;

    public static void callJsCallback(WebView webView, String functionName, String data) {
        if (webView == null) {
            return;
        }
        // JSON.toJSONString turns the text into a quoted, escaped JavaScript string literal, so
        // quotes or line breaks in data cannot end the argument; a null data becomes the text null
        // through String.valueOf.
        String jsCode = "javascript:" + functionName + "(" + JSON.toJSONString(String.valueOf(data)) + ")";
        // post runs the script on the WebView's own thread, so this method can be called from any
        // thread.
        webView.post(() -> webView.evaluateJavascript(jsCode, null));
    }

    public static boolean isCameraPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isStoragePermissionGranted(Context context) {
        // From Android 13 pictures and videos are read through the media permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationAccess(Context context) {
        // A true result needs both the fine location permission and a GPS or network provider
        // switched on; if either is missing the result is false.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static File createImageFile(Context context) throws IOException {
        return createFile(context, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg");
    }

    public static File createVideoFile(Context context) throws IOException {
        return createFile(context, Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
    }

    private static File createFile(Context context, String dirType, String prefix, String suffix) throws IOException {
        File dir = context.getExternalFilesDir(dirType);
        // getExternalFilesDir returns null when shared storage is not available, and the app's
        // internal cache directory is used instead.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // createTempFile adds random digits between prefix and suffix, giving names like
        // IMG_<stamp>_<digits>.jpg, so two files made within the same second still differ.
        return File.createTempFile(prefix + stamp + "_", suffix, dir);
    }

    public static Uri getPhotoUri(Context context, File file) {
        // The authority must match a FileProvider declared as the package name plus .fileprovider,
        // and the file must lie in a path that provider shares; otherwise getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static void setCurrentCameraPhotoUri(Uri uri) {
        currentCameraPhotoUri = uri;
    }

    public static void setCurrentVideoUri(Uri uri) {
        currentVideoUri = uri;
    }

    public static void setType(int type, int size) {
        fileType = type;
        maxSize = size;
    }

    public static void launchCamera(Activity activity, Uri photoUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the full picture to photoUri; the write grant lets
        // the camera app open that content Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void launchAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // requestCode is used as given; handleActivityResult treats the result as an album pick
        // only when the code equals REQUEST_ALBUM.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchFilePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(fileType == 1 ? "image/*" : fileType == 2 ? "video/*" : "*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), requestCode);
    }

    public static void launchVideoRecorder(Activity activity, Uri videoUri, int duration) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        // EXTRA_DURATION_LIMIT is read in seconds by the recording app.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, duration);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_VIDEO);
    }

    /**
     * Hands a picker or scanner result to the page: pictures as Base64 JPEG, other files as their
     * Uri (or "" when the file is larger than maxSize MB), the scan as its text.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, WebView webView) {
        // A cancelled or failed pick sends nothing, so the page's callback is not called at all in
        // that case.
        if (resultCode != Activity.RESULT_OK || webView == null) {
            return;
        }
        Context context = webView.getContext();
        switch (requestCode) {
            case REQUEST_CAMERA:
                // The picture is read from the Uri stored before launch, not from data; a null
                // stored Uri sends "".
                callJsCallback(webView, "getCameraPhotoCallback", toBase64(context, currentCameraPhotoUri));
                break;
            case REQUEST_ALBUM:
                callJsCallback(webView, "getAlbumPhotoCallback", data == null ? "" : toBase64(context, data.getData()));
                break;
            case REQUEST_FILE:
                callJsCallback(webView, "chooseFileCallback", data == null ? "" : checkedUri(context, data.getData()));
                break;
            case REQUEST_VIDEO:
                // The recorded video is likewise taken from its stored Uri and passes the same
                // size check as picked files.
                callJsCallback(webView, "getCameraVideoCallback", checkedUri(context, currentVideoUri));
                break;
            case REQUEST_SCAN:
                // SCAN_RESULT holds the scanner's HmsScan; with no data or no extra, the page
                // receives "".
                HmsScan scan = data == null ? null : data.getParcelableExtra("SCAN_RESULT");
                callJsCallback(webView, "getQRCodeCallback", scan == null ? "" : scan.getOriginalValue());
                break;
            default:
                break;
        }
    }

    private static String checkedUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        if (maxSize > 0) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // Example: maxSize 2 sets the limit to 2,097,152 bytes. A 3 MB file stops counting
                // just past the limit and returns "". A file of exactly 2,097,152 bytes is counted
                // to its end, equals the limit and is accepted. A null stream skips the check, and
                // the Uri is returned.
                if (in != null && countBytes(in, maxSize * 1024L * 1024L) > maxSize * 1024L * 1024L) {
                    return "";
                }
            } catch (IOException e) {
                // A Uri that cannot be opened or read is reported as "" rather than passed on.
                return "";
            }
        }
        return uri.toString();
    }

    private static long countBytes(InputStream in, long limit) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        int n;
        // Stops once total exceeds limit, so at most the limit plus one 8192-byte buffer is read,
        // however large the file is.
        while (total <= limit && (n = in.read(buf)) != -1) {
            total += n;
        }
        return total;
    }

    private static String toBase64(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Decodes the whole picture at full size before re-encoding; a stream that is not a
            // picture gives null and so "".
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Re-encoded as JPEG at quality 80 whatever the source format, then Base64 without
            // line breaks so it fits a single data URL.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Downloads the picture and stores it in the gallery. With notifyPage the page's
     * savePictureCallBack hears 1 or 2; the long-press save tells the page nothing.
     */
    public static void savePhoto2album(Activity activity, WebView webView, String imageUrl, boolean notifyPage) {
        // The file name carries the current time in milliseconds, so saves made at different
        // milliseconds get different names.
        DownloadUtils.get().download(imageUrl, activity, "photo_" + System.currentTimeMillis() + ".jpg", new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                // Saving and the page call run on the UI thread, where evaluateJavascript must be
                // called.
                activity.runOnUiThread(() -> {
                    if (bitmap != null) {
                        // The WebView is passed on only when notifyPage is set, and null
                        // otherwise.
                        Base64ToImageUtil.saveBitmapToGallery(activity, bitmap, "pic", notifyPage ? webView : null);
                    } else if (notifyPage) {
                        webView.evaluateJavascript("javascript:savePictureCallBack(" + 2 + ")", null);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                if (notifyPage) {
                    // post puts the page call on the WebView's thread, whatever thread this
                    // failure callback arrives on.
                    webView.post(() -> webView.evaluateJavascript("javascript:savePictureCallBack(" + 2 + ")", null));
                }
            }
        });
    }

    /** Downloads the video into the public Movies folder; the page hears saveVideo2albumCallback 1 or 2. */
    public static void saveVideo2album(Activity activity, WebView webView, String videoUrl) {
        DownloadUtils.get().download(videoUrl, activity, "video_" + System.currentTimeMillis() + ".mp4", new DownloadUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                dir.mkdirs();
                File target = new File(dir, file.getName());
                // renameTo moves the downloaded file into Movies; when the move is not possible,
                // for example across file systems, it returns false, the download stays where it
                // was, and the page hears 2.
                boolean ok = file.renameTo(target);
                if (ok) {
                    // The scan broadcast asks the media scanner to index the moved file, so
                    // gallery apps list it.
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
                }
                callJsCallback(webView, "saveVideo2albumCallback", ok ? "1" : "2");
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                callJsCallback(webView, "saveVideo2albumCallback", "2");
            }
        });
    }

    public static void openUrlInBrowser(Activity activity, String url) {
        // If no app can open the Uri, startActivity throws ActivityNotFoundException to the
        // caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String encryptAES256(String plainText, String password) throws Exception {
        // Delegates to StringUtils.encryptAES256 and lets its exceptions pass to the caller.
        return StringUtils.encryptAES256(plainText, password);
    }

    /**
     * params: {"uploadUrl":"…","fileInfo":[{"path":"content://…","name":"a.jpg"}],"header":{},"bizType":"…"};
     * the server's answer (or "" on failure) goes to uploadFileCallback.
     */
    public static void upload(Activity activity, WebView webView, String params) {
        // A key missing from params yields null for that field, which is handed to uploadMultiple
        // as it is.
        JSONObject json = JSON.parseObject(params);
        MultiFileUploadManager.uploadMultiple(activity, json.getString("bizType"), json.getJSONArray("fileInfo"),
                json.getJSONObject("header"), json.getString("uploadUrl"), new MultiFileUploadManager.UploadCallback() {
                    @Override
                    public void onSuccess(String response) {
                        callJsCallback(webView, "uploadFileCallback", response);
                    }

                    @Override
                    public void onError(String error) {
                        // The page gets "" for any error; the error text itself is not passed on.
                        callJsCallback(webView, "uploadFileCallback", "");
                    }
                });
    }
}
