/*
 * Declares the hook that injects dependencies into LiveRoomActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

public interface LiveRoomActivity_GeneratedInjector {
  void injectLiveRoomActivity(LiveRoomActivity liveRoomActivity);
}
