/*
 * Shows card-sales statistics for a period: a pie chart of sales by channel, plus a progress bar,
 * a total and a list for each of four card categories. The filter values live in the mutable
 * fields below. initData sets the period to the current week, sends both requests through getData
 * and starts two collectors on the view model's flows. Those collectors are the only path that
 * writes results into the views. A filter screen launched from the title bar's right button
 * returns new filter values; the activity stores them, updates the time label and calls getData
 * again, and the running collectors redraw. Tapping a category's progress bar opens the
 * payment-record screen with the current filters.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardSalesStatisticsBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutStatisticsCardItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardIssuingStatisticsDataBean
import com.example.administrator.yiqilianyogaapplication.other.PeaPieChartRenderer
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.hjq.bar.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardSalesStatisticsActivity:Hilt_CardSalesStatisticsActivity() {
    companion object {
        /**
         * Puts the flag under the "chain" extra, which initData reads back with
         * getBoolean("chain"); callers that omit it get false.
         */
        fun start(context: Context, chain: Boolean = false) {
            val intent = Intent(context, CardSalesStatisticsActivity::class.java)
            intent.putExtra("chain", chain)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityCardSalesStatisticsBinding
    /**
     * Read from the launch intent in initData and forwarded to both view-model requests, the
     * filter screen and the payment-record screen. A filter result can change mVenueIds only when
     * this is true.
     */
    private var mChain = false
    /**
     * Only round-tripped through the filter screen so it can restore its selection. A result
     * without this extra resets it to 0, while missing string extras keep their old values.
     */
    private var mStatisticalPeriodType = 0
    /**
     * Assigned in statisticsFiltration, which initView calls first, so the launcher exists before
     * the title-bar button can use it.
     */
    private lateinit var mStatisticsFiltrationLauncher: ActivityResultLauncher<Intent>
    val viewModel: CardSalesStatisticsViewModel by viewModels()
    // 定义公用数据
    private var mStartTime = ""
    private var mEndTime = ""
    private var mSaleType = ""
    /**
     * Starts as "1" rather than empty, so the very first request already carries a card status.
     */
    private var mCardStatus = "1"
    private var mSalesChannel = ""
    /**
     * Sent to the view model and the filter screen, but not to the payment-record screen, which
     * receives the tapped category's code instead.
     */
    private var mCardType = ""
    private var mSalesmanId = ""
    private var mPayType = ""
    private var mVenueIds = ""
    /**
     * binding is lateinit, so any use before this method has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        binding = ActivityCardSalesStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // registerForActivityResult has to run before the activity reaches STARTED, so
        // registration comes before any other setup.
        statisticsFiltration()
        binding.mPieChart.legend.isEnabled = false //隐藏底部说明
        binding.mPieChart.description.isEnabled = false //隐藏右下角注释
        binding.mPieChart.isDrawHoleEnabled = true //显示中心是否设余空心圆
        binding.mPieChart.transparentCircleRadius =70f //设置半透明圆环半径
        binding.mPieChart.holeRadius=72f //设置中心空心圆半径
        binding.mPieChart.noDataText = "暂无数据"
        // Slices are shown as shares of the three amounts' sum; for example, 300, 100 and 100
        // appear as 60%, 20% and 20%.
        binding.mPieChart.isUsePercentValues = true
        // 将PieChart的渲染器设置为自定义的渲染器
        binding.mPieChart.setRenderer(PeaPieChartRenderer(binding.mPieChart, binding.mPieChart.animator, binding.mPieChart.viewPortHandler, ContextCompat.getColor(this,R.color.color_CFCFCF)))
        // 设置次数卡的列表
        binding.mRvNumberCard.linear().divider {
            setColor(ContextCompat.getColor(this@CardSalesStatisticsActivity, R.color.color_DADADA))
            setDivider(1)
        }.setup {
            addType<CardIssuingStatisticsDataBean>(R.layout.layout_statistics_card_item)
            onBind {
                val statisticsDataBeans = getBinding<LayoutStatisticsCardItemBinding>()
                statisticsDataBeans.mTvName.text = getModel<CardIssuingStatisticsDataBean>().cardName
                statisticsDataBeans.mTvCardSales.text = "¥${getModel<CardIssuingStatisticsDataBean>().total}/${getModel<CardIssuingStatisticsDataBean>().pnum}张"
            }
        }
        // 设置期限卡的列表
        binding.mRvDateCard.linear().divider {
            setColor(ContextCompat.getColor(this@CardSalesStatisticsActivity, R.color.color_DADADA))
            setDivider(1)
        }.setup {
            addType<CardIssuingStatisticsDataBean>(R.layout.layout_statistics_card_item)
            onBind {
                val statisticsDataBeans = getBinding<LayoutStatisticsCardItemBinding>()
                statisticsDataBeans.mTvName.text = getModel<CardIssuingStatisticsDataBean>().cardName
                statisticsDataBeans.mTvCardSales.text = "¥${getModel<CardIssuingStatisticsDataBean>().total}/${getModel<CardIssuingStatisticsDataBean>().pnum}张"
            }
        }
        // 设置储值卡的列表
        binding.mRvStoredValueCard.linear().divider {
            setColor(ContextCompat.getColor(this@CardSalesStatisticsActivity, R.color.color_DADADA))
            setDivider(1)
        }.setup {
            addType<CardIssuingStatisticsDataBean>(R.layout.layout_statistics_card_item)
            onBind {
                val statisticsDataBeans = getBinding<LayoutStatisticsCardItemBinding>()
                statisticsDataBeans.mTvName.text = getModel<CardIssuingStatisticsDataBean>().cardName
                statisticsDataBeans.mTvCardSales.text = "¥${getModel<CardIssuingStatisticsDataBean>().total}/${getModel<CardIssuingStatisticsDataBean>().pnum}张"
            }
        }
        // 设置组合卡的列表
        binding.mRvComboCard.linear().divider {
            setColor(ContextCompat.getColor(this@CardSalesStatisticsActivity, R.color.color_DADADA))
            setDivider(1)
        }.setup {
            addType<CardIssuingStatisticsDataBean>(R.layout.layout_statistics_card_item)
            onBind {
                val statisticsDataBeans = getBinding<LayoutStatisticsCardItemBinding>()
                statisticsDataBeans.mTvName.text = getModel<CardIssuingStatisticsDataBean>().cardName
                statisticsDataBeans.mTvCardSales.text = "¥${getModel<CardIssuingStatisticsDataBean>().total}/${getModel<CardIssuingStatisticsDataBean>().pnum}张"
            }
        }
        // Sends taps on the four progress bars to onClick, which matches the tapped view against
        // each bar.
        setOnDebouncedClickListener(binding.mProgressNumberCardPercentage,
            binding.mProgressDateCardPercentage,
            binding.mProgressStoredValueCardPercentage,
            binding.mProgressComboCardPercentage)
    }

    override fun initData() {
        // The default period is the current week. The same strings serve as the label text and as
        // the request values.
        mStartTime = DateUtils.getCurrentWeekStartMillisString()
        mEndTime = DateUtils.getCurrentWeekEndMillisString()
        binding.mTvStatisticsTime.text = "$mStartTime-$mEndTime"
        // Read before getData so the first request already carries the flag.
        mChain = getBoolean("chain")
        // 获取数据
        getData()
        // 设置卡发行统计的数据
        setCardIssuingData()
        // 设置卡支付记录统计的数据
        setCardPaymentRecordData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view) {
            // Category codes "1" to "4" follow the same order as the progress bars: number, date,
            // stored-value and combo cards.
            binding.mProgressNumberCardPercentage -> { startRecordActivity("1") }
            binding.mProgressDateCardPercentage -> { startRecordActivity("2") }
            binding.mProgressStoredValueCardPercentage -> { startRecordActivity("3") }
            binding.mProgressComboCardPercentage -> { startRecordActivity("4") }

        }
    }
    // 跳转到卡支付记录统计页面
    private fun startRecordActivity(cardType: String) {
        // Passes the current filters, with the tapped category's code in place of mCardType.
        CardPaymentRecordActivity.start(this, mStartTime, mEndTime, mCardStatus, cardType, mSaleType, mSalesChannel, mSalesmanId, mPayType, mVenueIds, "", mChain)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Sends every current filter value so the filter screen can show them. The callback
        // registered in statisticsFiltration reads them back under the same keys.
        mStatisticsFiltrationLauncher.launch(Intent(this, CardSalesStatisticsFiltrationActivity::class.java).apply {
            putExtra("statisticalPeriodType", mStatisticalPeriodType)
            putExtra("startTime", mStartTime)
            putExtra("endTime", mEndTime)
            putExtra("saleType", mSaleType)
            putExtra("cardStatus", mCardStatus)
            putExtra("salesChannel", mSalesChannel)
            putExtra("cardType", mCardType)
            putExtra("salesmanId", mSalesmanId)
            putExtra("payType", mPayType)
            putExtra("venueIds", mVenueIds)
            putExtra("chain", mChain)
        })
    }
    // 获取数据
    private fun getData() {
        // The two view-model methods take mChain and mVenueIds in opposite orders, so keep each
        // argument list matched to its own signature when editing.
        viewModel.getCardIssuingData(mStartTime, mEndTime, mSaleType, mCardStatus, mSalesChannel, mCardType, mSalesmanId, mPayType, mChain, mVenueIds)
        viewModel.getCardPaymentRecord(mStartTime,mEndTime,mSaleType,mCardStatus,mSalesChannel,mCardType,mSalesmanId,mPayType,mVenueIds,mChain)
    }

    private fun statisticsFiltration() {
        // The callback acts only on RESULT_OK with non-null data, so a cancelled filter screen
        // leaves every field and the displayed data unchanged.
        mStatisticsFiltrationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                data?.let {
                    // A missing string extra keeps the previous value instead of clearing the
                    // filter.
                    mStartTime = it.getStringExtra("startTime") ?: mStartTime
                    mEndTime = it.getStringExtra("endTime") ?: mEndTime
                    mStatisticalPeriodType = it.getIntExtra("statisticalPeriodType", 0)
                    mSaleType = it.getStringExtra("saleType") ?: mSaleType
                    mCardStatus = it.getStringExtra("cardStatus") ?: mCardStatus
                    mSalesChannel = it.getStringExtra("salesChannel") ?: mSalesChannel
                    mCardType = it.getStringExtra("cardType") ?: mCardType
                    mSalesmanId = it.getStringExtra("salesmanId") ?: mSalesmanId
                    mPayType = it.getStringExtra("payType") ?: mPayType
                    // Venue ids come back only for the chain case; otherwise mVenueIds keeps its
                    // current value.
                    if (mChain) {
                        mVenueIds = it.getStringExtra("venueIds") ?: mVenueIds
                    }
                    binding.mTvStatisticsTime.text = "$mStartTime-$mEndTime"
                    // Refetches with the new filters. The collectors started in initData are still
                    // running and redraw the views.
                    getData()
                }
            }
            
        }
    }
    private fun setCardPaymentRecordData() {
        lifecycleScope.launch {
            // Collection stays active from CREATED onward, which includes while the activity is
            // stopped. The block is cancelled when the activity is destroyed, and null emissions
            // are skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardSalesStatisticsData.collect {
                    it?.let { cardSalesStatisticsData ->
                        binding.mTvSellCardLineCard.text = cardSalesStatisticsData.dataBean.onlineTotal
                        binding.mTvSellCardShopCard.text = cardSalesStatisticsData.dataBean.offlineTotal
                        binding.mTvSellCardNewMember.text = cardSalesStatisticsData.dataBean.memberNum
                        binding.mSellCardDouYinWriteOff.text = cardSalesStatisticsData.dataBean.douyinTotal
                        // These same money strings are passed on to setPieChartData, so the labels
                        // and the chart slices come from one source.
                        binding.mTvOnlineCardAmount.text = "线上售卡金额：${cardSalesStatisticsData.dataBean.xianshangMoney}"
                        binding.mTvShopCardAmount.text = "门店售卡金额：${cardSalesStatisticsData.dataBean.xianxiaMoney}"
                        binding.mTvDyWriteOffAmount.text = "抖音核销金额：${cardSalesStatisticsData.dataBean.douyinMoney}"
                        binding.mTvTotalAmount.text = cardSalesStatisticsData.dataBean.totalmoney

                        // 饼形图数据
                        setPieChartData(cardSalesStatisticsData.dataBean.xianshangMoney,cardSalesStatisticsData.dataBean.xianxiaMoney,cardSalesStatisticsData.dataBean.douyinMoney)
                    }
                }
            }

        }
    }

    /**
     * Each amount is parsed to a Float, and any non-numeric string, such as an empty one, becomes
     * 0f. Entry order matches the color order: online, then shop, then Douyin write-off.
     */
    fun setPieChartData(olineCardAmount: String, shopCardAmount: String, dyWriteOffAmount: String) {
        val entries = listOf(
            PieEntry(olineCardAmount.toFloatOrNull() ?: 0f),
            PieEntry(shopCardAmount.toFloatOrNull() ?: 0f),
            PieEntry(dyWriteOffAmount.toFloatOrNull() ?: 0f)
        )
        // The label is empty and the legend is disabled in initView, so slices are told apart only
        // by color.
        val dataSet = PieDataSet(entries, "")
        // 设置每部分颜色
        dataSet.setColors(
            ContextCompat.getColor(getContext(), R.color.color_FECA79),
            ContextCompat.getColor(getContext(), R.color.color_8F9FFE),
            ContextCompat.getColor(getContext(), R.color.color_FC8770)
        )
        // 设置字体颜色
        dataSet.valueTextColor = ContextCompat.getColor(this, R.color.white)
        // 设置字体大小
        dataSet.valueTextSize = 12f
        // Replaces any earlier data set; invalidate forces a redraw with the new values.
        binding.mPieChart.data = PieData(dataSet)
        binding.mPieChart.invalidate()
    }

    private fun setCardIssuingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getCardIssuingData.collect {
                    it?.let { cardIssuingData ->
                        // 设置进度条
                        if (cardIssuingData.cishu.percentage.toFloatOrNull() == null) {
                            binding.mProgressNumberCardPercentage.progress = 0
                        } else {
                            binding.mTvNumberCardPercentage.text = "${cardIssuingData.cishu.percentage.toFloat()}%"
                            binding.mProgressNumberCardPercentage.progress = cardIssuingData.cishu.percentage.toFloat().toInt()
                        }
                        if (cardIssuingData.qixian.percentage.toFloatOrNull() == null) {
                            binding.mProgressDateCardPercentage.progress = 0
                        } else {
                            binding.mTvDateCardPercentage.text = "${cardIssuingData.qixian.percentage.toFloat()}%"
                            binding.mProgressDateCardPercentage.progress = cardIssuingData.qixian.percentage.toFloat().toInt()
                        }
                        if (cardIssuingData.chuzhi.percentage.toFloatOrNull() == null) {
                            binding.mProgressStoredValueCardPercentage.progress = 0
                        } else {
                            binding.mTvStoredValueCardPercentage.text = "${cardIssuingData.chuzhi.percentage.toFloat()}%"
                            binding.mProgressStoredValueCardPercentage.progress = cardIssuingData.chuzhi.percentage.toFloat().toInt()
                        }
                        if (cardIssuingData.zuhe.percentage.toFloatOrNull() == null) {
                            binding.mProgressComboCardPercentage.progress = 0
                        } else {
                            binding.mTvComboCardPercentage.text = "${cardIssuingData.zuhe.percentage.toFloat()}%"
                            binding.mProgressComboCardPercentage.progress = cardIssuingData.zuhe.percentage.toFloat().toInt()
                        }
                        // 给顶部数据赋值
                        binding.mTvNumberCardAmount.text = cardIssuingData.cishu.cishuTotal
                        binding.mTvDateCardAmount.text = cardIssuingData.qixian.cishuTotal
                        binding.mTvStoredValueCardAmount.text = cardIssuingData.chuzhi.cishuTotal
                        binding.mTvComboCardAmount.text = cardIssuingData.zuhe.cishuTotal
                        // 设置数据
                        binding.mTvNumberCardSales.text = "¥${cardIssuingData.cishu.cishuTotal}/${cardIssuingData.cishu.cishuNum}张"
                        binding.mTvDateCardSales.text = "¥${cardIssuingData.qixian.cishuTotal}/${cardIssuingData.qixian.cishuNum}张"
                        binding.mTvStoredValueCardSales.text = "¥${cardIssuingData.chuzhi.cishuTotal}/${cardIssuingData.chuzhi.cishuNum}张"
                        binding.mTvComboCardSales.text = "¥${cardIssuingData.zuhe.cishuTotal}/${cardIssuingData.zuhe.cishuNum}张"
                        // 设置列表数据
                        binding.mRvNumberCard.setModels(cardIssuingData.cishu.dataList)
                        binding.mRvDateCard.setModels(cardIssuingData.qixian.dataList)
                        binding.mRvStoredValueCard.setModels(cardIssuingData.chuzhi.dataList)
                        binding.mRvComboCard.setModels(cardIssuingData.zuhe.dataList)
                    }
                }
            }
        }
    }
}
