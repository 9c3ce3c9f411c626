/*
 * Binds coach fee rows in one of two modes chosen by item.editor. In edit mode an EditText shows
 * the fee and writes every change back into item.smoney, so the caller reads the edited values
 * from the beans themselves. In display mode a plain text shows the fee, and the right button
 * toggles the swipe menu. A payload bind refreshes only the coach name and avatar, leaving the
 * mode and the fee views as they are.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCourseFeeSettingItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseFeeSettingBean
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter

class CourseFeeSettingAdapter : BaseQuickAdapter<CourseFeeSettingBean, CourseFeeSettingAdapter.VH>() {

    /**
     * One filter array is shared by all rows and set up with a max value of 10000000 and a decimal
     * length of 2.
     */
    private val filter = arrayOf<InputFilter>(KeepTwoDecimalsInputFilter().setMaxValue(10000000.toDouble()).setDecimalLength(2))

    override fun onBindViewHolder(holder: VH, position: Int, item: CourseFeeSettingBean?) {
        item ?: return
        holder.binding.mEtCourseFee.filters = filter
        holder.binding.mTvCoachName.text = item.realname
        holder.binding.mTvCourseFee.text = item.smoney
        Glide.with(holder.binding.mIvCoachPic)
            .load(item.avatarurl)
            .error(if (item.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
            .into(holder.binding.mIvCoachPic)
        // Edit mode disables swiping and replaces the fee text with the input field and a checked
        // icon.
        if (item.editor) {

            (holder.binding.mEtCourseFee.tag)?.let {
                if (it is TextWatcher) {
                    holder.binding.mEtCourseFee.removeTextChangedListener(it)
                }
            }
            holder.binding.mEtCourseFee.filters = filter
            holder.binding.mSwipeBody.setSwipeEnable(false)
            holder.binding.mEtCourseFee.visibility = View.VISIBLE
            holder.binding.mTvCourseFee.visibility = View.GONE
            holder.binding.mBtnRight.setImageResource(R.drawable.select_checked_icon)
            holder.binding.mBtnRight.setColorFilter(ContextCompat.getColor(context, R.color.color_54D199), PorterDuff.Mode.SRC_IN)
            // The text is set before the new watcher is added, so filling in the current fee does
            // not fire a write-back.
            holder.binding.mEtCourseFee.setText(item.smoney)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Each edit is stored as raw text in the bean, including an empty string when
                    // the field is cleared.
                    item.smoney = s.toString()
                }
            }
            holder.binding.mEtCourseFee.addTextChangedListener(watcher)
            // Stored so the next edit bind of this holder can detach it.
            holder.binding.mEtCourseFee.tag = watcher
        } else {

            // Display mode turns swiping back on and shows the menu icon in grey.
            holder.binding.mSwipeBody.setSwipeEnable(true)
            holder.binding.mBtnRight.setImageResource(R.drawable.swipe_menu_icon)
            holder.binding.mBtnRight.setColorFilter(ContextCompat.getColor(context, R.color.color_CDCDCD), PorterDuff.Mode.SRC_IN)
            holder.binding.mEtCourseFee.visibility = View.GONE
            holder.binding.mTvCourseFee.visibility = View.VISIBLE
            holder.binding.mBtnRight.setOnClickListener {
                // Toggles the swipe menu, closing it if it is open and opening it otherwise.
                if (holder.binding.mSwipeBody.isExpandMenu)
                    holder.binding.mSwipeBody.smoothClose()
                else
                    holder.binding.mSwipeBody.smoothExpand()
            }
        }
    }

    /**
     * Runs for payload updates and touches only the name and avatar, so an open edit field and its
     * watcher keep their state.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: CourseFeeSettingBean?, payloads: List<Any>) {
        item ?: return
        holder.binding.mTvCoachName.text = item.realname
        Glide.with(holder.binding.mIvCoachPic)
            .load(item.avatarurl)
            .error(if (item.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
            .into(holder.binding.mIvCoachPic)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(parent: ViewGroup, val binding: LayoutCourseFeeSettingItemBinding = LayoutCourseFeeSettingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
