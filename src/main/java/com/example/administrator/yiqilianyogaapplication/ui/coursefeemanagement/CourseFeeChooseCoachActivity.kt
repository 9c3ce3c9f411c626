/*
 * Shows a list of coaches and returns the one the user taps to the calling screen as an activity
 * result. initView wires the list adapter and adds an "add teacher" footer through a
 * QuickAdapterHelper. initData reads the current choice and the excluded coach ids from the
 * extras, then starts collecting the view model's state. Each onResume asks the view model for
 * page 1, so the list also refreshes after returning from AddEmployeeActivity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement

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
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseCoachBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.adapter.ChooseCoachAdapter
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.AddEmployeeActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.AddDataFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CourseFeeChooseCoachActivity : Hilt_CourseFeeChooseCoachActivity() {
    private lateinit var binding: ActivityChooseCoachBinding
    private val viewModel by viewModels<CourseFeeChooseCoachViewModel>()
    lateinit var mAdapter: ChooseCoachAdapter
    private lateinit var helper: QuickAdapterHelper
    /**
     * Stays empty, as does the list below, when the matching extra is absent.
     */
    private var mChooseCoachId = ""
    private var mExistCoachIdList = listOf<String>()

    override fun getLayoutView(): View {
        binding = ActivityChooseCoachBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseCoachAdapter()
        // The helper wraps mAdapter so that extra adapters, such as the footer, can be chained
        // after it.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .build()
        binding.mRvCoach.run {
            layoutManager = LinearLayoutManager(context)
            // The helper's combined adapter is attached rather than mAdapter, otherwise the footer
            // would not be displayed.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        /** 选择教练 **/
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                Intent().apply {
                    putExtra("coachName", it.realname)
                    putExtra("coachId", it.adminId)
                    putExtra("coachImage", it.avatarurl)
                    putExtra("coachSex", it.sex)
                    // Sets the result before finish() so the caller receives these extras under
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        }

        // Placed after the coach list, so the footer row always comes below the coaches. Debounced
        // clicks stop rapid taps from opening several employee screens.
        helper.addAfterAdapter(AddDataFooterAdapter("新增老师").apply {
            setOnDebouncedItemClick { _, _, _ ->
                AddEmployeeActivity.start(this@CourseFeeChooseCoachActivity)
            }
        })
    }

    override fun initData() {
        getString("chooseCoachId")?.let {
            mChooseCoachId = it
        }
        getStringArrayList("existCoachIdList")?.let {
            mExistCoachIdList = it
        }
        setData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume with the stored choice and exclusion list, which picks up a
        // newly added teacher.
        viewModel.getCoachData(1, mChooseCoachId, mExistCoachIdList)
    }

    private fun setData() {
        lifecycleScope.launch {
            // With CREATED, collection continues while the activity is stopped and is cancelled
            // only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachData.collect {
                    when (it.pageState) {
                        // Empty and Error leave the adapter untouched, so any earlier list stays
                        // on screen.
                        PageState.Empty -> {}
                        PageState.Error -> {}
                        PageState.HideLoading -> showComplete()
                        PageState.ShowLoading -> showLoading()
                        PageState.Success -> mAdapter.submitList(it.listData)
                    }
                }
            }
        }
    }


}
