/*
 * Supplies the activity's defaultViewModelProviderFactory, read from the activity again on every
 * invocation rather than held from construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AddCourseActivityFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
