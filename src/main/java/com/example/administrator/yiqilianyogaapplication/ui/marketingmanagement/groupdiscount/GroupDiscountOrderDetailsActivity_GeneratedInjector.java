/*
 * Single-method interface a Dagger component implements to inject a
 * GroupDiscountOrderDetailsActivity's members.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount;

public interface GroupDiscountOrderDetailsActivity_GeneratedInjector {
  void injectGroupDiscountOrderDetailsActivity(
      GroupDiscountOrderDetailsActivity groupDiscountOrderDetailsActivity);
}
