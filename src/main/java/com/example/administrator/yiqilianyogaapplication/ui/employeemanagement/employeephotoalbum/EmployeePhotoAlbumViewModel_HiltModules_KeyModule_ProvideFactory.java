/*
 * Adapts EmployeePhotoAlbumViewModel's KeyModule.provide to Dagger's Factory<Boolean> interface.
 * get boxes the primitive returned by the static provide, which only delegates to the module
 * method. Because the factory keeps no state, create always returns the same instance, held in a
 * nested class that the JVM initializes on first access.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmployeePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployeePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployeePhotoAlbumViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmployeePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployeePhotoAlbumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
