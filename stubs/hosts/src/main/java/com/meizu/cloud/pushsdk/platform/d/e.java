// Stand-in for Meizu push SDK internals (not served here): only the members this project calls.
package com.meizu.cloud.pushsdk.platform.d;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public class e extends c {
    public e(Context context, com.meizu.cloud.pushsdk.platform.c.a client, ScheduledExecutorService executor, boolean async) { super(context, executor, async); }
}
