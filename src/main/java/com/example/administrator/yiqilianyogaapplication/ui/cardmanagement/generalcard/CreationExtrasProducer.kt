/*
 * Supplies CreationExtras for ViewModel creation, using the caller's producer when one is given.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 优先使用传入的 CreationExtras，否则使用 Activity 默认的
class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer falls back to the activity's defaults, because the producer itself
        // returns non-null extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
