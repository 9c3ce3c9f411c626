/*
 * Abstract RecyclerView adapter base for chat messages of type D that holds a single child-click
 * listener, while subclasses supply adding one or many messages and removing a range.
 * BaseChatViewHolder reads the listener through getOnItemChildClickListener at click time, so a
 * listener set or replaced later still reaches existing holders.
 */
package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseChatAdapter<D> extends RecyclerView.Adapter<BaseChatViewHolder> {

    /**
     * Null until set; clicks are then ignored by the holder's null check.
     */
    private OnItemChildClickListener mOnItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * 添加一条聊天消息
     *
     * @param data 消息
     */
    public abstract void addItem(D data);

    /**
     * 添加多条消息
     *
     * @param datas 所有消息集合
     */
    public abstract void addItemList(List<D> datas);

    /**
     * 移除若干条消息
     * @param position 移除的消息位置
     * @param count 要移除的个数
     */
    public abstract void removeItems(int position, int count);

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseChatAdapter chatAdapter, View view, int position);
    }
}
