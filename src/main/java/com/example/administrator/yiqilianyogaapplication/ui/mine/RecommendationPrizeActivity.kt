/*
 * Shows a referral reward page. It asks the view model for the recommendation payload, then shows
 * its background image, fills the gift list and keeps the share title, image URL and page URL.
 * When the list is empty it shows an empty-state layout instead. Tapping the save button opens a
 * popup that shares the stored values as a web page to WeChat chat or Moments. The title bar's
 * right button requests a rule URL, and the collector opens each non-empty result in a browser
 * screen titled "活动说明".
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityRecommendationPrizeBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.ui.mine.adapter.RecommendationGiftAdapter
import com.example.administrator.yiqilianyogaapplication.ui.mine.adapter.RecommendationGiftHeadAdapter
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class RecommendationPrizeActivity : Hilt_RecommendationPrizeActivity() {
    private val viewModel: RecommendationPrizeViewModel by viewModels()

    private lateinit var binding: ActivityRecommendationPrizeBinding

    private lateinit var helper: QuickAdapterHelper
    private lateinit var mAdapter: RecommendationGiftAdapter

    /**
     * These are overwritten on each non-null gift emission, so the share popup sends whatever the
     * latest payload held.
     */
    private var mShareTitle: String = ""
    private var mShareImageUrl: String = ""
    private var mSharePageUrl: String = ""

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecommendationPrizeActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityRecommendationPrizeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = RecommendationGiftAdapter()
        // Enabling the state view lets setStateViewLayout replace the list with the empty layout
        // when the payload has no items.
        mAdapter.isStateViewEnable = true
        // The helper wraps mAdapter so a header adapter can be placed before it. The RecyclerView
        // must get helper.adapter rather than mAdapter, or a header added through the helper would
        // not be shown.
        helper = QuickAdapterHelper.Builder(mAdapter).build()

        binding.mRvRecommendationPrize.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        setOnClickListener(binding.mBtnSave)
    }

    override fun initData() {

        // This only starts the request. The result reaches the screen through the recommendedGift
        // flow collected in setRecommendationGiftData.
        viewModel.getRecommendation()
        setRecommendationGiftData()

        setRecommendedGiftRuleData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Each tap triggers a new request. The URL arrives through recommendedGiftRule, which
        // setRecommendedGiftRuleData collects.
        viewModel.getRecommendedGiftRule()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            showSharePopup()
        }
    }

    private fun showSharePopup() {
        val popup = SharePopup(context = this)
        popup.setOnShareListener(object : SharePopup.OnShareListener {

            override fun onShareWeChat() {
                ShareTypeManager(Wechat.NAME).shareWebPager(
                    mShareTitle,
                    mShareTitle,
                    mShareImageUrl,
                    mSharePageUrl
                )
            }

            override fun onShareWeChatMoments() {
                ShareTypeManager(WechatMoments.NAME).shareWebPager(
                    mShareTitle,
                    mShareTitle,
                    mShareImageUrl,
                    mSharePageUrl
                )
            }

        })
        XPopup.Builder(this)
            .asCustom(popup)
            .show()
    }

    private fun setRecommendedGiftRuleData() {
        lifecycleScope.launch {
            // With CREATED, collection stays active while the activity is stopped and is cancelled
            // only on destroy. A URL emitted in the background therefore still opens
            // BrowserActivity.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.recommendedGiftRule.collect { data ->
                    if (!data.isStrEmpty()) {
                        BrowserActivity.start(this@RecommendationPrizeActivity, data, "活动说明")
                    }
                }
            }
        }
    }

    private fun setRecommendationGiftData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.recommendedGift.collect {
                    // A null emission is ignored, which leaves the image, the list and the share
                    // fields as they were.
                    it?.let { data ->
                        Glide.with(binding.mIvTopImage).load(data.bgimageUrl)
                            .into(binding.mIvTopImage)

                        mShareImageUrl = data.image
                        mShareTitle = data.title
                        mSharePageUrl = data.inviteUrl

                        // The header adapter is added only when there are gifts to list below it.
                        if (data.list.isNotEmpty()) {
                            helper.addBeforeAdapter(RecommendationGiftHeadAdapter())
                            mAdapter.submitList(data.list)
                        } else {
                            // With no gifts, the list area shows the shared empty layout instead
                            // of rows.
                            mAdapter.setStateViewLayout(
                                this@RecommendationPrizeActivity,
                                R.layout.layout_empty
                            )
                        }
                    }
                }
            }
        }
    }
}
