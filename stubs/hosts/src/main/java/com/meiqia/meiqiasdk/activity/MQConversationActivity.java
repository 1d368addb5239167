// Stand-in for the Meiqia customer-service SDK (not served here): only the members this project calls.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback;
import com.meiqia.meiqiasdk.util.MQConfig;

/** The conversation screen: the Meiqia service is not reachable here, and the screen says so. */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setGravity(Gravity.CENTER);
        notice.setText("在线客服在此不可用");
        setContentView(notice);
        MQActivityLifecycleCallback cb = MQConfig.getActivityLifecycleCallback();
        if (cb != null) cb.onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MQActivityLifecycleCallback cb = MQConfig.getActivityLifecycleCallback();
        if (cb != null) cb.onActivityDestroyed(this);
    }
}
