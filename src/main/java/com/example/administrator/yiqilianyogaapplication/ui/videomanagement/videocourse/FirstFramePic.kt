package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import com.bumptech.glide.Glide

// From Android 10 on the path is loaded as a Uri, before that as a plain string.
internal fun loadFirstFramePic(activity: AddVideoCourseActivity, path: String): Bitmap =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // submit().get() blocks until Glide has decoded the bitmap, so this must not run on the
        // main thread; a failed load throws from get().
        Glide.with(activity)
            .asBitmap()
            .load(Uri.parse(path))
            .submit()
            .get()
    } else {
        Glide.with(activity)
            .asBitmap()
            .load(path)
            .submit()
            .get()
    }
