/*
 * Returns the activity's default view model factory, read at each call rather than at
 * construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
