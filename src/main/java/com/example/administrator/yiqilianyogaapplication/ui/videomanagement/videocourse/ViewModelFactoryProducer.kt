/*
 * A function object that reads the activity's default view model factory each time it is invoked,
 * not when it is built.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
