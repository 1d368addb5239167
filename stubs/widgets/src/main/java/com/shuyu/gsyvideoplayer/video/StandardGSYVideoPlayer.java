// Stand-in for GSYVideoPlayer (not served here): only the members this project calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import standin.ButtonWord;

/** Plays its URL with a VideoView under a title, a back button and a full-screen button; says so when it cannot. */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleView;
    private final ImageView backButton, fullscreenButton;
    private String url;
    private int pausedAt;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(-1, -1, Gravity.CENTER));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(120, 30, 30, 30);
        addView(titleView, new LayoutParams(-1, -2, Gravity.TOP));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(100, 100, Gravity.TOP | Gravity.START));
        addView(ButtonWord.of(context, "返回"), new LayoutParams(100, 100, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(100, 100, Gravity.BOTTOM | Gravity.END));
        addView(ButtonWord.of(context, "全屏"), new LayoutParams(100, 100, Gravity.BOTTOM | Gravity.END));
        videoView.setOnErrorListener((mp, what, extra) -> {
            titleView.setText("视频无法播放");
            return true;
        });
        GSYVideoManager.register(this);
    }

    /**
     * The library caches the video while it plays when cacheWithPlay is true; this stub ignores
     * that flag and only stores the URL and title.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return url != null;
    }

    public ImageView getBackButton() { return backButton; }

    public ImageView getFullscreenButton() { return fullscreenButton; }

    public void startPlayLogic() {
        if (url == null) {
            titleView.setText("视频无法播放");
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void onVideoPause() {
        pausedAt = videoView.getCurrentPosition();
        videoView.pause();
    }

    public void onVideoResume() {
        if (url == null) return;
        videoView.seekTo(pausedAt);
        videoView.start();
    }

    public void release() { videoView.stopPlayback(); }
}
