// Stand-in for GroupedRecyclerViewAdapter's GroupedLinearItemDecoration: in a vertical list it
// leaves a gap below every header, child and footer and fills it with that kind's divider.
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

public class GroupedLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final GroupedRecyclerViewAdapter mAdapter;
    private final int mHeaderDividerSize;
    private final Drawable mHeaderDivider;
    private final int mChildDividerSize;
    private final Drawable mChildDivider;
    private final int mFooterDividerSize;
    private final Drawable mFooterDivider;

    public GroupedLinearItemDecoration(GroupedRecyclerViewAdapter adapter,
                                       int headerDividerSize, Drawable headerDivider,
                                       int childDividerSize, Drawable childDivider,
                                       int footerDividerSize, Drawable footerDivider) {
        mAdapter = adapter;
        mHeaderDividerSize = headerDividerSize;
        mHeaderDivider = headerDivider;
        mChildDividerSize = childDividerSize;
        mChildDivider = childDivider;
        mFooterDividerSize = footerDividerSize;
        mFooterDivider = footerDivider;
    }

    private int sizeOf(int kind) {
        if (kind == GroupedRecyclerViewAdapter.TYPE_HEADER) return mHeaderDividerSize;
        if (kind == GroupedRecyclerViewAdapter.TYPE_FOOTER) return mFooterDividerSize;
        if (kind == GroupedRecyclerViewAdapter.TYPE_CHILD) return mChildDividerSize;
        return 0;
    }

    private Drawable dividerOf(int kind) {
        if (kind == GroupedRecyclerViewAdapter.TYPE_HEADER) return mHeaderDivider;
        if (kind == GroupedRecyclerViewAdapter.TYPE_FOOTER) return mFooterDivider;
        if (kind == GroupedRecyclerViewAdapter.TYPE_CHILD) return mChildDivider;
        return null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position == RecyclerView.NO_POSITION ? 0 : sizeOf(mAdapter.judgeType(position)));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            int kind = mAdapter.judgeType(position);
            Drawable divider = dividerOf(kind);
            int size = sizeOf(kind);
            if (divider == null || size <= 0) continue;
            int top = child.getBottom() + (int) child.getTranslationY();
            divider.setBounds(child.getLeft(), top, child.getRight(), top + size);
            divider.draw(c);
        }
    }
}
