/*
 * Supplies the activity's default view model factory as a no-argument function, read afresh from
 * the activity on every call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
