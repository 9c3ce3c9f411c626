/*
 * Chains a gift's entry animation to its count animation: when the entry animation ends, the
 * fragment's number animator runs on the given count text view.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import android.view.animation.Animation

import com.example.administrator.yiqilianyogaapplication.widget.MagicTextView

class ShowGiftAnimationListener(private val fragment: LiveRoomFragment, private val mtvGiftNum: MagicTextView) : Animation.AnimationListener{


  /**
   * Nothing happens at start or on repeat.
   */
  override fun onAnimationStart(animation: Animation) {
  }

  override fun onAnimationEnd(animation: Animation) {
    // giftNumberAnim must be set before the animation ends, or the !! throws.
    fragment.giftNumberAnim!!.showAnimator(mtvGiftNum)
  }

  override fun onAnimationRepeat(animation: Animation) {
  }
}
