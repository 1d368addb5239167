// Stand-in for Umeng share (not served here): only the members this project calls.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Hands the WeChat result in its intent to onResp; the default handling just closes. */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this)) finish();
    }

    @Override
    public void onReq(BaseReq req) { finish(); }

    @Override
    public void onResp(BaseResp resp) { finish(); }
}
