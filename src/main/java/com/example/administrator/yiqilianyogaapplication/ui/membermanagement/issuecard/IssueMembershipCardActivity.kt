/*
 * Shows a form for issuing a trial card or a membership card to one member and sends the filled-in
 * values to the view model. Setup registers three activity-result launchers, and their results
 * write the chosen card, the referrer and the edited combo-card projects back into fields and the
 * form. Choosing a card runs setCardData and then setCardTypeChangeUI, which reshape the form for
 * card types "1" to "4". For every type except "2", a gift watcher also keeps actual balance equal
 * to card quota plus gift. The click handlers share the chosen card id, card type, project list,
 * payment code, referrer id, issuing method and activation mode, and the save button reads all of
 * them once isNotEmpty has passed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityIssueMembershipCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ReferrerBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.IssueComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@AndroidEntryPoint(AppActivity::class)
class IssueMembershipCardActivity : Hilt_IssueMembershipCardActivity() {
    companion object {
        /**
         * Puts the "userId" and "sellCardType" extras that initData reads back; a sellCardType of
         * 1 gives the trial-card title, and any other value gives the membership-card title.
         */
        fun start(context: Context, userId: String, sellCardType: Int) {
            val intent = Intent(context, IssueMembershipCardActivity::class.java).apply {
                putExtra("userId", userId)
                putExtra("sellCardType", sellCardType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutView; touching it earlier throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var binding: ActivityIssueMembershipCardBinding
    private lateinit var mChooseCardLauncher: ActivityResultLauncher<Intent>
    private lateinit var mChooseReferrerLauncher: ActivityResultLauncher<Intent>
    private lateinit var mComboCardActualBalanceLauncher: ActivityResultLauncher<Intent>
    internal val viewModel: IssueMembershipCardViewModel by viewModels()
    /**
     * Also forwarded to ChooseIssueCardActivity when the card bar is clicked.
     */
    private var mSellCardType: Int = 0    // 1：体验卡 其他为会员卡

    /**
     * Sent as userId on save and passed to ChooseReferrerActivity.
     */
    private var mMembershipUserId: String = ""    // 购卡会员id
    private var mChooseCardId: String = ""        // 选择卡的id
    /**
     * Holds PayTypeBean.typeId, not the name on screen; isNotEmpty rejects save while it is blank.
     */
    private var mPaymentMethod: String = ""         // 付款方式code值
    private var mReferrerId: String = ""          // 推荐人id
    /**
     * Decides which date checks isNotEmpty applies, and is sent as cardIssuingMethod.
     */
    private var mCardIssuingMethod: Int = 0        // 发卡方式 0 发新卡  1 补旧卡

    override fun getLayoutView(): View {
        this.binding = ActivityIssueMembershipCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // three launchers are created here rather than in the click handlers that launch them.
        chooseCardActivityResult()
        chooseReferrerActivityResult()
        comboCardActualBalanceActivityResult()
        // The colour call comes after the second append, so with SpanUtils it styles only the
        // asterisk that marks each label as required.
        SpanUtils.with(binding.mStbCard.leftView)
            .append("卡名称").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        SpanUtils.with(binding.mStbPaymentMethod.leftView)
            .append("付款方式").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        SpanUtils.with(binding.mStbActualBalance.leftView)
            .append("实际余额").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        SpanUtils.with(binding.mStbActivationMode.leftView)
            .append("新卡激活").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        SpanUtils.with(binding.mStbCardIssueTime.leftView)
            .append("发卡日期").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        SpanUtils.with(binding.mStbCardOpenTime.leftView)
            .append("开卡日期").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        SpanUtils.with(binding.mStbValidity.leftView)
            .append("有效期至").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        SpanUtils.with(binding.mStbActivationTime.leftView)
            .append("激活时间").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.defSubjectColor)).create()
        // Every view passed here is dispatched to onClick below, which matches on the view
        // instance.
        setOnClickListener(
            binding.mStbCard,
            binding.mStbPaymentMethod,
            binding.mStbCardIssuingMethod,
            binding.mStbActivationMode,
            binding.mStbActivationTime,
            binding.mStbCardIssueTime,
            binding.mStbCardOpenTime,
            binding.mStbValidity,
            binding.mStbReferrer,
            binding.mStbActualBalance,
            binding.mBtnSave,
        )
    }

    override fun initData() {
        // A missing userId extra leaves mMembershipUserId as its empty default.
        getString("userId")?.let {
            mMembershipUserId = it
        }
        mSellCardType = getInt("sellCardType")
        // Only the value 1 selects the trial-card title; every other number falls to the
        // membership-card title.
        title = if (mSellCardType == 1) "发体验卡" else "发会员卡"
        // Both requests start before their collectors are attached; collecting the StateFlows still
        // delivers the latest value once it arrives.
        viewModel.getCardNumber()
        viewModel.getPayTypeList()
        setCardNumber()
        setIssueCard()
        settPayTypeListData()
    }

    private fun chooseCardActivityResult() {
        mChooseCardLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    // API 33 and later use the typed getParcelableExtra; older versions use the
                    // untyped call with a safe cast, so a value of the wrong type becomes null and
                    // is ignored.
                    val cardData = if (Build.VERSION.SDK_INT >= 33) {
                        data?.getParcelableExtra(
                            "cardData",
                            ChooseCardBean::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<Parcelable>("cardData") as? ChooseCardBean
                    }
                    // A cancelled result or a missing extra leaves the form unchanged.
                    cardData?.let {
                        setCardData(it)
                    }
                }
            }
    }

    private fun chooseReferrerActivityResult() {
        mChooseReferrerLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val referrerData = if (Build.VERSION.SDK_INT >= 33) {
                        data?.getParcelableExtra(
                            "referrerData",
                            ReferrerBean::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableExtra<Parcelable>("referrerData") as? ReferrerBean
                    }
                    // The id is what is sent on save; realname is only shown on the bar.
                    referrerData?.let {
                        mReferrerId = it.id
                        binding.mStbReferrer.rightText = it.realname
                    }
                }
            }
    }

    private fun comboCardActualBalanceActivityResult() {
        mComboCardActualBalanceLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    // Same version split as the card result, here for an ArrayList of
                    // ComboCardProjectBean.
                    val comboCardLList = if (Build.VERSION.SDK_INT >= 33) {
                        data?.getParcelableArrayListExtra(
                            "comboCardProjectList",
                            ComboCardProjectBean::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        data?.getParcelableArrayListExtra<ComboCardProjectBean>("comboCardProjectList")
                    }
                    comboCardLList?.let {
                        // The returned list replaces the stored one, so the edited project counts
                        // and gifts are what save maps into comboProject.
                        mComboCardProjectList = it
                        var totalTimes = 0
                        var totalGift = 0
                        it.forEach {
                            // projectNum must be an integer string, since toInt throws on anything
                            // else.
                            totalTimes += it.projectNum.toInt()
                        }
                        // Blank gifts are skipped rather than counted as zero. For example,
                        // projects with projectNum "5" and "3" and gifts "2" and "" give
                        // totalTimes 8, totalGift 2 and actualBalance 10.
                        it.filter {
                            !it.gift.isStrEmpty()
                        }.forEach {
                            totalGift += it.gift.toInt()
                        }
                        val actualBalance = totalTimes + totalGift
                        // Setting the gift text fires the gift watcher that a combo card attaches,
                        // and that watcher writes quota plus gift into mEtActualBalance; the next
                        // line runs afterwards, so the project-based total is the value that
                        // remains.
                        binding.mEtGift.setText(totalGift.toString())
                        binding.mEtActualBalance.setText(actualBalance.toString())
                        // The "次" suffix written here is stripped again on save for type "4"
                        // cards.
                        binding.mStbActualBalance.rightText = "${actualBalance}次"
                    }
                }
            }
    }


    private fun settPayTypeListData() {
        lifecycleScope.launch {
            // Each collector runs inside repeatOnLifecycle at CREATED, which re-runs this
            // block if the lifecycle drops below CREATED and comes back.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPayTypeList()
            }
        }
    }

    private fun setIssueCard() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectIssueMembershipCard()
            }
        }
    }


    private fun setCardNumber() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectCardNumber()
            }
        }
    }

    /**
     * Internal and mutable, so collectors outside this class can replace it; paymentMethod reads
     * it each time the picker opens.
     */
    internal var mPayTypeList = listOf<PayTypeBean>()
    /**
     * Filled only for type "4" cards, either from the chosen card or from the balance editor; it
     * stays empty otherwise, so save sends an empty comboProject.
     */
    private var mComboCardProjectList = listOf<ComboCardProjectBean>()
    /**
     * Compared with "4" on save to decide where the balance text is read from.
     */
    private var mCardType = ""

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.mStbCard -> {
                // Passes the sell type and the currently chosen card id to the chooser.
                val intent = Intent(getContext(), ChooseIssueCardActivity::class.java).apply {
                    putExtra("sellCardType", mSellCardType)
                    putExtra("chooseCardId", mChooseCardId)
                }
                mChooseCardLauncher.launch(intent)
            }

            binding.mStbPaymentMethod -> {
                paymentMethod()
            }

            binding.mStbCardIssuingMethod -> {
                cardIssuingMethod()
            }

            binding.mStbActivationMode -> {
                activationMode()
            }

            binding.mStbActivationTime -> {
                selectTime(binding.mStbActivationTime)
            }

            binding.mStbCardIssueTime -> {
                selectTime(binding.mStbCardIssueTime)
            }

            binding.mStbCardOpenTime -> {
                selectTime(binding.mStbCardOpenTime)
            }

            binding.mStbValidity -> {
                selectTime(binding.mStbValidity)
            }

            binding.mStbReferrer -> {
                val intent = Intent(getContext(), ChooseReferrerActivity::class.java).apply {
                    putExtra("userId", mMembershipUserId)
                }
                mChooseReferrerLauncher.launch(intent)
            }

            binding.mStbActualBalance -> {
                // The actual-balance bar is shown only for type "4" cards, and the list is empty
                // until such a card is chosen.
                if (mComboCardProjectList.isEmpty()) {
                    toast("请选择组合卡")
                    return
                }
                val intent = Intent(this, ComboCardActualBalanceActivity::class.java).apply {
                    // Wrapped in a new ArrayList because putParcelableArrayListExtra needs an
                    // ArrayList, while the field is a List.
                    putParcelableArrayListExtra(
                        "comboCardProjectList",
                        ArrayList(mComboCardProjectList)
                    )
                }
                mComboCardActualBalanceLauncher.launch(intent)
            }

            binding.mBtnSave -> {
                // isNotEmpty shows its own toast, so an incomplete form just returns here.
                if (!isNotEmpty()) {
                    return
                }
                val cardNumber = binding.mEtCardNumber.text.toString()
                val averageDailyCost = binding.mEtAverageDailyCost.text.toString()
                // For combo cards the balance comes from the bar text without its last character,
                // the unit; for example "10次" becomes "10". Other types use the edit field.
                val actualBalance = if (mCardType == "4") {
                    binding.mStbActualBalance.rightText.toString().substring(
                        0,
                        binding.mStbActualBalance.rightText.toString().length - 1
                    )
                } else {
                    binding.mEtActualBalance.text.toString()
                }
                val gift = binding.mEtGift.text.toString()
                val cardQuota = binding.mTvCardQuota.text.toString()
                val fundsReceived = binding.mEtFundsReceived.text.toString()
                // Projects are copied into request beans with only id, count and gift.
                val projectList =
                    mComboCardProjectList.map {
                        IssueComboCardProjectArgumentBean(
                            projectId = it.projectId,
                            projectNum = it.projectNum,
                            gift = it.gift
                        )
                    }
                // These date texts are empty when their bars were hidden by the issuing method or
                // activation mode, and they are sent as empty strings.
                val validity = binding.mStbValidity.rightText.toString()
                val cardOpenTime = binding.mStbCardOpenTime.rightText.toString()
                val cardIssueTime = binding.mStbCardIssueTime.rightText.toString()
                val activationTime = binding.mStbActivationTime.rightText.toString()
                viewModel.issueMembershipCard(
                    userId = mMembershipUserId,
                    cardId = mChooseCardId,
                    cardNumber = cardNumber,
                    cardIssuingMethod = mCardIssuingMethod,
                    activationMode = mActivationMode,
                    averageDailyCost = averageDailyCost,
                    referrerId = mReferrerId,
                    balance = actualBalance,
                    gift = gift,
                    cardQuota = cardQuota,
                    fundsReceived = fundsReceived,
                    paymentMethod = mPaymentMethod,
                    comboProject = projectList,
                    cardValidity = validity,
                    openCardTime = cardOpenTime,
                    cardIssueTime = cardIssueTime,
                    activationTime = activationTime,
                    note = binding.mEtNote.text.toString()
                )
            }
        }
    }


    private fun selectTime(timeView: SettingBar) {
        // Parses back the "year-month-day" text that this dialog wrote earlier, so reopening
        // preselects the chosen day; an empty bar opens on today.
        val currentData = if (!timeView.rightText.toString().isStrEmpty()) {
            val chooseData = timeView.rightText.toString().split("-")
            DateEntity.target(chooseData[0].toInt(), chooseData[1].toInt(), chooseData[2].toInt())
        } else {
            DateEntity.today()
        }
        val selectTimeDialog = DateDialog()
        selectTimeDialog.show(
            this,
            currentData
        ) { year, month, day ->
            timeView.rightText = "$year-$month-$day"
        }
    }

    /**
     * Sent as activationMode; only mode 3 makes isNotEmpty require an activation time.
     */
    private var mActivationMode: Int = 1   //1 立即开卡 2 预约开卡  3 特定时间开卡
    private fun activationMode() {
        val optionPickerDialog = OptionPickerDialog()
        val options = listOf("立即开卡", "预约开卡", "特定时间开卡")
        optionPickerDialog.show(
            this,
            options,
            binding.mStbActivationMode.rightText.toString()
        ) { position, data ->
            binding.mStbActivationMode.rightText = data
            // Cleared on every pick, so a time chosen under mode 3 is not submitted after
            // switching to another mode.
            binding.mStbActivationTime.rightText = ""
            // The match is on the option text, so these strings must stay identical to the options
            // list above.
            when (data) {
                "立即开卡" -> {
                    mActivationMode = 1
                    binding.mStbActivationTime.visibility = View.GONE
                }

                "预约开卡" -> {
                    mActivationMode = 2
                    binding.mStbActivationTime.visibility = View.GONE
                }

                "特定时间开卡" -> {
                    mActivationMode = 3
                    binding.mStbActivationTime.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Switching to a new card shows the activation mode and hides the three dates; switching to an
     * old card does the opposite.
     */
    private fun cardIssuingMethod() {
        val optionPickerDialog = OptionPickerDialog()
        val options = listOf("发新卡", "补旧卡")
        optionPickerDialog.show(
            this,
            options,
            binding.mStbCardIssuingMethod.rightText.toString()
        ) { position, data ->
            binding.mStbCardIssuingMethod.rightText = data
            if (data == "发新卡") {
                mCardIssuingMethod = 0
                binding.mStbCardIssueTime.visibility = View.GONE
                binding.mStbCardOpenTime.visibility = View.GONE
                binding.mStbValidity.visibility = View.GONE
                binding.mStbActivationMode.visibility = View.VISIBLE
            } else {
                mCardIssuingMethod = 1
                binding.mStbCardIssueTime.visibility = View.VISIBLE
                binding.mStbCardOpenTime.visibility = View.VISIBLE
                binding.mStbValidity.visibility = View.VISIBLE
                binding.mStbActivationMode.visibility = View.GONE
            }
            // The activation time is hidden because the mode is reset to immediate a few lines
            // below.
            binding.mStbActivationTime.visibility = View.GONE
            // All dates and the activation choice are reset on each pick, so values entered under
            // the previous method cannot reach save.
            binding.mStbCardIssueTime.rightText = ""
            binding.mStbCardOpenTime.rightText = ""
            binding.mStbValidity.rightText = ""
            binding.mStbActivationTime.rightText = ""
            binding.mStbActivationMode.rightText = "立即开卡"
            mActivationMode = 1

        }
    }

    private fun paymentMethod() {
        val optionPickerDialog = OptionPickerDialog()
        optionPickerDialog.show(
            this,
            mPayTypeList,
            binding.mStbPaymentMethod.rightText.toString()
        ) { position, data ->
            val bean = data as PayTypeBean
            binding.mStbPaymentMethod.rightText = bean.name
            mPaymentMethod = bean.typeId
        }
    }

    // 设置卡数据
    private fun setCardData(data: ChooseCardBean) {
        // Selecting a card overwrites the id, type and price, and resets the dependent fields
        // below for the new card.
        mChooseCardId = data.id
        binding.mStbCard.rightText = data.cardName
        binding.mTvCardSellingPrice.text = data.price   // 售价
        mCardType = data.cardType
        // Only combo cards (type "4") take the card's project list; other types clear the list left
        // from an earlier combo card.
        mComboCardProjectList = listOf()
        if (data.cardType == "4") {
            mComboCardProjectList = data.project
            // cardAmount is parsed as a float and then truncated; for example "12.0" shows "12次",
            // and non-numeric text leaves the bar empty.
            if (data.cardAmount.toFloatOrNull() != null) {
                binding.mStbActualBalance.rightText = "${data.cardAmount.toFloat().toInt()}次"
            } else {
                binding.mStbActualBalance.rightText = ""
            }

        }
        // Funds received start as the card price and can then be edited.
        binding.mEtFundsReceived.setText(data.price)  //实收金额默认为售价
        binding.mStbPaymentMethod.rightText = ""
        // The previous card's watcher is still attached at this point, so clearing the gift makes
        // it write the old quota into the balance; the next line runs after it and sets the new
        // card's amount.
        binding.mEtGift.setText("")   //赠送
        binding.mEtActualBalance.setText(data.cardAmount)
        setCardTypeChangeUI(data)
    }

    /**
     * "#.00" with ROOT symbols always gives two decimals and a '.' separator in any locale; for
     * example 12.5 becomes "12.50".
     */
    private val decimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT))
    /**
     * Keeps the latest gift watcher so that the next card selection can detach it before the form
     * is rebuilt.
     */
    private var mGiftWatcher: TextWatcher? = null   // 上一张卡的赠送监听

    private fun setCardTypeChangeUI(data: ChooseCardBean) {
        mGiftWatcher?.let { binding.mEtGift.removeTextChangedListener(it) }
        // One filter instance is shared by every field it is assigned to in this method.
        val inputFilter = KeepTwoDecimalsInputFilter()   // 保留两位小数
        binding.mEtFundsReceived.filters = arrayOf(inputFilter)
        binding.mEtAverageDailyCost.filters = arrayOf(inputFilter)
        // A cardType outside "1" to "4" matches no branch, so only the old watcher is removed and
        // the two filters are set.
        when (data.cardType) {
            "1" -> {  //计次卡
                // Type "1" counts sessions: the quota and balance are in "次", gift and balance
                // accept decimals, and a watcher keeps the balance equal to quota plus gift.
                binding.mLLAverageDailyCostBody.visibility = View.GONE
                binding.mTvActualBalanceUnits.text = "次"
                binding.mTvGiftUnits.text = "次"
                binding.mTvCardQuotaUnits.text = "次"
                binding.mTvCardQuota.text = data.cardAmount
                binding.mLlCardQuotaBody.visibility = View.VISIBLE
                binding.mStbActualBalance.visibility = View.GONE   // 组合卡独有
                binding.mLLActualBalanceBody.visibility = View.VISIBLE
                binding.mLlGiftBody.visibility = View.VISIBLE
                binding.mEtGift.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.mEtGift.filters = arrayOf(inputFilter)
                binding.mEtActualBalance.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.mEtActualBalance.filters = arrayOf(inputFilter)
                actualBalanceCalculate()
            }

            "2" -> {
                // Type "2" counts days: the average daily cost is shown, while the quota and
                // actual-balance rows are hidden and no watcher is added. isNotEmpty still checks
                // mEtActualBalance, which setCardData filled with cardAmount.
                binding.mLLAverageDailyCostBody.visibility = View.VISIBLE
                binding.mTvActualBalanceUnits.text = "天"
                binding.mTvGiftUnits.text = "天"
                binding.mLlCardQuotaBody.visibility = View.GONE
                binding.mStbActualBalance.visibility = View.GONE
                binding.mLLActualBalanceBody.visibility = View.GONE
                binding.mLlGiftBody.visibility = View.VISIBLE
                binding.mEtAverageDailyCost.filters = arrayOf(inputFilter)
                binding.mEtAverageDailyCost.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                // dayChengben is the server value for this card, used as the starting value.
                binding.mEtAverageDailyCost.setText(data.dayChengben)  // 日均成本默认为接口返回的
                binding.mEtGift.inputType = InputType.TYPE_CLASS_NUMBER  // 只能输入数字
                // Removing the filters together with the integer input type keeps the day-card
                // gift a whole number.
                binding.mEtGift.filters = emptyArray()
            }

            "3" -> {  // 储值卡
                // Type "3" is laid out like type "1" but in "元"; the watcher sums money amounts.
                binding.mLLAverageDailyCostBody.visibility = View.GONE
                binding.mTvActualBalanceUnits.text = "元"
                binding.mTvGiftUnits.text = "元"
                binding.mTvCardQuotaUnits.text = "元"
                binding.mTvCardQuota.text = data.cardAmount
                binding.mLlCardQuotaBody.visibility = View.VISIBLE
                binding.mStbActualBalance.visibility = View.GONE
                binding.mLLActualBalanceBody.visibility = View.VISIBLE
                binding.mLlGiftBody.visibility = View.VISIBLE
                binding.mEtGift.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.mEtGift.filters = arrayOf(inputFilter)
                binding.mEtActualBalance.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.mEtActualBalance.filters = arrayOf(inputFilter)
                actualBalanceCalculate()
            }

            "4" -> {  // 组合卡
                binding.mLLAverageDailyCostBody.visibility = View.GONE
                binding.mTvActualBalanceUnits.text = "次"
                binding.mTvGiftUnits.text = "次"
                binding.mTvCardQuotaUnits.text = "次"
                binding.mTvCardQuota.text = data.cardAmount  //卡额
                binding.mLlCardQuotaBody.visibility = View.VISIBLE
                // For type "4" the editable balance and gift rows are hidden; the balance is
                // edited only through the combo-card editor behind this bar.
                binding.mStbActualBalance.visibility = View.VISIBLE   // 组合卡独有
                binding.mLLActualBalanceBody.visibility = View.GONE
                binding.mLlGiftBody.visibility = View.GONE
                binding.mEtGift.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.mEtGift.filters = arrayOf(inputFilter)
                binding.mEtActualBalance.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.mEtActualBalance.filters = arrayOf(inputFilter)
                actualBalanceCalculate()
            }
        }
    }

    // 实际余额 = 卡额 + 赠送
    private fun actualBalanceCalculate() {
        // A new watcher is added on every selection of a type 1, 3 or 4 card; the previous card's
        // watcher is removed in setCardTypeChangeUI, so a day card's gift leaves the balance alone.
        binding.mEtGift.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty gift resets the balance to the quota text, an empty quota makes the balance
            // equal to the gift, and otherwise the two are added; for example quota "10" and gift
            // "2.5" give "12.50".
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.toString().isStrEmpty()) {
                        binding.mEtActualBalance.setText(binding.mTvCardQuota.text.toString())
                    } else {
                        if (binding.mTvCardQuota.text.toString().isStrEmpty()) {
                            binding.mEtActualBalance.setText(it.toString())
                        } else {
                            val giftData = it.toString().toDouble()
                            val cardQuoteData = binding.mTvCardQuota.text.toString().toDouble()
                            val actualBalance = giftData + cardQuoteData
                            binding.mEtActualBalance.setText(decimalFormat.format(actualBalance))
                        }
                    }
                }
            }

        }.also { mGiftWatcher = it })
    }


    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast is shown per
     * save attempt. Referrer, gift, average daily cost and note are never required.
     */
    private fun isNotEmpty(): Boolean {
        if (mChooseCardId.isStrEmpty()) {
            toast("请选择卡")
            return false
        }
        if (binding.mEtCardNumber.text.toString().isStrEmpty()) {
            toast("请填写卡号")
            return false
        }
        if (binding.mEtFundsReceived.text.toString().isStrEmpty()) {
            toast("请填写实收金额")
            return false
        }
        if (mPaymentMethod.isStrEmpty()) {
            toast("请选择付款方式")
            return false
        }
        if (binding.mEtActualBalance.text.toString().isStrEmpty()) {
            toast("请填写实际余额")
            return false
        }
        // Reissuing an old card requires all three dates, because the pickers are visible only in
        // that mode.
        if (mCardIssuingMethod == 1) {   //补旧卡
            if (binding.mStbCardIssueTime.rightText.toString().isStrEmpty()) {
                toast("请选择发卡日期")
                return false
            }
            if (binding.mStbCardOpenTime.rightText.toString().isStrEmpty()) {
                toast("请选择开卡日期")
                return false
            }
            if (binding.mStbValidity.rightText.toString().isStrEmpty()) {
                toast("请选择有效期")
                return false
            }
        } else {   // 发新卡
            // A new card needs a date only for specific-time activation; modes 1 and 2 pass
            // without one.
            if (mActivationMode == 3) {  // 特定时间开卡
                if (binding.mStbActivationTime.rightText.toString().isStrEmpty()) {
                    toast("请选择激活时间")
                    return false
                }
            }
        }
        return true
    }


}
