// Stand-in for HMS Scan Kit's RemoteView, the camera scanning view. There is no camera here: the
// view is a plain black frame, and each camera frame handed to onFrame (the stand-in camera's input)
// is decoded with ScanUtil; found codes go to the result callback, once unless scanning is
// continuous.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final boolean continuouslyScan;
    private OnResultCallback callback;
    private boolean resumed;
    private boolean delivered;

    private RemoteView(Activity activity, boolean continuouslyScan) {
        super(activity);
        this.continuouslyScan = continuouslyScan;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onFrame(Bitmap frame) {
        if (!resumed || callback == null || (delivered && !continuouslyScan)) {
            return;
        }
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame, null);
        if (result.length > 0) {
            delivered = true;
            callback.onResult(result);
        }
    }

    /**
     * These lifecycle calls open no camera here, while in Scan Kit they drive the camera; only
     * onResume and onPause gate onFrame, and onDestroy drops the callback.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        callback = null;
    }

    public static class Builder {
        private Activity activity;
        private boolean continuouslyScan;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        /** The scan box; a frame is decoded whole here. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        /** The code formats; ZXing tries all of them. */
        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, continuouslyScan);
        }
    }
}
