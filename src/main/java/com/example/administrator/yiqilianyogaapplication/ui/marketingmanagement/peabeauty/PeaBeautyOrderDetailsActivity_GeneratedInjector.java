/*
 * Interface with one method a Dagger component implements to inject a
 * PeaBeautyOrderDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty;

public interface PeaBeautyOrderDetailsActivity_GeneratedInjector {
  void injectPeaBeautyOrderDetailsActivity(PeaBeautyOrderDetailsActivity peaBeautyOrderDetailsActivity);
}
