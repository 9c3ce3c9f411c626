/*
 * Declares the one method a Dagger component implements to inject a GroupDiscountListActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount;

public interface GroupDiscountListActivity_GeneratedInjector {
  void injectGroupDiscountListActivity(GroupDiscountListActivity groupDiscountListActivity);
}
