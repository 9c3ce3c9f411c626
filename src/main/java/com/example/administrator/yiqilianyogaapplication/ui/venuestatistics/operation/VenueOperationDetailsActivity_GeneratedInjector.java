/*
 * Declares the hook through which the dependency graph fills VenueOperationDetailsActivity's
 * injected fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation;

public interface VenueOperationDetailsActivity_GeneratedInjector {
  void injectVenueOperationDetailsActivity(
      VenueOperationDetailsActivity venueOperationDetailsActivity);
}
