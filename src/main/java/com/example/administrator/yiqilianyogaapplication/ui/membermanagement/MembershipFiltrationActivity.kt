/*
 * Builds a member filter screen and hands the chosen filters back to its caller. Five
 * single-choice grids (birthday, join time, has card, card type, points) are filled from JSON
 * files in assets. The counselor and source lists come from flows on MembershipFiltrationViewModel
 * and are collected into flexbox lists. initData reads a previous filter from named extras,
 * restores the grid positions and the date and point fields, and asks the view model to load both
 * lists. The save button checks the custom ranges and writes the same keys into the result Intent,
 * so a filter can round-trip through this screen, while the switch methods tie each grid choice to
 * the visibility, enabled state and prefilled text of its detail row.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipFiltrationBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.FiltrateDataBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.adapter.GridFiltrateRadioAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.FiltrationMembershipCounselorAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.FiltrationMembershipSourceAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.MembershipFiltrationViewModel
import com.example.administrator.yiqilianyogaapplication.utils.DateUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 名    称: 筛选
 */
@AndroidEntryPoint(AppActivity::class)
class MembershipFiltrationActivity : Hilt_MembershipFiltrationActivity() {

    /**
     * Set in getLayoutView; every other member reaches its views through this binding, so
     * inflation has to happen before initView or initData touch it.
     */
    private lateinit var binding: ActivityMembershipFiltrationBinding

    /**
     * Scoped to this activity; getCounselor and getSourceData fill the two list flows that
     * setMemberCounselorData and setMemberSourceData collect.
     */
    internal val viewModel by viewModels<MembershipFiltrationViewModel>()

    /**
     * These five positions only carry the values read in initData into the adapters; after that
     * each adapter's choosePosition is what save, reset and the switch methods read.
     */
    private var mBirthdayType = 0 // 生日类型
    private var mJoinTimeType = 0 // 入会类型
    private var mWhetherHaveCardType = 0 // 是否有卡类型
    private var mCardType = 0 // 卡类型
    private var mIntegralType = 0 // 积分类型
    /**
     * Empty means no entry has been picked; item clicks overwrite these ids, reset empties them,
     * and save sends them exactly as they stand.
     */
    private var mCounselorId = "" // 当前顾问
    private var mSourceId = ""

    /**
     * Each grid adapter is created in its own init method during initView; initData writes
     * choosePosition on all five, so running it first would hit an uninitialized lateinit.
     */
    private lateinit var mCardTypeAdapter: GridFiltrateRadioAdapter
    private lateinit var mIntegralAdapter: GridFiltrateRadioAdapter
    private lateinit var mJoinTimeAdapter: GridFiltrateRadioAdapter
    private lateinit var mWhetherHaveCardAdapter: GridFiltrateRadioAdapter
    private lateinit var mBirthdayAdapter: GridFiltrateRadioAdapter
    /**
     * Filled only by submitList from the view model flows; reset walks whatever items they
     * currently hold to move the choose flag back to the first entry.
     */
    internal lateinit var mCounselorAdapter: FiltrationMembershipCounselorAdapter
    internal lateinit var mSourceAdapter: FiltrationMembershipSourceAdapter

