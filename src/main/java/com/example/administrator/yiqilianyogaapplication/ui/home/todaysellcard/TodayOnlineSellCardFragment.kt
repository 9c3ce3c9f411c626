/*
 * Shows today's online card sales as a list inside TodaySellCardDetailsActivity. getLayoutView
 * inflates the binding, and initView builds the adapter and RecyclerView. initData then asks the
 * view model to load and collects its UI state while the fragment is resumed. Each page state is
 * mapped to one action: submit the rows, show the empty layout, or show or hide the loading
 * dialog. mAdapter is lateinit, so initView must assign it before the collector in initData uses
 * it.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentTodayOnlineSellCardBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.TodayOnlineSellCardAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class TodayOnlineSellCardFragment : Hilt_TodayOnlineSellCardFragment<TodaySellCardDetailsActivity>() {

    companion object {
        fun newInstance(): TodayOnlineSellCardFragment = TodayOnlineSellCardFragment()
    }

    /**
     * Assigned in getLayoutView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTodayOnlineSellCardBinding

    lateinit var mAdapter: TodayOnlineSellCardAdapter

    /**
     *
     * 响应式编程:当今日售卡业绩发生变化的时候，就会去更新了...
     */
    private val viewModel: ToadySellCardOrMemberViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = FragmentTodayOnlineSellCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = TodayOnlineSellCardAdapter()
        mAdapter.apply {
            // Lets the adapter show a state layout, such as the empty view set in initData, in
            // place of rows.
            isStateViewEnable = true
        }

        binding.mRvOnline.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
    }

    override fun initData() {
        // Starts the load request; the collector below turns the resulting states into UI changes.
        viewModel.getTodayOnlineSellCardData()
        lifecycleScope.launch {
            // Collection is cancelled whenever the fragment drops below RESUMED and restarts on
            // resume, so states are applied only while it is visible.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.toadyData.collect { uiState ->
                    when (uiState.pageState) {
                        PageState.Success -> {
                            mAdapter.submitList(uiState.todayOnlineSellList)
                        }

                        PageState.Empty -> {
                            // getAttachActivity can return null once the fragment is detached; the
                            // empty layout is then not set.
                            getAttachActivity()?.let {
                                mAdapter.setStateViewLayout(it, R.layout.layout_empty)
                            }
                        }

                        PageState.Error -> {
                        }

                        PageState.ShowLoading -> showDialog()
                        PageState.HideLoading -> hideDialog()
                    }
                }
            }
        }
    }
}
