/*
 * Pairs an uploaded image result with an integer type in one immutable value.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel

import com.example.administrator.yiqilianyogaapplication.http.bean.UploadImageBean

data class UploadVideoImageData(
    val imageBean: UploadImageBean,
    val type: Int
)
