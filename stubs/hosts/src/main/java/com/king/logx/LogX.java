// Stand-in for LogX 1.0 (com.github.jenly1314:logx, camera-scan's logger), which no registry here serves: the calls
// camera-scan and ZXingLite make, written to android.util.Log.
package com.king.logx;

import android.util.Log;

public final class LogX {
    private static final String TAG = "LogX";

    private LogX() {
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void e(Throwable t, String message, Object... args) {
        Log.e(TAG, args.length == 0 ? message : String.format(message, args), t);
    }
}
