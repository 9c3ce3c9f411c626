/*
 * Gives the activity's own view-model store, so view models kept there last as long as that
 * activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
class AddBargainActivityStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
