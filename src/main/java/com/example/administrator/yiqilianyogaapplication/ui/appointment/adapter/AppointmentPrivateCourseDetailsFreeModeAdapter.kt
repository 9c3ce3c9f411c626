/*
 * Binds the booking rows of a private-course detail list in free mode: course name, start time
 * with duration, member name, card with balance, remark and avatar. The status string then decides
 * how the sign-in control looks and whether the cancel link appears. It either shows an active,
 * outlined sign-in button or a flattened, disabled label.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentPrivateCourseDetailsFreeItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentPrivateCourseDetailsFreeBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class AppointmentPrivateCourseDetailsFreeModeAdapter : BaseQuickAdapter<AppointmentPrivateCourseDetailsFreeBean, AppointmentPrivateCourseDetailsFreeModeAdapter.VH>() {

    class VH(parent: ViewGroup,
             val binding: LayoutAppointmentPrivateCourseDetailsFreeItemBinding = LayoutAppointmentPrivateCourseDetailsFreeItemBinding.inflate(
                 LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int, item: AppointmentPrivateCourseDetailsFreeBean?) {
        item?.run {
            holder.binding.mTvCourseName.text = courseName
            // For example, stime "10:00" with duration 60 is shown as "10:00 (60分钟)".
            holder.binding.mTvCourseTime.text = "$stime ($duration" + "分钟)"
            holder.binding.mTvMemberName.text = realname
            holder.binding.mTvCardName.text = "$cardName 余额：$balance"
            holder.binding.mTvNote.text="备注：$remark"
            // The default head icon is used both while loading and when loading fails, so a
            // missing or broken headimg still shows a portrait.
            Glide.with(holder.binding.mIvMemberPic)
                .load(headimg)
                .placeholder(R.mipmap.def_head_portrait_icon)
                .error(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvMemberPic)
            // 只有 0、11、2 不可签到，其余状态均可签到
            if (status != "0" && status != "11" && status != "2"){
                // Both branches set visibility, enabled state, stroke, padding and text colour, so
                // a recycled row whose status changed never keeps the other branch's look.
                holder.binding.mTvCancelAppointment.visibility = View.VISIBLE
                holder.binding.mBtnSignIn.run {
                    isEnabled =true
                    // The qualified this@ reference is needed because inside run the receiver is
                    // the button, whose own context would otherwise be picked up; the stroke is
                    // 1dp converted to pixels.
                    shapeDrawableBuilder.setStrokeSize(ConvertUtils.dp2px( 1f)).setStrokeColor(this@AppointmentPrivateCourseDetailsFreeModeAdapter.context.getThemeSubjectColor(R.attr.themeSubjectColor)).intoBackground()
                    setPadding(ConvertUtils.dp2px( 12f), ConvertUtils.dp2px( 5f), ConvertUtils.dp2px( 12f), ConvertUtils.dp2px( 5f))
                    setTextColor(this@AppointmentPrivateCourseDetailsFreeModeAdapter.context.getThemeSubjectColor(R.attr.themeSubjectColor))
                    text="签到"
                }
            }else{
                holder.binding.mTvCancelAppointment.visibility = View.GONE
                holder.binding.mBtnSignIn.run {
                    isEnabled =false
                    // Stroke size and padding drop to zero so the disabled control reads as plain
                    // text rather than an outlined button.
                    shapeDrawableBuilder.setStrokeSize(0).intoBackground()
                    setPadding(0, 0, 0, 0)
                    setTextColor(ContextCompat.getColor(this@AppointmentPrivateCourseDetailsFreeModeAdapter.context, R.color.color_333333))
                }
                // Every status reaching this branch matches one of the three cases, so the label
                // is always replaced; for "2" it shows the item's qxremark text instead of a fixed
                // word.
                when(status){
                    "0"->{
                        holder.binding.mBtnSignIn.text="未预约"
                    }
                    "11"->{
                        holder.binding.mBtnSignIn.text="已签到"
                    }
                    "2"->{
                        holder.binding.mBtnSignIn.text=qxremark
                    }
                }
            }

        }
    }

}
