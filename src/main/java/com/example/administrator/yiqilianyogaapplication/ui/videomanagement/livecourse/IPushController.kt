/*
 * Exposes a push screen's preview surface and lets callers stop pushing to it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.view.SurfaceView

interface IPushController {
    val previewView: SurfaceView

    fun stopPush()
}
