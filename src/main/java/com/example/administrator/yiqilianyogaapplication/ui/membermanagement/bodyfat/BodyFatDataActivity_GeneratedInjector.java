/*
 * Declares the one method Hilt calls to inject dependencies into BodyFatDataActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat;

public interface BodyFatDataActivity_GeneratedInjector {
  void injectBodyFatDataActivity(BodyFatDataActivity bodyFatDataActivity);
}
