// Stand-in for the WeChat auth SDK handler (not served here): only the members this project calls.
package app.sdk.wechat.auth.handler;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WXRespHandler {
    void onResp(BaseResp resp);
}
