/*
 * Declares one method that takes a DefaultSourceFragment, so a component implementing this
 * interface can inject the fragment's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.fragment;

public interface DefaultSourceFragment_GeneratedInjector {
  void injectDefaultSourceFragment(DefaultSourceFragment defaultSourceFragment);
}
