// Stand-in for Umeng push 6.0.1's UTrack (the served class cannot load on this host; see
// com.umeng.commonsdk.UMConfigure): only the alias callback this project uses.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
