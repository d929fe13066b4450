// Stand-in for the ZFile picker's result callback (library not served): the files picked (empty when cancelled).
package com.zp.z_file.listener;

import com.zp.z_file.content.ZFileBean;

import java.util.List;

public interface ZFileSelectResultListener {
    void selectResult(List<ZFileBean> selectList);
}
