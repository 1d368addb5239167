// Stand-in for Umeng push 6.0.1's PushAgent. The served class cannot load on this host (see
// com.umeng.commonsdk.UMConfigure); as a plain host stand-in, registering and alias calls report that push is not
// available here.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    static final String NOT_AVAILABLE = "push is not available on this host";
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) callback.onFailure("-1", NOT_AVAILABLE);
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, NOT_AVAILABLE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        if (callback != null) callback.onMessage(false, NOT_AVAILABLE);
    }

    public void onAppStart() {
    }
}
