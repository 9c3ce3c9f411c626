package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.fragment;

/** Generated entry point to pass dependencies into your fragment. */
public interface AlreadyCourseSignInFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields, so it runs before those fields are
   * read.
   */
  void injectAlreadyCourseSignInFragment(AlreadyCourseSignInFragment AlreadyCourseSignInFragment);
}
