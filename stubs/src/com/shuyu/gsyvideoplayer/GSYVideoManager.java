// Stand-in for the not-served GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this app calls.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** The stand-in player holds no decoder or stream, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
