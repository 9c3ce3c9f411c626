/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument function, so it can
 * be passed wherever a factory producer is expected.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
