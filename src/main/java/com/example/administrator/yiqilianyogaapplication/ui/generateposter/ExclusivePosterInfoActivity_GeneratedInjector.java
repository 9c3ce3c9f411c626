/*
 * One method lets a Dagger component inject the members of an ExclusivePosterInfoActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter;

public interface ExclusivePosterInfoActivity_GeneratedInjector {
  void injectExclusivePosterInfoActivity(ExclusivePosterInfoActivity exclusivePosterInfoActivity);
}
