/*
 * Binds a list of NoticeListBean rows into notice item views for a RecyclerView.
 * onCreateViewHolder builds a VH, whose binding is inflated against the parent without being
 * attached to it. onBindViewHolder then fills that binding with the title, the time and a status
 * label. The body's corner radii depend on the row's position relative to itemCount, so together
 * the rows form one card rounded at its top and bottom.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutNoticeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean

class NoticeListAdapter: BaseQuickAdapter<NoticeListBean, NoticeListAdapter.VH>() {

    class VH(parent: ViewGroup,
                    val binding: LayoutNoticeItemBinding = LayoutNoticeItemBinding.inflate(
                        LayoutInflater.from(parent.context),parent, false)
    ): RecyclerView.ViewHolder(binding.root)

    /**
     * A null item skips all binding, so the row's views keep whatever they showed before.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: NoticeListBean?) {
        item?.let {
            holder.binding.mTvNoticeTitle.text = item.title
            holder.binding.mTvNoticeTime.text = item.createTime
            // Only the exact string "2" selects the panda-colored label; any other status,
            // including null, gets the defSubjectColor label.
            if (item.status == "2"){
                holder.binding.mTvNoticeType.text = "未发布"
                holder.binding.mTvNoticeType.setTextColor(ContextCompat.getColor(context,R.color.panda))
            }else{
                holder.binding.mTvNoticeType.text = "已发布"
                holder.binding.mTvNoticeType.setTextColor(ContextCompat.getColor(context,R.color.defSubjectColor))
            }
            // Round the top corners of the first item and the bottom corners of the last one
            if (position == 0){
                // With a single item, position 0 is also the last position, and this branch wins,
                // so only the top corners are rounded. dp2px scales by screen density: for
                // example, 5dp at density 3 gives 15px.
                holder.binding.mClNoticeItemBody.shapeDrawableBuilder
                    .setTopRightRadius(ConvertUtils.dp2px(5f))
                    .setTopLeftRadius(ConvertUtils.dp2px(5f))
                    .setBottomRightRadius(ConvertUtils.dp2px(0f))
                    .setBottomLeftRadius(ConvertUtils.dp2px(0f))
                    .intoBackground()
            }else if (position == itemCount -1){
                // Each branch sets all four radii, so a view recycled from another position keeps
                // no leftover corners.
                holder.binding.mClNoticeItemBody.shapeDrawableBuilder
                    .setBottomRightRadius(ConvertUtils.dp2px(5f))
                    .setBottomLeftRadius(ConvertUtils.dp2px(5f))
                    .setTopRightRadius(ConvertUtils.dp2px(0f))
                    .setTopLeftRadius(ConvertUtils.dp2px(0f))
                    .intoBackground()
            }else{
                holder.binding.mClNoticeItemBody.shapeDrawableBuilder
                    .setTopRightRadius(ConvertUtils.dp2px(0f))
                    .setTopLeftRadius(ConvertUtils.dp2px(0f))
                    .setBottomRightRadius(ConvertUtils.dp2px(0f))
                    .setBottomLeftRadius(ConvertUtils.dp2px(0f))
                    .intoBackground()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
