// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.baijiayun.videoplayer.listeners.OnPlayerStatusChangeListener;
import com.baijiayun.videoplayer.listeners.OnPlayingTimeChangeListener;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPlayerFactory {
    public static class Builder {
        private boolean backgroundAudio, looping;
        private Lifecycle lifecycle;

        public Builder setSupportBackgroundAudio(boolean support) { backgroundAudio = support; return this; }

        public Builder setSupportLooping(boolean support) { looping = support; return this; }

        /**
         * Both arguments are ignored in this stub, so no playing position is saved or resumed,
         * unlike the SDK, where enabling this resumes a video from where it last stopped.
         */
        public Builder setSupportBreakPointPlay(boolean support, Context context) { return this; }

        public Builder setLifecycle(Lifecycle lifecycle) { this.lifecycle = lifecycle; return this; }

        public IBJYVideoPlayer build() { return new Player(backgroundAudio, looping, lifecycle); }
    }

    /** Plays local files (downloaded videos) with MediaPlayer; online VOD needs the service and is not offered. */
    private static final class Player implements IBJYVideoPlayer, DefaultLifecycleObserver {
        private final MediaPlayer mp = new MediaPlayer();
        private final Handler main = new Handler(Looper.getMainLooper());
        private final boolean backgroundAudio;
        private final List<OnPlayerStatusChangeListener> statusListeners = new CopyOnWriteArrayList<>();
        private final List<OnPlayingTimeChangeListener> timeListeners = new CopyOnWriteArrayList<>();
        private PlayerStatus status = PlayerStatus.STATE_IDLE;
        private final Runnable tick = new Runnable() {
            @Override public void run() {
                if (status != PlayerStatus.STATE_STARTED) return;
                for (OnPlayingTimeChangeListener l : timeListeners) l.onPlayingTimeChange(getCurrentPosition(), getDuration());
                main.postDelayed(this, 1000);
            }
        };

        Player(boolean backgroundAudio, boolean looping, Lifecycle lifecycle) {
            this.backgroundAudio = backgroundAudio;
            mp.setLooping(looping);
            mp.setOnPreparedListener(p -> { status(PlayerStatus.STATE_PREPARED); play(); });
            mp.setOnCompletionListener(p -> status(PlayerStatus.STATE_PLAYBACK_COMPLETED));
            mp.setOnErrorListener((p, what, extra) -> { status(PlayerStatus.STATE_ERROR); return true; });
            if (lifecycle != null) lifecycle.addObserver(this);
        }

        private void status(PlayerStatus s) {
            status = s;
            for (OnPlayerStatusChangeListener l : statusListeners) l.onStatusChange(s);
            if (s == PlayerStatus.STATE_STARTED) { main.removeCallbacks(tick); main.post(tick); }
        }

        @Override public void bindPlayerView(BJYPlayerView playerView) {
            playerView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override public void surfaceCreated(@NonNull SurfaceHolder holder) { mp.setDisplay(holder); }
                @Override public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {}
                @Override public void surfaceDestroyed(@NonNull SurfaceHolder holder) { mp.setDisplay(null); }
            });
        }

        @Override public void setupLocalVideoWithFilePath(String path) {
            try {
                mp.reset();
                mp.setDataSource(path);
                mp.prepareAsync();
            } catch (Exception e) {
                status(PlayerStatus.STATE_ERROR);
            }
        }

        @Override public void play() {
            if (status == PlayerStatus.STATE_IDLE || status == PlayerStatus.STATE_ERROR || status == PlayerStatus.STATE_RELEASED) return;
            mp.start();
            status(PlayerStatus.STATE_STARTED);
        }

        @Override public void pause() {
            if (status != PlayerStatus.STATE_STARTED) return;
            mp.pause();
            status(PlayerStatus.STATE_PAUSED);
        }

        @Override public void seek(int position) { if (status != PlayerStatus.STATE_IDLE) mp.seekTo(position * 1000); }

        @Override public int getCurrentPosition() { return status == PlayerStatus.STATE_IDLE ? 0 : mp.getCurrentPosition() / 1000; }

        @Override public int getDuration() { return status == PlayerStatus.STATE_IDLE ? 0 : mp.getDuration() / 1000; }

        @Override public PlayerStatus getPlayerStatus() { return status; }

        @Override public void release() {
            main.removeCallbacks(tick);
            mp.release();
            status(PlayerStatus.STATE_RELEASED);
        }

        @Override public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener l) { statusListeners.add(l); }

        @Override public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener l) { timeListeners.add(l); }

        @Override public void onPause(@NonNull LifecycleOwner owner) { if (!backgroundAudio) pause(); }

        @Override public void onDestroy(@NonNull LifecycleOwner owner) { if (status != PlayerStatus.STATE_RELEASED) release(); }
    }
}
