// Stand-in for the Sophix hot-fix SDK's PatchLoadStatusListener (not served): patch loading news.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
