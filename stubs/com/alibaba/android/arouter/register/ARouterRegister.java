// Stand-in for the arouter-register Gradle plugin (com.alibaba:arouter-register). On a Gradle build the plugin
// injects one LogisticsCenter.register("...") call per generated route class into LogisticsCenter.loadRouterMap();
// without it ARouter scans the dex files, which a Robolectric run does not have. The start calls
// ARouterRegister.register() right before ARouter.init(application).
package com.alibaba.android.arouter.register;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

public final class ARouterRegister {

    /**
     * The route classes of every module. The plugin lists the ones it finds in the build; so does
     * register(), which skips a class the build does not hold.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_me",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_me",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_message",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_message",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_order",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_order",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_store",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_store",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$module_tool",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_tool",
    };

    private static boolean registered;

    private ARouterRegister() {
    }

    public static synchronized void register() {
        if (registered) {
            return;
        }
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String className : ROUTE_CLASSES) {
                try {
                    Class.forName(className);
                } catch (ClassNotFoundException notInBuild) {
                    continue;
                }
                register.invoke(null, className);
            }
            registered = true;
        } catch (Exception e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }
}
