/*
 * Shows queue entries as rows of member name, card name, time and avatar, and sets the cancel
 * button, state label and hint label from the entry's remark text. The adapter also serves as the
 * data callback for drag-and-swipe, so a drag reorders the backing list through dataMove. Each
 * remark branch sets the visibility of all three views, because holders are reused across rows and
 * a view left alone would keep the previous row's state.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.dragswipe.listener.DragAndSwipeDataCallback
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutQueueUpItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ListQueueUpBean
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor

class QueueUpAdapter :
    BaseQuickAdapter<ListQueueUpBean, QueueUpAdapter.VH>(),
    DragAndSwipeDataCallback {

    override fun onBindViewHolder(holder: VH, position: Int, item: ListQueueUpBean?) {
        item?.run {
            holder.binding.mTvMemberName.text = realname
            holder.binding.mTvCardName.text = cardName
            holder.binding.mTvTime.text = itime
            // The default head portrait is shown while loading and when headimg fails to load.
            Glide.with(holder.binding.mIvMemberPic)
                .load(headimg)
                .error(R.mipmap.def_head_portrait_icon)
                .placeholder(R.mipmap.def_head_portrait_icon)
                .into(holder.binding.mIvMemberPic)

            // Remark is matched as exact text, so a value with extra spaces or another wording
            // lands in the else branch, which shows the "候补失败" label and puts remark in the hint.
            when (remark) {
                "排队过期","代取消","自主取消" -> {
                    // For these three remarks the state label shows remark itself and the hint
                    // stays hidden, so its text and colour are left as they were.
                    holder.binding.mBtnCancel.visibility = View.GONE
                    holder.binding.mTvStateHint.visibility = View.GONE
                    holder.binding.mTvState.visibility = View.VISIBLE
                    holder.binding.mTvState.text = remark
                }

                "会员卡异常" -> {
                    holder.binding.mBtnCancel.visibility = View.GONE
                    holder.binding.mTvState.visibility = View.VISIBLE
                    holder.binding.mTvStateHint.visibility = View.VISIBLE
                    holder.binding.mTvState.text = "候补失败"
                    holder.binding.mTvStateHint.text = remark
                    holder.binding.mTvStateHint.setTextColor(
                        getThemeSubjectColor(
                            context,
                            R.attr.themeSubjectColor
                        )
                    )
                }

                "候补成功" -> {
                    // "候补成功" hides the state label and shows remark only as a theme-coloured hint.
                    holder.binding.mBtnCancel.visibility = View.GONE
                    holder.binding.mTvState.visibility = View.GONE
                    holder.binding.mTvStateHint.visibility = View.VISIBLE
                    holder.binding.mTvStateHint.text = remark
                    holder.binding.mTvStateHint.setTextColor(
                        getThemeSubjectColor(
                            context,
                            R.attr.themeSubjectColor
                        )
                    )
                }

                "停止候补" -> {
                    // Here status decides the state label: status "-1" shows "候补失败" beside the
                    // hint, while e.g. status "0" leaves only the hint with remark visible.
                    holder.binding.mBtnCancel.visibility = View.GONE
                    holder.binding.mTvStateHint.visibility = View.VISIBLE
                    holder.binding.mTvStateHint.text = remark
                    holder.binding.mTvState.text = "候补失败"
                    holder.binding.mTvState.visibility =
                        if (status == "-1") View.VISIBLE else View.GONE
                    holder.binding.mTvStateHint.setTextColor(
                        getThemeSubjectColor(
                            context,
                            R.attr.themeSubjectColor
                        )
                    )
                }

                "等待候补" -> {
                    // This is the only branch that shows the cancel button; every other remark
                    // hides it.
                    holder.binding.mBtnCancel.visibility = View.VISIBLE
                    holder.binding.mTvState.visibility = View.VISIBLE
                    holder.binding.mTvStateHint.visibility = View.GONE
                    holder.binding.mTvState.text = remark
                }

                else -> {
                    holder.binding.mBtnCancel.visibility = View.GONE
                    holder.binding.mTvState.visibility = View.VISIBLE
                    holder.binding.mTvStateHint.visibility = View.VISIBLE
                    holder.binding.mTvStateHint.text = remark
                    holder.binding.mTvState.text = "候补失败"
                    holder.binding.mTvStateHint.setTextColor(
                        getThemeSubjectColor(
                            context,
                            R.attr.themeSubjectColor
                        )
                    )
                }
            }
        }
    }

    /**
     * The item view is inflated with attachToRoot false; RecyclerView adds it to the parent
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: LayoutQueueUpItemBinding = LayoutQueueUpItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Delegates to the adapter's move so the item list follows the dragged row.
     */
    override fun dataMove(fromPosition: Int, toPosition: Int) {
        move(fromPosition, toPosition)
    }

    override fun dataRemoveAt(position: Int) {
    }
}
