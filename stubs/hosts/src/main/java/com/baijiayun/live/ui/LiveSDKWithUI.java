// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.live.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baijiayun.livebase.context.LPConstants;

/** Live rooms run on the BaiJiaYun service, which is not reachable here: entering one reports that. */
public class LiveSDKWithUI {
    public static final String UNAVAILABLE = "直播间在此不可用";

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    public static class LiveRoomUserModel {
        public final String userName, userAvatar, userNumber;
        public final LPConstants.LPUserType userType;

        public LiveRoomUserModel(String userName, String userAvatar, String userNumber, LPConstants.LPUserType userType) {
            this.userName = userName;
            this.userAvatar = userAvatar;
            this.userNumber = userNumber;
            this.userType = userType;
        }
    }

    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user, LiveSDKEnterRoomListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError(UNAVAILABLE));
    }
}
