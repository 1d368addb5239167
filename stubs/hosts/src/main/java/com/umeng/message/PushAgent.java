// Stand-in for Umeng push 6.0.1's PushAgent. The served class cannot load on this host (see
// com.umeng.commonsdk.UMConfigure); as a plain host stand-in, registering and alias calls report that push is not
// available here, and a message reaches the app's handler only when a test delivers one (deliver).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushAgent {
    static final String NOT_AVAILABLE = "push is not available on this host";
    private static PushAgent instance;
    private Context context;
    private volatile UHandler messageHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        instance.context = context.getApplicationContext();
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

    public void setMessageHandler(UHandler handler) { messageHandler = handler; }

    /**
     * The push service's delivery, which cannot reach this host: hands message to the handler that the app registered. For
     * tests only; false if no handler is registered (push has not started).
     */
    public boolean deliver(UMessage message) {
        UHandler handler = messageHandler;
        if (handler == null) return false;
        handler.handleMessage(context, message);
        return true;
    }

    public void onAppStart() {
    }
}
