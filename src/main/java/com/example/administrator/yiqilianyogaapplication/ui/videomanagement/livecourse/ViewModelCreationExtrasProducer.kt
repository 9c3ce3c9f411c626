/*
 * Supplies CreationExtras for a view model lookup. It uses the given producer's result when one is
 * passed, and otherwise the activity's default creation extras.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
