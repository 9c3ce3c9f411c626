/*
 * When invoked, returns the activity's ViewModelStore, reading it at call time rather than at
 * construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
