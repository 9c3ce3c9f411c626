package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Serves as a CreationExtras producer function, usable wherever a () -> CreationExtras lambda is
 * expected.
 */
class DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private val noArg: () -> CreationExtras = { activity.defaultViewModelCreationExtras }

    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras, read again on each call.
        return extrasProducer?.invoke() ?: noArg()
    }
}
