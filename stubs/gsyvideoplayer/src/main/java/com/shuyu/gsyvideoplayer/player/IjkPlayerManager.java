// Stand-in for GSYVideoPlayer's IJK decoder; the stand-in player plays through Android's VideoView.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager implements IPlayerManager {
}
