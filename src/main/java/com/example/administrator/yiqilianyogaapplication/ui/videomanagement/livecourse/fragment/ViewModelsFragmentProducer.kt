/*
 * Wraps a fragment in a zero-argument function that returns that same fragment on every call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) : () -> Fragment{


  override fun `invoke`(): Fragment = fragment
}
