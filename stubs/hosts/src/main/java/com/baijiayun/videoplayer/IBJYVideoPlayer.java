// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer;

import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

public interface IBJYVideoPlayer {
    void bindPlayerView(BJYPlayerView playerView);

    void setupLocalVideoWithFilePath(String path);

    void play();

    void pause();

    /** Position in seconds. */
    void seek(int position);

    int getCurrentPosition();

    int getDuration();

    PlayerStatus getPlayerStatus();

    void release();

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);
}
