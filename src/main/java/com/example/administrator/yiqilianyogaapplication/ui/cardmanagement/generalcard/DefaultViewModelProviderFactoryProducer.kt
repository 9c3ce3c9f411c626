/*
 * Wraps the activity as a lambda that returns its default ViewModelProvider.Factory.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 提供 Activity 默认的 ViewModelProvider.Factory
class DefaultViewModelProviderFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read on each invoke rather than captured when this object is built.
        return activity.defaultViewModelProviderFactory
    }
}
