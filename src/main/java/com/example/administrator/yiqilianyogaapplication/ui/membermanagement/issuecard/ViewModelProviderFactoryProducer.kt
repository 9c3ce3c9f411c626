/*
 * Lazy supplier of a ViewModel factory; each call returns the activity's default factory, read
 * when invoked rather than at construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
