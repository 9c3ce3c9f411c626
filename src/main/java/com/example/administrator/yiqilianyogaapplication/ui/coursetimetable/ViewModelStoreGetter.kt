/*
 * Supplies the activity's ViewModelStore on demand, as a function object that reads it again each
 * time it is invoked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
