// Stand-in for the GeTui push SDK's GTBase (not served): the application context, set by PushManager.initialize.
package com.igexin.base.api;

import android.content.Context;

public class GTBase {
    public static Context context;
}
