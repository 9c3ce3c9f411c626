/*
 * Binds one RecyclerView row per AppointmentCourseDetailsBean, showing the member's name and
 * avatar, a card name or a cash label, the card balance, a note, seat controls and a sign-in
 * button. onCreateViewHolder builds a VH, which inflates the row binding, and onBindViewHolder
 * then fills it in a fixed order: texts, card, seat, avatar and finally the status-driven button.
 * The status step runs last, so it can override visibility set by the seat step. Holders are
 * recycled, so every branch sets each property it touches, such as padding, stroke, text colour
 * and enabled state, so that no state carries over from an earlier row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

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
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutAppointmentCourseDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentCourseDetailsBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

/**
 * roomSwitch is a constructor val that is read on every bind, so it switches seat selection on or
 * off for all rows alike.
 */
class AppointmentCourseDetailsAdapter(val roomSwitch: Boolean) :
    BaseQuickAdapter<AppointmentCourseDetailsBean, AppointmentCourseDetailsAdapter.VH>() {

    /**
     * A null item skips binding entirely, so the reused view keeps whatever the previous row wrote
     * into it.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: AppointmentCourseDetailsBean?) {
        if (item != null) {
            holder.binding.mTvMemberName.text = item.realname
            holder.binding.mTvCardBalance.text = "余额：${item.balance}"
            holder.binding.mTvNote.text = "备注：${item.remark}"
            // With an empty cardId the cash label replaces the card name and the balance is
            // hidden. The balance text is still written on the line above, so it is correct when a
            // later bind shows it again.
            if (item.cardId.isEmpty()) {
                holder.binding.mTvCardName.text = "现金购买"
                holder.binding.mTvCardBalance.visibility = View.GONE
            } else {
                holder.binding.mTvCardName.text = item.cardName
                holder.binding.mTvCardBalance.visibility = View.VISIBLE
            }
            // When roomSwitch is false, both seat views are hidden and item.flag is never read.
            if (!roomSwitch) {
                holder.binding.mBtnChooseSeat.visibility = View.GONE
                holder.binding.mTvSeatCode.visibility = View.GONE
            } else {
                holder.binding.mBtnChooseSeat.visibility = View.VISIBLE
                holder.binding.mTvSeatCode.visibility = View.VISIBLE
                // A flag of 1 gives a blue fill, the re-select label and the stored seat, e.g.
                // userSeat 12 renders "座位号：12号". Any other flag gets the theme fill and the
                // not-chosen label.
                if (item.flag == 1) {
                    // This branch takes its colour from the button's own context, while the
                    // theme-colour branch below and the status branches use the adapter's context.
                    holder.binding.mBtnChooseSeat.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            holder.binding.mBtnChooseSeat.context,
                            R.color.color_56B0F8
                        )
                    ).intoBackground()
                    holder.binding.mBtnChooseSeat.text = "重选座"
                    holder.binding.mTvSeatCode.text = "座位号：${item.userSeat}号"
                } else {
                    holder.binding.mBtnChooseSeat.shapeDrawableBuilder.setSolidColor(
                        holder.binding.mBtnChooseSeat.context.getThemeSubjectColor(
                            R.attr.themeSubjectColor
                        )
                    ).intoBackground()
                    holder.binding.mBtnChooseSeat.text = "选座"
                    holder.binding.mTvSeatCode.text = "座位号：未选择"
                }
            }
            // If the avatar fails to load, Glide shows the default head-portrait drawable instead.
            Glide.with(holder.binding.mIvMemberPic).load(item.headimg).error(R.mipmap.def_head_portrait_icon).into(holder.binding.mIvMemberPic)
            // Statuses "0", "11" and "2" give a flat, disabled button. Statuses "1", "10" and any
            // unlisted value give an enabled, outlined sign-in button.
            when (item.status) {
                "0" -> {
                    holder.binding.mTvCancelAppointment.visibility = View.GONE
                    // A stroke size of 0 together with zero padding makes the button look like
                    // plain grey text.
                    holder.binding.mBtnSignIn.shapeDrawableBuilder.setStrokeSize(0).intoBackground()
                    holder.binding.mBtnSignIn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    holder.binding.mBtnSignIn.setPadding(0, 0, 0, 0)
                    holder.binding.mBtnSignIn.setText("未预约")
                    holder.binding.mBtnSignIn.isEnabled = false
                }
                "1" -> {
                    holder.binding.mTvCancelAppointment.visibility = View.VISIBLE
                    // dp2px scales by the screen density. At density 3, the 1dp stroke becomes 3px
                    // and the 12dp/5dp padding becomes 36px/15px.
                    holder.binding.mBtnSignIn.shapeDrawableBuilder.setStrokeSize(ConvertUtils.dp2px(1f)).setStrokeColor(
                        context.getThemeSubjectColor(
                            R.attr.themeSubjectColor
                        )
                    ).intoBackground()
                    holder.binding.mBtnSignIn.setPadding(
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(5f),
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(5f)
                    )
                    holder.binding.mBtnSignIn.setTextColor(
                        context.getThemeSubjectColor(
                            R.attr.themeSubjectColor
                        )
                    )
                    holder.binding.mBtnSignIn.setText("签到")
                    holder.binding.mBtnSignIn.isEnabled = true
                }
                "10" -> {
                    holder.binding.mTvCancelAppointment.visibility = View.VISIBLE
                    holder.binding.mBtnSignIn.shapeDrawableBuilder.setStrokeSize(ConvertUtils.dp2px(1f)).setStrokeColor(
                        context.getThemeSubjectColor(
                            R.attr.themeSubjectColor
                        )
                    ).intoBackground()
                    holder.binding.mBtnSignIn.setTextColor(
                        context.getThemeSubjectColor(
                            R.attr.themeSubjectColor
                        )
                    )
                    holder.binding.mBtnSignIn.setText("签到")
                    holder.binding.mBtnSignIn.setPadding(
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(5f),
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(5f)
                    )
                    holder.binding.mBtnSignIn.isEnabled = true
                }
                "11" -> {
                    holder.binding.mTvCancelAppointment.visibility = View.GONE
                    holder.binding.mBtnSignIn.shapeDrawableBuilder.setStrokeSize(0).intoBackground()
                    holder.binding.mBtnSignIn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    holder.binding.mBtnSignIn.setText("已签到")
                    holder.binding.mBtnSignIn.setPadding(0, 0, 0, 0)
                    holder.binding.mBtnSignIn.isEnabled = false
                }
                "2" -> {
                    // This runs after the roomSwitch block, so it hides the choose-seat button
                    // even when roomSwitch is true. The seat number text keeps the value set
                    // above.
                    holder.binding.mBtnChooseSeat.visibility = View.GONE
                    holder.binding.mTvCancelAppointment.visibility = View.GONE
                    holder.binding.mBtnSignIn.setPadding(0, 0, 0, 0)
                    holder.binding.mBtnSignIn.shapeDrawableBuilder.setStrokeSize(0).intoBackground()
                    holder.binding.mBtnSignIn.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_333333
                        )
                    )
                    // For this status the button shows the item's qxremark text instead of a fixed
                    // label.
                    holder.binding.mBtnSignIn.setText(item.qxremark)
                    holder.binding.mBtnSignIn.isEnabled = false
                }
                else -> {
                    holder.binding.mTvCancelAppointment.visibility = View.VISIBLE
                    holder.binding.mBtnSignIn.shapeDrawableBuilder.setStrokeSize(ConvertUtils.dp2px(1f)).setStrokeColor(
                        context.getThemeSubjectColor(
                            R.attr.themeSubjectColor
                        )
                    ).intoBackground()
                    holder.binding.mBtnSignIn.setPadding(
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(5f),
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(5f)
                    )
                    holder.binding.mBtnSignIn.setTextColor(
                        context.getThemeSubjectColor(
                            R.attr.themeSubjectColor
                        )
                    )
                    holder.binding.mBtnSignIn.setText("签到")
                    holder.binding.mBtnSignIn.isEnabled = true
                }
            }
        }
    }

    /**
     * The default argument inflates the row from the parent's context with attachToRoot false,
     * because RecyclerView adds the item view itself.
     */
    class VH(parent: ViewGroup, val binding: LayoutAppointmentCourseDetailsItemBinding =
        LayoutAppointmentCourseDetailsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )) : RecyclerView.ViewHolder(binding.root)

    /**
     * There is only one row layout, so viewType and the context argument are not used.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
