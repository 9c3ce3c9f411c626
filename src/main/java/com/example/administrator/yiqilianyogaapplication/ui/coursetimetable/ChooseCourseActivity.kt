/*
 * Lists courses of one type for picking and hands the tapped course back to the caller through
 * setResult, then closes. initView reads courseType from the extras, builds the adapter, the
 * side-bar letter jump and a footer that opens AddCourseActivity. initData starts collecting
 * viewModel.courseListData and reads chooseCourseId. Every onResume asks the view model for the
 * list again, so the list refreshes after returning from the add screen. Each collected page state
 * then drives the adapter rows or the loading, error and empty views.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseCourseBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.AddCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.ChooseCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.example.administrator.yiqilianyogaapplication.widget.sidebar.SideBarView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Describe : 选择课程界面
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseCourseActivity : Hilt_ChooseCourseActivity() {

    private lateinit var binding: ActivityChooseCourseBinding
    private lateinit var helper: QuickAdapterHelper
    lateinit var mAdapter: ChooseCourseAdapter
    /**
     * Read once in initView, then passed to the adapter, to every list request and to
     * AddCourseActivity.
     */
    var mCourseType: Int = 0
    /**
     * Stays empty unless the extras carry chooseCourseId; it is sent with each onResume request,
     * while the retry path sends an empty string instead.
     */
    private var mChooseCourseId: String = ""

    private val viewModel by viewModels<ChooseCourseViewModel>()

    override fun getLayoutView(): View {
        binding = ActivityChooseCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mCourseType = getInt("courseType")
        mAdapter = ChooseCourseAdapter(mCourseType)
        helper = QuickAdapterHelper.Builder(mAdapter)
            .build()
        mAdapter.isStateViewEnable = true
        binding.mRvCourse.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = helper.adapter
            recyclerView.addItemDecoration(LineBetweenDecoration(recyclerView.context))
        }

        binding.mSideBar.setOnTouchLetterChangeListener(object : SideBarView.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                if (mAdapter.items.isNotEmpty()){
                    val mDataList = mAdapter.items
                    // find yields the first item whose suspensionTag equals the letter, or null,
                    // and indexOf then gives -1, which is skipped. Example: tags A, A, B with
                    // letter B give index 2, scrolled to the top with offset 0.
                    val indexToScroll  = mDataList.indexOf(mAdapter.items.find { it.suspensionTag == letter })
                    if (indexToScroll != -1) {
                        (binding.mRvCourse.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(indexToScroll, 0)
                    }
                }
            }

        })

        // A position for which getItem yields null ends the click without setting a result.
        mAdapter.setOnItemClickListener { _, _, position ->
            val chooseCourseBean = mAdapter.getItem(position) ?: return@setOnItemClickListener

            Intent().let {
                // The caller reads the picked course under the key chooseCourse after receiving
                // RESULT_OK.
                it.putExtra("chooseCourse",chooseCourseBean)
                setResult(Activity.RESULT_OK,it)
                finish()
            }
        }

        //添加底部新增数据
        val footerAdapter = AddDataFooterAdapter("新增课程").apply{
            // Added after the course adapter, so the footer row sits below all courses in
            // helper.adapter, the adapter the RecyclerView was given.
            helper.addAfterAdapter(this)
            setOnDebouncedItemClick { _, _, _ ->  //点击添加事件
                AddCourseActivity.start(this@ChooseCourseActivity,
                    mCourseType)
            }
        }

    }

    override fun initData() {
        setCourseData()
        getString("chooseCourseId")?.let { mChooseCourseId = it }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from AddCourseActivity, so a newly added
        // course appears.
        viewModel.getCourseList(mCourseType,mChooseCourseId)
    }

    // 课程基本信息
    private fun setCourseData() {
        lifecycleScope.launch{
            // CREATED keeps the collector running from creation until destruction, so states
            // emitted while the screen is stopped are still applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseListData.collect{
                    when(it.pageState){
                        PageState.Empty -> {
                            // Clearing the list first keeps old rows from remaining under the
                            // empty layout.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(this@ChooseCourseActivity, R.layout.layout_empty)
                        }
                        PageState.Error -> {
                            showError(object : StatusLayout.OnRetryListener{
                                override fun onRetry(layout: StatusLayout) {
                                    // Retry asks for the list with an empty id rather than
                                    // mChooseCourseId.
                                    viewModel.getCourseList(mCourseType,"")
                                }
                            },it.errorMsg)
                        }
                        PageState.HideLoading -> {
                            showComplete()
                        }
                        PageState.ShowLoading -> {
                            showLoading()
                        }
                        PageState.Success -> {
                            // Replaces the rows with the delivered list; HideLoading, handled
                            // separately, removes the loading view.
                            mAdapter.submitList(it.listData)
                        }
                    }
                }
            }
        }
    }
}
