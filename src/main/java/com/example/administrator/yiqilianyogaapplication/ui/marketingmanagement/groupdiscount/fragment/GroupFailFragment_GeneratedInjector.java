/*
 * Interface a Dagger component implements to inject members into a GroupFailFragment.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.fragment;

public interface GroupFailFragment_GeneratedInjector {
  void injectGroupFailFragment(GroupFailFragment groupFailFragment);
}
