/*
 * Member-injection hook that a Dagger component implements to fill VenueCardManagementActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement;

public interface VenueCardManagementActivity_GeneratedInjector {
  void injectVenueCardManagementActivity(VenueCardManagementActivity venueCardManagementActivity);
}
