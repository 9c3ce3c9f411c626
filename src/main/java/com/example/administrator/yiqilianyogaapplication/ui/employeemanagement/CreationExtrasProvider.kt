/*
 * Supplies ViewModel creation extras from the optional producer, or uses the activity's default
 * extras when no producer is given.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity): Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
