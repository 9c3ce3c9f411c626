/*
 * Declares the single method through which a LiveRoomFragment receives its injected fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment;

/**
 * //由hilt自动生成
 */
public interface LiveRoomFragment_GeneratedInjector {
    void injectLiveRoomFragment(LiveRoomFragment liveRoomFragment);
}
