/*
 * Shows a card's change records as collapsible groups in a grouped RecyclerView. Each
 * CardChangeRecordBean becomes one header row, and its cardChangeChildBean entries become child
 * rows only while that bean's isExpand flag is true. Groups of a few typeIds also get a footer
 * while expanded. setList replaces the whole list; expandGroup and collapseGroup flip isExpand on
 * the bean and notify the base adapter, which re-reads getChildrenCount and hasFooter. Because
 * expansion state is stored in the beans, it is shared with whoever holds the list passed to
 * setList. The group typeId also serves as the child view type, which picks between the leave
 * layout and the generic name/data layout.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat.getColor
import com.blankj.utilcode.util.SpanUtils
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.http.bean.CardChangeRecordBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty

// 卡内变更记录 adapter
class CardChangeRecordAdapterV2(context: Context) :
    GroupedRecyclerViewAdapter(context) {

    // 列表数据
    private var mGroupList: List<CardChangeRecordBean> = listOf()

    /**
     * 返回的值代表组件中含有多少个组（决定一共显示多少组）
     */
    override fun getGroupCount(): Int {
        // The list starts empty, so there are zero groups until setList is called.
        return mGroupList.size
    }


    /**
     * 得到某个组下面的child个数
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        // 如果它不是展开状态就返回没有child
        if (!isExpand(groupPosition)) {
            // A collapsed group reports no children, so only its header is laid out; hasFooter
            // follows the same flag.
            return 0
        }

        // An expanded group with an empty child list still shows only its header, because zero
        // rows are added.
        return mGroupList[groupPosition].cardChangeChildBean.size
    }

    /**
     * 该组是否有Footer布局,只有展开时才显示Footer
     */
    override fun hasFooter(groupPosition: Int): Boolean {

        //设置显示footer的
        return when (mGroupList[groupPosition].typeId) {
            "5" -> {
                // Only typeIds "5", "9", "10", "12", "14" and "15" can have a footer, and only
                // while expanded. For example, typeId "9" gives false when collapsed and true when
                // expanded, while typeId "1" always gives false.
                isExpand(groupPosition)
            }
            "9" -> {
                isExpand(groupPosition)
            }
            "10" -> {
                isExpand(groupPosition)
            }
            "12" -> {
                isExpand(groupPosition)
            }
            "14" -> {
                isExpand(groupPosition)
            }
            "15" -> {
                isExpand(groupPosition)
            }
            else -> {
                // 只有"5", "9", "10", "12", "14", "15"类型才显示footer
                false
            }
        }
    }

    /**
     * 实现是否有Header的方法
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        // Every group has a header, which carries the type, time, operator and the expand icon.
        return true
    }


    /**
     * 组头布局
     */
    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.layout_card_change_record_header_item
    }

    /**
     * 组尾布局
     */
    override fun getFooterLayout(viewType: Int): Int {
        return R.layout.layout_card_change_record_footer_item
    }

    /**
     * 根据viewType返回子项布局，1为请假布局
     */
    override fun getChildLayout(viewType: Int): Int {
        // View type 1 selects the leave layout. Any other value, including the base adapter's
        // TYPE_CHILD, falls to the generic layout.
        return when (viewType) {
            1 -> {
                R.layout.layout_change_record_child_leave_item

            }

            else -> {
                R.layout.layout_change_record_child_item
            }
        }
    }

    /**
     * 子项的viewType取所在组的typeId
     */
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        // The group's typeId becomes the child view type, so typeId "1" maps to the leave layout
        // in getChildLayout. typeId must be a numeric string here, since String.toInt throws
        // NumberFormatException otherwise.
        return if (mGroupList.isNullOrEmpty()) {
            TYPE_CHILD
        } else {
            if (mGroupList[groupPosition].cardChangeChildBean.isNullOrEmpty()) {
                TYPE_CHILD
            } else {
                mGroupList[groupPosition].typeId.toInt()
            }
        }
    }


    /**
     * 绑定组头数据
     */
    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val bean = mGroupList[groupPosition]

        holder?.run {

            // The venue name comes from the cached login venue rather than the bean, so every
            // header shows the same venue.
            setText(R.id.mTvHeaderVenueName, CacheManager.getLoginVenue()?.venuename)
            setText(R.id.mTvChangeRecordType, bean.typeName)
            setText(R.id.mTvChangeRecordTime, bean.optime)
            setText(R.id.mTvChangeRecordOperator, bean.opuser)
            val mTvChangeRecordOperator =
                holder.get<AppCompatTextView>(R.id.mTvChangeRecordOperator)
            // The operator is hidden only for typeId "1". The else branch sets VISIBLE again
            // because header holders are reused across groups.
            if (bean.typeId == "1") {
                mTvChangeRecordOperator.visibility = GONE
            } else {
                mTvChangeRecordOperator.visibility = VISIBLE
            }


            // icon
            val mIvUnfold = holder.get<AppCompatImageView>(R.id.mIvUnfold)

            // 文字
            val mTvChangeRecordDetails =
                get<AppCompatTextView>(R.id.mTvChangeRecordDetails)

            // The expand icon and the details label appear only when there are children to reveal.
            // The icon is rotated to 270 degrees when expanded and 180 degrees when collapsed.
            if (bean.cardChangeChildBean.isNotEmpty()) {
                // 显示icon
                mIvUnfold.visibility = VISIBLE
                // 显示文字
                mTvChangeRecordDetails.visibility = VISIBLE


                // icon 正向 反向 270 180
                if (mGroupList[groupPosition].isExpand) {
                    // 展开状态
                    mIvUnfold.rotation = 270f
                } else {
                    // 收起状态
                    mIvUnfold.rotation = 180f
                }
            } else {
                // 隐藏icon
                mIvUnfold.visibility = GONE
                // 隐藏文字
                mTvChangeRecordDetails.visibility = GONE
            }

        }

    }

    /**
     * 绑定组尾数据，组尾无需绑定内容
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

    }

    /**
     * 绑定子项数据
     */
    override fun onBindChildViewHolder(
        holder: BaseViewHolder?,
        groupPosition: Int,
        childPosition: Int
    ) {
        holder?.let {
            // Item view type 1 only occurs for children of typeId "1" groups; they are bound per
            // child by the child's own typeId.
            when (it.itemViewType) {
                1 -> {
                    val bean = mGroupList[groupPosition].cardChangeChildBean[childPosition]

                    val type = bean.typeId

                    // 顺延是否
                    val mTvChangeRecordChildWhetherPostpone =
                        holder.get<AppCompatTextView>(R.id.mTvChangeRecordChildWhetherPostpone)
                    // 请假/销假
                    val mTvChangeRecordChildLeaveType =
                        holder.get<AppCompatTextView>(R.id.mTvChangeRecordChildLeaveType)
                    // 请假日期
                    val mTvChangeRecordChildLeaveTime =
                        holder.get<AppCompatTextView>(R.id.mTvChangeRecordChildLeaveTime)
                    // 备注
                    val mTvChangeRecordChildLeaveNote =
                        holder.get<AppCompatTextView>(R.id.mTvChangeRecordChildLeaveNote)


                    // Child typeId "1" is a leave, "2" ends a leave and "11" extends one. A child
                    // typeId outside these three leaves the views as they were last bound.
                    when (type) {
                        "1" -> {
                            // 是否顺延 请假
                            mTvChangeRecordChildWhetherPostpone.visibility = VISIBLE

                            // 变更时间
                            holder.setText(R.id.mTvChangeRecordChildTime, bean.optime)

                            // 操作人员
                            holder.setText(R.id.mTvChangeRecordChildLeaveOperator, bean.opuser)


                            // SpanUtils applies setForegroundColor to the most recently appended
                            // piece, so only the day count is grey. For example, typeName "请假" and
                            // days "3" render as "请假：" followed by a grey "3天".
                            SpanUtils.with(mTvChangeRecordChildLeaveType).append(bean.typeName + "：")
                                .append(bean.days + "天")
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()
                            // delay maps as follows: an empty value shows nothing, "1" shows "是",
                            // and any other value shows "否". Only that answer is grey.
                            SpanUtils.with(mTvChangeRecordChildWhetherPostpone)
                                .append("是否顺延：")
                                .append(
                                    when {
                                        bean.delay.isStrEmpty() -> {
                                            ""
                                        }
                                        bean.delay == "1" -> {
                                            "是"
                                        }
                                        else -> {
                                            "否"
                                        }
                                    }
                                )
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()


                            // Only the date text after the label is grey; the same
                            // append-then-color pattern repeats for the note.
                            SpanUtils.with(mTvChangeRecordChildLeaveTime).append("请假日期：")
                                .append(bean.changelog)
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()

                            SpanUtils.with(mTvChangeRecordChildLeaveNote).append("备注：")
                                .append(bean.note)
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()


                        }

                        "2" -> {
                            // 是否顺延 请假
                            mTvChangeRecordChildWhetherPostpone.visibility = GONE
                            // 变更时间
                            holder.setText(R.id.mTvChangeRecordChildTime, bean.optime)
                            // 操作人员
                            holder.setText(R.id.mTvChangeRecordChildLeaveOperator, bean.opuser)


                            // The postpone row was hidden just above, and that has to be set
                            // explicitly because a reused holder may have been made visible by a
                            // type "1" row. Here the day count is prefixed with "实际请假".
                            SpanUtils.with(mTvChangeRecordChildLeaveType).append(bean.typeName + "：")
                                .append("实际请假" + bean.days + "天")
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()


                            SpanUtils.with(mTvChangeRecordChildLeaveTime).append("销假日期：")
                                .append(bean.changelog)
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()

                            SpanUtils.with(mTvChangeRecordChildLeaveNote).append("备注：")
                                .append(bean.note)
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()

                        }

                        "11" -> {
                            // 是否顺延 请假
                            mTvChangeRecordChildWhetherPostpone.visibility = GONE
                            // 变更时间
                            holder.setText(R.id.mTvChangeRecordChildTime, bean.optime)
                            // 操作人员
                            holder.setText(R.id.mTvChangeRecordChildLeaveOperator, bean.opuser)


                            // This is bound like the leave case except for the date label, with
                            // the postpone row hidden.
                            SpanUtils.with(mTvChangeRecordChildLeaveType)
                                .append(bean.typeName + "：")
                                .append(bean.days + "天")
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()



                            SpanUtils.with(mTvChangeRecordChildLeaveTime).append("延长日期：")
                                .append(bean.changelog)
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()

                            SpanUtils.with(mTvChangeRecordChildLeaveNote).append("备注：")
                                .append(bean.note)
                                .setForegroundColor(getColor(mContext, R.color.color_8A8A8A))
                                .create()

                        }
                    }
                }

                else -> {

                    // Generic child rows show a name and a data value whose part after "/" is
                    // colored by changeTextColor.
                    val bean = mGroupList[groupPosition].cardChangeChildBean[childPosition]

                    holder.setText(R.id.mTvName, bean.name)

                    // 数据
                    val mTvData = holder.get<AppCompatTextView>(R.id.mTvData)
                    // Empty data is cleared explicitly so that a reused row does not keep earlier
                    // text.
                    if (bean.data.isStrEmpty()) {
                        mTvData.text = ""
                    } else {
                        // 处理颜色
                        mTvData.text = changeTextColor(bean.data)
                    }
                }
            }


        }
    }

    /**
     * 处理颜色
     */
    // 改变textview 的文字颜色，"/" 之后的部分着色
    private fun changeTextColor(content: String): SpannableStringBuilder {

        val spannableString = SpannableStringBuilder()
        // Text without "/" is returned uncolored.
        if (!content.contains("/")) {
            spannableString.append(content)
        } else {
            // 为空
            if (content.isStrEmpty()) {
                spannableString.append("")
            } else {
                spannableString.append(content)
                // Only the first "/" counts; everything after it, up to the end, is orange. For
                // example, "10/8" gives start 2, and the span 3..4 colors only "8". A trailing
                // "/", as in "10/", gives an empty span.
                val start = content.indexOf("/")
                val spannableStringBuilder =
                    ForegroundColorSpan(getColor(mContext, R.color.color_EA6B02))
                // SPAN_EXCLUSIVE_INCLUSIVE would also color text appended at the end of this
                // builder later.
                spannableString.setSpan(
                    spannableStringBuilder,
                    start + 1,      //SpannableStringBuilder 起始位置
                    content.length, //SpannableStringBuilder 尾等位置
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * 判断group是否展开
     * @param groupPosition group索引
     */
    fun isExpand(groupPosition: Int): Boolean {
        // Expansion state is read from the bean, not kept in the adapter.
        return mGroupList[groupPosition].isExpand
    }

    /**
     * 设置展开状态
     * @param groupPosition group索引
     * @param animate true 开启动画，false 关闭动画
     */
    fun expandGroup(groupPosition: Int, animate: Boolean) {
        // The flag must be set before notifying, because the base adapter re-reads
        // getChildrenCount and hasFooter from it. animate=true notifies only the group's child
        // rows; false refreshes everything.
        mGroupList[groupPosition].isExpand = true
        if (animate) {
            notifyChildrenInserted(groupPosition)
        } else {
            notifyDataChanged()
        }
    }

    /**
     * 设置收缩状态
     * @param groupPosition group索引
     * @param animate      true 开启动画，false 关闭动画
     */
    fun collapseGroup(groupPosition: Int, animate: Boolean) {
        // The flag is cleared first, so the group reports zero children and no footer when the
        // base adapter recounts.
        mGroupList[groupPosition].isExpand = false
        if (animate) {
            notifyChildrenRemoved(groupPosition)
        } else {
            notifyDataChanged()
        }
    }


    /**
     * 收缩group,并关闭点击时的动画
     */
    fun collapseGroup(groupPosition: Int) {
        // This is a convenience overload that collapses with a full refresh and no animation.
        collapseGroup(groupPosition, false)
    }

    /**
     * 展开group，并关闭点击时的动画
     */
    fun expandGroup(groupPosition: Int) {
        // This is a convenience overload that expands with a full refresh and no animation.
        expandGroup(groupPosition, false)
    }

    /**
     * 加载数据
     */
    fun setList(data: List<CardChangeRecordBean>) {
        // The reference is stored as given, so the isExpand values in the incoming beans set the
        // initial expansion, and later toggles change those same beans.
        mGroupList = data

        notifyDataChanged()
    }

}
