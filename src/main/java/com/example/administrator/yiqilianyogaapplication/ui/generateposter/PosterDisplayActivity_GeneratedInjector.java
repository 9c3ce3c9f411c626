/*
 * Declares the method a Dagger component uses to inject a PosterDisplayActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

public interface PosterDisplayActivity_GeneratedInjector {
  void injectPosterDisplayActivity(PosterDisplayActivity posterDisplayActivity);
}
