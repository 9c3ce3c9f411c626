/*
 * Shows poster template images, each with a mark that reflects the item's choose flag. The full
 * bind loads the picture and sets the mark. The payload overload updates only the mark, so a
 * selection change can refresh rows without loading the image again.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutPosterTemplateItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateListBean

class PosterTemplateAdapter : BaseQuickAdapter<PosterTemplateListBean, PosterTemplateAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: LayoutPosterTemplateItemBinding = LayoutPosterTemplateItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: PosterTemplateListBean?) {
        item?.let {
            holder.binding.run {
                // The loading placeholder shows until the image from posterUrl arrives. Passing
                // the view to Glide.with ties the request to that view.
                Glide.with(mIvPostersTemplate).load(it.posterUrl)
                    .placeholder(R.mipmap.image_loading_icon).into(mIvPostersTemplate)
                // isVisible sets the mark to VISIBLE when choose is true and GONE when false.
                mIvChoose.isVisible = it.choose
            }
        }
    }

    // Partial refresh: only the selection mark is updated
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PosterTemplateListBean?,
        payloads: List<Any>
    ) {
        // Only the mark changes here, and the already loaded picture is left as it is.
        item?.let {
            holder.binding.mIvChoose.isVisible = it.choose
        }

    }
}
