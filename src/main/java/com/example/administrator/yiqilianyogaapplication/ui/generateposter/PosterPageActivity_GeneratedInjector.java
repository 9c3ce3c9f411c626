package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

/**
 * Injector entry point for the {@link PosterPageActivity}.
 */
public interface PosterPageActivity_GeneratedInjector {
  /**
   * Hilt's component implements this to fill PosterPageActivity's injected fields.
   */
  void injectPosterPageActivity(PosterPageActivity posterPageActivity);
}
