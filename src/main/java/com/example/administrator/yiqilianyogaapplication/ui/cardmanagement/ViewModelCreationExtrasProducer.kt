/*
 * Supplies CreationExtras lazily, from the given producer if there is one, or else from the
 * activity's defaults.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when the producer itself is null, because the producer's
        // result is non-nullable.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
