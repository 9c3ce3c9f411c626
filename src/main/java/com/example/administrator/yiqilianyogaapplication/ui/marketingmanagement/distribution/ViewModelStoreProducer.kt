/*
 * Returns the activity's ViewModelStore when invoked, so view models obtained through it live in
 * that activity's store.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
