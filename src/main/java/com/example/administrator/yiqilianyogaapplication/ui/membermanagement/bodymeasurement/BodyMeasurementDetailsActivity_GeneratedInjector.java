/*
 * Declares the single method through which Hilt injects dependencies into
 * BodyMeasurementDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement;

public interface BodyMeasurementDetailsActivity_GeneratedInjector {
  void injectBodyMeasurementDetailsActivity(
      BodyMeasurementDetailsActivity bodyMeasurementDetailsActivity);
}
