/*
 * The component implements this method to fill BacklogFragment's injected members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog;

public interface BacklogFragment_GeneratedInjector {
  void injectBacklogFragment(BacklogFragment backlogFragment);
}
