/*
 * Declares one method a Hilt component implements to inject VideoListFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
