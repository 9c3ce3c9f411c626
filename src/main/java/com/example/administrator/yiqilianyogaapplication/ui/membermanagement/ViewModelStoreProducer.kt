/*
 * Supplies the activity's view model store when invoked, so the store is looked up only then.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore
    {
        return activity.viewModelStore
    }
}
