/*
 * Renders a grouped list on top of GroupedRecyclerViewAdapter. Each course is a group with a
 * header row and one child row per member, and no group has a footer. setList replaces the whole
 * group list and refreshes it, and the bind methods read straight from that list by group and
 * child position. Sign-in button taps go to the single listener set through
 * setOnCourseSignInListener. The notSignIn flag changes only the header's count text, while each
 * member's button style follows that member's own status.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliasShortBean
import com.example.administrator.yiqilianyogaapplication.http.bean.NotCourseSignInBean
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeTextView
import androidx.appcompat.widget.AppCompatCheckBox
import net.csdn.roundview.CircleImageView
import net.csdn.roundview.RoundImageView

/**
 * notSignIn defaults to true. When it is false, the header shows the group's userNum as the
 * signed-in count instead of the size of the child list.
 */
class BatchCourseSignInAdapter(context: Context,private val  notSignIn: Boolean = true) :
    GroupedRecyclerViewAdapter(context) {

    private var mListener: OnCourseSignInListener? = null
    /**
     * setList stores the list exactly as passed in, so later edits to these beans show up in the
     * rows only after another refresh.
     */
    private var mGroupList: List<NotCourseSignInBean> = emptyList()

    //所有课程类型名称
    private val mCourseTypeNameList: List<CourseAliasShortBean> =
        AnotherCourseTypeNameUtils.instance.courseAliasShort

    /**
     * A single-method callback fired by a child row's sign-in button.
     */
    interface OnCourseSignInListener {
        fun onSignIn(groupPosition: Int, childPosition: Int)
    }

    override fun getGroupCount(): Int {
        return mGroupList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Counts children from the group's own list, so a group with an empty list still shows its
        // header but no member rows.
        return mGroupList[groupPosition].list.size
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.layout_batch_course_signin_head_item
    }

    /**
     * Footers are off for every group, which is why the footer layout is 0 and
     * onBindFooterViewHolder is empty.
     */
    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.layout_batch_course_signin_child_item
    }

    override fun onBindHeaderViewHolder(
        baseViewHolder: BaseViewHolder?,
        groupPosition: Int
    ) {
        baseViewHolder?.let {
            val groupBean = mGroupList[groupPosition]
            it.setText(R.id.mTvCourseName, groupBean.courseName)
            it.setText(R.id.mTvCourseTime, "${groupBean.stime}-${groupBean.etime}")
            // For example, a group with 3 children shows "未签到3人" in not-signed-in mode, while the
            // other mode shows userNum, which need not equal the child count.
            if(notSignIn){
                it.setText(R.id.mTvSignInNotNum, "未签到${groupBean.list.size}人")
            }else{
                it.setText(R.id.mTvSignInNotNum, "已签到${groupBean.userNum}人")
            }
            val mIvCoursePic = it.get<RoundImageView>(R.id.mIvCoursePic)
            Glide.with(mIvCoursePic).load(groupBean.courseImg).error(R.mipmap.def_course_cover_icon)
                .into(mIvCoursePic)
            val mCbChoose = it.get<AppCompatCheckBox>(R.id.mCbChoose)
            // Both the check state and the visibility are set on every bind: choose sets the tick
            // and select sets whether the box is shown at all.
            mCbChoose.isChecked=groupBean.choose
            if(groupBean.select){
                mCbChoose.visibility= View.VISIBLE
            }else{
                mCbChoose.visibility= View.GONE
            }
            val mTvCourseType = it.get<ShapeTextView>(R.id.mTvCourseType)
            // Compares tuanType with each alias's courseId turned into a string. With no match,
            // the label text is set to null and shows nothing.
            val firstOrNull = mCourseTypeNameList.firstOrNull { courseTypeBean ->
                courseTypeBean.courseId.toString() == groupBean.tuanType
            }
            mTvCourseType.text = firstOrNull?.courseName
            // Type codes "1" to "5" each paint a fixed background colour, and any other code
            // leaves the background as it already was.
            when(groupBean.tuanType){
                //很美：EA6B02很解压: 8C46B0很放松: 00B49F很拉伸: 038CCA很燃脂: C81800
                "1"->{//很美
                    mTvCourseType.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mContext,R.color.color_EA6B02))
                        .intoBackground()
                }
                "2"->{//很解压
                    mTvCourseType.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mContext,R.color.color_8C46B0))
                        .intoBackground()
                }
                "3"->{//很放松
                    mTvCourseType.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mContext,R.color.color_00B49F))
                        .intoBackground()
                }
                "4"->{//很拉伸
                    mTvCourseType.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mContext,R.color.color_038CCA))
                        .intoBackground()
                }
                "5"->{//很燃脂
                    mTvCourseType.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(mContext,R.color.color_C81800))
                        .intoBackground()
                }
                else->{//默认颜色

                }
            }
        }
    }

    override fun onBindChildViewHolder(
        baseViewHolder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        val bean = mGroupList[groupPosition].list[childPosition]
        baseViewHolder?.let {
            it.setText(R.id.mTvUserName, bean.username)
            it.setText(R.id.mTvTime, bean.ytime)
            val mBtnSignIn = it.get<ShapeButton>(R.id.mBtnSignIn)
            val mIvUserPic = it.get<CircleImageView>(R.id.mIvUserPic)
            val mCbChoose = it.get<AppCompatCheckBox>(R.id.mCbChoose)
            // This follows the same rules as the header checkbox: select shows the box and choose
            // ticks it.
            mCbChoose.isChecked=bean.choose
            if(bean.select){
                mCbChoose.visibility= View.VISIBLE
            }else{
                mCbChoose.visibility= View.GONE
            }
            Glide.with(mIvUserPic).load(bean.headimg).error(R.mipmap.def_head_portrait_icon)
                .into(mIvUserPic)
            // Status "1" means the member can still sign in and gets a button outlined in the
            // theme colour. Every other status, null included, gets the signed-in style with a
            // zero-width stroke and dark text.
            if (bean.status == "1") {
                mBtnSignIn.text = "签到"
                mBtnSignIn.shapeDrawableBuilder
                    .setStrokeSize(ConvertUtils.dp2px(0.5f))
                    .setStrokeColor(ContextCompat.getColor(mContext, R.color.defSubjectColor))
                    .intoBackground()
                mBtnSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.defSubjectColor))
            } else {
                mBtnSignIn.text = "已签到"
                mBtnSignIn.shapeDrawableBuilder
                    .setStrokeSize(ConvertUtils.dp2px(0.0f))
                    .setStrokeColor(ContextCompat.getColor(mContext, R.color.white))
                    .intoBackground()
                mBtnSignIn.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
            // The listener receives the positions captured at bind time, so callers should look up
            // the bean through list with them.
            mBtnSignIn.setOnClickListener { view ->
                mListener?.onSignIn(groupPosition, childPosition)
            }
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
    }

    /**
     * Replaces the groups all at once and redraws every row through the grouped adapter's
     * notifyDataChanged. Check states survive this only because they are stored in the beans.
     */
    fun setList(data: List<NotCourseSignInBean>) {
        mGroupList = data
        notifyDataChanged()
    }

    /**
     * Gives a read-only view of the same group list that the rows are bound from.
     */
    val list: List<NotCourseSignInBean> get() = mGroupList

    /**
     * Only one listener is kept, so a new call replaces the earlier one, and with none set a tap
     * does nothing.
     */
    fun setOnCourseSignInListener(onCourseSignInListener: OnCourseSignInListener) {
        mListener = onCourseSignInListener
    }
}
