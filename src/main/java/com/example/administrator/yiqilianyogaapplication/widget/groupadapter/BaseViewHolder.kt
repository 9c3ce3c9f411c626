/*
 * Lets bind code fetch child views by id, with one findViewById per id for each holder. Later
 * lookups come from the SparseArray cache, and the caller chooses the returned type.
 */
package com.example.administrator.yiqilianyogaapplication.widget.groupadapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder of GroupRecyclerViewAdapter; get caches each looked-up view by id.
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mViews = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> get(@IdRes id: Int): T {
        // A cached null counts as a miss, so an id that is not in the row is searched again on
        // every call.
        var view = mViews.get(id)
        if (view == null) {
            view = itemView.findViewById(id)
            mViews.put(id, view)
        }
        return view as T
    }
}
