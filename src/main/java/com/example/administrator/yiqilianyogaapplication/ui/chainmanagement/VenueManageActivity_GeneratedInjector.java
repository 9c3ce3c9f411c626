/*
 * Declares one injection method that takes a VenueManageActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface VenueManageActivity_GeneratedInjector {
  void injectVenueManageActivity(VenueManageActivity venueManageActivity);
}
