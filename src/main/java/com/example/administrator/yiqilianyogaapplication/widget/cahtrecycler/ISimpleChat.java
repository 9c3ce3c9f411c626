package com.example.administrator.yiqilianyogaapplication.widget.cahtrecycler;

import java.util.List;

/**
 * Chat feed contract: single or batched sends, a list-level UI refresh, and release to drop all
 * held resources.
 */
public interface ISimpleChat<D> {

    /**
     * 单条消息
     * @param chatData
     */
    void sendSingleMsg(D chatData);

    /**
     * 一组消息
     * @param msgs
     */
    void sendMultiMsg(List<D> msgs);

    /**
     * 更新UI ——> 消息列表
     * @param msgs
     */
    void updateChatView(List<D> msgs);

    /**
     * 释放所有资源
     */
    void release();
}
