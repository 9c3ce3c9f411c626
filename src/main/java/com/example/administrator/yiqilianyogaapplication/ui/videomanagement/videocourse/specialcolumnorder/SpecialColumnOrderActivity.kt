/*
 * Shows the order summary for one special column, as two switchable lists of card orders and
 * WeChat orders under a header of totals. `start` passes the column id as an intent extra.
 * `initData` reads that extra back, asks the view model to load the details, then collects the
 * view model's state and pushes each success or empty result into the header and both adapters.
 * `initView` creates the adapters that the collector later fills, so it has to have run before
 * results arrive. Every view access goes through `binding`, which only `getLayoutView` assigns.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder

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
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder.adapter.SpecialColumnOrderCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.specialcolumnorder.adapter.SpecialColumnOrderWeChatAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * With the base class given in the annotation, Hilt generates `Hilt_SpecialColumnOrderActivity`
 * extending `BaseActivity`, so this class inherits `BaseActivity` behaviour through it.
 */
@AndroidEntryPoint(BaseActivity::class)
class SpecialColumnOrderActivity : Hilt_SpecialColumnOrderActivity() {

    private lateinit var binding: ActivityVideoCourseOrderPageBinding

    /**
     * Created lazily on first access and scoped to this activity, so it and its loaded data
     * outlive configuration changes.
     */
    val viewModel: SpecialColumnOrderViewModel by viewModels()

