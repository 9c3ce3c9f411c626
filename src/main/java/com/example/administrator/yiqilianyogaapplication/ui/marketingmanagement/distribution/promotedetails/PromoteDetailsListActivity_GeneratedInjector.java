/*
 * Declares the members-injection hook Dagger uses for a PromoteDetailsListActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

public interface PromoteDetailsListActivity_GeneratedInjector {
  void injectPromoteDetailsListActivity(PromoteDetailsListActivity promoteDetailsListActivity);
}
