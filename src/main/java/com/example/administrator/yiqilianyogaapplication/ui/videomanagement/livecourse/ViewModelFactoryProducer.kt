/*
 * Hands out the activity's default ViewModelProvider.Factory, read at each invoke rather than when
 * this object is constructed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
