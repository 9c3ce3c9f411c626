/*
 * Returns the activity's viewModelStore each time it is invoked, reading it at call time rather
 * than at construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MembershipCardsFiltrationActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
