/*
 * Supplies a ViewModel's CreationExtras. It returns the wrapped producer's result, and falls back
 * to the activity's default extras when the producer is null or returns null.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AddPrivateCourseTimeTableActivityExtrasProducer(
    val extrasProducer: (() -> CreationExtras?)?,
    val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
