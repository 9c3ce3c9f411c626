/*
 * Declares the members-injection hook Dagger uses for a PromoteDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

public interface PromoteDetailsActivity_GeneratedInjector {
  void injectPromoteDetailsActivity(PromoteDetailsActivity promoteDetailsActivity);
}
