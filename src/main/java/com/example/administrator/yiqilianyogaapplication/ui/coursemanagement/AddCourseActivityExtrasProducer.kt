/*
 * Supplies view-model creation extras: the given producer's result when a producer was passed,
 * otherwise the activity's defaultViewModelCreationExtras.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AddCourseActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
        activity.defaultViewModelCreationExtras
    }

}
