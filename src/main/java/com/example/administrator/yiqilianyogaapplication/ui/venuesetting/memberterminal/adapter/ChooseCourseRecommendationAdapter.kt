/*
 * Shows one list of ChooseCardApplyCourseBean as a mix of course rows and section headers, picking
 * each row's layout from the element's own itemType. Elements of type 0 get the course layout,
 * which binds the name, a cover image and a check mark. Elements of type 1 get the section layout,
 * which shows only the name as header text. The view type is read straight from
 * list[position].itemType, so every element must carry 0 or 1 to match a layout registered here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutChooseCourseRecommendationItemBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutSectionItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardApplyCourseBean

class ChooseCourseRecommendationAdapter : BaseMultiItemAdapter<ChooseCardApplyCourseBean>() {

    companion object {
        /**
         * These values must equal the itemType stored in each bean, because onItemViewType returns
         * that field unchanged.
         */
        private const val ITEM_TYPE = 0
        private const val SECTION_TYPE = 1
    }

    init {
        addItemType(
            ITEM_TYPE,
            object : OnMultiItemAdapterListener<ChooseCardApplyCourseBean, ItemVH> {
                override fun onBind(holder: ItemVH, position: Int, item: ChooseCardApplyCourseBean?) {
                    // A null item skips binding entirely, so a recycled holder keeps whatever it
                    // showed before.
                    item ?: return
                    holder.viewBinding.mTvCourseName.text = item.name
                    // Glide ties the request to the image view, and a reused row replaces its
                    // earlier load; if courseImg fails to load, the default course cover is shown.
                    Glide.with(holder.viewBinding.mIvCoursePic)
                        .load(item.courseImg)
                        .error(R.mipmap.def_course_cover_icon)
                        .into(holder.viewBinding.mIvCoursePic)
                    // Both branches set visibility because holders are reused, so a check mark
                    // from an earlier chosen course must be hidden again.
                    holder.viewBinding.mIvChoose.visibility = if (item.choose) View.VISIBLE else View.GONE
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
                    return ItemVH(LayoutChooseCourseRecommendationItemBinding.inflate(LayoutInflater.from(context), parent, false))
                }

            }
        ).addItemType(
            SECTION_TYPE,
            object : OnMultiItemAdapterListener<ChooseCardApplyCourseBean, HeaderVH> {
                override fun onBind(holder: HeaderVH, position: Int, item: ChooseCardApplyCourseBean?) {
                    // Headers use the safe call, so a null item shows no text instead of returning
                    // early.
                    holder.viewBinding.mTvSectionContent.text = item?.name
                }

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeaderVH {
                    return HeaderVH(LayoutSectionItemBinding.inflate(LayoutInflater.from(context), parent, false))
                }

            }
        ).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    class HeaderVH(val viewBinding: LayoutSectionItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class ItemVH(val viewBinding: LayoutChooseCourseRecommendationItemBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
