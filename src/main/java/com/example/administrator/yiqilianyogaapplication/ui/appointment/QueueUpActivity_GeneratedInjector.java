/*
 * Declares the Hilt injection method for a QueueUpActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment;

public interface QueueUpActivity_GeneratedInjector {
  void injectQueueUpActivity(QueueUpActivity queueUpActivity);
}
