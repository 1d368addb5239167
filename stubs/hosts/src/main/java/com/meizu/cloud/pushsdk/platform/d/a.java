// Stand-in for Meizu push SDK internals (not served here): only the members this project calls.
package com.meizu.cloud.pushsdk.platform.d;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public class a extends c {
    public a(Context context, ScheduledExecutorService executor, boolean async) { super(context, executor, async); }
}
