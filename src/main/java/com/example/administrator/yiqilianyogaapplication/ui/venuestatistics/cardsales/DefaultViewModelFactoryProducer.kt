/*
 * Supplies the activity's default ViewModel factory as a no-argument function, reading the
 * property at each call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
