// Stand-in for Umeng push 6.0.1's UmengMessageHandler (the served class cannot load on this host; see
// com.umeng.commonsdk.UMConfigure): the app's message handler extends it.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler implements UHandler {
    /** The SDK would show a notification message in the notification bar; this host has none, so it shows nothing. */
    @Override
    public void handleMessage(Context context, UMessage message) {
    }
}
