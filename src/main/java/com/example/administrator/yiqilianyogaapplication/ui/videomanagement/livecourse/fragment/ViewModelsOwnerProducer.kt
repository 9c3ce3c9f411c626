/*
 * Adapts an untyped producer into one that returns a ViewModelStoreOwner by casting its result on
 * each call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner{


  /**
   * If the producer returns null or a non-owner, the cast throws.
   */
  override fun `invoke`(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
