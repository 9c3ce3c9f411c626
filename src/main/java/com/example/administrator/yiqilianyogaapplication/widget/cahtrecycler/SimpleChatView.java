/*
 * Feeds chat messages into a RecyclerView at a steady pace. Senders put messages into a queue and
 * call play, and the view itself is the Runnable that takes one message per tick, adds it to the
 * adapter and scrolls to the end. The loop stops by itself when the queue runs empty, and the next
 * send restarts it. updateChatView skips the queue and adds a whole list at once. Detaching from
 * the window cancels pending ticks and drops queued messages.
 */
package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Live-room chat list: messages sent in are buffered and added to the adapter one at a time,
 * every bufferTime ms, scrolling to the newest. Set it up with setAdapter(..).setBufferTime(..).setUp().
 */
public class SimpleChatView<D> extends RecyclerView implements ISimpleChat<D>, IBufferChat<D> {

    /**
     * Shared by the senders and the run loop; every access to it holds this view's lock.
     */
    private final LinkedList<D> mBuffer = new LinkedList<>();
    private BaseChatAdapter<D> mChatAdapter;
    private long mBufferTime = 100;
    /**
     * True while a tick is posted or running, so play never starts a second loop.
     */
    private boolean mPlaying = false;

    public SimpleChatView(@NonNull Context context) {
        this(context, null);
    }

    public SimpleChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SimpleChatView<D> setAdapter(BaseChatAdapter<D> adapter) {
        mChatAdapter = adapter;
        return this;
    }

    /**
     * Delay between two buffered messages, in ms.
     */
    public SimpleChatView<D> setBufferTime(long bufferTime) {
        mBufferTime = bufferTime;
        return this;
    }

    /**
     * Attaches the adapter with a bottom-stacked vertical layout.
     */
    public SimpleChatView<D> setUp() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        // Calls RecyclerView's own setAdapter; the setAdapter overload above only stores the
        // field.
        super.setAdapter(mChatAdapter);
        return this;
    }

    @Override
    public void sendSingleMsg(D chatData) {
        addChat(chatData);
        play();
    }

    @Override
    public void sendMultiMsg(List<D> msgs) {
        addChat(msgs);
        play();
    }

    @Override
    public void updateChatView(List<D> msgs) {
        if (mChatAdapter == null) {
            return;
        }
        mChatAdapter.addItemList(new ArrayList<>(msgs));
        scrollToBottom();
    }

    @Override
    public synchronized void addChat(D chatData) {
        mBuffer.add(chatData);
    }

    @Override
    public synchronized void addChat(List<D> chats) {
        if (chats != null) {
            mBuffer.addAll(chats);
        }
    }

    @Override
    public void play() {
        // Without an adapter the messages stay queued, and they start flowing on a later send once
        // an adapter is set.
        if (!mPlaying && mChatAdapter != null) {
            mPlaying = true;
            post(this);
        }
    }

    /**
     * Adds the oldest buffered message and schedules the next one.
     */
    @Override
    public void run() {
        D next;
        synchronized (this) {
            // Only the poll holds the lock; adding to the adapter happens outside it, so senders
            // are not held up.
            next = mBuffer.poll();
        }
        if (next == null || mChatAdapter == null) {
            // An empty queue ends the loop; the next sendSingleMsg or sendMultiMsg restarts it
            // through play.
            mPlaying = false;
            return;
        }
        mChatAdapter.addItem(next);
        scrollToBottom();
        // With the default 100 ms, 20 queued messages take about two seconds to all appear.
        postDelayed(this, mBufferTime);
    }

    private void scrollToBottom() {
        // Guards the empty list, where position -1 would otherwise be passed.
        if (mChatAdapter.getItemCount() > 0) {
            smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public synchronized void release() {
        // Removes both the first posted tick and any delayed one.
        removeCallbacks(this);
        mBuffer.clear();
        mPlaying = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
