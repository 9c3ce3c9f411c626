/*
 * Gives a view model lookup the activity's ViewModelStore as a function object, so the store is
 * fetched only when invoke runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PrivateCourseAppointmentSettingActivityStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Uses the activity's store, so the view model lives as long as that store rather than a
     * single view instance.
     */
    override fun invoke() = activity.viewModelStore
}
