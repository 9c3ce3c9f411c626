/*
 * Declares one method that takes an InformationFillingActivity so its injected members can be
 * filled in.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash;

public interface InformationFillingActivity_GeneratedInjector {
  void injectInformationFillingActivity(InformationFillingActivity informationFillingActivity);
}
