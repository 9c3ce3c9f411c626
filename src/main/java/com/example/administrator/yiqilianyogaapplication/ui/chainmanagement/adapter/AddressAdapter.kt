/*
 * Binds AddressBean items into rows of a RecyclerView through BaseQuickAdapter, with VH inflating
 * each row and onBindViewHolder filling its name. One adapter-wide flag, set by setRegion, decides
 * whether every row shows mIvGo, and it is read only at bind time.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAddressItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AddressBean

class AddressAdapter : BaseQuickAdapter<AddressBean, AddressAdapter.VH>() {
    private var mRegion = false
    /**
     * Only stores the flag, so rows already bound keep their old visibility until they are bound
     * again.
     */
    fun setRegion(region: Boolean) {
        mRegion = region
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AddressBean?) {
        if (item != null) {
            holder.binding.mTvName.text = item.name
            // When mRegion is true the view is GONE and takes no space; otherwise it is VISIBLE.
            // It is set on every bind because recycled holders keep their last visibility.
            holder.binding.mIvGo.visibility = if (mRegion) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutAddressItemBinding = LayoutAddressItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
