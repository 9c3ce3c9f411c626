/*
 * Shows a list of course sign-in entries inside BatchCourseSignInActivity, reusing the
 * not-signed-in layout with its bottom bar hidden. getLayoutView inflates the binding that
 * initView, getStatusLayout and the collector all read, so it has to run before them. initData
 * starts collecting the view model's courseSignInList, whose page state drives the status layout
 * and the adapter. Each onResume of a visible fragment asks the view model to reload with 11.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentNotCourseSignInBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.BatchCourseSignInActivity
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.BatchCourseSignInViewModel
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.adapter.BatchCourseSignInAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class AlreadyCourseSignInFragment : Hilt_AlreadyCourseSignInFragment<BatchCourseSignInActivity>(), StatusAction {

    companion object {
        @JvmStatic
        fun newInstance() = AlreadyCourseSignInFragment()
    }

    private lateinit var binding: FragmentNotCourseSignInBinding

    /**
     * Scoped to this fragment, so the view model is not shared with the activity or sibling
     * fragments.
     */
    internal val viewModel by viewModels<BatchCourseSignInViewModel>()

    internal lateinit var mAdapter: BatchCourseSignInAdapter

    override fun getStatusLayout(): StatusLayout
        = binding.mStatusLayout

    /**
     * Stores the binding as a side effect, which later methods read through the lateinit field.
     */
    override fun getLayoutView() = FragmentNotCourseSignInBinding.inflate(layoutInflater).also { binding = it }.root

    override fun initView() = binding.run {
        mLlBottomBody.visibility = View.GONE
        attachActivity?.let {
            // The adapter takes the host activity and false, and is only built while an activity
            // is attached.
            mAdapter = BatchCourseSignInAdapter(it, false)
        }
        mRvCoachSchedule.layoutManager = LinearLayoutManager(mRvCoachSchedule.context)
        mRvCoachSchedule.adapter = mAdapter
        mRvCoachSchedule.addItemDecoration(
            LineBetweenDecoration(mRvCoachSchedule.context)
                .setTopDecoration(true)
                .setBottomDecoration(true)
        )
    }

    override fun initData() {
        setCoachScheduleListData()
    }

    override fun onResume() {
        super.onResume()
        // A resumed but hidden fragment skips the reload, so only the visible page fetches.
        if (isVisible) {
            viewModel.getCoachScheduleList(11)
        }
    }

    private fun setCoachScheduleListData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, is cancelled when it falls
            // below, and restarts if it reaches CREATED again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseSignInList.collect {
                    when(it.pageState){
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Empty -> showEmpty()
                        // An error state leaves the current list and status view unchanged.
                        PageState.Error -> {}
                        // Replaces the adapter's whole list with the emitted data.
                        PageState.Success -> mAdapter.setList(it.listData)
                    }
                }
            }
        }
    }

}
