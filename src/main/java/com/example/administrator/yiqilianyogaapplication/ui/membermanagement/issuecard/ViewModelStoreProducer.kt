/*
 * Supplies the activity's viewModelStore on each invocation, reading it at call time instead of at
 * construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
