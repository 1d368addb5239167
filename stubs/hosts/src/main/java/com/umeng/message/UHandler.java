// Stand-in for Umeng push 6.0.1's UHandler (the served class cannot load on this host; see
// com.umeng.commonsdk.UMConfigure): what PushAgent hands a received message to.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface UHandler {
    void handleMessage(Context context, UMessage message);
}