    /**
     * Assigned in `initView`; reading either adapter before then throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var mCardAdapter: SpecialColumnOrderCardAdapter
    lateinit var mWeChartAdapter: SpecialColumnOrderWeChatAdapter

    companion object {
        fun start(context: Context, columnId: String) {
            val starter = Intent(context, SpecialColumnOrderActivity::class.java)
            // The "columnId" key must match the one `initData` reads, or no request is made.
            starter.putExtra("columnId", columnId)
            context.startActivity(starter)
        }
    }

    override fun getLayoutView(): View {
        // Every other method reads `binding`, so this inflation has to happen before any of them
        // touches a view.
        binding = ActivityVideoCourseOrderPageBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun initView() {
        mCardAdapter = SpecialColumnOrderCardAdapter()
        // Lets the adapter show the state layout that the collector installs when a list comes
        // back empty.
        mCardAdapter.isStateViewEnable = true
        mWeChartAdapter = SpecialColumnOrderWeChatAdapter()
        mWeChartAdapter.isStateViewEnable = true
        with(binding.mRvCardOrder) {
            layoutManager = LinearLayoutManager(context)
            adapter = mCardAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        with(binding.mRvWeChatOrder) {
            layoutManager = LinearLayoutManager(context)
            adapter = mWeChartAdapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        // Taps on a card-order avatar are debounced. Rows whose ystatus is "-1" are ignored. urole
        // "10" opens member details, and "1" or "0" open visitor details. Any other urole does
        // nothing, so a row with urole "5" stays on this screen.
        mCardAdapter.addOnDebouncedChildClick(R.id.mIvMemberPic) { _, _, position ->
            val item = mCardAdapter.getItem(position)
            if (item != null && item.ystatus != "-1") {
                if (item.urole == "10") {
                    MembershipDetailsActivity.start(
                        this@SpecialColumnOrderActivity,
                        item.userId
                    )
                } else if (item.urole == "1" || item.urole == "0") {
                    VisitorDetailsActivity.start(this@SpecialColumnOrderActivity, item.userId)
                }
            }
        }

        // Same rules as the card list, applied to WeChat rows; a change to one handler should be
        // mirrored in the other.
        mWeChartAdapter.addOnDebouncedChildClick(R.id.mIvMemberPic) { _, _, position ->
            val item = mWeChartAdapter.getItem(position)
            if (item != null && item.ystatus != "-1") {
                if (item.urole == "10") {
                    MembershipDetailsActivity.start(
                        this@SpecialColumnOrderActivity,
                        item.userId
                    )
                } else if (item.urole == "1" || item.urole == "0") {
                    VisitorDetailsActivity.start(this@SpecialColumnOrderActivity, item.userId)
                }
            }
        }

        // Only the new index is used. Index 0 shows the card list and every other index shows the
        // WeChat list, so exactly one list is visible after any change.
        binding.mTab.observeIndexChange { previousIndex, index, isFromTabClicked, isTriggerByTabClick ->
            if (index == 0) {
                binding.mRvCardOrder.visibility = View.VISIBLE
                binding.mRvWeChatOrder.visibility = View.GONE
            } else {
                binding.mRvWeChatOrder.visibility = View.VISIBLE
                binding.mRvCardOrder.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // When no id is available no load is started, but the collector below still runs and
        // renders whatever state the view model already holds.
        getString("columnId")?.let {
            viewModel.getSpecialColumnOrderDetails(it)
        }
        setVideoOrderDetailsData()
    }

    private fun setVideoOrderDetailsData() {
        lifecycleScope.launch {
            // With CREATED, collection stays active while the activity is stopped and is cancelled
            // only when it is destroyed, so updates still reach the views in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.specialColumnOrderData.collect {
                    when (it.pageState) {
                        PageState.Success -> {
                            // A success carrying null data changes nothing. Arguments map by
                            // position: hits to previewCount, num to total, cTotal to numberCard,
                            // qCount to dateCard, zTotal to storedValueCard and wTotal to weChat.
                            it.data?.let { specialColumnOrderSummaryBean ->
                                setTop(
                                    specialColumnOrderSummaryBean.hits,
                                    specialColumnOrderSummaryBean.num,
                                    specialColumnOrderSummaryBean.cTotal,
                                    specialColumnOrderSummaryBean.qCount,
                                    specialColumnOrderSummaryBean.zTotal,
                                    specialColumnOrderSummaryBean.wTotal,
                                )
                                // An empty list is submitted explicitly so rows from an earlier
                                // result are cleared before the empty layout is installed.
                                if (specialColumnOrderSummaryBean.list.cardList.isEmpty()) {
                                    mCardAdapter.submitList(emptyList())
                                    mCardAdapter.setStateViewLayout(
                                        this@SpecialColumnOrderActivity,
                                        R.layout.layout_empty
                                    )
                                } else {
                                    mCardAdapter.submitList(specialColumnOrderSummaryBean.list.cardList)
                                }
                                if (specialColumnOrderSummaryBean.list.wxList.isEmpty()) {
                                    mWeChartAdapter.submitList(emptyList())
                                    mWeChartAdapter.setStateViewLayout(
                                        this@SpecialColumnOrderActivity,
                                        R.layout.layout_empty
                                    )
                                } else {
                                    mWeChartAdapter.submitList(specialColumnOrderSummaryBean.list.wxList)
                                }
                            }
                        }

                        // Errors and loading signals leave the header and lists as they were.
                        PageState.Error -> {}
                        PageState.Empty -> {
                            // With no arguments every header value falls back to "0", and both
                            // lists are cleared and shown with the empty layout.
                            setTop()
                            mCardAdapter.submitList(emptyList())
                            mCardAdapter.setStateViewLayout(
                                this@SpecialColumnOrderActivity,
                                R.layout.layout_empty
                            )
                            mWeChartAdapter.submitList(emptyList())
                            mWeChartAdapter.setStateViewLayout(
                                this@SpecialColumnOrderActivity,
                                R.layout.layout_empty
                            )
                        }

                        PageState.ShowLoading -> {}
                        PageState.HideLoading -> {}
                    }
                }
            }
        }
    }

    /**
     * @param numberCard 次卡
     * @param dateCard 期卡
     * @param storedValueCard 储值卡
     * @param weChat  微信
     */
    fun setTop(
        previewCount: String = "0",
        total: String = "0",
        numberCard: String = "0",
        dateCard: String = "0",
        storedValueCard: String = "0",
        weChat: String = "0"
    ) {
        // The first two values are shown as plain text. The four below append a unit after the
        // value.
        binding.mTvPreviewCount.text = previewCount
        binding.mTvTotal.text = total
        // In SpanUtils, the size and colour setters style only the most recent append, which here
        // is the unit. The number keeps the TextView's own style, so numberCard "3" shows as "3"
        // followed by a smaller, `color_333333` "次". `create()` writes the result into the view.
        SpanUtils
            .with(binding.mTvNumberCard)
            .append(numberCard).append("次")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(
                ContextCompat.getColor(
                    this@SpecialColumnOrderActivity,
                    R.color.color_333333
                )
            )
            .create()
        // Same pattern with the "笔" unit for the value passed as qCount.
        SpanUtils
            .with(binding.mTvDateCard)
            .append(dateCard).append("笔")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(
                ContextCompat.getColor(
                    this@SpecialColumnOrderActivity,
                    R.color.color_333333
                )
            )
            .create()
        // Same pattern with the "元" unit for the value passed as zTotal.
        SpanUtils
            .with(binding.mTvStoredValueCard)
            .append(storedValueCard).append("元")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(
                ContextCompat.getColor(
                    this@SpecialColumnOrderActivity,
                    R.color.color_333333
                )
            )
            .create()
        // Same pattern with the "元" unit for the value passed as wTotal.
        SpanUtils
            .with(binding.mTvWeChat)
            .append(weChat).append("元")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(
                ContextCompat.getColor(
                    this@SpecialColumnOrderActivity,
                    R.color.color_333333
                )
            )
            .create()
    }

}
