package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard;

/** Generated entry point to pass dependencies into your fragment. */
public interface TodayNewMemberFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields before they are used.
   */
  void injectTodayNewMemberFragment(TodayNewMemberFragment TodayNewMemberFragment);
}
