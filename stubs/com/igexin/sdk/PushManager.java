// Stand-in for the GeTui push SDK's PushManager (not served): keeps the on/off switch and the alias locally;
// no push server is contacted and no message is ever delivered.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.base.api.GTBase;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean pushOn = true;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        GTBase.context = context.getApplicationContext();
    }

    public void turnOnPush(Context context) {
        pushOn = true;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSeft, String sn) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }
}
