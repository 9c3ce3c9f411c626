/*
 * Declares the hook through which the dependency graph injects fields into a MainActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
