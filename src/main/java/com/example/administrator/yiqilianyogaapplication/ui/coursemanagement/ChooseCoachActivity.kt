/*
 * Shows a list of coaches and returns the tapped one to the caller as an activity result. initView
 * builds the list from ChooseCoachAdapter wrapped by QuickAdapterHelper, with a footer for adding
 * a teacher. initData reads the coach id and starts collecting viewModel.coachData. onResume
 * requests page 1 with that id, and each emitted page state either toggles the loading indicator
 * or replaces the adapter's rows.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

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
class ChooseCoachActivity : Hilt_ChooseCoachActivity() {

    private lateinit var binding: ActivityChooseCoachBinding
    private val viewModel by viewModels<ChooseCoachViewModel>()
    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: ChooseCoachAdapter
    /**
     * Stays empty unless initData finds a "coachId" value, and is passed unchanged to every
     * getCoachData request.
     */
    private var mCoachId: String = ""
    override fun getLayoutView(): View {
        binding = ActivityChooseCoachBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = ChooseCoachAdapter()
        // The RecyclerView must get the helper's adapter, not mAdapter, or the footer added below
        // would not appear after the coach rows.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        binding.mRvCoach.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // getItem can return null for a position, and then the click is ignored and the activity
        // stays open.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                // The caller reads the coach's realname under "coachName" and adminId under
                // "coachId".
                setResult(RESULT_OK, Intent().also {
                    it.putExtra("coachName", item.realname)
                    it.putExtra("coachId", item.adminId)
                })
                finish()
            }
        }
        helper.addAfterAdapter(AddDataFooterAdapter("新增老师").apply {
            // Debounced so repeated taps do not open AddEmployeeActivity twice; a coach added
            // there shows up because onResume reloads the list.
            setOnDebouncedItemClick { adapter, view, position ->
                //新增员工
                AddEmployeeActivity.start(this@ChooseCoachActivity)
            }
        })
    }

    override fun initData() {
        getString("coachId")?.let { mCoachId = it }
        setData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list is refetched from page 1 after
        // returning from another screen.
        viewModel.getCoachData(1, mCoachId)
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection lasts while the activity is at least CREATED, so emissions that arrive
            // while it is stopped still reach the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coachData.collect { pageBean ->
                    when (pageBean.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        // Error and Empty emissions leave the current rows and loading indicator
                        // as they are.
                        PageState.Error -> {
                        }

                        PageState.Success -> {
                            // Replaces all displayed coach rows with this page's listData.
                            mAdapter.submitList(pageBean.listData)
                        }

                        PageState.Empty -> {
                        }
                    }
                }
            }
        }
    }
}
