package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum;

/**
 * Declares the one method that injects a DeleteVenuePictureActivity's dependencies.
 */
public interface DeleteVenuePictureActivity_GeneratedInjector {
  void injectDeleteVenuePictureActivity(DeleteVenuePictureActivity deleteVenuePictureActivity);
}
