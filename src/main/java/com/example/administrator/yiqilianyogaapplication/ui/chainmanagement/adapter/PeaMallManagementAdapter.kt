/*
 * Lists PeaMallManagementListBean venues, with two switches that mirror the string flags isShop
 * and isShopWindow. A full bind sets the name and both switches, while the payload bind refreshes
 * only the switches. The adapter reads these flags but never writes them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutPeaMallManagementItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PeaMallManagementListBean

class PeaMallManagementAdapter : BaseQuickAdapter<PeaMallManagementListBean, PeaMallManagementAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: PeaMallManagementListBean?) {
        if (item != null) {
            holder.binding.mTvVenueName.text = item.venuename
            // A switch is on only for the exact string "1". For example, isShop "1" with
            // isShopWindow "0" shows the first switch on and the second off, and any other value
            // leaves a switch off.
            holder.binding.mSwbVenueMall.isChecked = item.isShop == "1"
            holder.binding.mSwbRecommend.isChecked = item.isShopWindow == "1"
        }
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PeaMallManagementListBean?,
        payloads: List<Any>
    ) {
        // Payload contents are ignored. This logic has to match the full bind so that both paths
        // show the same switch state.
        if (item != null) {
            holder.binding.mSwbVenueMall.isChecked = item.isShop == "1"
            holder.binding.mSwbRecommend.isChecked = item.isShopWindow == "1"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutPeaMallManagementItemBinding = LayoutPeaMallManagementItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
