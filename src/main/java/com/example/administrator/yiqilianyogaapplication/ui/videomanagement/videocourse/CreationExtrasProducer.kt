/*
 * When invoked, uses the given extras producer if there is one, and otherwise returns the
 * activity's default creation extras.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
