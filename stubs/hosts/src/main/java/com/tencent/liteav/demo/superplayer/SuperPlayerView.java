// Stand-in for the Tencent SuperPlayer demo module (not served here): only the members this project calls.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.ButtonWord;

/**
 * Plays a plain media address (the model url, or a file id that is one) with a VideoView. A VOD file id is looked up
 * at the video cloud, the setting app.vod.url (GET ?appId=&fileId= answering {"code":0,"url":…} or {"code":…,"msg":…}),
 * and its media address plays; without that setting, or when the cloud refuses, the view says so and reports onError.
 */
public class SuperPlayerView extends FrameLayout {
    public static final int ERROR_UNAVAILABLE = -2301;
    /**
     * Playback goes through Android's VideoView rather than Tencent's own player, which the real
     * SuperPlayerView uses, so only formats the platform player can open will play.
     */
    private final VideoView videoView;
    private final TextView notice;
    /** The full-screen button's word: 全屏, or 退出全屏 while full screen. */
    private final TextView fullWord;
    private OnSuperPlayerViewCallback callback;
    private SuperPlayerDef.PlayerMode playerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private boolean playing;
    /** The video cloud's client, which the device also watches for calls in flight. */
    public static final OkHttpClient VOD = new OkHttpClient();
    /** The file id's look-up in flight, and a position (seconds) asked for meanwhile. */
    private Call lookup;
    private int seekOnPlay;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onPlaying();

        void onPlayEnd();

        void onError(int code);
    }

    public SuperPlayerView(Context context) { this(context, null); }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(-1, -1, Gravity.CENTER));
        notice = new TextView(context);
        notice.setTextColor(Color.WHITE);
        notice.setGravity(Gravity.CENTER);
        addView(notice, new LayoutParams(-1, -1));
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(v -> {
            if (playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            else if (callback != null) callback.onClickSmallReturnBtn();
        });
        addView(back, new LayoutParams(100, 100, Gravity.TOP | Gravity.START));
        addView(ButtonWord.of(context, "返回"), new LayoutParams(100, 100, Gravity.TOP | Gravity.START));
        ImageView full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        full.setOnClickListener(v -> switchPlayMode(playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN
                ? SuperPlayerDef.PlayerMode.WINDOW : SuperPlayerDef.PlayerMode.FULLSCREEN));
        addView(full, new LayoutParams(100, 100, Gravity.BOTTOM | Gravity.END));
        fullWord = ButtonWord.of(context, "全屏");
        addView(fullWord, new LayoutParams(100, 100, Gravity.BOTTOM | Gravity.END));
        videoView.setOnPreparedListener(mp -> { if (callback != null) callback.onPlaying(); });
        videoView.setOnCompletionListener(mp -> { playing = false; if (callback != null) callback.onPlayEnd(); });
        videoView.setOnErrorListener((mp, what, extra) -> { fail("视频无法播放"); return true; });
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) { this.callback = callback; }

    public void playWithModel(SuperPlayerModel model) {
        String fileId = model.videoIdV2 == null ? null : model.videoIdV2.fileId;
        String address = model.url != null && !model.url.isEmpty() ? model.url : fileId;
        stopPlay();
        seekOnPlay = 0;
        if (address != null && address.matches("(?i)(https?|file|content)://.+")) {
            play(address);
            return;
        }
        // In this stub a file id is resolved through this system property, not through Tencent's
        // VOD play-info service as in the real view.
        String vod = System.getProperty("app.vod.url");
        if (address == null || address.isEmpty() || vod == null) {
            fail("该视频需腾讯云点播播放，此处不可用");
            return;
        }
        notice.setText("加载中");
        HttpUrl url = HttpUrl.get(vod).newBuilder().addQueryParameter("appId", String.valueOf(model.appId))
                .addQueryParameter("fileId", address).build();
        Call call = lookup = VOD.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) { answer(c, null, "视频地址获取失败"); }

            @Override
            public void onResponse(Call c, Response response) {
                try (response) {
                    JSONObject j = new JSONObject(response.body().string());
                    answer(c, j.optInt("code", -1) == 0 ? j.getString("url") : null, j.optString("msg", "视频地址获取失败"));
                } catch (Exception e) {
                    answer(c, null, "视频地址获取失败");
                }
            }
        });
    }

    /** The video cloud's answer, on the main thread: plays its address, or fails with its message. */
    private void answer(Call call, String address, String error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (call != lookup) return;
            lookup = null;
            if (address != null) play(address);
            else fail(error);
        });
    }

    private void play(String address) {
        notice.setText("");
        videoView.setVideoURI(Uri.parse(address));
        if (seekOnPlay > 0) videoView.seekTo(seekOnPlay * 1000);
        videoView.start();
        playing = true;
    }

    private void fail(String message) {
        playing = false;
        videoView.stopPlayback();
        notice.setText(message);
        if (callback != null) callback.onError(ERROR_UNAVAILABLE);
    }

    /** Position in seconds. */
    public int getProgress() { return videoView.getCurrentPosition() / 1000; }

    public void seekTo(int seconds) {
        if (lookup != null) seekOnPlay = seconds;
        else videoView.seekTo(seconds * 1000);
    }

    public void onResume() { if (playing) videoView.start(); }

    public void onPause() { if (playing) videoView.pause(); }

    public void stopPlay() {
        if (lookup != null) lookup.cancel();
        lookup = null;
        playing = false;
        videoView.stopPlayback();
    }

    public void resetPlayer() {
        stopPlay();
        notice.setText("");
    }

    public void release() { stopPlay(); }

    public SuperPlayerDef.PlayerMode getPlayerMode() { return playerMode; }

    public void setFullScreen() { switchPlayMode(SuperPlayerDef.PlayerMode.FULLSCREEN); }

    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        if (mode == playerMode) return;
        playerMode = mode;
        fullWord.setText(mode == SuperPlayerDef.PlayerMode.FULLSCREEN ? "退出全屏" : "全屏");
        if (callback == null) return;
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) callback.onStartFullScreenPlay();
        else callback.onStopFullScreenPlay();
    }
}
