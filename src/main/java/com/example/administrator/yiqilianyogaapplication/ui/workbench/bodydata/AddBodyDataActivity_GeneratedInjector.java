/*
 * Declares the one method through which a Dagger component injects an AddBodyDataActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench.bodydata;

public interface AddBodyDataActivity_GeneratedInjector {
  void injectAddBodyDataActivity(AddBodyDataActivity addBodyDataActivity);
}
