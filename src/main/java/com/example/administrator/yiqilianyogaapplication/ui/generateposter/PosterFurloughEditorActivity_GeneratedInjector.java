package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

/**
 * Injector entry point for the {@link PosterFurloughEditorActivity}.
 */
public interface PosterFurloughEditorActivity_GeneratedInjector {
  /**
   * Hilt's component implements this to fill PosterFurloughEditorActivity's injected fields.
   */
  void injectPosterFurloughEditorActivity(PosterFurloughEditorActivity posterFurloughEditorActivity);
}
