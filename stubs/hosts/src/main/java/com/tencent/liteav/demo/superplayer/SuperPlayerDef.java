// Stand-in for the Tencent SuperPlayer demo module (not served here): only the members this project calls.
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {
    public enum PlayerMode { WINDOW, FULLSCREEN, FLOAT }
}
