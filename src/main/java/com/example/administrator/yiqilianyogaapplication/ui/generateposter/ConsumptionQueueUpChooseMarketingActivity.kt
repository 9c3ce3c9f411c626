/*
 * Lets the user pick a marketing campaign for one poster template, then requests a poster from it
 * and opens the result. The template id comes in as an intent extra. initData reads it, asks the
 * view model for the campaign list, and starts two lifecycle-bound collectors. One collector
 * renders list states into mAdapter; the other reacts to poster creation. Tapping a row shows a
 * progress dialog and calls createPoster. The creation collector then hides the dialog and, on a
 * non-null result, launches PosterDisplayActivity. Both collectors use mAdapter or the dialog, so
 * initView has to have run before they emit.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityConsumptionQueueUpChooseMarketingBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.generateposter.adapter.ChooseMarketingCampaignAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * @description：选择营销活动
 */
@AndroidEntryPoint(AppActivity::class)
class ConsumptionQueueUpChooseMarketingActivity : Hilt_ConsumptionQueueUpChooseMarketingActivity() {

    companion object {
        private const val EXTRA_POSTER_TEMPLATE_ID = "posterTemplateId"
        /**
         * The template id is stored under EXTRA_POSTER_TEMPLATE_ID and read back with the same key
         * in initData.
         */
        fun start(context: Context, posterTemplateId: String) {
            val starter = Intent(context, ConsumptionQueueUpChooseMarketingActivity::class.java)
                .putExtra(EXTRA_POSTER_TEMPLATE_ID, posterTemplateId)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityConsumptionQueueUpChooseMarketingBinding

    /**
     * 营销活动适配器
     */
    private lateinit var mAdapter: ChooseMarketingCampaignAdapter

    private val viewModel: ChooseMarketingCampaignViewModel by viewModels()

    /**
     * Stays empty when the extra is absent, and that value is still passed to the list and poster
     * requests.
     */
    private var mPosterTemplateId = ""

    override fun getLayoutView(): View {
        return ActivityConsumptionQueueUpChooseMarketingBinding.inflate(layoutInflater)
            .apply { binding = this }
            .root
    }


    override fun initView() {
        mAdapter = ChooseMarketingCampaignAdapter()
        // Needed so the empty layout set in the Empty branch is shown in place of rows.
        mAdapter.isStateViewEnable = true
        binding.mRvMarketingCampaign.layoutManager = LinearLayoutManager(binding.mRvMarketingCampaign.context)
        binding.mRvMarketingCampaign.adapter = mAdapter
        binding.mRvMarketingCampaign.addItemDecoration(
            LineBetweenDecoration(binding.mRvMarketingCampaign.context).setDistance(10f)
                .paddingHorizontal(0f).setTopDecoration(true).setBottomDecoration(true)
        )
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                showDialog()
                // An mtype of "2" is sent as "10"; other types pass through unchanged. Only mtype
                // "0" repeats the item id as the last argument; other types send an empty string.
                // For example, mtype "2" with id "7" gives createPoster("10", templateId, "7",
                // venue, ""). A null venue becomes the text "null" through toString.
                viewModel.createPoster((if (it.mtype == "2") "10" else it.mtype), mPosterTemplateId, it.id, CacheManager.getLoginVenue()?.venuename.toString(), if (it.mtype == "0") it.id else "")
            }
        }

    }

    override fun initData() {
        getString(EXTRA_POSTER_TEMPLATE_ID)?.let { mPosterTemplateId = it }
        viewModel.getMarketingCampaignList(mPosterTemplateId)
        setMarketingCampaignData()
        setCreatePosterData()
    }


    private fun setMarketingCampaignData() {
        lifecycleScope.launch {
            // CREATED keeps the list collector running while the screen is stopped, unlike the
            // STARTED poster collector below.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.marketingCampaignListData.collect {
                    when (it.pageState) {
                        PageState.ShowLoading -> showLoading()
                        PageState.HideLoading -> showComplete()
                        PageState.Empty -> {
                            // 数据为空
                            mAdapter.submitList(listOf())
                            mAdapter.setStateViewLayout(this@ConsumptionQueueUpChooseMarketingActivity, R.layout.layout_empty)
                        }

                        PageState.Success -> {
                            // 数据返回成功
                            it.data?.let { data ->
                                mAdapter.submitList(data.list)
                            }
                        }

                        // Nothing is done here; the loading view only goes away on a HideLoading
                        // state.
                        PageState.Error -> {
                        }
                    }
                }
            }
        }
    }


    private fun setCreatePosterData() {
        lifecycleScope.launch {
            // Collection pauses in the background, so the poster screen only opens while this one
            // is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.createPosterData.collect {
                    // A null value means creation failed: the progress dialog is hidden first,
                    // and since it carries no poster nothing is opened.
                    hideDialog()
                    it ?: return@collect
                    // Text and colour come from the first entry of config.text, which must
                    // therefore hold at least one element.
                    PosterDisplayActivity.start(this@ConsumptionQueueUpChooseMarketingActivity,
                        it.kongbai,
                        it.qrcode,
                        (it.config.text[0]).text,
                        (it.config.text[0]).fontColor
                    )
                }
            }
        }
    }



}
