// Stand-in for the Sophix hot-fix SDK's SophixApplication (not served): the manifest's application class. It finds
// the nested class of the running subclass annotated @SophixEntry, creates that real Application, attaches it to the
// same base context (sharing the activity-lifecycle and component callback lists, so callbacks it registers fire)
// and forwards onCreate, onConfigurationChanged, onLowMemory and onTrimMemory to it.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry == null) {
                continue;
            }
            try {
                realApplication = (Application) entry.value().getDeclaredConstructor().newInstance();
                attach(realApplication, base);
                share(realApplication, "mActivityLifecycleCallbacks");
                share(realApplication, "mComponentCallbacks");
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot start " + entry.value().getName(), e);
            }
            break;
        }
    }

    private static void attach(Application app, Context base) throws ReflectiveOperationException {
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, base);
        } catch (NoSuchMethodException e) {
            Method attachBase = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attachBase.setAccessible(true);
            attachBase.invoke(app, base);
        }
    }

    /** Makes the real application use this one's callback list, which the framework dispatches to. */
    private void share(Application app, String fieldName) {
        try {
            Field field = Application.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(app, field.get(this));
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }

    public Application getRealApplication() {
        return realApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }
}
