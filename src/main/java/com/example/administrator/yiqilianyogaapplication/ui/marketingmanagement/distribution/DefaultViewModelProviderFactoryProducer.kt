/*
 * Supplies the activity's default ViewModelProvider.Factory as a function, reading it again on
 * each invoke rather than holding a copy.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(
    private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
