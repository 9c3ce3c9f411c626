/*
 * Binds one RecyclerView row per ListBean in a course list, showing the name, coach, room, time
 * range, a read-only difficulty rating, a coloured booking count, a cover image and an action
 * button. The button's label comes from item.flag, and the trimmed flag picks the branch that sets
 * its enabled state, its colours and whether the queue text and patch button show.
 * onCreateViewHolder inflates a single layout through VH. onBindViewHolder writes every view on
 * each bind, so recycled rows take no state from earlier items.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentCourseListItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ListBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class AppointmentCourseListAdapter : BaseQuickAdapter<ListBean, AppointmentCourseListAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ListBean?) {
        if (item != null) {
            holder.binding.mTvCourseName.text = item.name
            holder.binding.mTvCoachName.text = item.coachName
            holder.binding.mTvRoomName.text = item.roomname
            holder.binding.mTvCourseTime.text = item.stime + "-" + item.etime
            // The rating bar is disabled so that it only displays the grade and cannot be changed
            // by touch.
            holder.binding.mRabItemLevel.isEnabled = false
            // A hard value that does not parse becomes grade 0. For example, "3.5" shows 3.5,
            // while "" or "abc" shows 0.
            if (item.hard.toFloatOrNull() == null) {
                holder.binding.mRabItemLevel.setGrade(0f)
            } else {
                holder.binding.mRabItemLevel.setGrade(item.hard.toFloat())
            }
            // This builds "已约" + userNum + "/" + signNum + "/" + galleryful, each part with its
            // own colour. For example, 5, 3 and 20 give 已约5/3/20, with 5 in the theme colour, 3 in
            // blue and the rest in the panda colour.
            SpanUtils.with(holder.binding.mTvCourseReserveInfo)
                .append("已约")
                .setForegroundColor(ContextCompat.getColor(context, R.color.panda))
                .append(item.userNum)
                .setForegroundColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                .append("/")
                .setForegroundColor(ContextCompat.getColor(context, R.color.panda))
                .append(item.signNum)
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_56B0F8))
                .append("/")
                .setForegroundColor(ContextCompat.getColor(context, R.color.panda))
                .append(item.galleryful)
                .setForegroundColor(ContextCompat.getColor(context, R.color.panda))
                .create()
            Glide.with(holder.binding.mIvCoursePic).load(item.courseImg)
                .placeholder(R.mipmap.def_course_cover_icon)
                .error(R.mipmap.def_course_cover_icon)
                .into(holder.binding.mIvCoursePic)
            // The match uses the trimmed flag, but the button shows the untrimmed item.flag.
            when (item.flag.trim()) {
                "代约" -> {
                    holder.binding.mTvQueueUp.visibility = View.GONE
                    holder.binding.mBtnPatch.visibility = View.GONE
                    holder.binding.mBtnAppointment.text = item.flag
                    holder.binding.mBtnAppointment.isEnabled = true
                    holder.binding.mBtnAppointment.setTextColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                    holder.binding.mBtnAppointment.shapeDrawableBuilder.setStrokeColor(
                        context.getThemeSubjectColor(R.attr.themeSubjectColor)
                    ).setStrokeSize(ConvertUtils.dp2px(1f)).intoBackground()
                }

                "排队" -> {
                    // The span colours everything before the first "人". For example, "3人排队" gives
                    // index 1, so only "3" turns blue. Without a "人" the index is -1 and the text
                    // stays uncoloured.
                    val index: Int = item.paidui.indexOf("人")
                    val span = SpannableStringBuilder(item.paidui)
                    if (index >= 0) {
                        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted at the span's end take on
                        // the colour.
                        span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_56B0F8)), 0, index, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    }
                    holder.binding.mTvQueueUp.text = span
                    holder.binding.mTvQueueUp.visibility = View.VISIBLE
                    holder.binding.mBtnPatch.visibility = View.GONE
                    holder.binding.mBtnAppointment.text = item.flag
                    holder.binding.mBtnAppointment.isEnabled = true
                    holder.binding.mBtnAppointment.setTextColor(context.getThemeSubjectColor(R.attr.themeSubjectColor))
                    holder.binding.mBtnAppointment.shapeDrawableBuilder.setStrokeColor(
                        context.getThemeSubjectColor(R.attr.themeSubjectColor)
                    ).setStrokeSize(ConvertUtils.dp2px(1f)).intoBackground()
                }
                "停课中" -> {
                    holder.binding.mTvQueueUp.visibility = View.GONE
                    holder.binding.mBtnPatch.visibility = View.GONE
                    holder.binding.mBtnAppointment.text = item.flag
                    holder.binding.mBtnAppointment.isEnabled = false
                    holder.binding.mBtnAppointment.setTextColor(ContextCompat.getColor(context, R.color.panda))
                    // Disabled states use a zero-width stroke in the panda text colour. The stroke
                    // colour is still set, but it does not show.
                    holder.binding.mBtnAppointment.shapeDrawableBuilder.setStrokeColor(
                        context.getThemeSubjectColor(R.attr.themeSubjectColor)
                    ).setStrokeSize(ConvertUtils.dp2px(0f)).intoBackground()
                }
                else -> {
                    if (item.status == "0") {
                        holder.binding.mBtnPatch.visibility = View.GONE
                    } else {
                        holder.binding.mBtnPatch.visibility = View.VISIBLE
                    }
                    holder.binding.mTvQueueUp.visibility = View.GONE
                    holder.binding.mBtnAppointment.text = item.flag
                    holder.binding.mBtnAppointment.isEnabled = false
                    holder.binding.mBtnAppointment.setTextColor(ContextCompat.getColor(context, R.color.panda))
                    holder.binding.mBtnAppointment.shapeDrawableBuilder.setStrokeColor(
                        context.getThemeSubjectColor(R.attr.themeSubjectColor)
                    ).setStrokeSize(ConvertUtils.dp2px(0f)).intoBackground()
                }
            }
        }
    }

    /**
     * The default argument inflates the row with attachToRoot false, because RecyclerView attaches
     * the item view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutAppointmentCourseListItemBinding =
            LayoutAppointmentCourseListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * There is only one view type, so viewType and context are not used.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
