/*
 * Hook a Hilt component implements to inject the fields of a CardLevelUpActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage;

public interface CardLevelUpActivity_GeneratedInjector {
  void injectCardLevelUpActivity(CardLevelUpActivity cardLevelUpActivity);
}
