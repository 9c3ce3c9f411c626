/*
 * Declares how a component injects dependencies into a ChooseAddressActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface ChooseAddressActivity_GeneratedInjector {
  void injectChooseAddressActivity(ChooseAddressActivity chooseAddressActivity);
}
