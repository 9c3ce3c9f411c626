/*
 * Returns the activity's ViewModelStore, read fresh on every invoke rather than captured when the
 * producer is built.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class `ViewModelStoreProducer`(
  private val activity: ComponentActivity
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
