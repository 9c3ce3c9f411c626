/*
 * Lets the user pick a poster category and then a poster template, and passes the chosen template
 * on to the next screen. initData reads the launch extras, requests the category list from the
 * view model and starts two lifecycle-bound collectors. The category collector fills the category
 * list and checks its first row, and the template collector fills a two-column grid page by page
 * through the helper's trailing load footer. Category clicks change mCategoryId and reload
 * templates, template clicks store mChoosePosterTemplateData, and onRightClick routes that choice
 * using mDirectAccess and mCategoryId.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPosterCategoryBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutGeneralCardApplyVenueBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterCategoryBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter.PosterTemplateAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.hjq.bar.TitleBar

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class PosterCategoryActivity : Hilt_PosterCategoryActivity() {

    lateinit var binding: ActivityPosterCategoryBinding

    private val viewModel by viewModels<MarketingPosterViewModel>()

    /**
     * Read from the "directAccess" extra; when true, mMarketingType stays empty and mMarketingData
     * stays null.
     */
    private var mDirectAccess: Boolean = true //是否是直达页
    /**
     * Sent as the marketing type in both view model requests, except in getPosterData for direct
     * access with category "37".
     */
    private var mMarketingType: String = ""
    /**
     * Set by a template click and cleared on each category switch; onRightClick stops with a toast
     * while it is null.
     */
    private var mChoosePosterTemplateData: PosterTemplateListBean? = null
    /**
     * Only read on the non-direct path of onRightClick; if it is null there, the right click does
     * nothing.
     */
    private var mMarketingData: Parcelable? = null
    private lateinit var mPosterTemplateAdapter: PosterTemplateAdapter
    lateinit var helper: QuickAdapterHelper
    /**
     * Starts as the first id of the unfiltered category list, then follows the clicked category.
     * The value "37" selects the queue path in onRightClick and marketing type "10" in
     * getPosterData.
     */
    private var mCategoryId = ""
    /**
     * Index into the template adapter of the last clicked item, or -1 before any click.
     */
    private var mLastChooseTemplatePosition = -1

    /**
     * binding is assigned here, and every other method reads it.
     */
    override fun getLayoutView(): View {
        binding = ActivityPosterCategoryBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The raw adapter is wrapped by QuickAdapterHelper, and the RecyclerView gets helper.adapter
     * so the trailing load-state footer appears below the templates.
     */
    override fun initView() {
        mPosterTemplateAdapter = PosterTemplateAdapter().apply {
            isStateViewEnable = true
        }
        helper = QuickAdapterHelper
            .Builder(mPosterTemplateAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                // Reached from the footer, this asks for the next page (isRefresh false), so
                // results arrive in the collector with isFirst false.
                override fun onLoad() {
                    getPosterData(false)
                }

                // Loading is always allowed here; whether more pages exist is controlled through
                // helper.trailingLoadState in setPosterTemplateListData.
                override fun isAllowLoading(): Boolean {
                    return true
                }

                override fun onFailRetry() {

                }
            })
            .build()
        binding.mRvPostersTemplate.let { rv ->
            rv.layoutManager = QuickGridLayoutManager(rv.context, 2)
            rv.adapter = helper.adapter
            rv.addItemDecoration(GridSpaceItemDecoration().setSpacing(5f))
        }
        mPosterTemplateAdapter.setOnItemClickListener { _, _, position ->
            val item = mPosterTemplateAdapter.getItem(position)
            if (item != null) {
                //点击item切换样式和颜色
                if (mLastChooseTemplatePosition != -1) {
                    mPosterTemplateAdapter.getItem(mLastChooseTemplatePosition)?.let { it.choose = false }
                    mPosterTemplateAdapter.notifyItemChanged(mLastChooseTemplatePosition, "choose")
                    item.choose = !item.choose
                    mPosterTemplateAdapter.notifyItemChanged(position, "choose")
                } else {
                    item.choose = !item.choose
                    mPosterTemplateAdapter.notifyItemChanged(position, "choose")
                }
                //赋值选中的数据
                mChoosePosterTemplateData = item
                mLastChooseTemplatePosition = position
            }

        }
    }

    /**
     * The extras are read only when not in direct mode, so the category request below uses an
     * empty marketing type in direct mode.
     */
    override fun initData() {
        mDirectAccess = getBoolean("directAccess")
        if (!mDirectAccess) {
            mMarketingType = getString("marketingType") ?: ""
            mMarketingData = getParcelable("data")
        }
        // The collectors below are started after this request, and both of them pass their results
        // to the UI.
        viewModel.getPosterCategoryList(3, mMarketingType)
        setPosterCategoryData()
        setPosterTemplateListData()
    }

    /**
     * Three routes: direct with category "37" opens the queue screen with the template id; direct
     * with any other category passes the whole template to the campaign chooser; non-direct opens
     * the editor with the stored marketing data.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        if (mChoosePosterTemplateData == null) {
            toast("请选择海报模板")
            return
        }
        mChoosePosterTemplateData?.let {
            if (mDirectAccess) {
                if (mCategoryId == "37") {
                    mChoosePosterTemplateData?.let { choose ->
                        //队列机
                        ConsumptionQueueUpChooseMarketingActivity.start(
                            this, choose.id
                        )
                    }
                } else {
                    mChoosePosterTemplateData?.let { choose ->
                        ChooseMarketingCampaignActivity.start(this, choose)
                    }
                }
            } else {
                //带活动
                mMarketingData?.let { marketingData ->
                    PosterEditorActivity.start(
                        this,
                        directAccess = false,
                        marketingType = mMarketingType,
                        posterTemplateId = it.id,
                        data = marketingData
                    )
                }
            }

        }
    }

    /**
     * repeatOnLifecycle(CREATED) keeps this collection running from creation until the activity is
     * destroyed, and each state is mapped to adapter contents and the footer state.
     */
    private fun setPosterTemplateListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.posterTemplateListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            // An empty first page clears the grid, shows the empty layout and
                            // removes the footer; an empty later page only marks the end of
                            // paging.
                            if (it.isFirst) {
                                mPosterTemplateAdapter.submitList(emptyList())
                                mPosterTemplateAdapter.setStateViewLayout(
                                    this@PosterCategoryActivity, R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = true)
                            }
                        }

                        PageState.Error -> {
                            // A failed later page leaves the items shown and lets paging try again.
                            if (!it.isFirst) {
                                helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = false)
                            }
                        }

                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        // The first page replaces the list and later pages append to it. Example:
                        // a later page of 10 items with hasNotMore true appends them and puts the
                        // footer into its end state.
                        PageState.Success -> {
                            it.data?.let { data ->
                                binding.mTvPosterCount.text = """共${data.total}套海报模版"""
                                if (it.isFirst) {
                                    mPosterTemplateAdapter.submitList(data.list)
                                } else {
                                    mPosterTemplateAdapter.addAll(data.list)
                                }
                                helper.trailingLoadState = LoadState.NotLoading(endOfPaginationReached = it.hasNotMore)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty emissions are ignored. mCategoryId takes the first id before filtering, so it may
     * belong to a row that the filter then removes.
     */
    private fun setPosterCategoryData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.posterCategoryListData.collect {
                    if (it.isNotEmpty()) {
                        mCategoryId = it[0].id

                        //过滤掉名称为“分类”的项
                        val newList = arrayListOf<PosterCategoryBean>()
                        for (bean in it) {
                            // Rows with this name are dropped, and the others keep their order.
                            if (bean.name != "分类") {
                                newList.add(bean)
                            }
                        }
                        setPosterCategoryList(newList)
                    }
                }
            }
        }
    }

    private fun setPosterCategoryList(data: List<PosterCategoryBean>) {
        // Captured by the click handler below; it starts at 0 to match the row checked at the end
        // of this method and is reset on every call.
        var lastClickPosition = 0
        binding.mRvPosterCategory.linear().divider {
            setDrawable(R.drawable.divider_line)
            includeVisible = true
        }.setup {
            addType<PosterCategoryBean>(R.layout.layout_general_card_apply_venue)
            // Full bind: a chosen row gets the theme color background with white text, and other
            // rows get the reverse.
            onBind {
                val mBinding = getBinding<LayoutGeneralCardApplyVenueBinding>()
                mBinding.mTvVenueName.text = getModel<PosterCategoryBean>().name
                if (getModel<PosterCategoryBean>().choose) {
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setBackgroundColor(
                        getThemeSubjectColor(
                            context, R.attr.themeSubjectColor
                        )
                    )
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setTextColor(
                        ContextCompat.getColor(
                            this@PosterCategoryActivity, R.color.white
                        )
                    )
                } else {
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PosterCategoryActivity, R.color.white
                        )
                    )
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setTextColor(
                        getThemeSubjectColor(
                            context, R.attr.themeSubjectColor
                        )
                    )
                }
            }
            // Runs for every setChecked call, including the adapter's own unchecking of the
            // previous row in singleMode, and redraws only through the "choose" payload.
            onChecked { position, isChecked, _ ->
                val bean =
                    getModel<PosterCategoryBean>(position)
                bean.choose = isChecked
                notifyItemChanged(
                    position, "choose"
                )
            }
            // Handles the partial update sent by notifyItemChanged with the "choose" payload,
            // using the same colors as onBind.
            onPayload {
                if (getModel<PosterCategoryBean>().choose) {
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setBackgroundColor(
                        getThemeSubjectColor(
                            context, R.attr.themeSubjectColor
                        )
                    )
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setTextColor(
                        ContextCompat.getColor(
                            this@PosterCategoryActivity, R.color.white
                        )
                    )
                } else {
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setBackgroundColor(
                        ContextCompat.getColor(
                            this@PosterCategoryActivity, R.color.white
                        )
                    )
                    getBinding<LayoutGeneralCardApplyVenueBinding>().mTvVenueName.setTextColor(
                        getThemeSubjectColor(
                            context, R.attr.themeSubjectColor
                        )
                    )
                }
            }
            // mCategoryId must be set before getPosterData, which reads it. The chosen template is
            // cleared because it belongs to the old category.
            onFastClick(R.id.mTvVenueName) {
                val bean =
                    getModel<PosterCategoryBean>()
                val checked = bean.choose

                // Clicking the row that is already current does not reload.
                if (layoutPosition == lastClickPosition) {
                    return@onFastClick
                }
                mCategoryId = getModel<PosterCategoryBean>().id
                getPosterData()
                mChoosePosterTemplateData = null
                lastClickPosition = layoutPosition
                // The row differs from the last clicked one, so it is normally unchecked and this
                // checks it; singleMode then unchecks the old row.
                setChecked(layoutPosition, !checked)
            }
            singleMode = true
        }.models = data

        // This only paints the first row as chosen; it does not call getPosterData.
        binding.mRvPosterCategory.bindingAdapter.setChecked(
            0, true
        )
    }

    /**
     * Example: direct access with category "37" sends "10"; any other case sends mMarketingType.
     * The default isRefresh true requests page one, and the trailing loader passes false.
     */
    private fun getPosterData(isRefresh: Boolean = true) {
        //直达页且分类为37时营销类型传10
        viewModel.getPosterTemplateList(
            mCategoryId,
            if (mDirectAccess && mCategoryId == "37") "10" else mMarketingType,
            3,
            isRefresh,
        )
    }

    companion object {
        /**
         * Puts the three extras that initData reads; data may be null, which fits direct access,
         * where it is never read.
         */
        fun start(context: Context, marketingType: String, directAccess: Boolean, data: Parcelable?) {
            Intent(context, PosterCategoryActivity::class.java).apply {
                putExtra("marketingType", marketingType)
                putExtra("directAccess", directAccess)
                putExtra("data", data)
            }.also {
                context.startActivity(it)
            }
        }
    }

}
