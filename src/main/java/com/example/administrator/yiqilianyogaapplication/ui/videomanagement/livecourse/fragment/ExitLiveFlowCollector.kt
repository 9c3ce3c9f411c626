/*
 * Ends the live screen by finishing the fragment's activity whenever any exit value arrives.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import kotlinx.coroutines.flow.FlowCollector

class ExitLiveFlowCollector(private val fragment: LiveRoomFragment) : FlowCollector<Int> {


  override suspend fun emit(value: Int) {
    // The emitted number is ignored, and attachActivity must be set or the !! throws.
    fragment.attachActivity!!.finish()
  }
}
