// Stand-in for the Tencent SuperPlayer demo module (not served here): only the members this project calls.
package com.tencent.liteav.demo.superplayer.model.entity;

public class SuperPlayerVideoIdV2 {
    public String fileId;
}
