/*
 * Supplies CreationExtras for lazy ViewModel creation: the passed producer's result when one is
 * given, otherwise the activity's default extras.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModelLazy需要的
 */
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke()?: activity.defaultViewModelCreationExtras
}
