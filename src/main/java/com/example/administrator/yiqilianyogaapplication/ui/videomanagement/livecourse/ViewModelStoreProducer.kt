/*
 * Returns the activity's ViewModelStore when invoked, so view models obtained through it are
 * scoped to that activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
