// Stand-in for the Meiqia customer-service SDK (not served here): only the members this project calls.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;
import com.meiqia.core.MQScheduleRule;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {
    private final Intent intent;

    public MQIntentBuilder(Context context) { intent = new Intent(context, MQConversationActivity.class); }

    public MQIntentBuilder setScheduledGroup(String groupId) {
        intent.putExtra("groupId", groupId);
        return this;
    }

    public MQIntentBuilder setScheduleRule(MQScheduleRule rule) {
        intent.putExtra("scheduleRule", rule.name());
        return this;
    }

    public Intent build() { return intent; }
}
