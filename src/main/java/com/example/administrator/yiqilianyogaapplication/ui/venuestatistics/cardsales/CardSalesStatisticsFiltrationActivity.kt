/*
 * Lets the user choose filters for card sales statistics and sends them back to the calling screen
 * in an Intent with RESULT_OK. The incoming filter values are read with getString, getInt and
 * getBoolean under keys such as "saleType" and "venueIds", and the result Intent uses the same
 * keys. initView must run before initData, because initData reads and marks the adapters that
 * initView creates. Single-choice sections keep their value in a string field that changes on each
 * item click. Card type, salesman and venue selections are read from the adapters' choose flags
 * only when Save is pressed, and each is joined into a comma-separated string.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardSalesStatisticsFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.FiltrateDataBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.adapter.GridFiltrateMultiCheckAdapter
import com.example.administrator.yiqilianyogaapplication.ui.adapter.GridFiltrateRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.GridRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.adapter.FiltrationSalesmanAdapter
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.adapter.FiltrationVenueAdapter
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardSalesStatisticsFiltrationActivity : Hilt_CardSalesStatisticsFiltrationActivity() {

    private lateinit var binding: ActivityCardSalesStatisticsFiltrationBinding
    private lateinit var mCardSaleModeAdapter: GridFiltrateRadioAdapter
    private lateinit var mCardStatusAdapter: GridFiltrateRadioAdapter
    private lateinit var mSellCardChannelAdapter: GridFiltrateRadioAdapter
    private lateinit var mCardTypeAdapter: GridFiltrateMultiCheckAdapter
    /**
     * Salesman chips whose list comes from viewModel.getSalesmanList; on Save, the adminId of
     * every chosen item is joined into "salesmanId".
     */
    lateinit var mSalesmanAdapter: FiltrationSalesmanAdapter
    private lateinit var mPayTypeAdapter: GridFiltrateRadioAdapter
    /**
     * Venue chips, which are filled and read only when mChain is true; on Save, the id of every
     * chosen item is joined into "venueIds".
     */
    lateinit var mVenueAdapter: FiltrationVenueAdapter
    private lateinit var mStatisticalPeriodAdapter: GridRadioAdapter
    // ================== 数据实体 ==================
    private var mStatisticalPeriodType = 0//统计周期类型

    val viewModel: CardSalesStatisticsViewModel by viewModels()

    /**
     * When true, the venue section is shown, the venue list is requested and "venueIds" is added
     * to the result; when false, none of these happen.
     */
    private var mChain: Boolean = false
    /**
     * The sale type and card status both start at "1" when the caller passes nothing, and Reset
     * sets them again to the data of their adapter's item 1.
     */
    private var mSaleType = "1"//售卡类型
    private var mCardStatus = "1"//卡状态
    /**
     * An empty value here, and in the three fields below, means nothing was passed in; the
     * matching chosen items are then looked up by that empty value.
     */
    private var mSalesChannel = ""//售卡渠道
    private var mCardType = ""//卡种
    private var mSalesmanId = ""//业务员
    private var mPayType = ""//支付类型
    /**
     * Holds the venue ids as passed in, comma-separated; on Save it is rebuilt from the chosen
     * venue items.
     */
    private var mVenueIds = ""

    override fun getLayoutView(): View {
        binding = ActivityCardSalesStatisticsFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        initStatisticalPeriod()
        initVenue()
        initCardSaleMode()
        initCardStatus()
        initSellCardChannel()
        initCardType()
        initSalesman()
        initPayType()
        setOnDebouncedClickListener(
            binding.mBtnSave,
            binding.mBtnReset,
            binding.mTvStatisticalPeriodStartTime,
            binding.mTvStatisticalPeriodEndTime
        )

    }

    /**
     * Copies the incoming filter into the fields and marks the matching items in each adapter,
     * then asks the view model for the salesman and venue lists and starts collecting them.
     */
    override fun initData() {
        getString("startTime")?.let {
            binding.mTvStatisticalPeriodStartTime.text = it
        }
        getString("endTime")?.let {
            binding.mTvStatisticalPeriodEndTime.text = it
        }
        // Index into the three period labels built in initStatisticalPeriod: 0 is this week, 1 is
        // this month and 2 is a custom range.
        mStatisticalPeriodType = getInt("statisticalPeriodType")
        mStatisticalPeriodAdapter.setChoosePosition(mStatisticalPeriodType)

        // Only the custom range lets the user tap the date texts; for the other types the enabled
        // state set by the layout stays as it is.
        if (mStatisticalPeriodType==2){
            binding.mTvStatisticalPeriodStartTime.isEnabled=true
            binding.mTvStatisticalPeriodEndTime.isEnabled=true
        }
        getString("saleType")?.let {
            mSaleType = it
        }
        getString("cardStatus")?.let {
            mCardStatus = it
        }
        getString("salesChannel")?.let {
            mSalesChannel = it
        }
        getString("cardType")?.let {
            mCardType = it
        }
        getString("salesmanId")?.let {
            mSalesmanId = it
        }
        getString("payType")?.let {
            mPayType = it
        }

        // The venue ids are read only in chain mode, so outside chain mode mVenueIds stays empty
        // and nothing is sent for venues.
        mChain = getBoolean("chain")
        if (mChain) {
            getString("venueIds")?.let {
                mVenueIds = it
            }
            binding.mLlVenueBody.visibility = View.VISIBLE
            // The current venue ids go to the view model, so it can mark those venues as chosen in
            // the list it emits.
            viewModel.getVenueList(mVenueIds)
        }


        // indexOfFirst returns -1 when no item's data equals the stored value, and that -1 is then
        // set as choosePosition.
        var iteratingIndex = mCardSaleModeAdapter.items.indexOfFirst { it.data == mSaleType }
        mCardSaleModeAdapter.choosePosition = iteratingIndex

        iteratingIndex = mCardStatusAdapter.items.indexOfFirst { it.data == mCardStatus }
        mCardStatusAdapter.choosePosition = iteratingIndex

        iteratingIndex = mSellCardChannelAdapter.items.indexOfFirst { it.data == mSalesChannel }
        mSellCardChannelAdapter.choosePosition = iteratingIndex

        iteratingIndex = mPayTypeAdapter.items.indexOfFirst { it.data == mPayType }
        mPayTypeAdapter.choosePosition = iteratingIndex

        // An empty card type selects only item 0. Otherwise item 0 is cleared and each
        // comma-separated value marks every item with equal data; for "3,5", the items whose data
        // is "3" or "5" are chosen. Values with no matching item are ignored, and items[0] throws
        // if the asset list is empty.
        if (mCardType.isStrEmpty()) {
            mCardTypeAdapter.items[0].choose = true
        } else {
            mCardTypeAdapter.items[0].choose = false
            mCardType.split(",").forEach { type ->
                mCardTypeAdapter.items.forEach { item ->
                    if (item.data == type) {
                        item.choose = true
                    }
                }
            }
        }
        // The choose flags were changed directly on the items, so the whole list is redrawn.
        mCardTypeAdapter.notifyDataSetChanged()


        // The request is made before the collector starts, so the salesman flow must keep its
        // latest list for the collector to receive it.
        viewModel.getSalesmanList(mSalesmanId)
        setSalesmanListData()
        setVenueListData()
    }

    /**
     * The click listener does nothing here, so clicks have no effect in this activity.
     */
    private fun initVenue() {
        mVenueAdapter = FiltrationVenueAdapter()
        binding.mRvVenue.apply {
            // Chips are laid out left to right and wrap onto new rows when a row is full.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mVenueAdapter
        }
        mVenueAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    private fun initPayType() {
        // Reads the options from a JSON asset as a list of FiltrateDataBean; each item's data is
        // the value that is stored and sent back.
        val dataList: List<FiltrateDataBean> = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("filtration_pay_type.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )
        mPayTypeAdapter = GridFiltrateRadioAdapter(dataList)
        binding.mRvPayType.apply {
            // Four columns with 15f spacing, edges included; the other asset-driven sections use
            // the same grid.
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mPayTypeAdapter
            addItemDecoration(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace())
        }
        // A click moves the single choice to this position and stores the item's data, so mPayType
        // always matches the chosen item.
        mPayTypeAdapter.setOnItemClickListener { _, _, position ->
            val item = mPayTypeAdapter.getItem(position)
            item?.let {
                mPayTypeAdapter.choosePosition = position
                mPayType = item.data
            }
        }
    }

    private fun initSalesman() {
        mSalesmanAdapter = FiltrationSalesmanAdapter()
        binding.mRvSalesman.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            adapter = mSalesmanAdapter
        }
        mSalesmanAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    /**
     * Each list the view model emits replaces the adapter contents. Collection runs while the
     * lifecycle is at least CREATED and stops when the activity is destroyed.
     */
    private fun setVenueListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getVenueList.collect {
                    mVenueAdapter.submitList(it)
                }
            }
        }
    }

    private fun setSalesmanListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getSalesmanList.collect {
                    mSalesmanAdapter.submitList(it)
                }
            }
        }
    }

    /**
     * Card type is multi-choice; the chosen items are read from their choose flags at Save time,
     * not stored in a field when clicked.
     */
    private fun initCardType() {
        val dataList: List<FiltrateDataBean> = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("card_type.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )
        mCardTypeAdapter = GridFiltrateMultiCheckAdapter(dataList)
        // Item 0 starts chosen, so an empty card type filter shows item 0 as selected; getItem
        // returns null on an empty list, so this line does not throw.
        mCardTypeAdapter.getItem(0)?.choose = true
        binding.mRvCarType.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mCardTypeAdapter
            addItemDecoration(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace())
        }
        mCardTypeAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    private fun initSellCardChannel() {
        val dataList: List<FiltrateDataBean> = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("filtration_sell_card_channel.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )
        mSellCardChannelAdapter = GridFiltrateRadioAdapter(dataList)
        binding.mRvSellCardChannel.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mSellCardChannelAdapter
            addItemDecoration(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace())
        }
        mSellCardChannelAdapter.setOnItemClickListener { _, _, position ->
            val item = mSellCardChannelAdapter.getItem(position)
            item?.let {
                mSellCardChannelAdapter.choosePosition = position
                mSalesChannel = item.data
            }
        }
    }

    private fun initCardStatus() {
        val dataList: List<FiltrateDataBean> = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("filtration_card_status.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )
        mCardStatusAdapter = GridFiltrateRadioAdapter(dataList)
        binding.mRvCardStatus.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mCardStatusAdapter
            addItemDecoration(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace())
        }
        mCardStatusAdapter.setOnItemClickListener { _, _, position ->
            val item = mCardStatusAdapter.getItem(position)
            item?.let {
                mCardStatusAdapter.choosePosition = position
                mCardStatus = item.data
            }
        }
    }

    private fun initCardSaleMode() {
        val dataList: List<FiltrateDataBean> = GsonUtils.fromJson(
            ResourceUtils.readAssets2String("card_sale_mode.json"),
            GsonUtils.getListType(FiltrateDataBean::class.java)
        )
        mCardSaleModeAdapter = GridFiltrateRadioAdapter(dataList)
        binding.mRvCardSaleMode.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mCardSaleModeAdapter
            addItemDecoration(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace())
        }
        mCardSaleModeAdapter.setOnItemClickListener { _, _, position ->
            val item = mCardSaleModeAdapter.getItem(position)
            item?.let {
                mCardSaleModeAdapter.choosePosition = position
                mSaleType = item.data
            }
        }
    }

    /**
     * The base class handles the click first; then the view is matched by identity against the
     * four views registered in initView.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view === binding.mTvStatisticalPeriodStartTime) {//开始时间
            showStatisticalPeriodStartDialog()
        } else if (view === binding.mTvStatisticalPeriodEndTime) {//结束时间
            showStatisticalPeriodEndDialog()
        } else if (view === binding.mBtnSave) {
            // Only a custom range needs checking, because the week and month choices fill both
            // date texts themselves.
            if (mStatisticalPeriodAdapter.getChoosePosition() == 2) {
                if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
                    toast("请选择开始时间")
                    return
                } else if (binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                    toast("请选择结束时间")
                    return
                }
            }
            val result = Intent()
            result.putExtra("startTime", binding.mTvStatisticalPeriodStartTime.text.toString())
            result.putExtra("endTime", binding.mTvStatisticalPeriodEndTime.text.toString())
            result.putExtra("statisticalPeriodType", mStatisticalPeriodAdapter.getChoosePosition())
            result.putExtra("saleType", mSaleType)
            result.putExtra("cardStatus", mCardStatus)
            result.putExtra("salesChannel", mSalesChannel)

            // Joins the data of every chosen card type item with commas; if no item is chosen, an
            // empty string is sent.
            result.putExtra("cardType", mCardTypeAdapter.items.filter { it.choose }.joinToString(",") { it.data })
            // Salesmen are joined by adminId, in list order, for example "12,30" when the items
            // with those ids are chosen.
            result.putExtra("salesmanId", mSalesmanAdapter.items.filter { it.choose }.joinToString(",") { it.adminId })

            result.putExtra("payType", mPayType)
            // Outside chain mode "venueIds" is left out of the result, so the caller's getString
            // for that key finds nothing.
            if (mChain){
                mVenueIds = mVenueAdapter.items.filter { it.choose }.joinToString(",") { it.id }
                result.putExtra("venueIds", mVenueIds)
            }
            setResult(Activity.RESULT_OK, result)
            finish()
        } else if (view === binding.mBtnReset) {//重置
            // Resets the period to this week and writes the week bounds directly;
            // statisticalPeriodSwitchPosition is not called, so the enabled state of the date
            // texts does not change here.
            mStatisticalPeriodAdapter.setChoosePosition(0)
            binding.mTvStatisticalPeriodStartTime.text = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
            binding.mTvStatisticalPeriodEndTime.text = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")

            // Sale mode and card status go back to their second item, while channel and pay type
            // go back to their first. The stored values follow the chosen items.
            mCardSaleModeAdapter.choosePosition = 1
            mCardSaleModeAdapter.getItem(1)?.let { mSaleType = it.data }
            mCardStatusAdapter.choosePosition = 1
            mCardStatusAdapter.getItem(1)?.let { mCardStatus = it.data }
            mSellCardChannelAdapter.choosePosition = 0
            mSellCardChannelAdapter.getItem(0)?.let { mSalesChannel = it.data }

            // Card type goes back to item 0 only, which is the same default that initCardType
            // sets.
            mCardTypeAdapter.items.forEach { it.choose=false }
            mCardTypeAdapter.items[0].choose = true
            mCardTypeAdapter.notifyDataSetChanged()

            mSalesmanAdapter.items.forEach { it.choose=false }
            // Reset selects the first salesman and, below, the first venue, when the list has
            // any items.
            mSalesmanAdapter.items.firstOrNull()?.choose = true
            mSalesmanAdapter.notifyDataSetChanged()

            mPayTypeAdapter.choosePosition = 0
            mPayTypeAdapter.getItem(0)?.let { mPayType = it.data }

            if (mChain){
                mVenueAdapter.items.forEach { it.choose=false }
                mVenueAdapter.items.firstOrNull()?.choose = true
                mVenueAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The three labels are fixed in code, and their indexes are the period type codes 0, 1 and 2
     * that are read and sent back.
     */
    private fun initStatisticalPeriod() {
        val dataList = listOf(
            "本周",
            "本月",
            "自定义"
        )
        mStatisticalPeriodAdapter = GridRadioAdapter(dataList)
        binding.mRvStatisticalPeriod.apply {
            layoutManager = GridLayoutManager(this.context, 4)
            adapter = mStatisticalPeriodAdapter
            addItemDecoration(GridSpaceItemDecoration().setIncludeEdge(true).setSpacing(15f).setNoShowSpace())
        }
        // Moves the choice and then refreshes the date texts, so the displayed range always
        // matches the chosen period.
        mStatisticalPeriodAdapter.setOnItemClickListener { _, _, position ->
            mStatisticalPeriodAdapter.setChoosePosition(position)
            statisticalPeriodSwitchPosition(position)
        }
    }

    /**
     * For week and month, the texts are filled with the period's bounds in yyyy-MM-dd format and
     * locked. For a custom range they are cleared and unlocked, so Save refuses to finish until
     * both dates are picked again.
     */
    private fun statisticalPeriodSwitchPosition(position: Int) {
        if (position == 0) {//切换本周
            binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
            binding.mTvStatisticalPeriodStartTime.isEnabled = false
            binding.mTvStatisticalPeriodEndTime.isEnabled = false
            binding.mTvStatisticalPeriodStartTime.text = DateUtils.getCurrentWeekStartMillisString("yyyy-MM-dd")
            binding.mTvStatisticalPeriodEndTime.text = DateUtils.getCurrentWeekEndMillisString("yyyy-MM-dd")
        } else if (position == 1) {//切换本月
            binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
            binding.mTvStatisticalPeriodStartTime.isEnabled = false
            binding.mTvStatisticalPeriodEndTime.isEnabled = false
            binding.mTvStatisticalPeriodStartTime.text = DateUtils.getCurrentMonthStartMillisString("yyyy-MM-dd")
            binding.mTvStatisticalPeriodEndTime.text = DateUtils.getCurrentMonthEndMillisString("yyyy-MM-dd")
        } else if (position == 2) {//切换自定义
            binding.mLlStatisticalPeriodTimeBody.visibility = View.VISIBLE
            binding.mTvStatisticalPeriodStartTime.isEnabled = true
            binding.mTvStatisticalPeriodEndTime.isEnabled = true
            binding.mTvStatisticalPeriodStartTime.text = ""
            binding.mTvStatisticalPeriodEndTime.text = ""
        }
    }

    /**
     * 展示开始时间Dialog
     */
    private fun showStatisticalPeriodStartDialog() {
        // The dialog opens on the date already shown, or on today when the text is empty.
        val entity: DateEntity
        if (!binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            // The text is split on "-" into year, month and day, which holds both for yyyy-MM-dd
            // text and for the unpadded text the dialogs write; toInt reads "05" as 5.
            val strings = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            entity = DateEntity.target(strings[0].toInt(), strings[1].toInt(), strings[2].toInt())
        } else {
            entity = DateEntity.today()
        }
        // When an end date is set, a start that is later than the end is refused with a toast and
        // the text keeps its old value. The same day as the end gives equal millis and is
        // accepted.
        DateDialog().show(this, entity) { year, month, day ->
            if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
                val strings1 = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
                val endTimeMillis =
                    DateEntity.target(strings1[0].toInt(), strings1[1].toInt(), strings1[2].toInt()).toTimeInMillis()

                val startTimeMillis = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
                if (startTimeMillis > endTimeMillis) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            // The date is written without zero padding, so a picked month 5 gives "-5-" in the
            // text, unlike the yyyy-MM-dd text from DateUtils.
            binding.mTvStatisticalPeriodStartTime.text = "$year-$month-$day"
        }
    }

    /**
     * 展示结束时间Dialog
     */
    private fun showStatisticalPeriodEndDialog() {
        // The end date is checked against the start date, so the start must be picked first.
        if (binding.mTvStatisticalPeriodStartTime.text.toString().isStrEmpty()) {
            toast("请先选择开始时间")
            return
        }
        val entity: DateEntity
        if (!binding.mTvStatisticalPeriodEndTime.text.toString().isStrEmpty()) {
            val strings = binding.mTvStatisticalPeriodEndTime.text.toString().split("-")
            entity = DateEntity.target(strings[0].toInt(), strings[1].toInt(), strings[2].toInt())
        } else {
            entity = DateEntity.today()
        }
        // The start text is known to be non-empty here because of the check above, and it is
        // parsed again when the callback runs.
        DateDialog().show(this, entity) { year, month, day ->
            val strings2 = binding.mTvStatisticalPeriodStartTime.text.toString().split("-")
            val startTimeMillis =
                DateEntity.target(strings2[0].toInt(), strings2[1].toInt(), strings2[2].toInt()).toTimeInMillis()

            val endTimeMillis = DateEntity.target(year.toInt(), month.toInt(), day.toInt()).toTimeInMillis()
            // Only an end earlier than the start is refused; picking the same day as the start is
            // allowed.
            if (endTimeMillis < startTimeMillis) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mTvStatisticalPeriodEndTime.text = "$year-$month-$day"
        }
    }
}