    /**
     * Inflates the view binding and returns its root as this screen's layout.
     */
    override fun getLayoutView(): View {
        binding = ActivityMembershipFiltrationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Creates all seven adapters, which initData depends on, then routes the four date fields and
     * both buttons to onClick.
     */
    override fun initView() {
        initBirthday()
        initJoinTime()
        initWhetherHaveCard()
        initCardType()
        initIntegral()
        initCounselor()
        initMembershipSource()

        setOnClickListener(
            binding.mTvBirthdayStartTime,
            binding.mTvBirthdayEndTime,
            binding.mTvJoinTimeStartTime,
            binding.mTvJoinTimeEndTime,
            binding.mBtnReset,
            binding.mBtnSave
        )
    }

    /**
     * Restores a previous filter from extras under the same keys the save button writes; a null
     * counselorId or sourceId keeps the empty default.
     */
    override fun initData() {
        mBirthdayType = getInt("birthdayType")
        mJoinTimeType = getInt("joinTimeType")
        mWhetherHaveCardType = getInt("whetherHaveCardType")
        mCardType = getInt("cardType")
        mIntegralType = getInt("integralType")
        val birthdayStartTime = getString("birthdayStartTime") // 生日开始时间
        val birthdayEndTime = getString("birthdayEndTime") // 生日结束时间
        val joinStartTime = getString("joinStartTime") // 入会开始时间
        val joinEndTime = getString("joinEndTime") // 入会结束时间
        val integralStart = getString("integralStart") // 积分开始
        val integralEnd = getString("integralEnd") // 积分结束
        getString("counselorId")?.also { mCounselorId = it }
        getString("sourceId")?.also { mSourceId = it }

        // Setting the positions first lets each grid show the restored choice as marked when it
        // binds.
        mBirthdayAdapter.choosePosition = mBirthdayType
        mJoinTimeAdapter.choosePosition = mJoinTimeType
        mWhetherHaveCardAdapter.choosePosition = mWhetherHaveCardType
        mCardTypeAdapter.choosePosition = mCardType
        mIntegralAdapter.choosePosition = mIntegralType

        // The switch calls run before the saved text goes back in, because they clear or prefill
        // the fields; in the other order a restored custom range would be wiped. For example,
        // birthdayType 3 clears both birthday fields, and then the saved start and end are written
        // into them.
        birthdaySwitchPosition(mBirthdayType)
        joinTimeSwitchPosition(mJoinTimeType)
        integralSwitchPosition(mIntegralType)

        // Saved text is applied only when both ends are present, so a half-filled range is dropped
        // and whatever the switch method wrote stays.
        if (!isStrEmpty(birthdayStartTime) && !isStrEmpty(birthdayEndTime)) {
            binding.mTvBirthdayStartTime.text = birthdayStartTime
            binding.mTvBirthdayEndTime.text = birthdayEndTime
        }
        if (!isStrEmpty(joinStartTime) && !isStrEmpty(joinEndTime)) {
            binding.mTvJoinTimeStartTime.text = joinStartTime
            binding.mTvJoinTimeEndTime.text = joinEndTime
        }
        // Points are restored into the edit texts after integralSwitchPosition has cleared them,
        // under the same both-ends rule as the dates.
        if (!isStrEmpty(integralStart) && !isStrEmpty(integralEnd)) {
            binding.mEtIntegralStart.setText(integralStart)
            binding.mEtIntegralEnd.setText(integralEnd)
        }
        // Passes the restored ids to the view model, which produces the lists these two collectors
        // then submit.
        viewModel.getCounselor(mCounselorId)
        viewModel.getSourceData(mSourceId)

        setMemberCounselorData()
        setMemberSourceData()
    }

    /**
     * Views are matched by identity against the binding, so only the six views registered in
     * initView reach a branch.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvBirthdayStartTime -> { // 生日开始时间
                showBirthdayStartDialog()
            }

            binding.mTvBirthdayEndTime -> { // 生日结束时间
                showBirthdayEndDialog()
            }

            binding.mTvJoinTimeStartTime -> { // 入会开始时间
                showJoinTimeStartDialog()
            }

            binding.mTvJoinTimeEndTime -> { // 入会结束时间
                showJoinTimeEndDialog()
            }

            // Reset puts every choice back to its default, mCounselorId and mSourceId included,
            // so a reset followed by save sends empty ids (全部).
            binding.mBtnReset -> { // 重置
                mCounselorId = ""
                mSourceId = ""
                // Grid positions return to 0 without calling the switch methods, so the three
                // detail rows are hidden directly below.
                mBirthdayAdapter.choosePosition = 0
                mJoinTimeAdapter.choosePosition = 0
                mWhetherHaveCardAdapter.choosePosition = 0
                mCardTypeAdapter.choosePosition = 0
                mIntegralAdapter.choosePosition = 0

                binding.mLlBirthdayTimeBody.visibility = View.GONE
                binding.mLlJoinTimeBody.visibility = View.GONE
                binding.mLlIntegralBody.visibility = View.GONE

                // Every counselor is unmarked first so that only the first entry ends up chosen.
                mCounselorAdapter.items.forEach() {
                    it.choose = false
                }
                // Index 0 is treated as the default entry. Nothing is marked if the list has not
                // loaded yet or came back empty.
                mCounselorAdapter.items.firstOrNull()?.choose = true
                // Passes "choose" as the change payload, and the range covers the whole current
                // list.
                mCounselorAdapter.notifyItemRangeChanged(0, mCounselorAdapter.items.size, "choose")

                mSourceAdapter.items.forEach() {
                    it.choose = false
                }
                mSourceAdapter.items.firstOrNull()?.choose = true
                mSourceAdapter.notifyItemRangeChanged(0, mSourceAdapter.items.size, "choose")
            }

            binding.mBtnSave -> { // 保存
                // Position 3 is the custom birthday range, the only birthday choice whose fields
                // the user fills; positions 1 and 2 are prefilled by birthdaySwitchPosition.
                if (mBirthdayAdapter.choosePosition == 3) {
                    if (isStrEmpty(binding.mTvBirthdayStartTime.text.toString())) {
                        toast("请选择会员生日日期")
                        return
                    }
                    if (isStrEmpty(binding.mTvBirthdayEndTime.text.toString())) {
                        toast("请选择会员生日日期")
                        return
                    }
                }

                // Join-time position 2 is the custom range; position 1 is filled with the current
                // month by joinTimeSwitchPosition.
                if (mJoinTimeAdapter.choosePosition == 2) {
                    if (isStrEmpty(binding.mTvJoinTimeStartTime.text.toString())) {
                        toast("请选择入会日期")
                        return
                    }
                    if (isStrEmpty(binding.mTvJoinTimeEndTime.text.toString())) {
                        toast("请选择入会日期")
                        return
                    }
                }

                // Points position 2 is the only choice with inputs; positions 0 and 1 hide and
                // clear them.
                if (mIntegralAdapter.choosePosition == 2) {
                    if (isStrEmpty(binding.mEtIntegralStart.text.toString())) {
                        toast("请输入积分数量")
                        return
                    }
                    if (isStrEmpty(binding.mEtIntegralEnd.text.toString())) {
                        toast("请输入积分数量")
                        return
                    }

                    // toIntOrNull gives null if the text is not a plain integer, or if it is too
                    // large for Int, for example "3000000000".
                    val mEtIntegralStart = binding.mEtIntegralStart.text.toString().toIntOrNull()
                    val mEtIntegralEnd = binding.mEtIntegralEnd.text.toString().toIntOrNull()
                    if (mEtIntegralStart == null || mEtIntegralEnd == null) {
                        toast("请输入积分数量")
                        return
                    }
                    // Equal values pass: start 100 with end 100 is accepted, while start 100 with
                    // end 50 is rejected.
                    if (mEtIntegralEnd < mEtIntegralStart) {
                        toast("结束积分数不能小于开始积分数")
                        return
                    }
                }

                // Every key matches one that initData reads, so feeding this result back in as
                // extras restores the same screen. The text fields are sent even when their rows
                // are hidden, as empty or prefilled strings.
                val intent = Intent()
                intent.putExtra("birthdayType", mBirthdayAdapter.choosePosition) // 生日类型
                intent.putExtra("joinTimeType", mJoinTimeAdapter.choosePosition) // 入会类型
                intent.putExtra("whetherHaveCardType", mWhetherHaveCardAdapter.choosePosition) // 是否有卡类型
                intent.putExtra("cardType", mCardTypeAdapter.choosePosition) // 卡类型
                intent.putExtra("integralType", mIntegralAdapter.choosePosition) // 积分类型

                intent.putExtra("counselorId", mCounselorId) // 当前顾问
                intent.putExtra("sourceId", mSourceId) // 来源

                intent.putExtra("birthdayStartTime", binding.mTvBirthdayStartTime.text.toString()) // 生日开始时间
                intent.putExtra("birthdayEndTime", binding.mTvBirthdayEndTime.text.toString()) // 生日结束时间
                intent.putExtra("joinStartTime", binding.mTvJoinTimeStartTime.text.toString()) // 入会开始时间
                intent.putExtra("joinEndTime", binding.mTvJoinTimeEndTime.text.toString()) // 入会结束时间
                intent.putExtra("integralStart", binding.mEtIntegralStart.text.toString()) // 积分开始
                intent.putExtra("integralEnd", binding.mEtIntegralEnd.text.toString()) // 积分结束

                // Only a save that passes every check above reaches this point.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /** 会员来源 */
    private fun initMembershipSource() {
        // The source chips are laid out in rows starting at the leading edge.
        mSourceAdapter = FiltrationMembershipSourceAdapter()
        binding.mRvSource.let {
            it.layoutManager = FlexboxLayoutManager(it.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            it.adapter = mSourceAdapter
        }

        // A click records only the item's id; unlike reset, this listener does not change the
        // choose flags on the items.
        mSourceAdapter.setOnItemClickListener { adapter, view, position ->
            mSourceAdapter.getItem(position)?.also {
                mSourceId = it.id
            }
        }
    }

    /** 获取会员来源数据 */
    private fun setMemberSourceData() {
        // repeatOnLifecycle with CREATED keeps collecting from creation until the activity is
        // destroyed, so list updates still land while the screen is stopped. Each emission
        // replaces the whole list through submitList.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sourceListData.collect {
                    mSourceAdapter.submitList(it)
                }
            }
        }
    }

    /** 当前顾问 */
    private fun initCounselor() {
        // Laid out like the source list, with rows of chips starting at the leading edge.
        mCounselorAdapter = FiltrationMembershipCounselorAdapter()
        binding.mRvMembershipCounselor.let {
            it.layoutManager = FlexboxLayoutManager(it.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            it.adapter = mCounselorAdapter
        }

        // mCounselorId takes the adminId of the tapped entry, and the save button sends it as
        // counselorId.
        mCounselorAdapter.setOnItemClickListener { adapter, view, position ->
            mCounselorAdapter.getItem(position)?.also {
                mCounselorId = it.adminId
            }
        }
    }

    /** 获取会员所属顾问 */
    private fun setMemberCounselorData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.counselorListData.collect {
                    mCounselorAdapter.submitList(it)
                }
            }
        }
    }

    /** 积分 */
    private fun initIntegral() {
        // The options come from a JSON array in assets, parsed as FiltrateDataBean items. The
        // array's order defines positions 0, 1 and 2, which integralSwitchPosition and the save
        // check rely on.
        val listType = GsonUtils.getListType(FiltrateDataBean::class.java)
        val json = ResourceUtils.readAssets2String("filtration_integral_number.json")
        val beans: List<FiltrateDataBean> = GsonUtils.fromJson(json, listType)

        mIntegralAdapter = GridFiltrateRadioAdapter(beans)
        binding.mRvIntegral.let {
            // Four columns, with 15f spacing that includes the outer edges; the other four grids
            // use the same setup.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mIntegralAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }

        // getItem returning null skips the click; otherwise the position is stored and the inputs
        // are shown or hidden at once.
        mIntegralAdapter.setOnItemClickListener { adapter, view, position ->
            mIntegralAdapter.getItem(position)?.also {
                mIntegralAdapter.choosePosition = position
                integralSwitchPosition(position)
            }
        }
    }

    /**
     * Every handled position clears both inputs, so a switch to the custom range always starts
     * empty; positions outside 0 to 2 change nothing.
     */
    private fun integralSwitchPosition(position: Int) {
        when (position) {
            0, 1 -> {
                binding.mLlIntegralBody.visibility = View.GONE

                binding.mEtIntegralStart.setText("")
                binding.mEtIntegralEnd.setText("")
            }

            2 -> {
                binding.mLlIntegralBody.visibility = View.VISIBLE

                binding.mEtIntegralStart.setText("")
                binding.mEtIntegralEnd.setText("")
            }
        }
    }

    /** 卡类型 */
    private fun initCardType() {
        // Card type and has-card only store the position; they have no detail row and no switch
        // method.
        val listType = GsonUtils.getListType(FiltrateDataBean::class.java)
        val json = ResourceUtils.readAssets2String("card_type.json")
        val beans: List<FiltrateDataBean> = GsonUtils.fromJson(json, listType)

        mCardTypeAdapter = GridFiltrateRadioAdapter(beans)
        binding.mRvCardType.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mCardTypeAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }

        mCardTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mCardTypeAdapter.getItem(position)?.also {
                mCardTypeAdapter.choosePosition = position
            }
        }
    }

    /** 是否有卡 */
    private fun initWhetherHaveCard() {
        // Same grid setup as card type, read from its own asset list; a click only stores the
        // position.
        val listType = GsonUtils.getListType(FiltrateDataBean::class.java)
        val json = ResourceUtils.readAssets2String("filtration_has_card.json")
        val beans: List<FiltrateDataBean> = GsonUtils.fromJson(json, listType)

        mWhetherHaveCardAdapter = GridFiltrateRadioAdapter(beans)
        binding.mRvWhetherHaveCard.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mWhetherHaveCardAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }

        mWhetherHaveCardAdapter.setOnItemClickListener { adapter, view, position ->
            mWhetherHaveCardAdapter.getItem(position)?.also {
                mWhetherHaveCardAdapter.choosePosition = position
            }
        }
    }

    /** 入会时间 */
    private fun initJoinTime() {
        // The join-time options come from their own asset array, and their order fixes the meaning
        // of positions 0, 1 and 2 in joinTimeSwitchPosition.
        val listType = GsonUtils.getListType(FiltrateDataBean::class.java)
        val json = ResourceUtils.readAssets2String("filtration_join_time.json")
        val beans: List<FiltrateDataBean> = GsonUtils.fromJson(json, listType)

        mJoinTimeAdapter = GridFiltrateRadioAdapter(beans)
        binding.mRvJoinTime.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mJoinTimeAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }

        // A click stores the position and updates the date row right away through
        // joinTimeSwitchPosition.
        mJoinTimeAdapter.setOnItemClickListener { adapter, view, position ->
            mJoinTimeAdapter.getItem(position)?.also {
                mJoinTimeAdapter.choosePosition = position
                joinTimeSwitchPosition(position)
            }
        }
    }

    /**
     * Position 0 hides and clears, position 1 fills the current month and locks it, and position 2
     * opens an empty custom range; other positions leave the row as it is.
     */
    private fun joinTimeSwitchPosition(position: Int) {
        when (position) {
            0 -> {
                binding.mLlJoinTimeBody.visibility = View.GONE

                binding.mTvJoinTimeStartTime.text = ""
                binding.mTvJoinTimeEndTime.text = ""
            }

            1 -> {
                binding.mLlJoinTimeBody.visibility = View.VISIBLE
                binding.mTvJoinTimeStartTime.text = DateUtils.getCurrentMonthStartMillisString()
                binding.mTvJoinTimeEndTime.text = DateUtils.getCurrentMonthEndMillisString()
                // A disabled start field no longer gets clicks, so the date dialog cannot open.
                // The hidden end field and divider leave the month shown as one value, though the
                // end text is still set and later saved.
                binding.mTvJoinTimeStartTime.isEnabled = false
                binding.mTvJoinTimeEndTime.visibility = View.GONE
                binding.mJoinTimeViewDivider.visibility = View.GONE
            }

            // Position 2 undoes the locking from position 1 before clearing both fields.
            2 -> {
                binding.mLlJoinTimeBody.visibility = View.VISIBLE
                binding.mTvJoinTimeStartTime.isEnabled = true
                binding.mTvJoinTimeEndTime.visibility = View.VISIBLE
                binding.mJoinTimeViewDivider.visibility = View.VISIBLE

                binding.mTvJoinTimeStartTime.text = ""
                binding.mTvJoinTimeEndTime.text = ""
            }
        }
    }

    /** 生日类型 */
    private fun initBirthday() {
        // The birthday options come from an asset array whose order gives positions 0 to 3 in
        // birthdaySwitchPosition.
        val listType = GsonUtils.getListType(FiltrateDataBean::class.java)
        val json = ResourceUtils.readAssets2String("filtration_membership_birthday.json")
        val beans: List<FiltrateDataBean> = GsonUtils.fromJson(json, listType)

        mBirthdayAdapter = GridFiltrateRadioAdapter(beans)
        binding.mRvBirthday.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mBirthdayAdapter
            it.addItemDecoration(
                GridSpaceItemDecoration()
                    .setIncludeEdge(true)
                    .setSpacing(15f)
                    .setNoShowSpace()
            )
        }

        mBirthdayAdapter.setOnItemClickListener { adapter, view, position ->
            mBirthdayAdapter.getItem(position)?.also {
                mBirthdayAdapter.choosePosition = position
                birthdaySwitchPosition(position)
            }
        }
    }

    /**
     * Positions 1 and 2 fill the current week or month as MM-dd and disable both fields; position
     * 3 enables and clears them for a custom range.
     */
    private fun birthdaySwitchPosition(position: Int) {
        when (position) {
            0 -> {
                binding.mLlBirthdayTimeBody.visibility = View.GONE

                binding.mTvBirthdayStartTime.text = ""
                binding.mTvBirthdayEndTime.text = ""
            }

            1 -> {
                binding.mLlBirthdayTimeBody.visibility = View.VISIBLE
                binding.mTvBirthdayStartTime.isEnabled = false
                binding.mTvBirthdayEndTime.isEnabled = false

                // The MM-dd pattern matches the month-day text the birthday dialogs write and
                // split; a padded part such as 03 still parses to 3 with toInt.
                binding.mTvBirthdayStartTime.text = DateUtils.getCurrentWeekStartMillisString("MM-dd")
                binding.mTvBirthdayEndTime.text = DateUtils.getCurrentWeekEndMillisString("MM-dd")
            }

            2 -> {
                binding.mLlBirthdayTimeBody.visibility = View.VISIBLE
                binding.mTvBirthdayStartTime.isEnabled = false
                binding.mTvBirthdayEndTime.isEnabled = false

                binding.mTvBirthdayStartTime.text = DateUtils.getCurrentMonthStartMillisString("MM-dd")
                binding.mTvBirthdayEndTime.text = DateUtils.getCurrentMonthEndMillisString("MM-dd")
            }

            3 -> {
                binding.mLlBirthdayTimeBody.visibility = View.VISIBLE
                binding.mTvBirthdayStartTime.isEnabled = true
                binding.mTvBirthdayEndTime.isEnabled = true

                binding.mTvBirthdayStartTime.text = ""
                binding.mTvBirthdayEndTime.text = ""
            }
        }
    }

    /** 打开入会时间开始弹窗 */
    private fun showJoinTimeStartDialog() {
        // The field text is split on dashes into year, month and day, so it must hold the three
        // numeric parts this method writes at its end.
        val dateEntity: DateEntity = if (!isStrEmpty(binding.mTvJoinTimeStartTime.text.toString())) {
            val split = binding.mTvJoinTimeStartTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }

        // The callback checks the pick against any existing end date and returns without writing
        // if the start would come later.
        DateDialog().show(
            this,
            dateEntity
        ) { year, month, day ->
            if (!isStrEmpty(binding.mTvJoinTimeEndTime.text.toString())) {
                val endSplit = binding.mTvJoinTimeEndTime.text.toString().split("-")
                val endDate = DateEntity.target(endSplit[0].toInt(), endSplit[1].toInt(), endSplit[2].toInt())
                val endDateLong = endDate.toTimeInMillis()

                val startDate = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                val startDateLong = startDate.toTimeInMillis()

                if (startDateLong > endDateLong) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            // Written unpadded as year-month-day, the same shape these dialogs split back into
            // three ints.
            binding.mTvJoinTimeStartTime.text = "$year-$month-$day"
        }
    }

    /** 打开入会时间结束弹窗 */
    private fun showJoinTimeEndDialog() {
        // The end dialog needs a start to compare against, so it refuses to open until one is set.
        if (isStrEmpty(binding.mTvJoinTimeStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }

        val dateEntity: DateEntity = if (!isStrEmpty(binding.mTvJoinTimeEndTime.text.toString())) {
            val split = binding.mTvJoinTimeEndTime.text.toString().split("-")
            DateEntity.target(split[0].toInt(), split[1].toInt(), split[2].toInt())
        } else {
            DateEntity.today()
        }

        DateDialog().show(
            this,
            dateEntity
        ) { year, month, day ->
            val startSplit = binding.mTvJoinTimeStartTime.text.toString().split("-")
            // The start field is parsed when the date is picked, not before the dialog opens.
            val startDate = DateEntity.target(startSplit[0].toInt(), startSplit[1].toInt(), startSplit[2].toInt())
            val startDateLong = startDate.toTimeInMillis()

            val endDate = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
            val endDateLong = endDate.toTimeInMillis()

            // A start and end on the same day pass; only an end before the start is rejected.
            if (endDateLong < startDateLong) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            binding.mTvJoinTimeEndTime.text = "$year-$month-$day"
        }
    }

    /** 打开生日开始弹窗 */
    private fun showBirthdayStartDialog() {
        // Birthday text holds only month and day, so the current year is supplied to build the
        // dialog's initial DateEntity.
        val dateEntity: DateEntity = if (!isStrEmpty(binding.mTvBirthdayStartTime.text.toString())) {
            val split = binding.mTvBirthdayStartTime.text.toString().split("-")
            DateEntity.target(DateEntity.today().year, split[0].toInt(), split[1].toInt())
        } else {
            DateEntity.today()
        }

        // DateMode.MONTH_DAY is passed for the picker, but the callback still receives a year.
        DateDialog().show(
            this,
            dateEntity,
            DateMode.MONTH_DAY
        ) { year, month, day ->
            if (!isStrEmpty(binding.mTvBirthdayEndTime.text.toString())) {
                val endSplit = binding.mTvBirthdayEndTime.text.toString().split("-")
                // The stored end gets today's year while the new start uses the year the dialog
                // returns, and the two are compared as millisecond timestamps.
                val endDate = DateEntity.target(DateEntity.today().year, endSplit[0].toInt(), endSplit[1].toInt())
                val endDateLong = endDate.toTimeInMillis()

                val startDate = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                val startDateLong = startDate.toTimeInMillis()

                if (startDateLong > endDateLong) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            // Only month-day is kept, the same two-part form birthdaySwitchPosition writes.
            binding.mTvBirthdayStartTime.text = "$month-$day"
        }
    }

    /** 打开生日结束弹窗 */
    private fun showBirthdayEndDialog() {
        // As with join time, an end cannot be chosen before a start exists.
        if (isStrEmpty(binding.mTvBirthdayStartTime.text.toString())) {
            toast("请先选择开始时间")
            return
        }

        val dateEntity: DateEntity = if (!isStrEmpty(binding.mTvBirthdayEndTime.text.toString())) {
            val split = binding.mTvBirthdayEndTime.text.toString().split("-")
            DateEntity.target(DateEntity.today().year, split[0].toInt(), split[1].toInt())
        } else {
            DateEntity.today()
        }

        DateDialog().show(
            this,
            dateEntity,
            DateMode.MONTH_DAY
        ) { year, month, day ->
            val startSplit = binding.mTvBirthdayStartTime.text.toString().split("-")
            // The stored start is rebuilt with today's year, as in showBirthdayStartDialog.
            val startDate = DateEntity.target(DateEntity.today().year, startSplit[0].toInt(), startSplit[1].toInt())
            val startDateLong = startDate.toTimeInMillis()

            val endDate = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
            val endDateLong = endDate.toTimeInMillis()

            // A start and end on the same day are allowed.
            if (endDateLong < startDateLong) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            // Written as month-day so later dialogs can split it into exactly two parts.
            binding.mTvBirthdayEndTime.text = "$month-$day"
        }
    }
}
