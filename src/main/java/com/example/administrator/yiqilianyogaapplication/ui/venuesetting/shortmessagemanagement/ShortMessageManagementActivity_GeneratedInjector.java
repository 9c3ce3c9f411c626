/*
 * Declares the single method that injects dependencies into a ShortMessageManagementActivity
 * instance passed to it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement;

public interface ShortMessageManagementActivity_GeneratedInjector {
  void injectShortMessageManagementActivity(ShortMessageManagementActivity shortMessageManagementActivity);
}
