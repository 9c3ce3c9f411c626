/*
 * Hides the start view once a non-empty list of push URLs arrives.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class PushUrlFlowCollector(private val fragment: LiveRoomFragment) : FlowCollector<List<String>> {


  override suspend fun emit(value: List<String>) {
    // An empty list changes nothing, and this collector never makes the view visible again.
    if (value.isNotEmpty()) {
      fragment.binding.liveRoomStart.visibility = View.GONE
    }
  }
}
