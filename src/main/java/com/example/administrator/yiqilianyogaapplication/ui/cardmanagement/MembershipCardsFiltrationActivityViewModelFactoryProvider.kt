/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, so it is read at
 * call time rather than at construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MembershipCardsFiltrationActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
