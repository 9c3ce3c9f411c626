package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import java.util.List;

/**
 * Being a Runnable lets an implementation be posted to a handler or thread to feed buffered
 * messages in over time.
 */
public interface IBufferChat<D> extends Runnable {
    /**
     * 添加聊天消息
     * @param chatData 数据
     */
    void addChat(D chatData);

    /**
     * 添加一组聊天消息
     * @param chats 数据
     */
    void addChat(List<D> chats);

    /**
     * 开始播放
     */
    void play();

    /**
     * 释放资源,置空
     */
    void release();

}
