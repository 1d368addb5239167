// Stand-in for Tencent IM V2TIM (not served here): only the members this project calls.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(String userID) { this.userID = userID; }

    public String getUserID() { return userID; }

    /** Users here have no profile, so the nick name is the user id. */
    public String getNickName() { return userID; }

    public String getFaceUrl() { return null; }
}
