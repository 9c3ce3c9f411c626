/*
 * Declares the hook a component implements to fill a MineFragment's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
