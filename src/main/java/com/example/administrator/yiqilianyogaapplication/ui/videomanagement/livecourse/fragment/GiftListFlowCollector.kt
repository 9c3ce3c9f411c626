/*
 * Turns each non-null gift record into an on-screen gift display, storing the record's id on the
 * fragment before choosing the animation.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import com.example.administrator.yiqilianyogaapplication.http.bean.LiveGiftListBean

import kotlinx.coroutines.flow.FlowCollector

class GiftListFlowCollector(private val fragment: LiveRoomFragment) : FlowCollector<LiveGiftListBean?> {


  override suspend fun emit(value: LiveGiftListBean?) {
    if (value != null) {
      // The id is stored even when the gift type below matches no case.
      fragment.mGid = value.id
      // Only gift ids "1" and "2" map to an animation name, "gift01" and "gift02"; any other id
      // shows nothing.
      when(value.giftId){
        "1"->{
          fragment.showGift("gift01",value.num,value.headimg,value.realname,value.giftId)
        }
        "2"->{
          fragment.showGift("gift02",value.num,value.headimg,value.realname,value.giftId)
        }
      }
    }
  }
}
