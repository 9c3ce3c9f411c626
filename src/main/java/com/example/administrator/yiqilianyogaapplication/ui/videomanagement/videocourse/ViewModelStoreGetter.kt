/*
 * Supplies the activity's ViewModelStore as a function object for the viewModels delegate, read
 * from the owner on each invoke.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 用于viewModels委托
 */
class ViewModelStoreGetter(private val owner: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
