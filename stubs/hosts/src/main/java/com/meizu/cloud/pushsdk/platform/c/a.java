// Stand-in for Meizu push SDK internals (not served here): only the members this project calls.
package com.meizu.cloud.pushsdk.platform.c;

import android.content.Context;
import com.meizu.cloud.pushsdk.e.b.c;
import java.io.File;

/** Talks to the Meizu push server, which is not reachable here. */
public class a {
    public a(Context context) {}

    /** Uploads a file; there is no server here, so the response is empty. */
    public c<String> a(String appId, String appKey, String pushId, String message, File file) { return new c<>(); }
}
