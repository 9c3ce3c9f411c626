/*
 * Declares the method Hilt calls to inject ChooseVenueActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login;

public interface ChooseVenueActivity_GeneratedInjector {
  void injectChooseVenueActivity(ChooseVenueActivity ChooseVenueActivity);
}
