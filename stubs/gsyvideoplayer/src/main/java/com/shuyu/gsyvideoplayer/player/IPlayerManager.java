// Stand-in for GSYVideoPlayer's IPlayerManager: the decoder kind a player uses.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
