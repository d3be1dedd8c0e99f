// Stand-in for the not-served GSYVideoPlayer library (com.shuyu.gsyvideoplayer): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** The player's event callback; the stand-in raises no events. */
public interface VideoAllCallBack {
}
