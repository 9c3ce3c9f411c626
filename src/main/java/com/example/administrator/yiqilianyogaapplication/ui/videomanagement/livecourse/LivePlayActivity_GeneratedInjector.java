/*
 * Declares the hook that injects dependencies into LivePlayActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse;

public interface LivePlayActivity_GeneratedInjector {
  void injectLivePlayActivity(LivePlayActivity livePlayActivity);
}
