/*
 * Supplies CreationExtras to a view model lookup as a function object. It puts off the choice
 * between a given producer and the activity's defaults until invoke runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PrivateCourseAppointmentSettingActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A caller-given producer wins; without one, the activity's default creation extras are used.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
