// Stand-in for the Meiqia customer-service SDK (not served here): only the members this project calls.
package com.meiqia.meiqiasdk.callback;

import android.os.Bundle;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public interface MQActivityLifecycleCallback {
    void onActivityCreated(MQConversationActivity activity, Bundle savedInstanceState);

    void onActivityDestroyed(MQConversationActivity activity);
}
