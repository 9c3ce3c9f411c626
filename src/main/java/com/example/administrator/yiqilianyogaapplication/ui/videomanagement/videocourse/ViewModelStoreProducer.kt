/*
 * A function object that returns the activity's view model store at the moment it is invoked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
