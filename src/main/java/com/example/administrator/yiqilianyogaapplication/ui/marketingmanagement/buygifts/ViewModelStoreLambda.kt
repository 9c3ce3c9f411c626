/*
 * Returns the activity's view model store, read at each call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
