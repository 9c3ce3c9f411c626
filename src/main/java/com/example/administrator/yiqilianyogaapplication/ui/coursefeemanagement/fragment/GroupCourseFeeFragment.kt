/*
 * Shows the group course fee list and opens a course's fee settings when a row is tapped.
 * getLayoutView inflates the lateinit binding, so it must run before getStatusLayout and initView
 * read it. initView also sets up mAdapter and helper, which setCourseData uses. Page 1 is
 * requested on pull-to-refresh, on every resume and on error retry. Each state emitted by the view
 * model's courseListData flow fills the list, shows the empty layout or an error, or toggles
 * loading.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentGroupCourseFeeBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.CourseFeeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement.adapter.CourseFeeAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.MembershipListFooterAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class GroupCourseFeeFragment : Hilt_GroupCourseFeeFragment<CourseFeeManagementActivity>() , StatusAction{

    companion object {

        @JvmStatic
        fun newInstance() = GroupCourseFeeFragment()
    }

    /**
     * viewModels() scopes the view model to this fragment.
     */
    private val viewModel: CourseFeeListViewModel by viewModels()

    private lateinit var helper: QuickAdapterHelper

    private lateinit var mAdapter: CourseFeeAdapter

    private lateinit var binding: FragmentGroupCourseFeeBinding

    override fun getLayoutView(): View {
        binding = FragmentGroupCourseFeeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getStatusLayout(): StatusLayout = binding.mStatusLayout

    override fun initView() {
        mAdapter = CourseFeeAdapter()
        // The helper wraps mAdapter so footer adapters can be appended after the list.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Lets the empty layout set in the Empty branch replace the list when it has no items.
        mAdapter.isStateViewEnable = true
        binding.mRvGroupCourse.layoutManager = LinearLayoutManager(binding.mRvGroupCourse.context)
        // The helper's combined adapter is attached instead of mAdapter, otherwise the footer
        // added on Success would never render.
        binding.mRvGroupCourse.adapter = helper.adapter
        binding.mRvGroupCourse.addItemDecoration(LineBetweenDecoration(binding.mRvGroupCourse.context))

        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseList(1)
        }

        // getItem may return null for an out-of-range position, and attachActivity may be null
        // once detached; in either case the tap is ignored.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let { item -> attachActivity?.let { activity -> CourseFeeSettingActivity.start(activity, item) } //跳转到团体课程课时费设置
            }
        }
    }

    override fun initData() {
        setCourseData()
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the list reloads each time the fragment returns to the
        // foreground, for example after the settings screen closes.
        viewModel.getCourseList(1)
    }

    private fun setCourseData() {
        lifecycleScope.launch{
            // Collection starts at CREATED and is cancelled only at DESTROYED, so emissions are
            // still handled while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.courseListData.collect{
                    when(it.pageState){
                        PageState.Success ->{
                            mAdapter.submitList(it.listData)
                            // Clearing before re-adding keeps exactly one footer across repeated
                            // Success emissions; three courses give the single footer "共3种课程", and
                            // an empty success list gets none.
                            helper.clearAfterAdapters()
                            if (it.listData.isNotEmpty()){
                                helper.addAfterAdapter(MembershipListFooterAdapter("共${it.listData.size}种课程"))
                            }
                        }
                        PageState.Error ->{
                            showError(object :StatusLayout.OnRetryListener{
                                override fun onRetry(layout: StatusLayout) {
                                    viewModel.getCourseList(1)
                                }
                            },it.errorMsg)
                        }
                        PageState.Empty ->{
                            // Items and footer are both cleared so a stale count does not stay
                            // under the empty layout.
                            mAdapter.submitList(emptyList())
                            attachActivity?.let { a-> mAdapter.setStateViewLayout(a, R.layout.layout_empty) }
                            helper.clearAfterAdapters()
                        }
                        PageState.ShowLoading ->{
                            showLoading()
                        }
                        PageState.HideLoading ->{
                            showComplete()
                        }
                    }
                    // Runs after every state, loading ones included, so a pull-to-refresh spinner
                    // stops on the first emission that follows it.
                    if (binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                }
            }
        }
    }

}
