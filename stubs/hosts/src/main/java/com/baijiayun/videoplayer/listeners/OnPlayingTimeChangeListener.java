// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer.listeners;

public interface OnPlayingTimeChangeListener {
    /** Both in seconds. */
    void onPlayingTimeChange(int currentTime, int duration);
}
