/*
 * Declares the hook a component implements to fill a MineInformationActivity's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface MineInformationActivity_GeneratedInjector {
  void injectMineInformationActivity(MineInformationActivity mineInformationActivity);
}
