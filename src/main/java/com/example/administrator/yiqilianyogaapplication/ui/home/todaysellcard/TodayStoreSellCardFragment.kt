/*
 * Shows today's in-store card sales in a list. The fragment inflates its binding, then builds the
 * RecyclerView and adapter, then asks the view model to load data and collects its toadyData
 * states. Each state either toggles the loading dialog, submits the sales list, or shows an empty
 * layout. Both binding and mAdapter are lateinit, so they must be set before the collector in
 * initData uses them.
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
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentTodayStoreSellCardBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.home.adapter.TodayOnlineSellCardAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class TodayStoreSellCardFragment : Hilt_TodayStoreSellCardFragment<TodaySellCardDetailsActivity>() {

    /**
     * Scoped to this fragment through viewModels(), so the same instance is kept across
     * configuration changes.
     */
    private val viewModel: ToadySellCardOrMemberViewModel by viewModels()

    private lateinit var binding: FragmentTodayStoreSellCardBinding

    lateinit var mAdapter: TodayOnlineSellCardAdapter

    /**
     * 创建fragment实例
     * */
    companion object {

        fun newInstance(): TodayStoreSellCardFragment {
            return TodayStoreSellCardFragment()
        }
    }

    override fun getLayoutView(): View {

        binding = FragmentTodayStoreSellCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        mAdapter = TodayOnlineSellCardAdapter()
        // The state view must be enabled here for the empty layout set in the Empty branch to be
        // shown in place of items.
        mAdapter.isStateViewEnable = true
        binding.mRvStore.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
    }

    override fun initData() {

        // Starts the load. Its results reach the UI only through the toadyData collection below.
        viewModel.getTodayStoreSellCardData()

        lifecycleScope.launch {

            // Collection runs only while the fragment is at least resumed, is cancelled when it
            // pauses, and restarts from the flow on each resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.toadyData.collect {

                    when (it.pageState) {
                        PageState.Success -> {
                            hideDialog()
                            mAdapter.submitList(it.todayStoreSellList)
                        }
                        PageState.Empty -> {
                            hideDialog()
                            // If attachActivity is null, no empty view is set.
                            attachActivity?.let { activity ->
                                mAdapter.setStateViewLayout(activity, R.layout.layout_empty)
                            }
                        }
                        PageState.Error -> {
                            // 错误状态不做处理
                        }
                        PageState.HideLoading -> {
                            hideDialog()
                        }
                        PageState.ShowLoading -> {
                            showDialog()
                        }
                    }
                }
            }
        }
    }
}
