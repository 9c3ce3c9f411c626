/*
 * Lets the user pick one course from a list and hands its id and name back to the calling screen
 * as an activity result. On start it reads the current choice and the ids already in use, asks the
 * view model to load courses with both, then collects the view model's page state to show or hide
 * loading and fill the list. Tapping a row ends the screen with RESULT_OK.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseCourseRecommendationBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.adapter.ChooseCourseRecommendationAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.viewmodel.MemberTerminalRecommendationViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ChooseCourseRecommendationActivity on top of AppActivity, so this class
 * extends it to have the view model injected.
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseCourseRecommendationActivity : Hilt_ChooseCourseRecommendationActivity() {

    private val viewModel: MemberTerminalRecommendationViewModel by viewModels()
    private lateinit var binding: ActivityChooseCourseRecommendationBinding
    /**
     * Stays empty when no current choice was passed in.
     */
    private var mChooseCourseId: String = ""
    private var mChooseCourseIdList: List<String> = emptyList()
    lateinit var mAdapter: ChooseCourseRecommendationAdapter
    override fun getLayoutView(): View {
        binding = ActivityChooseCourseRecommendationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseCourseRecommendationAdapter()
        binding.mRvCourseRecommendation.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // The debounced listener drops rapid repeat taps, so the result is set and finish called
        // once per burst.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            // A null item from an out-of-range position is ignored and the screen stays open.
            item?.run {
                val intent = Intent()
                // The result carries the course under the keys "courseId" and "courseName".
                intent.putExtra("courseId", this.id)
                intent.putExtra("courseName", this.name)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initData() {
        mChooseCourseId = getString("chooseCourseId") ?: ""
        // A missing list becomes empty, so the view model always gets a non-null list.
        mChooseCourseIdList = getStringArrayList("existCourseIdList") ?: emptyList()
        viewModel.getCourseList(mChooseCourseId, mChooseCourseIdList)

        setData()

    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs from CREATED until the activity is destroyed, so state updates also
            // arrive while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseData.collect { state ->
                    when (state.pageState) {
                        // Empty and Error leave the current list and loading view unchanged.
                        PageState.Empty -> {}
                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            // Replaces the adapter's rows with the loaded list.
                            mAdapter.submitList(state.listData)
                        }

                        PageState.Error -> {}
                    }

                }
            }
        }
    }
}
