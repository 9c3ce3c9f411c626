/*
 * Shows the order details of one live course: a row of summary counters and two order lists, card
 * orders and WeChat orders, with a tab choosing which list is visible. start() passes the course
 * id as the "liveId" extra, and initData() reads it back under the same key and asks
 * LiveCourseOrderViewModel to load the details. It then collects the view model's
 * liveCourseOrderData state, whose Success and Empty states drive setTop() and both adapters.
 * getLayoutView() must run before initView(), because it assigns the lateinit binding that
 * initView() uses.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVideoCourseOrderPageBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter.LiveCourseOrderCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.adapter.LiveCourseOrderWeChatAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.livecourse.viewmodel.LiveCourseOrderViewModel
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class LiveCourseOrderActivity : Hilt_LiveCourseOrderActivity() {

    private lateinit var binding: ActivityVideoCourseOrderPageBinding

    /**
     * The Hilt base, Hilt_LiveCourseOrderActivity, lets this viewModels delegate obtain an
     * injected LiveCourseOrderViewModel scoped to this activity.
     */
    private val viewModel by viewModels<LiveCourseOrderViewModel>()

    private lateinit var mWeChartAdapter: LiveCourseOrderWeChatAdapter
    private lateinit var mCardAdapter: LiveCourseOrderCardAdapter

    override fun getLayoutView(): View {
        return ActivityVideoCourseOrderPageBinding.inflate(layoutInflater).run {
            binding = this
            root
        }
    }

    override fun initView() {
        mCardAdapter = LiveCourseOrderCardAdapter()
        // The state view must be enabled here so that the empty layout set later in
        // setVideoOrderDetailsData() is shown whenever a list is empty.
        mCardAdapter.isStateViewEnable = true
        mWeChartAdapter = LiveCourseOrderWeChatAdapter()
        mWeChartAdapter.isStateViewEnable = true
        binding.mRvCardOrder.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mCardAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        binding.mRvWeChatOrder.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mWeChartAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        mCardAdapter.addOnDebouncedChildClick(R.id.mIvMemberPic) { _, _, pos ->
            val item = mCardAdapter.getItem(pos)
            // Rows whose ystatus is "-1" ignore taps on the picture. A null item also ends up
            // doing nothing, because every comparison below is then false.
            if (item?.ystatus == "-1") {
                return@addOnDebouncedChildClick
            }
            // The urole value picks the target screen: "10" opens member details, "1" or "0" opens
            // visitor details, and any other value does nothing. Calling item.userId here compiles
            // because a successful item?.urole == "10" check proves item is not null.
            if (item?.urole == "10") {
                MembershipDetailsActivity.start(this, item.userId)
            } else if (item?.urole == "1" || item?.urole == "0") {
                VisitorDetailsActivity.start(this, item.userId)
            }
        }
        // Uses the same tap rules as the card list; a change to either handler should be made to
        // both.
        mWeChartAdapter.addOnDebouncedChildClick(R.id.mIvMemberPic) { _, _, pos ->
            val item = mWeChartAdapter.getItem(pos)
            if (item?.ystatus == "-1") {
                return@addOnDebouncedChildClick
            }
            if (item?.urole == "10") {
                MembershipDetailsActivity.start(this, item.userId)
            } else if (item?.urole == "1" || item?.urole == "0") {
                VisitorDetailsActivity.start(this, item.userId)
            }
        }
        // Tab index 0 shows the card list and hides the WeChat list. Any other index does the
        // opposite, so exactly one list is visible at a time.
        binding.mTab.observeIndexChange { _, current, _, _ ->
            if (current == 0) {
                binding.mRvCardOrder.visibility = View.VISIBLE
                binding.mRvWeChatOrder.visibility = View.GONE
            } else {
                binding.mRvWeChatOrder.visibility = View.VISIBLE
                binding.mRvCardOrder.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // If the extra is missing, no load is requested, but collection below still starts, and
        // the screen keeps its layout defaults until a state arrives.
        val movId = getString("liveId")
        movId?.let { viewModel.getLiveCourseOrderDetails(it) }
        setVideoOrderDetailsData()
    }

    private fun setVideoOrderDetailsData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed. It therefore also keeps updating the views while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.liveCourseOrderData.collect { state ->
                    when (state.pageState) {
                        // Error and loading states leave the counters and lists unchanged, so
                        // whatever was shown before stays on screen.
                        PageState.Error, PageState.ShowLoading, PageState.HideLoading -> {

                        }
                        PageState.Empty -> {
                            // Calling setTop() with no arguments resets all six counters to their
                            // "0" defaults.
                            setTop()
                            mCardAdapter.submitList(emptyList())
                            mCardAdapter.setStateViewLayout(this@LiveCourseOrderActivity, R.layout.layout_empty)
                            mWeChartAdapter.submitList(emptyList())
                            mWeChartAdapter.setStateViewLayout(this@LiveCourseOrderActivity, R.layout.layout_empty)
                        }
                        PageState.Success -> {
                            state.data?.run {
                                // The arguments map by position: hits to previewCount, num to
                                // total, cTotal to numberCard, qCount to dateCard, zTotal to
                                // storedValueCard, and wTotal to weChat.
                                setTop(hits, num, cTotal, qCount, zTotal, wTotal)
                                // Each list is checked on its own. For example, an empty cardList
                                // with a non-empty wxList shows the empty layout only in the card
                                // list.
                                if (this.list.cardList.isEmpty()) {
                                    mCardAdapter.submitList(emptyList())
                                    mCardAdapter.setStateViewLayout(this@LiveCourseOrderActivity, R.layout.layout_empty)
                                } else {
                                    mCardAdapter.submitList(this.list.cardList)
                                }
                                if (this.list.wxList.isEmpty()) {
                                    mWeChartAdapter.submitList(emptyList())
                                    mWeChartAdapter.setStateViewLayout(this@LiveCourseOrderActivity, R.layout.layout_empty)
                                } else {
                                    mWeChartAdapter.submitList(list.wxList)
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Defaults are "0" so that setTop() can blank the header. The values are shown as given, with
     * no parsing or formatting.
     */
    private fun setTop(
        previewCount: String = "0",
        total: String = "0",
        numberCard: String = "0",
        dateCard: String = "0",
        storedValueCard: String = "0",
        weChat: String = "0",
    ) {
        binding.run {
            mTvPreviewCount.text = previewCount
            mTvTotal.text = total
            // SpanUtils styles the most recently appended segment, so only the "次" suffix gets the
            // 11dp size and the colour. A numberCard of "3" displays as "3" followed by a small
            // "次".
            SpanUtils.with(mTvNumberCard)
                .append(numberCard)
                .append("次")
                .setFontSize(ConvertUtils.dp2px(11f))
                .setForegroundColor(ContextCompat.getColor(this@LiveCourseOrderActivity, R.color.color_333333))
                .create()
            SpanUtils.with(mTvDateCard)
                .append(dateCard)
                .append("笔")
                .setFontSize(ConvertUtils.dp2px(11f))
                .setForegroundColor(ContextCompat.getColor(this@LiveCourseOrderActivity, R.color.color_333333))
                .create()
            SpanUtils.with(mTvStoredValueCard)
                .append(storedValueCard)
                .append("元")
                .setFontSize(ConvertUtils.dp2px(11f))
                .setForegroundColor(ContextCompat.getColor(this@LiveCourseOrderActivity, R.color.color_333333))
                .create()
            SpanUtils.with(mTvWeChat)
                .append(weChat)
                .append("元")
                .setFontSize(ConvertUtils.dp2px(11f))
                .setForegroundColor(ContextCompat.getColor(this@LiveCourseOrderActivity, R.color.color_333333))
                .create()
        }
    }

    companion object {
        /**
         * The extra key "liveId" must match the key initData() reads, or no load is requested.
         */
        fun start(context: Context, liveId: String) {
            val intent = Intent(context, LiveCourseOrderActivity::class.java)
            intent.putExtra("liveId", liveId)
            context.startActivity(intent)
        }
    }
}
