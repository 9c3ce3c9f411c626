/*
 * Returns the activity's default ViewModelProvider.Factory, read each time it is invoked rather
 * than at construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
