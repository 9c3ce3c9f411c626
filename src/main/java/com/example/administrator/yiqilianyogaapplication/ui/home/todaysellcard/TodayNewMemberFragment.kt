/*
 * Shows today's new members in a list inside TodaySellCardDetailsActivity. getLayoutView inflates
 * the binding, initView attaches the adapter to the RecyclerView, and initData asks the view model
 * to load data and then collects its state. Each page state it receives maps to a loading dialog,
 * a submitted list or an empty layout. Because binding is lateinit, getLayoutView must run before
 * initView touches it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home.todaysellcard

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentTodayNewMemberBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.TodayNewMemberAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class TodayNewMemberFragment() : Hilt_TodayNewMemberFragment<TodaySellCardDetailsActivity>() {
    companion object {
        fun newInstance(): TodayNewMemberFragment {
            return TodayNewMemberFragment()
        }
    }

    private lateinit var binding: FragmentTodayNewMemberBinding
    lateinit var mAdapter: TodayNewMemberAdapter
    /**
     * viewModels scopes this view model to the fragment, so it outlives configuration changes but
     * is not shared with the host activity.
     */
    private val viewModel by viewModels<ToadySellCardOrMemberViewModel>()

    override fun getLayoutView(): View {
        binding = FragmentTodayNewMemberBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = TodayNewMemberAdapter()
        // The state view must be enabled here so the empty layout set later in initData can be
        // shown.
        mAdapter.isStateViewEnable = true
        binding.mRvNewMember.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
    }

    override fun initData() {
        viewModel.getTodayNewMemberData()
        lifecycleScope.launch {
            // Collection is cancelled when the fragment drops below RESUMED and restarts on each
            // resume, so states are only rendered while it is visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.toadyData.collect { it ->
                    when (it.pageState) {
                        is PageState.Success -> {
                            // Success also hides the dialog, so the spinner clears even if no
                            // HideLoading state follows.
                            hideDialog()
                            mAdapter.submitList(it.todayNewMemberList)
                        }
                        is PageState.Error -> {
                        }
                        is PageState.Empty -> {
                            // If attachActivity is null (fragment detached), no empty layout is
                            // set.
                            attachActivity?.let { mAdapter.setStateViewLayout(it, R.layout.layout_empty) }
                        }
                        is PageState.ShowLoading -> {
                            showDialog()
                        }
                        is PageState.HideLoading -> {
                            hideDialog()
                        }
                    }
                }
            }
        }
    }
}
