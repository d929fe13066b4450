// Stand-in for the ZFile picker's ZFileManageHelp (library not served): start() lets the user walk the shared
// storage in a list dialog (folders open, ".." goes up) and returns the file picked.
package com.zp.z_file.content;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.zp.z_file.listener.ZFileImageListener;
import com.zp.z_file.listener.ZFileSelectResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ZFileManageHelp {
    private static final ZFileManageHelp INSTANCE = new ZFileManageHelp();
    private ZFileImageListener imageLoadListener;

    public static ZFileManageHelp getInstance() {
        return INSTANCE;
    }

    /**
     * The listener is only stored: this dialog shows names and never calls loadImage or loadVideo,
     * whereas the library uses it to draw thumbnails.
     */
    public ZFileManageHelp init(ZFileImageListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
        return this;
    }

    public ZFileImageListener getImageLoadListener() {
        return imageLoadListener;
    }

    /**
     * Opens a dialog here and reports at most one file; the library opens its own picker screen
     * instead.
     */
    public void start(Activity activity, ZFileSelectResultListener listener) {
        show(activity, Environment.getExternalStorageDirectory(), listener);
    }

    private void show(Activity activity, File dir, ZFileSelectResultListener listener) {
        File[] found = dir.listFiles();
        List<File> files = found == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(found));
        Collections.sort(files, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        File parent = dir.getParentFile();
        boolean canGoUp = parent != null && !dir.equals(Environment.getExternalStorageDirectory());
        List<String> names = new ArrayList<>();
        if (canGoUp) {
            names.add("..");
        }
        for (File f : files) {
            names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        new AlertDialog.Builder(activity)
                .setTitle(dir.getAbsolutePath())
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    if (canGoUp && which == 0) {
                        show(activity, parent, listener);
                        return;
                    }
                    File f = files.get(canGoUp ? which - 1 : which);
                    if (f.isDirectory()) {
                        show(activity, f, listener);
                    } else {
                        List<ZFileBean> result = new ArrayList<>();
                        result.add(new ZFileBean(f.getName(), true, f.getAbsolutePath(), f.length(), f.lastModified()));
                        listener.selectResult(result);
                    }
                })
                .setOnCancelListener(dialog -> listener.selectResult(new ArrayList<>()))
                .show();
    }
}
