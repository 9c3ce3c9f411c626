/*
 * Declares one method that a Hilt component implements to inject a SpecialColumnOrderActivity's
 * fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder;

public interface SpecialColumnOrderActivity_GeneratedInjector {
  void injectSpecialColumnOrderActivity(SpecialColumnOrderActivity specialColumnOrderActivity);
}
