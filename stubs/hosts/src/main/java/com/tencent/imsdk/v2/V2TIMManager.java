// Stand-in for Tencent IM V2TIM (not served here): only the members this project calls.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An IM inside this process: group text messages reach the message listeners that joined users of
 * the group added, as the real service would deliver them; a sender does not receive its own message.
 */
public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final Map<V2TIMSimpleMsgListener, String> msgListeners = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> groups = new ConcurrentHashMap<>();
    private boolean inited;
    private String loginUser;

    public static V2TIMManager getInstance() { return instance; }

    public void addIMSDKListener(V2TIMSDKListener listener) { sdkListeners.addIfAbsent(listener); }

    public void removeIMSDKListener(V2TIMSDKListener listener) { sdkListeners.remove(listener); }

    /**
     * sdkAppID and config are ignored, and this stub reports onConnectSuccess to every listener;
     * Tencent IM connects to its server for that app first.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        inited = true;
        main.post(() -> { for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess(); });
        return true;
    }

    public void unInitSDK() {
        inited = false;
        loginUser = null;
    }

    /**
     * userSig is never checked here, while Tencent IM verifies it on its server before login
     * succeeds.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!inited || userID == null || userID.isEmpty()) callback.onError(6013, "sdk not init or no user id");
        else {
            loginUser = userID;
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        groups.computeIfAbsent(groupID, k -> new HashSet<>()).add(loginUser);
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        Set<String> members = groups.get(groupID);
        if (members != null) members.remove(loginUser);
        callback.onSuccess();
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (loginUser != null) msgListeners.put(listener, loginUser);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) { msgListeners.remove(listener); }

    /**
     * Delivery stays inside this process, and the callback runs synchronously before it; Tencent
     * IM sends through its server and answers later.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        Set<String> members = groups.get(groupID);
        if (loginUser == null || members == null || !members.contains(loginUser)) {
            callback.onError(10007, "not a member of the group");
            return null;
        }
        String sender = loginUser;
        V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), sender, groupID, text);
        callback.onSuccess(message);
        for (Map.Entry<V2TIMSimpleMsgListener, String> e : msgListeners.entrySet()) {
            if (!e.getValue().equals(sender) && members.contains(e.getValue()))
                main.post(() -> e.getKey().onRecvGroupTextMessage(message.getMsgID(), groupID, new V2TIMGroupMemberInfo(sender), text));
        }
        return message.getMsgID();
    }
}
