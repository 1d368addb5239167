// Stand-in for Umeng share (not served here): only the members this project calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** Third-party authorization goes through the platforms' apps, which are not here: it reports an error. */
public class UMShareAPI {
    public static final int ACTION_INFO = 2;
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) { return instance; }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(platform, ACTION_INFO, new IllegalStateException(platform + " 授权在此不可用")));
    }
}
