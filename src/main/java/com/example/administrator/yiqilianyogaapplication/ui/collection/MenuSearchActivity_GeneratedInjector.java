package com.example.administrator.yiqilianyogaapplication.ui.collection;

/**
 * Generated entry point to allow field injection with Hilt.
 */
public interface MenuSearchActivity_GeneratedInjector {
  /**
   * Generated entry point to allow field injection with Hilt.
   */
  void injectMenuSearchActivity(MenuSearchActivity menuSearchActivity);
}
