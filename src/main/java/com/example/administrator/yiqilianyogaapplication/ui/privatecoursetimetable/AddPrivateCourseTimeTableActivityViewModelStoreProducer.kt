/*
 * Returns the given activity's own ViewModelStore on every call, so any ViewModel obtained through
 * it is scoped to that activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddPrivateCourseTimeTableActivityViewModelStoreProducer(val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
