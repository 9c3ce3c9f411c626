/*
 * Shows the order details of one video course: a header of counts and totals, and two order lists,
 * one for card orders and one for WeChat orders, with a tab choosing which list is visible. The
 * course id travels from start through the intent, and initData passes it to the view model and
 * begins collecting the view model's state. A Success state fills the header and both adapters,
 * and an Empty state resets everything to zeros with the empty layout. Tapping a member picture in
 * either list opens a member or visitor detail screen, chosen by the row's role.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.observeIndexChange
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityVideoCourseOrderPageBinding
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder.adapter.VideoCourseOrderCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder.adapter.VideoCourseOrderWeChatAdapter
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class VideoCourseOrderPageActivity : Hilt_VideoCourseOrderPageActivity() {

    companion object {

        /**
         * The extra key "videoCourseId" must match the key that initData reads back, or no load is
         * ever requested.
         */
        fun start(context: Context, videoCourseId: String) {

            val intent = Intent(context, VideoCourseOrderPageActivity::class.java)

            intent.putExtra("videoCourseId", videoCourseId)

            context.startActivity(intent)

        }

    }

    /**
     * Assigned in getLayoutView, so any use before that call throws because the property is still
     * uninitialized.
     */
    private lateinit var binding: ActivityVideoCourseOrderPageBinding
    /**
     * viewModels() creates the view model lazily and scopes it to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: VideoCourseOrderViewModel by viewModels()
    /**
     * Both adapters are built in initView and used by the collector, so initView must run before
     * any state arrives.
     */
    private lateinit var mCardAdapter: VideoCourseOrderCardAdapter
    private lateinit var mWeChartAdapter: VideoCourseOrderWeChatAdapter

    override fun getLayoutView(): View {

        binding = ActivityVideoCourseOrderPageBinding.inflate(layoutInflater)

        return binding.root

    }

    override fun initView() {

        mCardAdapter = VideoCourseOrderCardAdapter().apply {

            // Lets the adapter show a state layout instead of rows, which the collector sets to
            // the empty layout when a list has no orders.
            isStateViewEnable = true

        }

        mWeChartAdapter = VideoCourseOrderWeChatAdapter().apply {

            isStateViewEnable = true

        }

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

        // Debounced, so rapid repeated taps open only one screen. getItem gives null for a
        // position outside the list, and ?.run then skips the tap. Rows with ystatus "-1" are
        // ignored. urole "10" opens member details, "0" or "1" opens visitor details, and any
        // other role does nothing.
        mCardAdapter.addOnDebouncedChildClick(R.id.mIvMemberPic) { _, _, position ->

            mCardAdapter.getItem(position)?.run {

                if (this.ystatus != "-1") {

                    when (urole) {

                        "10" -> {

                            MembershipDetailsActivity.start(
                                this@VideoCourseOrderPageActivity,
                                userId
                            )

                        }

                        "0", "1" -> {

                            VisitorDetailsActivity.start(
                                this@VideoCourseOrderPageActivity,
                                userId
                            )

                        }

                    }

                }

            }

        }

        // Follows the same rules as the card list handler, so any change to one should be made to
        // the other.
        mWeChartAdapter.addOnDebouncedChildClick(R.id.mIvMemberPic) { _, _, position ->

            mWeChartAdapter.getItem(position)?.run {

                if (this.ystatus != "-1") {

                    when (urole) {

                        "10" -> {

                            MembershipDetailsActivity.start(
                                this@VideoCourseOrderPageActivity,
                                userId
                            )

                        }

                        "0", "1" -> {

                            VisitorDetailsActivity.start(
                                this@VideoCourseOrderPageActivity,
                                userId
                            )

                        }

                    }

                }

            }

        }

        // Index 0 shows the card list and any other index shows the WeChat list, so exactly one
        // list is visible after the first tab change. Before that, visibility comes from the
        // layout.
        binding.mTab.observeIndexChange { _, index, _, _ ->

            when (index) {

                0 -> {

                    binding.mRvCardOrder.visibility = View.VISIBLE

                    binding.mRvWeChatOrder.visibility = View.GONE

                }

                else -> {

                    binding.mRvWeChatOrder.visibility = View.VISIBLE

                    binding.mRvCardOrder.visibility = View.GONE

                }

            }

        }

    }

    override fun initData() {

        // If getString returns null, no load is requested, but collection below still starts.
        getString("videoCourseId")?.let {

            viewModel.getVideoOrderDetails(it)

        }

        setVideoOrderDetailsData()

    }

    private fun setVideoOrderDetailsData() {

        lifecycleScope.launch {

            // CREATED keeps collection running for as long as the activity is not destroyed,
            // including while it is stopped, so the UI is updated in the background too.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.videoListData.collect { it ->

                    when (it.pageState) {

                        // On error, whatever the screen showed before stays unchanged.
                        PageState.Error -> {

                        }

                        PageState.Success -> {

                            val data = it.data

                            // A Success state with null data changes nothing.
                            if (data != null) {

                                // The arguments are positional, so hits fills the preview count,
                                // num the total, cTotal the number card, qCount the date card,
                                // zTotal the stored value card and wTotal WeChat. Reordering
                                // setTop's parameters would silently swap these values.
                                setTop(
                                    data.hits,
                                    data.num,
                                    data.cTotal,
                                    data.qCount,
                                    data.zTotal,
                                    data.wTotal
                                )

                                if (data.list.cardList.isEmpty()) {

                                    // Submitting an empty list first clears rows left from an
                                    // earlier emission, so the empty layout is what appears.
                                    mCardAdapter.submitList(emptyList())

                                    mCardAdapter.setStateViewLayout(
                                        this@VideoCourseOrderPageActivity,
                                        R.layout.layout_empty
                                    )


                                } else {

                                    mCardAdapter.submitList(data.list.cardList)

                                }

                                if (data.list.wxList.isEmpty()) {

                                    mWeChartAdapter.submitList(emptyList())

                                    mWeChartAdapter.setStateViewLayout(
                                        this@VideoCourseOrderPageActivity,
                                        R.layout.layout_empty
                                    )

                                } else {

                                    mWeChartAdapter.submitList(data.list.wxList)

                                }


                            }

                        }

                        PageState.Empty -> {

                            // All defaults are used, so every header field shows "0".
                            setTop()

                            mCardAdapter.submitList(emptyList())

                            mCardAdapter.setStateViewLayout(
                                this@VideoCourseOrderPageActivity,
                                R.layout.layout_empty
                            )

                            mWeChartAdapter.submitList(emptyList())

                            mWeChartAdapter.setStateViewLayout(
                                this@VideoCourseOrderPageActivity,
                                R.layout.layout_empty
                            )

                        }

                        // Loading states are ignored, so this screen shows no progress indicator
                        // of its own.
                        PageState.HideLoading, PageState.ShowLoading -> {}

                    }

                }

            }

        }

    }

    /**
     * Only the first two parameters accept null. Passing null to a TextView's text shows it as
     * empty, not as "0".
     */
    private fun setTop(
        previewCount: String? = "0",
        total: String? = "0",
        numberCard: String = "0",
        dateCard: String = "0",
        storedValueCard: String = "0",
        weChat: String = "0"
    ) {

        binding.mTvPreviewCount.text = previewCount

        binding.mTvTotal.text = total

        // SpanUtils applies the font size and color to the span appended last, so only the unit is
        // styled. For example, numberCard "12" becomes "12次", with "次" at 11dp in color_333333 and
        // the number in the view's default style.
        SpanUtils.with(binding.mTvNumberCard)
            .append(numberCard)
            .append("次")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .create()

        // Same pattern as above, with "笔" as the unit for the date card count.
        SpanUtils.with(binding.mTvDateCard)
            .append(dateCard)
            .append("笔")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .create()

        // The stored value card amount is suffixed with "元", and only that suffix is resized and
        // recolored.
        SpanUtils.with(binding.mTvStoredValueCard)
            .append(storedValueCard)
            .append("元")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .create()

        // The WeChat total is formatted the same way as the stored value card, with an "元" suffix.
        SpanUtils.with(binding.mTvWeChat)
            .append(weChat)
            .append("元")
            .setFontSize(ConvertUtils.dp2px(11f))
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_333333))
            .create()

    }

}
