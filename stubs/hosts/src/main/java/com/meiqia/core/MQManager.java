// Stand-in for the Meiqia customer-service SDK (not served here): only the members this project calls.
package com.meiqia.core;

import android.content.Context;

public class MQManager {
    private static final MQManager instance = new MQManager();

    public static MQManager getInstance(Context context) { return instance; }

    /** No Meiqia connection is ever opened here, so there is none to close. */
    public void closeMeiqiaService() {}
}
