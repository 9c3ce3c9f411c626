/*
 * Lets the user tick videos for a column from a paged list and returns the ticked ids to the
 * caller. initData reads the column id and the comma-separated preselected ids from the launch
 * extras, requests the first page from the view model and starts collecting its video list flow.
 * The trailing load adapter requests later pages with the same arguments. Each emitted page state
 * drives the loading UI, replaces or extends the list, and sets the footer state. Tapping a row
 * flips its choose flag, and save returns the flagged ids with RESULT_OK.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityColumnChooseVideoBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter.SpecialColumnChooseVideoAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.viewmodel.ColumnChooseVideoViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ColumnChooseVideoActivity : Hilt_ColumnChooseVideoActivity() {

    private val viewModel by viewModels<ColumnChooseVideoViewModel>()

    private lateinit var binding: ActivityColumnChooseVideoBinding

    lateinit var mAdapter: SpecialColumnChooseVideoAdapter

    lateinit var helper: QuickAdapterHelper

    /**
     * Stays empty when the columnId extra is absent; it is passed unchanged to every page request.
     */
    private var mColumnId = ""

    /**
     * Stays an empty list unless a non-empty chooseVideoIds extra arrives; for example "3,7"
     * becomes ["3", "7"].
     */
    private var mChooseVideoList = listOf<String>()

    override fun getLayoutView(): View {
        binding = ActivityColumnChooseVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = SpecialColumnChooseVideoAdapter()
        // Without this flag the empty layout set in the Empty branch would not be shown.
        mAdapter.isStateViewEnable = true

        //构造者模式创建QuickAdapterHelper.Builder
        helper =
            QuickAdapterHelper.Builder(mAdapter)
                //配置上拉加载更多
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        //加载更多方法，当列表滑动到最后一个条目时会执行到此（使用时可以配置参数关闭预先加载）
                        viewModel.getVideoList(columnId = mColumnId, isRefresh = false, chooseVideoList = mChooseVideoList)
                    }

                    // Always allows loading, so only the load state set by the collector stops
                    // further pages.
                    override fun isAllowLoading(): Boolean {
                        //是否允许加载更多（像 没有网络 这时候就不允许加载更多）
                        return true
                    }

                    override fun onFailRetry() {
                        //加载失败点击重试的回调
                        viewModel.getVideoList(columnId = mColumnId, isRefresh = false, chooseVideoList = mChooseVideoList)
                    }

                })
                .build()

        binding.mRvChooseVideo.apply {
            layoutManager = LinearLayoutManager(context)

            // The helper's adapter wraps mAdapter with the trailing footer, so it must be attached
            // instead of mAdapter itself.
            adapter = helper.adapter

            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f)
                    .setTopDecoration(true)
            )
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                // The flag is changed on the row object in place, so it is kept until a first page
                // replaces the list.
                it.choose = !it.choose
                // Passing the "choose" payload lets the adapter rebind this row only for the flag
                // change.
                mAdapter.notifyItemChanged(position, "choose")
            }
        }

        // Clicks on the save button reach onClick below, with repeated taps debounced.
        setOnDebouncedClickListener(
            binding.mBtnSave
        )
    }

    override fun initData() {
        getString("columnId")?.let {
            mColumnId = it
        }

        getString("chooseVideoIds")?.let {
            if (!isStrEmpty(it))
                mChooseVideoList = it.split(",")
        }

        // The preselected ids go with every request, so a chosen video on a later page is ticked too.
        viewModel.getVideoList(
            columnId = mColumnId,
            isRefresh = true,
            chooseVideoList = mChooseVideoList,
        )

        // The collector is started once here, after the first request has been issued.
        setVideoListData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Only rows already loaded into the adapter are read; for example, flagged rows
                // with ids 3 and 7 give "3,7", and no flagged rows give an empty string.
                val sb =
                    mAdapter.items.filter {
                        it.choose
                    }.joinToString(",") {
                        it.id
                    }

                val intent = Intent()
                intent.putExtra("chooseVideoIds", sb)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun setVideoListData() {
        lifecycleScope.launch {
            // Collection keeps running while the activity is stopped, so pages that arrive in the
            // background are still applied.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.videoListData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.Success -> {
                            // A first page replaces whatever is shown, while any later page is
                            // appended.
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // When hasNotMore is true, the footer shows the end of the list and no
                            // more pages are requested.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }

                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer; an empty later page only marks the end of the
                            // list.
                            if (it.isFirst) {
                                mAdapter.submitList(emptyList())
                                mAdapter.setStateViewLayout(this@ColumnChooseVideoActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Error -> {
                            // The message is wrapped in a Throwable for the footer's error state,
                            // where a retry tap calls onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                    }
                }
            }
        }
    }
}
