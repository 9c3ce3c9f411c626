/*
 * Shows a grid of poster categories above a paged grid of poster templates, both fed by
 * MarketingPosterViewModel, and lets the user mark one template as chosen. initData asks the view
 * model for categories using the host activity's marketing type and starts two collectors. The
 * category collector fills the five-column category grid and records the first category id.
 * Tapping a category clears the current choice and requests fresh templates for it, while the
 * trailing load footer requests further pages for the same mCategoryId. The template collector
 * turns each PageState into list updates, loading and empty views and footer states, and the host
 * reads the result through getChooseTemplateData.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppFragment
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import com.example.administrator.yiqilianyogaapplication.databinding.FragmentMarketingPosterBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.MarketingPosterViewModel
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter.PosterCategoryAdapter
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter.PosterTemplateAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description: 其它海报
 */
@AndroidEntryPoint(AppFragment::class)
class OtherPosterFragment : Hilt_OtherPosterFragment<PosterPageActivity>(), StatusAction {

    companion object {

        @JvmStatic
        fun newInstance() = OtherPosterFragment()
    }


    /**
     * Assigned in getLayoutView; the collectors started in initData also touch it, so both depend
     * on the view having been created first.
     */
    private lateinit var binding: FragmentMarketingPosterBinding


    private lateinit var mAdapter: PosterCategoryAdapter

    private lateinit var helper: QuickAdapterHelper

    //海报模板列表
    private lateinit var mPosterTemplateAdapter: PosterTemplateAdapter

    private val viewModel: MarketingPosterViewModel by viewModels()

    /**
     * Stays empty until the category list arrives or a category is tapped; the paging callback
     * sends whatever value it holds when it fires.
     */
    private var mCategoryId: String = ""

    //选择海报模板数据
    private var mChoosePosterTemplateData: PosterTemplateListBean? = null


    /**
     * 最后选择的海报模板位置
     */
    private var mLastChooseTemplatePosition = -1

    override fun getLayoutView(): View {
        binding = FragmentMarketingPosterBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mAdapter = PosterCategoryAdapter()
        binding.mRvPostersCategory.apply {
            layoutManager =
                QuickGridLayoutManager(context, 5)
            adapter = mAdapter
        }
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val data = mAdapter.getItem(position)
            data?.let { it ->
                mAdapter.setChoosePosition(position)
                mCategoryId = it.id
                // Clearing the index and the chosen data before reloading keeps a position from
                // the old list from being used to clear an item in the new one.
                mLastChooseTemplatePosition = -1
                mChoosePosterTemplateData = null
                // This call and the one in onLoad differ only in the last argument, true here and
                // false there.
                viewModel.getPosterTemplateList(
                    mCategoryId,
                    mCategoryId,
                    2,
                    true
                )
            }

        }

        mPosterTemplateAdapter = PosterTemplateAdapter()
        // Lets the adapter show the layout_empty view that the Empty branch sets when a first page
        // comes back empty.
        mPosterTemplateAdapter.isStateViewEnable = true
        // The helper wraps the template adapter with a trailing load footer, so the RecyclerView
        // must be given helper.adapter rather than mPosterTemplateAdapter, or neither the footer
        // nor onLoad takes effect.
        helper = QuickAdapterHelper.Builder(mPosterTemplateAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

                override fun onLoad() {
                    viewModel.getPosterTemplateList(
                        mCategoryId,
                        mCategoryId,
                        2,
                        false
                    )
                }

                // Always true, so the footer may request more whenever its state allows; paging
                // stops only when the collector sets NotLoading(true).
                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onFailRetry() {

                }
            })
            .build()

        binding.mRvPostersTemplate.apply {
            layoutManager = QuickGridLayoutManager(context, 3)
            adapter = helper.adapter
            addItemDecoration(GridSpaceItemDecoration().setSpacing(5f))
        }
        //选择海报模板选项
        mPosterTemplateAdapter.setOnItemClickListener { _, _, position ->
            val data = mPosterTemplateAdapter.getItem(position)
            data?.let {
                // Choosing item 1, then item 4 clears item 1 and redraws it, then toggles item 4
                // on. Tapping item 4 again clears it as the last choice and then toggles it back
                // to true, so a chosen template stays chosen. The "choose" payload passes through
                // notifyItemChanged to the adapter's bind call.
                if (mLastChooseTemplatePosition != -1) {
                    mPosterTemplateAdapter.getItem(mLastChooseTemplatePosition)?.choose = false
                    mPosterTemplateAdapter.notifyItemChanged(mLastChooseTemplatePosition, "choose")
                    it.choose = !it.choose
                    mPosterTemplateAdapter.notifyItemChanged(position, "choose")
                } else {
                    it.choose = !it.choose
                    mPosterTemplateAdapter.notifyItemChanged(position, "choose")
                }
                mChoosePosterTemplateData = it
                mLastChooseTemplatePosition = position
            }

        }
    }

    override fun initData() {
        // With no attached activity no categories are requested, but both collectors still start
        // below.
        attachActivity?.let {
            viewModel.getPosterCategoryList(2, it.getMarketingType())
        }
        setPosterCategoryData()
        setPosterTemplateListData()
    }

    /**
     * 设置海报模板列表数据
     */
    @SuppressLint("SetTextI18n")
    private fun setPosterTemplateListData() {
        lifecycleScope.launch {
            // Runs the collect block while the fragment is at least CREATED and cancels it when
            // the fragment is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.posterTemplateListData.collect { result ->
                    when (result.pageState) {
                        PageState.Success -> {
                            result.data?.let {
                                binding.mTvPostersCount.text = "共" + it.total + "套海报模板"
                                // A first page replaces the list and a later page is appended, so
                                // the shown list only grows while paging through one category.
                                if (result.isFirst) {
                                    mPosterTemplateAdapter.submitList(it.list)
                                } else {
                                    mPosterTemplateAdapter.addAll(it.list)
                                }
                                // hasNotMore is passed as the end-of-pagination flag; true shows
                                // the end footer and keeps onLoad from being called again.
                                helper.trailingLoadState = LoadState.NotLoading(result.hasNotMore)
                            }
                        }

                        PageState.Error -> {
                            // A failed later page leaves the items shown and lets paging try again.
                            if (!result.isFirst) {
                                helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                            }
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Empty -> {
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer with LoadState.None; an empty later page only marks
                            // the end of paging.
                            if (result.isFirst) {
                                mPosterTemplateAdapter.submitList(emptyList())
                                attachActivity?.let {
                                    mPosterTemplateAdapter.setStateViewLayout(
                                        it,
                                        R.layout.layout_empty
                                    )
                                }
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until a template is tapped, and null again after any category tap.
     */
    fun getChooseTemplateData(): PosterTemplateListBean? = mChoosePosterTemplateData

    /**
     * 设置海报分类列表数据
     */
    private fun setPosterCategoryData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.posterCategoryListData.collect {
                    // An empty category list is ignored, leaving the current categories and
                    // mCategoryId unchanged.
                    if (it.isNotEmpty()) {
                        // Recording the first id gives the paging callback a category to send
                        // before the user taps one.
                        mCategoryId = it[0].id
                        mAdapter.submitList(it)
                    }
                }
            }
        }
    }

    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }
}
