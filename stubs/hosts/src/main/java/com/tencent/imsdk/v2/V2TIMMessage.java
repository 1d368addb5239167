// Stand-in for Tencent IM V2TIM (not served here): only the members this project calls.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    private final String msgID, sender, groupID, text;

    V2TIMMessage(String msgID, String sender, String groupID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.text = text;
    }

    public String getMsgID() { return msgID; }

    public String getSender() { return sender; }

    /** Users here have no profile, so the nick name is the sender's user id and there is no face URL. */
    public String getNickName() { return sender; }

    public String getFaceUrl() { return null; }

    public String getGroupID() { return groupID; }

    public String getText() { return text; }
}
