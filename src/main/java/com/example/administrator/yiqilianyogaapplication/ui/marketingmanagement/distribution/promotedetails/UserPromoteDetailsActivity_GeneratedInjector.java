/*
 * Declares the members-injection hook Dagger uses for a UserPromoteDetailsActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails;

public interface UserPromoteDetailsActivity_GeneratedInjector {
  void injectUserPromoteDetailsActivity(UserPromoteDetailsActivity userPromoteDetailsActivity);
}
