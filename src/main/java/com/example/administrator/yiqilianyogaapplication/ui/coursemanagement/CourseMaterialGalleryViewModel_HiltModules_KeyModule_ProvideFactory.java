/*
 * Turns KeyModule.provide() into a Dagger Factory<Boolean> that supplies the KeySet value for
 * CourseMaterialGalleryViewModel. get() boxes the constant true, and create() shares one instance.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement;

import dagger.internal.Factory;

public final class CourseMaterialGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseMaterialGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseMaterialGalleryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom relies on class initialisation, so the shared factory is created once and
   * only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CourseMaterialGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseMaterialGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
