/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, as a function object that
 * reads the property again each time it is invoked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryGetter(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory){
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
