/*
 * Supplies the boolean key-set entry for the timetable picture-download view model as a
 * Factory<Boolean>. get() and the static provide() both return KeyModule.provide(), and create()
 * hands out one shared instance that InstanceHolder builds the first time it is touched.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable;

import dagger.internal.Factory;

public final class TimeTablePictureDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeTablePictureDownloadViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeTablePictureDownloadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TimeTablePictureDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeTablePictureDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
