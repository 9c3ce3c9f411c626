/*
 * Supplies the creation extras for building a view model, using the given producer when there is
 * one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    /**
     * A null producer, or none passed, falls back to the activity's default extras.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
