// Stand-in for HMS Scan Kit's ScanDrawable: the moving scan line over the scan box, drawn as a line
// that sweeps top to bottom while running.
package com.huawei.hms.scankit.drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class ScanDrawable extends Drawable implements Animatable {
    private static final long PERIOD_MS = 2000;
    private final Paint paint = new Paint();
    private boolean running;
    private long startTime;

    public ScanDrawable(Resources resources) {
        paint.setColor(0xFF2EC57C);
        paint.setStrokeWidth(3 * resources.getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!running) return;
        Rect b = getBounds();
        float f = ((SystemClock.uptimeMillis() - startTime) % PERIOD_MS) / (float) PERIOD_MS;
        float y = b.top + f * b.height();
        canvas.drawLine(b.left, y, b.right, y, paint);
        invalidateSelf();
    }

    @Override
    public void start() {
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
