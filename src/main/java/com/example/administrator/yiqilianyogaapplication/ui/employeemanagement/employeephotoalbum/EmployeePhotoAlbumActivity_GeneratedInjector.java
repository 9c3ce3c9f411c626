/*
 * A Dagger component implementing this interface fills in an EmployeePhotoAlbumActivity's injected
 * members through its one method.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum;

public interface EmployeePhotoAlbumActivity_GeneratedInjector {
  void injectEmployeePhotoAlbumActivity(EmployeePhotoAlbumActivity employeePhotoAlbumActivity);
}
