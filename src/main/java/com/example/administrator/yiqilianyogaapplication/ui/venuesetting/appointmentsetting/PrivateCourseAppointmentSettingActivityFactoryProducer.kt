/*
 * Hands a view model lookup the activity's default factory as a function object, which is read
 * only when invoke runs.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PrivateCourseAppointmentSettingActivityFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Supplies the activity's default factory when no custom factory is given.
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
