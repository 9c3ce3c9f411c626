/*
 * Interface whose single method lets a Dagger component fill the injected members of an
 * AddGroupDiscountActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount;

public interface AddGroupDiscountActivity_GeneratedInjector {
  void injectAddGroupDiscountActivity(AddGroupDiscountActivity addGroupDiscountActivity);
}
