// Stand-in for the obfuscated logger e.c_2 of a vendor bluetooth jar (not available): when the switch a is on,
// writes the message to the Android log.
package e;

import android.util.Log;

public class c_2 {
    public static boolean a;

    public static void a(String msg) {
        if (a) {
            Log.d("c_2", String.valueOf(msg));
        }
    }
}
