/*
 * Supplies view model creation extras, preferring the caller's producer over the activity's
 * defaults.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras
{
    override fun invoke(): CreationExtras
    {
        // The defaults apply only when extrasProducer is null, because its result is never null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
