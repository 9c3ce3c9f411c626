/*
 * Supplies the activity's ViewModelStore as a no-argument function, read at each call rather than
 * at construction.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
