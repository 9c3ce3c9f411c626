package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.fragment;

/** Generated entry point to pass dependencies into your fragment. */
public interface NotCourseSignInFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields, so it runs before those fields are
   * read.
   */
  void injectNotCourseSignInFragment(NotCourseSignInFragment NotCourseSignInFragment);
}
