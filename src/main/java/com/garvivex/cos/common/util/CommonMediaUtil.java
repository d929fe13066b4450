/*
 * Classifies a file name by its extension. It returns 4 for documents, 3 for audio, 2 for both
 * video and images, and 0 for empty names or unknown extensions.
 */
package com.garvivex.cos.common.util;

import android.text.TextUtils;

public class CommonMediaUtil {

    /**
     * 判断文件类型：
     * 图片：2， 视频：2, 音频：3， 文档：4, 其他：0
     */
    public static int checkMediaFileType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return 0;
        }
        // Lowercasing makes the match case-insensitive, so "Report.PDF" returns 4.
        fileName = fileName.toLowerCase();
        // 检查文档文件
        if (fileName.endsWith(".txt") ||
                fileName.endsWith(".doc") ||
                fileName.endsWith(".docx") ||
                fileName.endsWith(".pdf") ||
                fileName.endsWith(".rtf") ||
                fileName.endsWith(".csv") ||
                fileName.endsWith(".html") ||
                fileName.endsWith(".xml") ||
                fileName.endsWith(".json") ||
                fileName.endsWith(".log") ||
                fileName.endsWith(".ini") ||
                fileName.endsWith(".md")) {
            return 4;
        }
        // 检查音频文件
        if (fileName.endsWith(".mp3") ||
                fileName.endsWith(".wav") ||
                fileName.endsWith(".aac") ||
                fileName.endsWith(".flac") ||
                fileName.endsWith(".ogg")) {
            return 3;
        }
        // 检查视频文件
        if (fileName.endsWith(".mp4") ||
                fileName.endsWith(".avi") ||
                fileName.endsWith(".mov") ||
                fileName.endsWith(".wmv") ||
                fileName.endsWith(".mkv") ||
                fileName.endsWith(".flv") ||
                fileName.endsWith(".mpeg")) {
            // Video and image both return 2, so callers cannot tell the two apart from this
            // result.
            return 2;
        }
        // 检查图片文件
        if (fileName.endsWith(".jpg") ||
                fileName.endsWith(".jpeg") ||
                fileName.endsWith(".gif") ||
                fileName.endsWith(".png") ||
                fileName.endsWith(".bmp") ||
                fileName.endsWith(".svg") ||
                fileName.endsWith(".tiff") ||
                fileName.endsWith(".tif")) {
            return 2;
        }
        // Names with no dot or with an unlisted extension, such as "clip.webm", fall through to 0.
        return 0;
    }
}
