/*
 * Supplies the activity's default view model factory when invoked, as a function object.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory
    {
        // The property is read on each call rather than cached.
        return activity.defaultViewModelProviderFactory
    }
}
