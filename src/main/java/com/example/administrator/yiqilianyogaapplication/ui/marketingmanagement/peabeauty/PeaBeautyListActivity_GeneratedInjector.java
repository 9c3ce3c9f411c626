/*
 * One-method interface a Dagger component implements to inject a PeaBeautyListActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty;

public interface PeaBeautyListActivity_GeneratedInjector {
  void injectPeaBeautyListActivity(PeaBeautyListActivity peaBeautyListActivity);
}
