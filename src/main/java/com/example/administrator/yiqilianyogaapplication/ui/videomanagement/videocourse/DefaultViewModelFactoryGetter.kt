/*
 * Supplies the activity's default ViewModel factory as a function object for the viewModels
 * delegate. The factory is read from the owner only when invoked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 用于viewModels委托
 */
class DefaultViewModelFactoryGetter(private val owner: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
