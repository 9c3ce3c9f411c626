/*
 * Declares the hook a component implements to fill a VenueMessageFragment's dependencies.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement.fragment;

public interface VenueMessageFragment_GeneratedInjector {
  void injectVenueMessageFragment(VenueMessageFragment venueMessageFragment);
}
