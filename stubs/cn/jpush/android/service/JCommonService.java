// Stand-in for the JPush SDK's JCommonService (not served): the push service the app subclasses; it connects
// nowhere and delivers nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
