package com.example.administrator.yiqilianyogaapplication.ui.venuephotoalbum;

/**
 * Declares the one method that injects an AddVenuePictureActivity's dependencies.
 */
public interface AddVenuePictureActivity_GeneratedInjector {
  void injectAddVenuePictureActivity(AddVenuePictureActivity addVenuePictureActivity);
}
