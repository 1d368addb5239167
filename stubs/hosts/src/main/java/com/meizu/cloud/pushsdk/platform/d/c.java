// Stand-in for Meizu push SDK internals (not served here): only the members this project calls.
package com.meizu.cloud.pushsdk.platform.d;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A push-platform request (register, switch, subscribe, ...): collects its fields through the setters.
 * The Meizu push server is not reachable here, so f() sends nothing and answers false.
 */
public abstract class c {
    protected final Context context;
    protected String appId, appKey, packageName, pushId, extra;
    protected int mode;
    protected int[] values;
    protected boolean enabled = true, flag;

    protected c(Context context, ScheduledExecutorService executor, boolean async) { this.context = context; }

    public void a(boolean enabled) { this.enabled = enabled; }
    public void a(String appId) { this.appId = appId; }
    public void b(String appKey) { this.appKey = appKey; }
    public void c(String packageName) { this.packageName = packageName; }
    public void d(String pushId) { this.pushId = pushId; }
    public void e(String extra) { this.extra = extra; }
    public void b(int mode) { this.mode = mode; }
    public void c(boolean flag) { this.flag = flag; }
    public void a(int... values) { this.values = values; }

    public boolean f() { return false; }
}
