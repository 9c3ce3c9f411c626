/*
 * Returns the activity's own ViewModelStore on each call, tying view models to the activity's
 * scope.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
