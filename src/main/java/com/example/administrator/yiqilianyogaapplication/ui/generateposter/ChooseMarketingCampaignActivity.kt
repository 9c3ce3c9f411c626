/*
 * Shows the marketing campaigns available for a poster template and lets the user open one in the
 * poster editor. initData reads the template from the "data" extra, asks the view model to load
 * campaigns for its id, and then collects the view model's state flow. Each page state updates the
 * adapter's list, shows the empty layout, or toggles the loading indicator. Tapping a row opens
 * the editor with that campaign and the template id, and the title bar's right button opens the
 * template's info screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChooseMarketingCampaignBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter.ChooseMarketingCampaignAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 *
 * 描述　:选择营销计划
 */
@AndroidEntryPoint(AppActivity::class)
class ChooseMarketingCampaignActivity : Hilt_ChooseMarketingCampaignActivity() {

    private val viewModel: ChooseMarketingCampaignViewModel by viewModels()

    private lateinit var binding: ActivityChooseMarketingCampaignBinding

    internal lateinit var mAdapter: ChooseMarketingCampaignAdapter

    /**
     * Stays null when the intent carries no "data" extra; onRightClick then does nothing.
     */
    private var mPosterTemplateData: PosterTemplateListBean? = null

    /**
     * Remains empty when no template was passed, and is then sent unchanged to both the load
     * request and the editor.
     */
    private var mPosterTemplateId = ""

    /**
     * Overwritten with the list's openYear on every Success; internal visibility lets other code
     * in the module read it.
     */
    internal var mAnniversary = ""

    override fun getLayoutView(): View {
        binding = ActivityChooseMarketingCampaignBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        mPosterTemplateData?.let {
            ExclusivePosterInfoActivity.start(this, it)
        }
    }

    override fun initView() {
        mAdapter = ChooseMarketingCampaignAdapter()
        // Needed so the empty layout set on PageState.Empty is actually displayed.
        mAdapter.isStateViewEnable = true
        binding.mRvMarketingCampaign.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            addItemDecoration(
                LineBetweenDecoration(context)
                    .setDistance(10f).paddingHorizontal(0f)
                    .setTopDecoration(true).setBottomDecoration(true)
            )
        }
        // Debouncing drops rapid repeated taps; if getItem returns null for the position, no
        // editor is opened.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            mAdapter.getItem(position)?.let {
                PosterEditorActivity.start(
                    this@ChooseMarketingCampaignActivity,
                    true,
                    it.mtype,
                    mPosterTemplateId,
                    it
                )
            }
        }
    }

    override fun initData() {
        getParcelable<PosterTemplateListBean>("data")?.let {
            mPosterTemplateData = it
            mPosterTemplateId = it.id
        }
        viewModel.getMarketingCampaignList(mPosterTemplateId)
        setMarketingCampaignData()
    }

    /**
     * 设置营销计划
     */
    private fun setMarketingCampaignData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.marketingCampaignListData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@ChooseMarketingCampaignActivity,
                                R.layout.layout_empty
                            )
                        }

                        // An error leaves the current list and state view as they were.
                        PageState.Error -> {}
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Success -> {
                            // A Success without data changes nothing.
                            it.data?.let { list ->
                                mAnniversary = list.openYear
                                mAdapter.submitList(list.list)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        fun start(context: Context, data: PosterTemplateListBean) {
            Intent(context, ChooseMarketingCampaignActivity::class.java).apply {
                // This key must match the one initData reads, or the template arrives as null.
                putExtra("data", data)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
