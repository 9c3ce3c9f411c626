// Stand-in for GSYVideoPlayer's GSYVideoType: the picture scaling mode of the players.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    /**
     * The value is only stored, and no player here scales its picture by it, unlike in
     * GSYVideoPlayer.
     */
    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
