package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard;

/** Generated entry point to pass dependencies into your fragment. */
public interface TodayOnlineSellCardFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields, so it runs before those fields are
   * read.
   */
  void injectTodayOnlineSellCardFragment(TodayOnlineSellCardFragment TodayOnlineSellCardFragment);
}
