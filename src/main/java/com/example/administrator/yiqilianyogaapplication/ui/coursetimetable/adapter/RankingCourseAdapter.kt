/*
 * Renders one cell of a ranking schedule from a RankingCourseDataBean, in one of three forms: an
 * empty placeholder, a time label when leftTime is filled, or a course card. The card carries
 * times, names, a checkbox and a colour tag. The full bind chooses the form, and the payload
 * overload refreshes only the checkbox and colour tag. Both binds read the colour in the same way,
 * with or without a leading "#".
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRankingCoursesItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

class RankingCourseAdapter :
    BaseQuickAdapter<RankingCourseDataBean, RankingCourseAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: RankingCourseDataBean?) {
        item?.let {
            // Placeholder cells hide both the course card and the time label, which leaves the
            // cell blank.
            if (item.emptyData){
                holder.binding.mClCourseBody.visibility=View.GONE
                holder.binding.mTvTableTime.visibility=View.GONE

            }else{
                // isStrEmpty on leftTime picks the form: when it is empty the cell is a course
                // card, otherwise it is a time label with the card hidden. Each branch sets both
                // visibilities, so a recycled cell switches form cleanly.
                if (isStrEmpty(item.leftTime)){
                    holder.binding.mTvTableTime.visibility=View.GONE
                    holder.binding.mClCourseBody.visibility=View.VISIBLE
                    holder.binding.mTvCourseTime.text="${item.stime1}~${item.etime1}"
                    holder.binding.mTvCourseName.text=item.courseName
                    holder.binding.mTvCourseType.text=item.tyname
                    holder.binding.mTvCoachName.text=item.coachName
                    holder.binding.mTvRoomName.text=item.roomname
                    holder.binding.mCbRankingChoose.isChecked=item.choose
                    // A colour that already contains "#" is parsed as is, and otherwise "#" is
                    // prepended, so "FF5722" and "#FF5722" give the same tint. Color.parseColor
                    // throws IllegalArgumentException on text that is not a valid colour.
                    if (item.color.contains("#")){
                        holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor(item.color))
                    }else{
                        holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor("#${item.color}"))
                    }
                }else{
                    holder.binding.mTvTableTime.visibility=View.VISIBLE
                    holder.binding.mTvTableTime.text=item.leftTime
                    holder.binding.mClCourseBody.visibility=View.GONE
                }

            }
        }
    }

    /**
     * This overload ignores the payload contents and does not look at emptyData or leftTime. It
     * only updates the checkbox and the colour tag, whether or not they are visible.
     */
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: RankingCourseDataBean?,
        payloads: List<Any>
    ) {
        item?.let {
            // The colour is handled with the same "#" rule as the full bind, so both paths tint
            // the tag the same way.
            holder.binding.mCbRankingChoose.isChecked=it.choose
            if (it.color.contains("#")){
                holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor(it.color))
            }else{
                holder.binding.mIvRankingTagColor.setColorFilter(Color.parseColor("#${it.color}"))
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(

        parent: ViewGroup,
        val binding: LayoutRankingCoursesItemBinding = LayoutRankingCoursesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
