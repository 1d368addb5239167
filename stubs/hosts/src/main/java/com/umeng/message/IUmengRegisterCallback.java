// Stand-in for Umeng push 6.0.1's registration callback (the served class cannot load on this host; see
// com.umeng.commonsdk.UMConfigure).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
