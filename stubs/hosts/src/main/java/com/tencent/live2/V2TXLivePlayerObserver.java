// Stand-in for Tencent LiteAV live2 (not served here): only the members this project calls.
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {}
}
