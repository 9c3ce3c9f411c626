/*
 * Declares the method a Dagger component uses to inject a PosterCategoryActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

public interface PosterCategoryActivity_GeneratedInjector {
  void injectPosterCategoryActivity(PosterCategoryActivity posterCategoryActivity);
}
