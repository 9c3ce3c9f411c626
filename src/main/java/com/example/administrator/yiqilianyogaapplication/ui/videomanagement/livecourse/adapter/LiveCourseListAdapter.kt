/*
 * Binds each live-course bean into a list row. The row shows a title built from realname, the
 * course name, a view count, a switch set from isWeixin and a Glide-loaded cover. A `when` on
 * status then picks the entrance button label and decides which start and end time rows are shown.
 * Each shown status branch sets the visibility of every time view it relies on, because recycled
 * holders keep whatever the previous row set. Holders come from onCreateViewHolder as VH, which
 * owns the inflated binding that onBindViewHolder writes to.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutLiveCourseItemBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

import unnamed.LiveCourseListBean

class LiveCourseListAdapter : BaseQuickAdapter<LiveCourseListBean, LiveCourseListAdapter.VH>() {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: LiveCourseListBean?) {
        // A null item returns before any view is touched, so the row keeps its earlier content.
        if (item == null) {
            return
        }

        holder.binding.apply {
            mTvLiveCourseTitle.text = "${item.realname}的直播间"
            mTvLiveCourseName.text = item.name
            mTvViewsNumber.text = "观看人数：${item.hits}"
            // The switch is checked only when isWeixin equals "0". Any other value, including
            // null, leaves it unchecked.
            mSwbWeChatShow.isChecked = item.isWeixin == "0"

            // 设置直播图片
            Glide.with(mIvLiveCoursePic).load(item.pic1).into(mIvLiveCoursePic)

            // 根据不同的直播状态给控件赋值
            when (item.status) {
                "0" -> {
                    // 还未开始，显示进入直播按钮
                    mBtnEntrance.text = "进入直播间"

                    // 显示预计开播时间
                    mTvStartTimeHint.visibility = View.VISIBLE
                    // Status "0" shows only the start row, with the expected time jtime. The end
                    // row is hidden so it does not carry over from a recycled ended row.
                    mTvStartTime.visibility = View.VISIBLE
                    mTvStartTimeHint.text = "预计开播"
                    mTvStartTime.text = item.jtime

                    // 结束时间隐藏
                    mTvEndTimeHint.visibility = View.GONE
                    mTvEndTime.visibility = View.GONE
                }
                // 正在直播中,显示开播时间
                "1" -> {
                    // 正在直播中
                    mBtnEntrance.text = "直播中"

                    // 显示开播时间
                    mTvStartTimeHint.visibility = View.VISIBLE
                    // Status "1" shows the same start row as status "0", but with stime under a
                    // different hint.
                    mTvStartTime.visibility = View.VISIBLE
                    mTvStartTimeHint.text = "开播时间"
                    mTvStartTime.text = item.stime

                    // 结束时间隐藏
                    mTvEndTimeHint.visibility = View.GONE
                    mTvEndTime.visibility = View.GONE
                }
                // 直播已经结束，根据是否开启了录播，分为未开启和开启
                "2" -> {
                    // 首先判断直播录影是否开启
                    if (item.isVideo == "1") {
                        // Replay needs both isVideo "1" and a non-null, non-empty urls. For
                        // example, isVideo "1" with urls "" still falls through to the ended
                        // label.
                        if (!item.urls.isNullOrEmpty()) {
                            // 开启了录影，并且有播放地址
                            mBtnEntrance.text = "观看回放"
                        } else {
                            // 开启了录播，但没有播放地址，按钮显示已结束
                            mBtnEntrance.text = "已结束"
                        }
                    } else {
                        // 没有开启直播录播，显示已结束
                        mBtnEntrance.text = "已结束"
                    }

                    // 显示起始时间和结束时间
                    mTvEndTimeHint.visibility = View.VISIBLE
                    // Status "2" is the only branch that makes the end row visible, so every other
                    // branch must hide it again.
                    mTvEndTime.visibility = View.VISIBLE
                    mTvStartTimeHint.visibility = View.VISIBLE
                    mTvStartTime.visibility = View.VISIBLE
                    mTvStartTimeHint.text = "实际开播"
                    mTvEndTimeHint.text = "结束时间"

                    // 给时间赋值
                    mTvStartTime.text = item.stime

                    // xtime is used only when isStrEmpty rejects it as empty and it is not the
                    // literal "0". For example, xtime "0" shows etime instead.
                    if (!isStrEmpty(item.xtime) && "0" != item.xtime) {
                        // 如果有自动销戳时间
                        mTvEndTime.text = item.xtime
                    } else {
                        // 没有自动销戳时间的时候，显示实际结束时间
                        mTvEndTime.text = item.etime
                    }
                }
                // 直播已经暂停
                "3" -> {
                    // 显示直播暂停
                    mBtnEntrance.text = "直播暂停"

                    // 显示开播时间
                    mTvStartTimeHint.visibility = View.VISIBLE
                    // Status "3" keeps the start row with the actual start time stime and hides
                    // the end row, like status "1".
                    mTvStartTime.visibility = View.VISIBLE

                    // 结束时间隐藏
                    mTvEndTimeHint.visibility = View.GONE
                    mTvEndTime.visibility = View.GONE
                    mTvStartTimeHint.text = "实际开播"

                    // 给时间赋值
                    mTvStartTime.text = item.stime
                }
            }
        }
    }

    /**
     * context and viewType are ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)
    /**
     * The binding is a defaulted constructor parameter, so each holder inflates its own. Passing
     * false for attachToRoot leaves attaching the root to RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutLiveCourseItemBinding = LayoutLiveCourseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
