/*
 * Produces CreationExtras for a ViewModel: the given producer's result when one was passed,
 * otherwise the activity's default extras, chosen at each call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
