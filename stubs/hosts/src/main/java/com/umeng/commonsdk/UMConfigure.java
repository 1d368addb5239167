// Stand-in for Umeng common 9.8.9's UMConfigure. The served aar's classes cannot load on this host (class files of
// version 51 without stack map frames fail the JVM's verifier), so the push SDK is a plain host stand-in: it keeps
// what the app passed and starts no service.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialized;

    /** Remembers the app key and channel; no device data is read (as before the user's consent). */
    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        Log.i("UMConfigure", "preInit " + appkey + " / " + channel + " (Umeng is not available on this host)");
    }

    /** Marks the SDK initialised; nothing is sent anywhere. */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
        initialized = true;
    }

    public static boolean isInit() { return initialized; }

    public static String getAppkey() { return appKey; }

    public static String getChannel() { return channel; }
}
