// Stand-in for GSYVideoPlayer (not served here): only the members this project calls.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> players = Collections.newSetFromMap(new WeakHashMap<>());

    public static void register(StandardGSYVideoPlayer player) { players.add(player); }

    /**
     * Stops every player still registered here, not one shared library player.
     */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer p : players.toArray(new StandardGSYVideoPlayer[0])) p.release();
        players.clear();
    }
}
