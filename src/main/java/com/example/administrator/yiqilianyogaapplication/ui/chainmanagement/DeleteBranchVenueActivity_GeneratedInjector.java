/*
 * Declares the method a component uses to inject dependencies into a DeleteBranchVenueActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement;

public interface DeleteBranchVenueActivity_GeneratedInjector {
  void injectDeleteBranchVenueActivity(DeleteBranchVenueActivity deleteBranchVenueActivity);
}
