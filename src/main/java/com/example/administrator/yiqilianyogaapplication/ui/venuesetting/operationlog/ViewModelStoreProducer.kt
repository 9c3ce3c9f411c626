/*
 * Supplies the activity's view model store as a no-argument function, read from the activity each
 * time it is invoked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
