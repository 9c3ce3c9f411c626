package com.example.administrator.yiqilianyogaapplication.ui.appointment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Wraps an optional extras producer so callers always get non-null extras.
 */
class `CreationExtrasProducer`(
  private val extrasProducer: Function0<CreationExtras>?,
  private val activity: ComponentActivity
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    // Falls back to the activity's default extras when no producer is given or it yields null
    return extrasProducer?.invoke() ?:    activity.defaultViewModelCreationExtras
  }
}
