// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: a plain video view. It shows a back button and
// the title over an Android VideoView; a tap plays the URL given to setUp, and GSYVideoManager pauses,
// resumes and releases it with the screen.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final ImageView backButton;
    private final TextView titleTextView;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout top = new LinearLayout(context);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(v -> startPlayLogic());
    }

    /**
     * cacheWithPlay is ignored and true is always returned; in GSYVideoPlayer, cacheWithPlay turns
     * on caching of the video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public void startPlayLogic() {
        if (url == null) return;
        GSYVideoManager.setCurrent(this);
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void onVideoResume() {
        videoView.resume();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
