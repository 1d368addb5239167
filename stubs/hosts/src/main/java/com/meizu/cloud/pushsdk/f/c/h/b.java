// Stand-in for Meizu push SDK internals (not served here): only the members this project calls.
package com.meizu.cloud.pushsdk.f.c.h;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class b {
    private static ScheduledExecutorService executor;

    /** The SDK's shared scheduled executor. */
    public static synchronized ScheduledExecutorService a() {
        if (executor == null) executor = Executors.newSingleThreadScheduledExecutor();
        return executor;
    }
}
