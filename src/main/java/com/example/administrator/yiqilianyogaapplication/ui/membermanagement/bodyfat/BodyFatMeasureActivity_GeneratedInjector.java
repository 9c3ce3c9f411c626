/*
 * Declares the one method Hilt calls to inject dependencies into BodyFatMeasureActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

public interface BodyFatMeasureActivity_GeneratedInjector {
  void injectBodyFatMeasureActivity(BodyFatMeasureActivity bodyFatMeasureActivity);
}
