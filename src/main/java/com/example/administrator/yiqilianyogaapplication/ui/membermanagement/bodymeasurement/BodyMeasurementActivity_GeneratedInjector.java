/*
 * Declares the one method Hilt calls to inject dependencies into BodyMeasurementActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement;

public interface BodyMeasurementActivity_GeneratedInjector {
  void injectBodyMeasurementActivity(BodyMeasurementActivity bodyMeasurementActivity);
}
