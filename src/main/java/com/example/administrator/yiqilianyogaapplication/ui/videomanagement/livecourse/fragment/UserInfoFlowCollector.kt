/*
 * Shows the user's avatar in the live push info header whenever user info arrives, falling back to
 * a default head image if the load fails.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.UserInfoBean

import kotlinx.coroutines.flow.FlowCollector

class UserInfoFlowCollector(private val fragment: LiveRoomFragment) : FlowCollector<UserInfoBean?> {


  override suspend fun emit(value: UserInfoBean?) {
    // A null value skips the load and leaves the current image in place.
    if (value != null) {
      // Glide is bound to the fragment, so the request follows the fragment's lifecycle.
      Glide.with(fragment).load(value.avatarurl)
        .error(R.mipmap.def_head_portrait_icon)
        .into(fragment.binding.mIncludeLivePushInfo.liveRoomHeadIcon as ImageView)
    }
  }
}
