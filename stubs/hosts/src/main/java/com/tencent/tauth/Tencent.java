// Stand-in for QQ connect (not served here): only the members this project calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/** QQ login goes through the QQ app, which is not here: login reports an error. */
public class Tencent {
    public static final int ERROR_UNAVAILABLE = -6;

    public static Tencent createInstance(String appId, Context context) { return new Tencent(); }

    public int login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ 登录在此不可用", null)));
        return ERROR_UNAVAILABLE;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) { return false; }
}
