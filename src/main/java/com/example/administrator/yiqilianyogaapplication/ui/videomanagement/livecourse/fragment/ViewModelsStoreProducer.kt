/*
 * Supplies the view model store of a lazily resolved owner, so the owner is only resolved when a
 * store is first asked for.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{


  override fun `invoke`(): ViewModelStore {
    // The first read of value runs the lazy initializer, and later calls reuse the same owner.
    return owner.value.viewModelStore
  }
}
