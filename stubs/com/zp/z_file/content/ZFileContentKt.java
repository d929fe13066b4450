// Stand-in for the ZFile picker's top-level functions of ZFileContent.kt (library not served).
package com.zp.z_file.content;

public final class ZFileContentKt {
    private ZFileContentKt() {
    }

    public static ZFileManageHelp getZFileHelp() {
        return ZFileManageHelp.getInstance();
    }
}
