/*
 * Gives the activity's default view-model factory on each call, for use wherever a function that
 * produces a factory is expected.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
class AddBargainActivityFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
