// Stand-in for Tencent IM V2TIM (not served here): only the members this project calls.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {}
}
