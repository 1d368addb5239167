// Stand-in for Tencent IM V2TIM (not served here): only the members this project calls.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
