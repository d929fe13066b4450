// Stand-in for the ZFile picker's ZFileBean (library not served): a picked file.
package com.zp.z_file.content;

import java.io.Serializable;

public class ZFileBean implements Serializable {
    private String fileName;
    private boolean isFile;
    private String filePath;
    private long size;
    private long date;

    public ZFileBean(String fileName, boolean isFile, String filePath, long size, long date) {
        this.fileName = fileName;
        this.isFile = isFile;
        this.filePath = filePath;
        this.size = size;
        this.date = date;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isFile() {
        return isFile;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getSize() {
        return size;
    }

    public long getDate() {
        return date;
    }
}
