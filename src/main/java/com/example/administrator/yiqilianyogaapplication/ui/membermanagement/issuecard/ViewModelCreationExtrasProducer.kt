package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    // Falls back to the activity's default extras when no producer is given
    override fun invoke(): CreationExtras {
        // An explicit producer always wins; the default extras are used only when none was
        // supplied.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
