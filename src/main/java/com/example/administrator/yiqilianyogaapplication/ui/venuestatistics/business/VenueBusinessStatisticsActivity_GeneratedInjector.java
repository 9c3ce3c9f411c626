/*
 * Declares a single method that injects dependencies into the VenueBusinessStatisticsActivity
 * instance passed to it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business;

public interface VenueBusinessStatisticsActivity_GeneratedInjector {
  void injectVenueBusinessStatisticsActivity(
          VenueBusinessStatisticsActivity venueBusinessStatisticsActivity);
}
