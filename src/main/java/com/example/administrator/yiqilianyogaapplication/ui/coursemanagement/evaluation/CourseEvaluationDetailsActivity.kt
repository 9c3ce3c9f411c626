/*
 * Shows one course's evaluations: a header filled from the course bean passed in, and a list of
 * individual reviews loaded through the view model. The companion start packs a time range and the
 * course bean into the launch intent. initData reads them back into the three private fields,
 * fills the header, asks the view model to load the reviews, and then starts collecting its list
 * state. Each Success emission rebinds the RecyclerView with the latest list.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseEvaluationDetailsBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutEvaluationDetailsItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationDetailsBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseEvaluationListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description: 课程评价  -- 点评列表
 */
@AndroidEntryPoint(BaseActivity::class)
class CourseEvaluationDetailsActivity : Hilt_CourseEvaluationDetailsActivity() {

    /**
     * Assigned in getLayoutView, so it is only usable after that method has run.
     */
    lateinit var binding: ActivityCourseEvaluationDetailsBinding
    internal val viewModel by viewModels<CourseEvaluationViewModel>()

    /**
     * The three fields keep their default values when the matching value is absent, and the
     * request in initData still goes out with them.
     */
    private var mStartTime = ""
    private var mEndTime = ""
    private var mCourseId = ""

    override fun getLayoutView(): View {
        binding = ActivityCourseEvaluationDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // These keys must match the ones written by start, or the values are not found.
        getString("startTime")?.let { mStartTime = it }
        getString("endTime")?.let { mEndTime = it }

        // The header is filled and the course id is set only when a course bean arrived.
        getParcelable<CourseEvaluationListBean>("data")?.let { data ->
            mCourseId = data.id
            setCourseDetailsData(data)
        }

        // This needs the course id and time range, so it comes after the reads above.
        viewModel.getEvaluationDetailsList(mCourseId, mStartTime, mEndTime)
        setEvaluationDetailsListData()
    }

    private fun setCourseDetailsData(data: CourseEvaluationListBean) {
        binding.mInclude.run {
            mTvCourseName.text = data.name
            // For example, an ltime of 60 shows as "60分钟".
            mTvCourseTime.text = "${data.ltime}分钟"
            mTvEvaluationCount.text = "${data.num}条评价"
            // Disabled so the rating only displays the value.
            mRabItemLevel.isEnabled = false
            // A grade string such as "4.5" becomes 4.5f, and anything that is not a number shows
            // as 0.
            mRabItemLevel.grade = data.hard.toFloatOrNull() ?: 0F
        }
    }

    private fun setEvaluationDetailsListData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, is cancelled when it is
            // destroyed, and restarts if the lifecycle returns to CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.evaluationDetailsListData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            // Each Success re-runs the layout, divider and adapter setup before
                            // replacing the models. The divider is 10 wide and is also drawn after
                            // the last item.
                            binding.mRvCourseEvaluationDetails.linear().divider {
                                setDivider(10, true)
                                setColorRes(R.color.color_F3F3F3)
                                setEndVisible(true)
                            }.setup {
                                addType<CourseEvaluationDetailsBean>(R.layout.layout_evaluation_details_item)
                                onBind {
                                    getBinding<LayoutEvaluationDetailsItemBinding>().run {
                                        // If the avatar fails to load, the default head portrait
                                        // icon is shown.
                                        Glide.with(mIvHeadPic)
                                            .load(getModel<CourseEvaluationDetailsBean>().headimg)
                                            .error(R.mipmap.def_head_portrait_icon)
                                            .into(mIvHeadPic)

                                        mTvUserName.text = getModel<CourseEvaluationDetailsBean>().realname
                                        mTvTime.text = getModel<CourseEvaluationDetailsBean>().itime
                                        mTvEvaluationContent.text = getModel<CourseEvaluationDetailsBean>().msg
                                        // For example, a coach name C with times 10:00 and 11:00
                                        // gives "C 上课时间 10:00-11:00".
                                        mTvBottom.text = "${getModel<CourseEvaluationDetailsBean>().coachName} " +
                                                "上课时间 ${getModel<CourseEvaluationDetailsBean>().stime}-${getModel<CourseEvaluationDetailsBean>().etime}"

                                        mRabItemLevel.isEnabled = false
                                        // Same rule as the header, so an unparsable review grade
                                        // shows as 0.
                                        mRabItemLevel.grade = getModel<CourseEvaluationDetailsBean>().grade.toFloatOrNull() ?: 0F
                                    }
                                }
                            }.models = it.listData
                        }
                        PageState.Error -> {
                        }
                        PageState.Empty -> {
                        }
                        PageState.ShowLoading -> {
                        }
                        PageState.HideLoading -> {
                        }
                    }
                }
            }
        }
    }


    override fun initView() {
    }

    companion object {
        /**
         * Puts the extras under the keys that initData reads.
         */
        fun start(
            context: Context,
            startTime: String,
            endTime: String,
            data: CourseEvaluationListBean
        ) {
            val intent = Intent(context, CourseEvaluationDetailsActivity::class.java)
            intent.putExtra("startTime", startTime)
            intent.putExtra("endTime", endTime)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
