/*
 * Member-injection hook that a Dagger component implements for AddGeneralCardActivity's fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard;

public interface AddGeneralCardActivity_GeneratedInjector {
  void injectAddGeneralCardActivity(AddGeneralCardActivity addGeneralCardActivity);
}
