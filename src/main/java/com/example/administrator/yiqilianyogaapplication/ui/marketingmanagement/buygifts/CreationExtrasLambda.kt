/*
 * Supplies view model creation extras. It uses the producer's result when that is non-null, and
 * otherwise the activity's default extras.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val extrasProducer: (() -> CreationExtras?)?,
                           private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
