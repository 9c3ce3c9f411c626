/*
 * Base view holder for chat items that caches child views by id and routes child clicks to the
 * owning adapter's listener. getView resolves views through a SparseArray cache, and
 * addOnClickListener uses it to attach a handler per id that passes the adapter, the clicked view
 * and the layout position. setAdapter must be called before a registered view is clicked, since
 * the handler reads the listener from the adapter.
 */
package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

/**
 * 消息Item创建
 */
public abstract class BaseChatViewHolder extends RecyclerView.ViewHolder implements IChatHolder {

    private SparseArray<View> mViews = new SparseArray<>();

    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseChatViewHolder(View view) {
        super(view);
    }

    /**
     * Lookups go to itemView only on a cache miss; later calls for the same id return the stored
     * view.
     */
    private View findViewById(int id) {
        View view = mViews.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(int viewId) {
        return (T) findViewById(viewId);
    }


    private int getClickPosition() {
        // Uses the position from the latest layout pass, so the listener gets the item's current
        // place in the list.
        return getLayoutPosition();
    }

    private BaseChatAdapter adapter;

    protected BaseChatViewHolder setAdapter(BaseChatAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Every id is recorded, but listener wiring is skipped for ids with no matching view; calling
     * again for the same id replaces its previous listener.
     */
    public BaseChatViewHolder addOnClickListener(@IdRes final int... viewIds) {
        for (int viewId : viewIds) {
            childClickViewIds.add(viewId);
            final View view = getView(viewId);
            if (view != null) {
                if (!view.isClickable()) {
                    view.setClickable(true);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (adapter.getOnItemChildClickListener() != null) {
                            adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, getClickPosition());
                        }
                    }
                });
            }
        }
        return this;
    }
}
