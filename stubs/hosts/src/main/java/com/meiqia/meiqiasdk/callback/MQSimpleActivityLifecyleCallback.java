// Stand-in for the Meiqia customer-service SDK (not served here): only the members this project calls.
package com.meiqia.meiqiasdk.callback;

import android.os.Bundle;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQSimpleActivityLifecyleCallback implements MQActivityLifecycleCallback {
    @Override public void onActivityCreated(MQConversationActivity activity, Bundle savedInstanceState) {}

    @Override public void onActivityDestroyed(MQConversationActivity activity) {}
}
