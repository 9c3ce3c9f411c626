/*
 * Immutable value holder of six strings; equality, hashCode and copy come from the data class.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel

data class CheckLiveCourseIdentityData(
  val roleFlag: String,
  val gid: String,
  val status: String,
  val liveId: String,
  val realname: String,
  val avatarUrl: String
)
