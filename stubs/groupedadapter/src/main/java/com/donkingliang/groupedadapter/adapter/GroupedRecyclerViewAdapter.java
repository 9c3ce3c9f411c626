// Stand-in for GroupedRecyclerViewAdapter: a RecyclerView adapter whose items are groups, each with
// an optional header, its children and an optional footer, laid out one after another. Subclasses
// supply the counts, layouts and binding; header and child taps reach the click listeners.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HEADER = -1001;
    public static final int TYPE_FOOTER = -1002;
    public static final int TYPE_CHILD = -1003;
    private static final int TYPE_EMPTY = -1004;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;
    private boolean mShowEmptyView;
    // {header, children, footer} of each group as the RecyclerView last counted them, so that
    // notifyChildrenRemoved knows how many children were there before the data changed.
    private final List<int[]> mStructures = new ArrayList<>();

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    /** The view shown as the only item when showEmptyView is on and there are no groups. */
    public View getEmptyView(ViewGroup parent) {
        // A blank view, unlike the library, which inflates its own default empty layout here.
        return new View(parent.getContext());
    }

    public void showEmptyView(boolean show) {
        mShowEmptyView = show;
        notifyDataSetChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    private int[] structure(int groupPosition) {
        return new int[]{hasHeader(groupPosition) ? 1 : 0, getChildrenCount(groupPosition),
                hasFooter(groupPosition) ? 1 : 0};
    }

    private boolean isEmptyShown() {
        return mShowEmptyView && getGroupCount() == 0;
    }

    @Override
    public int getItemCount() {
        mStructures.clear();
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int[] s = structure(g);
            mStructures.add(s);
            count += s[0] + s[1] + s[2];
        }
        return isEmptyShown() ? 1 : count;
    }

    /** {kind, groupPosition, childPosition} of an adapter position, kind being TYPE_HEADER/FOOTER/CHILD. */
    private int[] locate(int position) {
        int start = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            int[] s = structure(g);
            int offset = position - start;
            if (offset < s[0] + s[1] + s[2]) {
                if (offset < s[0]) return new int[]{TYPE_HEADER, g, -1};
                offset -= s[0];
                if (offset < s[1]) return new int[]{TYPE_CHILD, g, offset};
                return new int[]{TYPE_FOOTER, g, -1};
            }
            start += s[0] + s[1] + s[2];
        }
        return new int[]{TYPE_EMPTY, -1, -1};
    }

    /** Whether the item at position is a header, a footer or a child (TYPE_HEADER/FOOTER/CHILD). */
    public int judgeType(int position) {
        return isEmptyShown() ? TYPE_EMPTY : locate(position)[0];
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) return TYPE_EMPTY;
        int[] at = locate(position);
        return at[0] == TYPE_CHILD ? getChildViewType(at[1], at[2]) : at[0];
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) return new BaseViewHolder(getEmptyView(parent));
        int layout;
        if (viewType == TYPE_HEADER) {
            // The header and footer layouts always get TYPE_HEADER or TYPE_FOOTER as their view
            // type here, because this stub has no per-group header or footer view types, which the
            // library offers through getHeaderViewType and getFooterViewType.
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_EMPTY) return;
        int[] at = locate(position);
        if (at[0] == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, at[1]);
        } else if (at[0] == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, at[1]);
        } else {
            onBindChildViewHolder(holder, at[1], at[2]);
        }
        // Taps on footers reach no listener, because this stub has no footer click listener,
        // unlike the library's setOnFooterClickListener.
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;
            int[] now = locate(current);
            if (now[0] == TYPE_HEADER && mOnHeaderClickListener != null) {
                mOnHeaderClickListener.onHeaderClick(this, holder, now[1]);
            } else if (now[0] == TYPE_CHILD && mOnChildClickListener != null) {
                mOnChildClickListener.onChildClick(this, holder, now[1], now[2]);
            }
        });
    }

    private int groupStart(int groupPosition) {
        int start = 0;
        for (int g = 0; g < groupPosition; g++) {
            int[] s = g < mStructures.size() ? mStructures.get(g) : structure(g);
            start += s[0] + s[1] + s[2];
        }
        return start;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged(int groupPosition) {
        int[] s = structure(groupPosition);
        notifyItemRangeChanged(groupStart(groupPosition), s[0] + s[1] + s[2]);
    }

    public void notifyHeaderChanged(int groupPosition) {
        if (hasHeader(groupPosition)) notifyItemChanged(groupStart(groupPosition));
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        int header = hasHeader(groupPosition) ? 1 : 0;
        notifyItemChanged(groupStart(groupPosition) + header + childPosition);
    }

    /** Announces every child of the group as inserted (the group had none shown before). */
    public void notifyChildrenInserted(int groupPosition) {
        int header = hasHeader(groupPosition) ? 1 : 0;
        int count = getChildrenCount(groupPosition);
        if (count > 0) notifyItemRangeInserted(groupStart(groupPosition) + header, count);
    }

    /** Announces the children the group had when last counted as removed. */
    public void notifyChildrenRemoved(int groupPosition) {
        if (groupPosition >= mStructures.size()) return;
        int[] old = mStructures.get(groupPosition);
        if (old[1] > 0) notifyItemRangeRemoved(groupStart(groupPosition) + old[0], old[1]);
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                          int childPosition);
    }
}
