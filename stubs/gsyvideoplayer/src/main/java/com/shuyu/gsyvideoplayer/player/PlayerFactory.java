// Stand-in for GSYVideoPlayer's PlayerFactory: records which decoder the players use.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager = IjkPlayerManager.class;

    /**
     * No player here reads this, since every player plays through VideoView; in GSYVideoPlayer it
     * picks the decoder that players are built with.
     */
    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static Class<? extends IPlayerManager> getPlayManager() {
        return playManager;
    }
}
