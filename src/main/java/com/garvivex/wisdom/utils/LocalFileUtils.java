/*
 * Appends timestamped log lines to one text file per day on external storage, but only while the
 * static OutBleFile switch is on. File builds the target from FilePath and FileName, creates the
 * directory if needed and appends the line. It returns that path even when the write is skipped or
 * fails.
 */
package com.garvivex.wisdom.utils;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LocalFileUtils {

    //日志文件在sdcard中的路径
    private static String logDirName = "WisdomBle/";

    //是否输出日志文件
    public static boolean OutBleFile;

    // 输入日志文件
    public static String File(String log) {
        if (OutBleFile) {

            String filePath = FilePath();

            // Each line gets a time prefix with two trailing spaces, so a call at 14:05:09 with
            // "scan" writes "14:05:09  scan" on a new line.
            String time = new SimpleDateFormat("HH:mm:ss").format(new Date()) + "  ";

            String fileName = FileName();

            //log日志内容可以自己写
            String logs = "\r\n" + time + log;
            try {
                // When storage is not mounted, nothing is written and no error is logged, but the
                // path is still returned.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File dir = new File(filePath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Append mode keeps earlier lines, so every call on the same day adds to one
                    // file.
                    FileOutputStream fos = new FileOutputStream(filePath + fileName, true);
                    try {
                        fos.write(logs.getBytes());
                    } finally {
                        fos.close();
                    }
                }
            } catch (Exception e) {
                Log.e("log", "an error occured while writing file log...", e);
            }
            return filePath + fileName;
        } else {
            // An empty string tells the caller that file logging is switched off.
            return "";
        }

    }

    public static String FileName() {
        //日志文件生成的日期
        String fileName = "ble-" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".txt";
        return fileName;

    }

    public static String FilePath() {
        //日志文件目录
        String dir;
        // From Android 10 onward the directory sits under the public Documents folder; older
        // versions put it at the storage root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/" + logDirName;
        } else {
            dir = Environment.getExternalStorageDirectory() + "/" + logDirName;
        }
        return dir;
    }
}
