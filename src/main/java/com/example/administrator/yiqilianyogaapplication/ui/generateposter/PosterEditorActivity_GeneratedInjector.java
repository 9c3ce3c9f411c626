/*
 * Declares the method a Dagger component uses to inject a PosterEditorActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

public interface PosterEditorActivity_GeneratedInjector {
  void injectPosterEditorActivity(PosterEditorActivity posterEditorActivity);
}
