// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Room playback streams from the BaiJiaYun service, which is not reachable here: entering reports that. */
public class PBRoomUI {
    public static final String UNAVAILABLE = "回放在此不可用";

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String roomToken, String sessionId, OnEnterPBRoomFailedListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onEnterPBRoomFailed(UNAVAILABLE));
    }
}
