/*
 * Supplies the activity's ViewModelStore on each invocation, so view models obtained through it
 * share that activity's scope.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AddCourseActivityStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
