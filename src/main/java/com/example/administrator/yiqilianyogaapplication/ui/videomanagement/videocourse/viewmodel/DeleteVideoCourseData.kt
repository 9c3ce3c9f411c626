/*
 * Bundles a video course id with a message and an integer status.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel

data class DeleteVideoCourseData(
    val videoCourseId: String,
    val msg: String,
    val status: Int
)
