/*
 * Lets an implementing component inject a given DeletePictureActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement;

public interface DeletePictureActivity_GeneratedInjector {
  void injectDeletePictureActivity(DeletePictureActivity deletePictureActivity);
}
