/*
 * Shows a list of course evaluations for a statistics period, which defaults to the current week,
 * and lets the user narrow it through a filter screen. initView registers the result launcher and
 * builds the list, and initData requests data from the view model and starts collecting its page
 * state, which drives the adapter and the loading indicator. The title bar's right button sends
 * the current filter fields to the filter screen. An OK result overwrites those fields and
 * requests the list again, and tapping a row opens its details with the current period.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCourseEvaluationBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.adapter.CourseEvaluationListAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CourseEvaluationActivity : Hilt_CourseEvaluationActivity() {
    private lateinit var binding: ActivityCourseEvaluationBinding
    private val viewModel by viewModels<CourseEvaluationViewModel>()
    private lateinit var mAdapter: CourseEvaluationListAdapter

    /**
     * Only passed to and back from the filter screen; getData never sends it to the view model.
     */
    private var mStatisticalPeriodType = 0//筛选条件的统计周期
    private var mStartTime = ""
    private var mEndTime = ""
    private var mCourseType = ""
    private var mCourseId = ""
    private var mCoachId = ""
    private var mStarRating = ""

    private lateinit var mEvaluationFiltrationLauncher: ActivityResultLauncher<Intent>
    override fun getLayoutView(): View {
        binding = ActivityCourseEvaluationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registering during setup meets the AndroidX rule that launchers be registered before the
        // activity starts, and it initializes the lateinit launcher that onRightClick uses.
        evaluationFiltration()
        mStartTime = DateUtils.getCurrentWeekStartMillisString()
        mEndTime = DateUtils.getCurrentWeekEndMillisString()
        // Dashes inside each date become dots, so the single dash between the two dates stays
        // readable as the range separator; for example "YYYY-MM-DD" is shown as "YYYY.MM.DD".
        binding.mTvStatisticsTime.text = "${mStartTime.replace("-", ".")}-${mEndTime.replace("-", ".")}"
        mAdapter = CourseEvaluationListAdapter()
        // Needed so the Empty branch can display the empty layout in place of rows.
        mAdapter.isStateViewEnable = true
        binding.mRvEvaluation.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context).setBottomDecoration(true))
        }
        // Passes the list's current period along with the item, so the details screen uses the
        // same date range that produced this row.
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.getItem(i)?.let { item ->
                CourseEvaluationDetailsActivity.start(this, mStartTime, mEndTime, item)
            }
        }
    }

    override fun initData() {
        // Collection is set up only once here; later filter results call getData alone and reuse
        // this collector.
        getData()
        setEvaluationListData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val intent = Intent(this, CourseEvaluationFiltrationActivity::class.java).apply {
            // These keys match the ones read back in the result callback of evaluationFiltration.
            putExtra("statisticalPeriodType", mStatisticalPeriodType)
            putExtra("startTime", mStartTime)
            putExtra("endTime", mEndTime)
            putExtra("courseType", mCourseType)
            putExtra("courseId", mCourseId)
            putExtra("coachId", mCoachId)
            putExtra("starRating", mStarRating)
        }
        mEvaluationFiltrationLauncher.launch(intent)
    }

    private fun setEvaluationListData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseEvaluationListData.collect { course ->
                    when (course.pageState) {
                        PageState.Error -> {

                        }

                        PageState.Empty -> {
                            // The old rows are cleared first so results from an earlier filter do
                            // not stay beside the empty view.
                            mAdapter.submitList(listOf())
                            mAdapter.setStateViewLayout(this@CourseEvaluationActivity, R.layout.layout_empty)
                        }

                        PageState.Success -> {
                            mAdapter.submitList(course.listData)
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }
                    }
                }
            }
        }
    }

    private fun evaluationFiltration() {
        mEvaluationFiltrationLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // A cancelled result leaves every filter field and the displayed period unchanged.
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    data?.apply {
                        // A missing string extra keeps the previous value. The period type, by
                        // contrast, falls back to 0 when absent.
                        mStartTime = getStringExtra("startTime") ?: mStartTime
                        mEndTime = getStringExtra("endTime") ?: mEndTime
                        binding.mTvStatisticsTime.text = "${mStartTime.replace("-", ".")}-${mEndTime.replace("-", ".")}"
                        mStatisticalPeriodType = getIntExtra("statisticalPeriodType", 0)
                        mCourseType = getStringExtra("courseType") ?: mCourseType
                        mCourseId = getStringExtra("courseId") ?: mCourseId
                        mCoachId = getStringExtra("coachId") ?: mCoachId
                        mStarRating = getStringExtra("starRating") ?: mStarRating
                        // The qualifier is required because inside apply the receiver is the
                        // Intent, whose own getData() would be chosen instead and no reload would
                        // happen.
                        this@CourseEvaluationActivity.getData()
                    }
                }
            }
    }

    private fun getData() {
        viewModel.getEvaluationList(mStartTime, mEndTime, mCourseType, mCourseId, mCoachId, mStarRating)
    }

    companion object {
        /**
         * Starts without extras, so the screen always opens on the current week with empty
         * filters.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CourseEvaluationActivity::class.java))
        }
    }
}
