/*
 * Lets the user pick special columns from a paged list and returns the picked ids as one
 * comma-joined string. Ids read with getString are split into a list that goes with every page
 * request: first from initData with isFirst true, then from the trailing load listener with false.
 * Replies arrive on the view model's columnListData flow, which replaces or extends the adapter
 * items and sets the trailing load state. Taps toggle each item's choose flag, and the save button
 * gathers the flagged items into the result intent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVideoChooseSpecialColumnBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter.VideoChooseSpecialColumnAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.fragment.SpecialColumnViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class VideoChooseSpecialColumnActivity : Hilt_VideoChooseSpecialColumnActivity() {
    private lateinit var binding: ActivityVideoChooseSpecialColumnBinding
    val viewModel: SpecialColumnViewModel by viewModels()
    private lateinit var mAdapter: VideoChooseSpecialColumnAdapter
    private lateinit var helper: QuickAdapterHelper

    /**
     * Stays empty when no ids are given, so every request then gets an empty list.
     */
    private var mChooseSpecialColumnList: List<String> = emptyList()

    override fun getLayoutView(): View {
        binding = ActivityVideoChooseSpecialColumnBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = VideoChooseSpecialColumnAdapter()
        mAdapter.isStateViewEnable = true
        // onLoad and onFailRetry both ask for the next page with isFirst false; isAllowLoading
        // always returns true, so this listener never blocks a load.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    viewModel.getColumnList(false, mChooseSpecialColumnList)
                }

                override fun onFailRetry() {
                    viewModel.getColumnList(false, mChooseSpecialColumnList)
                }

                override fun isAllowLoading(): Boolean {
                    return true
                }
            })
            .build()
        binding.mRvChooseSpecialColumn.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(
                LineBetweenDecoration(context).setDistance(10f).setTopDecoration(true)
            )
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.let {
                it.choose = !it.choose
                // The payload marks a partial change, so RecyclerView hands it to the adapter's
                // payload bind instead of a full rebind.
                mAdapter.notifyItemChanged(position, "choose")
            }
            Unit
        }
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view){
            binding.mBtnSave->{
                // With items of id "3" and "7" chosen, selectIds is "3,7"; with none chosen it is
                // an empty string, and the result is still RESULT_OK.
                var selectData = mAdapter.items.filter {
                    it.choose
                }
                var selectIds = selectData.joinToString(",") {
                    it.id
                }
                setResult(RESULT_OK, Intent().apply {
                    putExtra("chooseSpecialColumnIds", selectIds)
                })
                finish()
            }
        }
    }

    override fun initData() {
        val idList = getString("chooseSpecialColumnIds")
        // When the extra is absent or isStrEmpty says it is empty, the list stays empty; "a,b"
        // becomes ["a", "b"].
        if (idList != null && !idList.isStrEmpty()) {
            mChooseSpecialColumnList = idList.split(",")
        }
        viewModel.getColumnList(true, mChooseSpecialColumnList)
        // Collection starts only after the first request has been sent.
        settColumnListData()
    }

    private fun settColumnListData() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until the activity is destroyed, so it
            // goes on while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.columnListData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            // The first page replaces the items, and later pages are appended
                            // after the existing ones.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore is passed as the end-of-pages flag, so true stops further
                            // trailing loads.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        // An empty first page clears the list, shows the empty layout and removes
                        // the trailing footer; an empty later page only marks the end of the
                        // pages.
                        PageState.Empty -> {
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(
                                    this@VideoChooseSpecialColumnActivity,
                                    R.layout.layout_empty
                                )
                                helper.trailingLoadState=LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // The message is wrapped in a Throwable so the trailing footer shows a
                            // failure, and its retry goes through onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                    }
                }
            }
        }
    }
}
