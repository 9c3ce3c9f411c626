/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for use as a
 * lazily called factory producer.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class `ViewModelFactoryProducer`(
  private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
