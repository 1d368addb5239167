// Stand-in for the Tencent SuperPlayer demo module (not served here): only the members this project calls.
package com.tencent.liteav.demo.superplayer;

import com.tencent.liteav.demo.superplayer.model.entity.SuperPlayerVideoIdV2;

public class SuperPlayerModel {
    public int appId;
    public String url = "";
    public String title = "";
    public SuperPlayerVideoIdV2 videoIdV2;
}
