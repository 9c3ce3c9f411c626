// Stand-in for BRV's divider (com.drake.brv.DefaultDecoration, liangjingkanji/BRV): leaves a gap
// of the divider's size between rows of a list (or rows/columns of a grid, per orientation), and
// before the first / after the last when startVisible / endVisible (includeVisible: both, and the
// grid's outer columns), painting the gaps with the colour or drawable if one is set.
package com.drake.brv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.annotaion.DividerOrientation;

public class DefaultDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private DividerOrientation orientation = DividerOrientation.HORIZONTAL;
    private int size = 1;
    private boolean sizeSet;
    private Drawable drawable;
    private boolean startVisible;
    private boolean endVisible;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    public DividerOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(DividerOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDivider(int width) {
        setDivider(width, false);
    }

    public void setDivider(int width, boolean dp) {
        size = dp ? Math.round(width * context.getResources().getDisplayMetrics().density) : width;
        sizeSet = true;
    }

    public void setColor(int color) {
        drawable = new ColorDrawable(color);
    }

    public void setColorRes(int color) {
        setColor(ContextCompat.getColor(context, color));
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (!sizeSet && drawable.getIntrinsicHeight() > 0) {
            size = drawable.getIntrinsicHeight();
        }
    }

    public void setDrawable(int drawable) {
        setDrawable(ContextCompat.getDrawable(context, drawable));
    }

    public boolean getIncludeVisible() {
        return startVisible && endVisible;
    }

    public void setIncludeVisible(boolean includeVisible) {
        startVisible = includeVisible;
        endVisible = includeVisible;
    }

    public void setStartVisible(boolean startVisible) {
        this.startVisible = startVisible;
    }

    public void setEndVisible(boolean endVisible) {
        this.endVisible = endVisible;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int span = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        boolean vertical = !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        boolean rows = span == 1 || orientation != DividerOrientation.VERTICAL;
        boolean columns = span > 1 && orientation != DividerOrientation.HORIZONTAL;

        int line = position / span;
        int lastLine = (count - 1) / span;
        int before = 0;
        int after = 0;
        if (rows) {
            before = line == 0 && startVisible ? size : 0;
            after = line < lastLine || endVisible ? size : 0;
        }
        int cross = position % span;
        int crossBefore = 0;
        int crossAfter = 0;
        if (columns) {
            if (getIncludeVisible()) {
                crossBefore = size - cross * size / span;
                crossAfter = (cross + 1) * size / span;
            } else {
                crossBefore = cross * size / span;
                crossAfter = size - (cross + 1) * size / span;
            }
        }
        if (vertical) {
            outRect.set(crossBefore, before, crossAfter, after);
        } else {
            outRect.set(before, crossBefore, after, crossAfter);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawable == null || parent.getLayoutManager() == null) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = left + child.getWidth();
            int bottom = top + child.getHeight();
            draw(canvas, bounds.left, bounds.top, left, bounds.bottom);
            draw(canvas, right, bounds.top, bounds.right, bounds.bottom);
            draw(canvas, left, bounds.top, right, top);
            draw(canvas, left, bottom, right, bounds.bottom);
        }
    }

    private void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }
}
