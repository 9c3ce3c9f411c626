/*
 * Shows poster categories in a five-column grid and the templates of the chosen category in a
 * three-column grid that loads more rows at its end. initData asks the view model for the category
 * list and starts two collectors: one fills the category grid and takes the first entry's id, the
 * other turns each template page state into list, count and footer updates. Tapping a category
 * resets the template selection and requests templates through getPosterData. The host activity
 * can read the current category id and the tapped template through the public getters.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter.fragment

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
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterCategoryActivity
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.PosterPageActivity
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter.PosterCategoryAdapter
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter.PosterTemplateAdapter
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppFragment::class)
class MarketingPosterFragment : Hilt_MarketingPosterFragment<PosterPageActivity>(), StatusAction {

    /**
     * Assigned in getLayoutView, so any access before that throws.
     */
    lateinit var binding: FragmentMarketingPosterBinding

    lateinit var mAdapter: PosterCategoryAdapter

    lateinit var mPosterTemplateAdapter: PosterTemplateAdapter

    /**
     * 当前点击的海报模板
     * */
    private var mChoosePosterTemplateData: PosterTemplateListBean? = null
    /**
     * 获取海报模板
     * */
    fun getChooseTemplateData() = mChoosePosterTemplateData

    /**
     * Wraps mPosterTemplateAdapter with a trailing load-state footer; the template RecyclerView is
     * given helper.adapter rather than the plain adapter, so the footer is shown and
     * trailingLoadState drives it.
     */
    lateinit var helper: QuickAdapterHelper

    private val viewModel by viewModels<MarketingPosterViewModel>()

    override fun getLayoutView(): View {
        binding = FragmentMarketingPosterBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 海报分类id
     * */
    var mCategoryId = ""

    /**
     * Holds either the category last tapped or the first category delivered by the category
     * collector; getPosterData sends it to the view model.
     */
    fun getCategoryId() = mCategoryId

    /**
     * 最后一次选择模板的位置
     * */
    private var mLastChooseTemplatePosition = -1

    companion object {

        @JvmStatic
        fun newInstance(): MarketingPosterFragment {
            return MarketingPosterFragment()
        }

    }

    /**
     * Reads the lateinit binding, so it is only valid after getLayoutView has run.
     */
    override fun getStatusLayout(): StatusLayout {
        return binding.mStatusLayout
    }

    override fun initView() {
        mAdapter = PosterCategoryAdapter()
        binding.mRvPostersCategory.run {
            layoutManager = QuickGridLayoutManager(context, 5)
            adapter = mAdapter
            mAdapter.setOnDebouncedItemClick { _, _, position ->
                mAdapter.getItem(position)?.run {
                    if (name == "分类") {
                        //跳转分类
                        attachActivity?.let { activity ->
                            PosterCategoryActivity.start(
                                activity,
                                activity.getMarketingType(),
                                activity.getDirectAccess(),
                                activity.getMarketingData(),
                            )
                        }
                    } else {
                        //分类模板
                        mAdapter.setChoosePosition(position)
                        // Switching category drops the template selection, because positions in
                        // the new list point at other items, then requests page 1 as a refresh.
                        mCategoryId = id
                        mLastChooseTemplatePosition = -1
                        mChoosePosterTemplateData = null
                        getPosterData()
                    }
                }
            }
        }


        mPosterTemplateAdapter = PosterTemplateAdapter()
        // Needed so that setStateViewLayout in the empty branch can show the empty layout while
        // the list has no items.
        mPosterTemplateAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mPosterTemplateAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    // isRefresh false marks this as a follow-up request rather than a refresh of
                    // the current category.
                    getPosterData(false)
                }

                override fun onFailRetry() {
                }

                override fun isAllowLoading(): Boolean {
                    // Loading more is never blocked here; only trailingLoadState set to NotLoading
                    // with the end reached ends paging.
                    return true
                }
            }).build()

        binding.mRvPostersTemplate.run {
            layoutManager = QuickGridLayoutManager(context, 3)
            adapter = helper.adapter
            addItemDecoration(GridSpaceItemDecoration().setSpacing(5f))
        }
        mPosterTemplateAdapter.setOnItemClickListener{ _, _, position ->
            mPosterTemplateAdapter.getItem(position)?.let {
                // Example: with item 2 chosen, tapping item 5 clears item 2 and toggles item 5 on.
                // Tapping item 2 again clears it, then toggles it back on, so a repeat tap keeps
                // it chosen. The "choose" payload lets the adapter rebind only the mark.
                if (mLastChooseTemplatePosition != -1) {
                    mPosterTemplateAdapter.getItem(mLastChooseTemplatePosition)?.choose = false
                    mPosterTemplateAdapter.notifyItemChanged(mLastChooseTemplatePosition, "choose")
                    it.choose = !it.choose
                    mPosterTemplateAdapter.notifyItemChanged(position, "choose")
                } else {
                    it.choose = !it.choose
                    mPosterTemplateAdapter.notifyItemChanged(position, "choose")
                }

                // Stored even when the toggle turned the mark off, so the getter returns the last
                // tapped template either way.
                mChoosePosterTemplateData = it
                mLastChooseTemplatePosition = position
            }
        }
    }

    override fun initData() {
        // With no attached activity no category request is sent, but both collectors still start.
        attachActivity?.run {
            viewModel.getPosterCategoryList(1,
                getMarketingType())
        }
        setPosterCategoryData()
        setPosterTemplateListData()
    }


    private fun getPosterData(isRefresh: Boolean = true){
        attachActivity?.run {
            var marketingType = getMarketingType()
            // The id is compared as a string, so only an exact "37" matches.
            if (getDirectAccess() && mCategoryId == "37"){
                //直接使用时分类37改用类型10查询
                marketingType = "10"
            }
            // The page argument is fixed at 1 for both refreshes and follow-up loads; only
            // isRefresh differs between them.
            viewModel.getPosterTemplateList(mCategoryId,marketingType,1,isRefresh)
        }
    }

    private fun setPosterTemplateListData(){
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, is cancelled when it falls
            // below that, and restarts if it returns.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.posterTemplateListData.collect {
                    when(it.pageState){
                        // An empty first page resets the count, clears the list and shows the
                        // empty layout with no footer; an empty later page only marks the end of
                        // paging.
                        PageState.Empty ->{
                            //没有数据
                            if (it.isFirst){
                                binding.mTvPostersCount.text = "共0套海报模板"
                                mPosterTemplateAdapter.submitList(emptyList())
                                attachActivity?.run {
                                    mPosterTemplateAdapter.setStateViewLayout(this, R.layout.layout_empty)
                                }
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            // A failed later page leaves the items shown and lets paging try again.
                            if (!it.isFirst) {
                                helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                            }
                        }
                        PageState.HideLoading ->{
                            showComplete()
                        }
                        PageState.ShowLoading ->{
                            showLoading()
                        }
                        PageState.Success ->{
                            // A Success that carries no data changes nothing on screen.
                            it.data?.let { data ->
                                binding.mTvPostersCount.text = "共${data.total}套海报模板"
                                if (it.isFirst){
                                    // The first page replaces the list and later pages are
                                    // appended. hasNotMore becomes endOfPaginationReached, so true
                                    // makes the footer show the end instead of loading.
                                    mPosterTemplateAdapter.submitList(data.list)
                                }else{
                                    mPosterTemplateAdapter.addAll(data.list)
                                }
                                helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                            }
                        }
                    }

                }
            }
        }
    }

    private fun setPosterCategoryData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.posterCategoryListData.collect{
                    // An empty list is ignored, which keeps the previous categories and id. The
                    // first category's id becomes current, but no template request is sent from
                    // here.
                    if (it.isNotEmpty()) {
                        mCategoryId = it[0].id
                        mAdapter.submitList(it)
                    }
                }
            }
        }
    }
}
