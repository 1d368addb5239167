// Stand-in for Umeng push 6.0.1's UMessage (the served class cannot load on this host; see
// com.umeng.commonsdk.UMConfigure): a push message as the push service sends it (JSON).
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }
}
