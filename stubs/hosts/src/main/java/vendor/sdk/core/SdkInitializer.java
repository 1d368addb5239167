// Stand-in for the vendor SDK initializer (not served here): only the members this project calls.
package vendor.sdk.core;

import android.content.Context;

/** The vendor SDK it would start is not here, so there is nothing to initialize. */
public final class SdkInitializer {
    private SdkInitializer() {}

    public static void init(Context context, String id, boolean debug) {}
}
