// Stand-in for Umeng common 9.8.9's UMUtils (the served class cannot load on this host; see UMConfigure): only the
// member this project calls.
package com.umeng.commonsdk.utils;

import android.app.Application;
import android.content.Context;

public class UMUtils {
    /** Whether this is the app's main process (the one named after the package). */
    public static boolean isMainProgress(Context context) {
        String process = Application.getProcessName();
        return process == null || process.equals(context.getPackageName());
    }
}
