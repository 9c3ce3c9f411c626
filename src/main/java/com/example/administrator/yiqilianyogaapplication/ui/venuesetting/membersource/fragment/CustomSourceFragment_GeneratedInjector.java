/*
 * Declares one method that takes a CustomSourceFragment, so a component implementing this
 * interface can inject the fragment's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.fragment;

public interface CustomSourceFragment_GeneratedInjector {
  void injectCustomSourceFragment(CustomSourceFragment customSourceFragment);
}
