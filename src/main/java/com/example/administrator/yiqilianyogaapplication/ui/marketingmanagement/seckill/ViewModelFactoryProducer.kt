/*
 * When invoked, supplies the activity's default ViewModelProvider.Factory as a reusable function
 * object.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
