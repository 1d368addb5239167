// Stand-in for Tencent LiteAV live2 (not served here): only the members this project calls.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/** Live streams cannot be played here: startPlay says so on the render view and to the observer. */
public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private static final String UNAVAILABLE = "直播播放在此不可用";
    private V2TXLivePlayerObserver observer;
    private TXCloudVideoView renderView;

    public V2TXLivePlayerImpl(Context context) {}

    @Override public void setObserver(V2TXLivePlayerObserver observer) { this.observer = observer; }

    @Override public int setRenderView(TXCloudVideoView view) { renderView = view; return V2TXLIVE_OK; }

    /**
     * Rotation, fill mode and cache parameters are ignored here and report success, while
     * Tencent's player applies them to the stream.
     */
    @Override public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) { return V2TXLIVE_OK; }

    @Override public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) { return V2TXLIVE_OK; }

    @Override public int setCacheParams(float minTime, float maxTime) { return V2TXLIVE_OK; }

    @Override
    public int startPlay(String url) {
        if (renderView != null) {
            TextView notice = new TextView(renderView.getContext());
            notice.setText(UNAVAILABLE);
            notice.setTextColor(Color.WHITE);
            notice.setGravity(Gravity.CENTER);
            renderView.removeAllViews();
            renderView.addView(notice, new FrameLayout.LayoutParams(-1, -1));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (observer != null) observer.onError(this, V2TXLIVE_ERROR_NOT_SUPPORTED, UNAVAILABLE, new Bundle());
        });
        return V2TXLIVE_ERROR_NOT_SUPPORTED;
    }

    /**
     * Stop, pause and resume do nothing in this stub, since no stream ever plays.
     */
    @Override public int stopPlay() { return V2TXLIVE_OK; }

    @Override public int pauseAudio() { return V2TXLIVE_OK; }

    @Override public int resumeAudio() { return V2TXLIVE_OK; }

    @Override public int pauseVideo() { return V2TXLIVE_OK; }

    @Override public int resumeVideo() { return V2TXLIVE_OK; }
}
