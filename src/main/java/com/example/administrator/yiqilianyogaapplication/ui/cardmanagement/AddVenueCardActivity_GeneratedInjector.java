/*
 * Member-injection hook that a Dagger component implements for AddVenueCardActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement;

public interface AddVenueCardActivity_GeneratedInjector {
  void injectAddVenueCardActivity(AddVenueCardActivity addVenueCardActivity);
}
