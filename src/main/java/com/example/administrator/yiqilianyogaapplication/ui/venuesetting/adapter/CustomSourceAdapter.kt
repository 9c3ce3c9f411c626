/*
 * Shows MembershipSourceBean entries as swipeable rows that switch between a read-only name and an
 * inline editor, depending on each bean's editor flag. In edit mode, typed text is written
 * straight back into item.name, so the adapter's own items hold the edits with no separate save
 * step. The tag on mEtSourceName remembers the TextWatcher currently attached. Because holders are
 * recycled, that watcher has to be removed before a new one is added.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutCustomSourceItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipSourceBean

/**
 * 描述:自定义来源
 **/
class CustomSourceAdapter :
    BaseQuickAdapter<MembershipSourceBean, CustomSourceAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MembershipSourceBean?) {

        item?.let {
            holder.binding.mTvSourceName.text = it.name

            // In edit mode swiping is turned off and the right button shows a green-tinted check.
            // Otherwise swiping is on and the button opens or closes the swipe menu.
            if (item.editor) {

                // Without this removal, a reused EditText would keep writing into the bean of the
                // row it showed before. Removing it first also keeps the setText below from firing
                // that stale watcher.
                if (holder.binding.mEtSourceName.tag is TextWatcher) {
                    holder.binding.mEtSourceName.removeTextChangedListener(holder.binding.mEtSourceName.tag as TextWatcher)
                }

                holder.binding.mSwipeBody.setSwipeEnable(false)
                holder.binding.mEtSourceName.visibility = View.VISIBLE
                holder.binding.mTvSourceName.visibility = View.GONE

                holder.binding.mBtnRight.setImageResource(R.drawable.select_checked_icon)
                holder.binding.mBtnRight.setColorFilter(
                    ContextCompat.getColor(context, R.color.color_54D199),
                    PorterDuff.Mode.SRC_IN
                )

                // The text is set before the new watcher is attached, so filling in the field does
                // not call afterTextChanged or rewrite the name.
                holder.binding.mEtSourceName.setText(item.name)
                val textWatcher: TextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Changes the bean in place on every edit. For example, typing "Ads"
                        // leaves item.name as "Ads" as soon as the text changes.
                        item.name = s.toString()
                    }
                }
                holder.binding.mEtSourceName.addTextChangedListener(textWatcher)
                holder.binding.mEtSourceName.tag = textWatcher
            } else {
                holder.binding.mSwipeBody.setSwipeEnable(true)

                holder.binding.mBtnRight.setImageResource(R.drawable.swipe_menu_icon)
                holder.binding.mBtnRight.setColorFilter(
                    ContextCompat.getColor(context, R.color.color_CDCDCD),
                    PorterDuff.Mode.SRC_IN
                )
                holder.binding.mEtSourceName.visibility = View.GONE
                holder.binding.mTvSourceName.visibility = View.VISIBLE
                holder.binding.mBtnRight.setOnClickListener {
                    // The current isExpandMenu state decides the direction, so each tap reverses
                    // the last one with an animated open or close.
                    if (!holder.binding.mSwipeBody.isExpandMenu) {
                        //展开菜单
                        holder.binding.mSwipeBody.smoothExpand()
                    } else {
                        //关闭菜单
                        holder.binding.mSwipeBody.smoothClose()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: LayoutCustomSourceItemBinding = LayoutCustomSourceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) :
        RecyclerView.ViewHolder(binding.root)
}
