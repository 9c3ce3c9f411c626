/*
 * Declares the method that injects dependencies into a given VenueBusinessChartActivity instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business;

public interface VenueBusinessChartActivity_GeneratedInjector {
  void injectVenueBusinessChartActivity(VenueBusinessChartActivity venueBusinessChartActivity);
}
