/*
 * Service that the tool module exposes through IToolProvider; callers get the module's main
 * ToolFragment from it.
 */
package com.garvivex.cos.tool.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.garvivex.cos.common.provider.IToolProvider;
import com.garvivex.cos.tool.fragment.ToolFragment;

/**
 * <pre>
 *     describe: 功能模块对外提供的服务
 * </pre>
 */
public class ToolProvider implements IToolProvider {
    /**
     * Initialization does nothing here.
     */
    @Override
    public void init(Context context) {
    }

    @NonNull
    @Override
    public Fragment getMainToolFragment() {
        // A new fragment instance is built on every call.
        return ToolFragment.newInstance();
    }
}
