// Stand-in for the Umeng Meizu push channel (not served here): only the members this project calls.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives Meizu push broadcasts; there is no Meizu push service here, so nothing arrives. */
public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {}
}
