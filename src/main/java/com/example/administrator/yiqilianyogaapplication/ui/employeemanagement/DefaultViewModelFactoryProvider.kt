/*
 * When invoked, returns the activity's default ViewModel factory, reading it at call time rather
 * than at construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
