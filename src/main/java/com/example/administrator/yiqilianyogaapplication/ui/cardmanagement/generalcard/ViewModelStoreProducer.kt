/*
 * Wraps the activity as a lambda that returns its ViewModelStore, so ViewModels obtained through
 * it are kept in that activity's store.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 提供 Activity 的 ViewModelStore
class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
