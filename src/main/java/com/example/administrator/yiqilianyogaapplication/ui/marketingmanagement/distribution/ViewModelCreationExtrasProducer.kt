/*
 * Supplies CreationExtras for view model creation: the given producer's result when a producer is
 * passed, otherwise the activity's defaultViewModelCreationExtras, looked up on each invoke.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?,
                                      private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
