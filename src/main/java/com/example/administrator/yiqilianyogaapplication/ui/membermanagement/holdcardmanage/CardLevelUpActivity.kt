/*
 * Runs the screen that upgrades a member's held card to another card. The starting card arrives as
 * a UserHoldCardBean extra; initData shows it, requests pay types and starts four collectors that
 * copy view-model flows into fields and views. The user picks a type, which fetches matching
 * cards, then a target card, which fetches upgrade info that fills price, validity and balance.
 * Editing the gift amount recomputes the shown balance from that info. Save checks the inputs and
 * sends everything to viewModel.cardLevelUp; a true result finishes this screen along with the
 * holding-card list and detail screens.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardLevelUpBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.LevelUpCardInfoBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardLevelUpActivity : Hilt_CardLevelUpActivity() {

    companion object {
        /**
         * The extra key "bean" must match the key read back with getParcelable in initData, or no
         * source card is shown.
         */
        fun start(context: Context, bean: UserHoldCardBean) {
            val intent = Intent(context, CardLevelUpActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    /**
     * Backs the upgrade flow; every request goes through it and every result comes back through
     * the flows collected in initData.
     */
    internal val viewModel: CardLevelUpViewModel by viewModels()
    internal lateinit var binding: ActivityCardLevelUpBinding

    /**
     * Replaced each time viewModel.cardList emits; the card picker only opens when it holds at
     * least one card.
     */
    internal var mCardList: List<CardBean>? = null
    /**
     * Stays null until the first upgrade info arrives, and the gift watcher does nothing while it
     * is null.
     */
    internal var mLevelUpCardInfoBean: LevelUpCardInfoBean? = null

    /**
     * Sent as the first argument of cardLevelUp and getLevelUpCardInfo; it is set from the bean's
     * id in setCardData.
     */
    private var mOriginalCardId: String = ""   //源卡的卡ID
    private var mLevelUpCardId: String = ""    //升级后卡的卡ID
    private var mInitStartTime: String = ""
    private var mPaymentMethod: String = ""    //支付方式
    /**
     * Holds "1", "2" or "3" as chosen in selectLevelUpCardType; while it is empty the card picker
     * refuses to open.
     */
    private var mCardType: String = ""

    internal var mPayTypeList: List<PayTypeBean> = listOf()

    private val mFormat = DecimalFormat("0.00", DecimalFormatSymbols(Locale.ROOT))

    override fun getLayoutView(): View {
        binding = ActivityCardLevelUpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // One shared filter keeps every money field at two decimals and no more than 99999999.99.
        val filters = arrayOf<InputFilter>(KeepTwoDecimalsInputFilter().setMaxValue(99999999.99).setDecimalLength(2))
        with(binding) {

            mEtLevelUpBalance.filters = filters

            mEtGift.filters = filters

            mEtConvertIntoMoney.filters = filters
            mEtFundsReceived.filters = filters

            mEtGift.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Shown balance = upgrade info balance + gift. For example, balance "100" with
                // gift "20.5" gives 120.5, shown as "120.50"; an empty gift restores the info
                // balance unchanged.
                override fun afterTextChanged(s: Editable?) {
                    if (mLevelUpCardInfoBean != null) {
                        s?.let {
                            if (s.toString().isStrEmpty()) {
                                mEtLevelUpBalance.setText(mLevelUpCardInfoBean?.balance)
                            } else {
                                val bal = mLevelUpCardInfoBean?.balance.toString().toDouble() + s.toString().toDouble()
                                mEtLevelUpBalance.setText(mFormat.format(bal))
                            }
                        }
                    }
                }

            })
        }


        setOnClickListener(
            binding.mStbLevelUpType,
            binding.mStbLevelUpCard,
            binding.mStbLevelUpValidity,
            binding.mStbPaymentMethod,
            binding.mBtnSave
        )
    }

    /**
     * The bean must be read first because setCardData sets mOriginalCardId, which every later
     * request uses. The collectors are only started here, so their values arrive whenever the view
     * model emits.
     */
    override fun initData() {
        getParcelable<UserHoldCardBean>("bean")?.let {
            setCardData(it)
        }

        viewModel.loadPayTypeList()

        setCardTypeListData()
        setLevelUpCardInfo()
        setLevelUpCard()
        settPayTypeListData()
    }

    private fun settPayTypeListData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when the
            // activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.payTypeList.collect {
                    mPayTypeList=it
                }
            }
        }
    }

    private fun setLevelUpCard() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only a true value acts: it shows a success toast, asks ActivityManager to close
                // the holding-card list and detail screens, then finishes this one. A false value
                // leaves the form as it is.
                viewModel.cardLevelUp.collect {
                    if (it) {
                        toast("升级成功")
                        ActivityManager.getInstance()
                            .finishActivity(HoldCardManageActivity::class.java)
                        ActivityManager.getInstance()
                            .finishActivity(HoldCardDetailsActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }

    private fun setLevelUpCardInfo() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.levelUpCardInfo.collect {
                    // A null emission is ignored, so the last upgrade info and the fields filled
                    // from it remain.
                    it?.let {

                        mLevelUpCardInfoBean = it

                        binding.mLlDetailBody.visibility = View.VISIBLE

                        binding.mTvCardPrice.text = it.price
                        // Funds received starts as the card price and can be edited before saving.
                        binding.mEtFundsReceived.setText(it.price)

                        binding.mStbLevelUpValidity.setRightText(it.validTill)

                        // This fills the balance without any gift; the gift watcher adds the gift
                        // on top later.
                        binding.mEtLevelUpBalance.setText(it.balance)

                    }
                }
            }
        }
    }

    private fun setCardTypeListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardList.collect {
                    mCardList = it
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            binding.mStbLevelUpType -> {
                selectLevelUpCardType()
            }
            binding.mStbLevelUpCard -> {
                // The card list depends on the chosen type, so a type must be picked before the
                // card picker opens.
                if (mCardType.isStrEmpty()) {
                    toast("请选择卡类型")
                    return
                }

                mCardList?.let {
                    if (!it.isNullOrEmpty()) {
                        selectLevelUpCard(it)
                    }
                }
            }
            binding.mStbLevelUpValidity -> {
                selectLevelUpValidity()
            }
            binding.mStbPaymentMethod -> {
                paymentMethod()
            }
            binding.mBtnSave -> {

                // Only count cards ("1") and stored-value cards ("3") need a balance; term cards
                // hide that row.
                if (mCardType == "1" || mCardType == "3") {
                    if (binding.mEtLevelUpBalance.text.toString().isStrEmpty()) {
                        toast("请填写升级后余额")
                        return
                    }
                }

                // Checks run in order and stop at the first failure, each with its own toast.
                // Emptiness is checked before the amounts are parsed and compared with 0.
                if (mPaymentMethod.isStrEmpty()) {
                    toast("请选择支付方式")
                    return
                }

                if (binding.mEtConvertIntoMoney.text.toString().isStrEmpty()) {
                    toast("请填写现金折价")
                    return
                }

                if (binding.mEtFundsReceived.text.toString().isStrEmpty()) {
                    toast("请填写实收金额")
                    return
                }

                if (binding.mEtConvertIntoMoney.text.toString().toDouble() <= 0) {
                    toast("现金折价需大于0")
                    return
                }

                if (binding.mEtFundsReceived.text.toString().toDouble() <= 0) {
                    toast("实收金额需大于0")
                    return
                }

                // The validity is sent as the text shown in the picker, and the money fields are
                // sent as typed, not reformatted.
                viewModel.cardLevelUp(
                    mOriginalCardId,
                    mLevelUpCardId,
                    mPaymentMethod,
                    binding.mStbLevelUpValidity.getRightText().toString(),
                    binding.mEtFundsReceived.text.toString(),
                    binding.mEtConvertIntoMoney.text.toString(),
                    binding.mEtLevelUpBalance.text.toString(),
                    binding.mEtGift.text.toString(),
                    binding.mEtGiftIntegral.text.toString(),
                    binding.mEtNote.text.toString()
                )
            }

        }
    }

    //选择支付方式
//pay method

    private fun paymentMethod() {
        // The current right text is passed so the picker can preselect the current choice.
        OptionPickerDialog().show(
            this,
            mPayTypeList,
            binding.mStbPaymentMethod.getRightText().toString()
        ) { _, data: PayTypeBean ->
            binding.mStbPaymentMethod.setRightText(data.name)
            // The typeId is what gets sent to cardLevelUp; the name is only for display.
            mPaymentMethod = data.typeId
        }
    }


    //选择升级有效期
    //Select upgrade validity period

    private fun selectLevelUpValidity() {
        // The existing validity text is parsed as year-month-day by splitting on "-", so the first
        // three parts must be integers; with no text the picker starts on today.
        val dateEntity: DateEntity

        if (!binding.mStbLevelUpValidity.getRightText().toString().isStrEmpty()) {
            val time = binding.mStbLevelUpValidity.getRightText().toString().split("-")
            dateEntity = DateEntity.target(time[0].toInt(), time[1].toInt(), time[2].toInt())
        } else {
            dateEntity = DateEntity.today()
        }

        // The picked date is written back in the same dash format that this method later parses
        // and cardLevelUp receives.
        DateDialog().show(this, dateEntity) { year: String, month: String, day: String ->
            binding.mStbLevelUpValidity.setRightText("$year-$month-$day")
        }
    }

    private fun setCardData(data: UserHoldCardBean) {
        mOriginalCardId = data.id
        binding.mTvCardName.text = data.cardName
        // The source card's validity is shown only as a label; the upgraded validity comes from
        // the upgrade info.
        mInitStartTime = data.validTill
        binding.mTvCardValidity.text = "有效期：$mInitStartTime"

        val filters = arrayOf<InputFilter>(KeepTwoDecimalsInputFilter().setMaxValue(10000000.0).setDecimalLength(2))

        // The general mark appears only when isuni is "1".
        binding.mIvGeneralMark.visibility = if (data.isuni == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }

        // If the image URL fails to load, a default picture chosen by card type and by whether
        // cardClass is "1" is shown.
        Glide.with(binding.mIvCardPic)
            .load(data.cardimgUrl)
            .error(
                getCardDefPic(
                    data.cardType, //（1：次数卡；2：期限卡；3：储值卡）
                    data.cardClass == "1"
                )
            ).into(binding.mIvCardPic)

        // Count cards show their balance in times and stored-value cards in yuan. Term cards hide
        // the balance, and any other type leaves the view as it is.
        when (data.cardType) {
            "1" -> {
                //次数卡
                //Count card

                binding.mTvCardBalance.text = "余额：${data.balance}次"
            }

            "2" -> {
                //期限卡
                //Term card
                binding.mTvCardBalance.visibility = View.GONE
            }

            "3" -> {
                //储值卡
                //Stored value card
                binding.mTvCardBalance.text = "余额：${data.balance}元"
            }
            else -> {
            }
        }
    }

    //选择升级后卡
    //Select the upgraded card

    private fun selectLevelUpCard(data: List<CardBean>) {
        OptionPickerDialog().show(
            this,
            data,
            binding.mStbLevelUpCard.getRightText().toString()
        ) { _, selectData: CardBean ->
            binding.mStbLevelUpCard.setRightText(selectData.cardName)

            // Clearing the gift fires the gift watcher, which resets the shown balance to the
            // previous card's info until the new info arrives.
            binding.mEtGift.setText("")
            binding.mEtConvertIntoMoney.setText("")
            binding.mStbPaymentMethod.setRightText("")
            binding.mEtGiftIntegral.setText("")
            binding.mEtNote.setText("")
            // A new target card clears the payment choice, so the user must pick one again before
            // saving.
            mPaymentMethod = "" //清空以前选择的支付方式

            mLevelUpCardId = selectData.id

            // The reply is handled by the levelUpCardInfo collector, which shows the detail body
            // and fills price, validity and balance.
            viewModel.getLevelUpCardInfo(mOriginalCardId, mLevelUpCardId)
        }
    }

    //选择升级后的卡类型
    //Select the upgraded card type

    private fun selectLevelUpCardType() {
        // The labels map to mCardType "1", "2" and "3" in the when block below.
        OptionPickerDialog().show(
            this,
            listOf("次数卡", "期限卡", "储值卡"),
            binding.mStbLevelUpType.getRightText().toString()
        ) { _, data: String ->

            mLevelUpCardId = ""
            binding.mLlDetailBody.visibility = View.GONE
            binding.mStbLevelUpCard.setRightText("")
            binding.mStbPaymentMethod.setRightText("")
            binding.mEtLevelUpBalance.setText("")
            binding.mEtGiftIntegral.setText("")
            binding.mEtFundsReceived.setText("")
            binding.mEtNote.setText("")
            binding.mEtGift.setText("")

            binding.mStbLevelUpType.setRightText(data)
            // Term cards hide the balance and gift rows. The other two types show both rows with
            // their unit of times or yuan.
            when (data) {
                "次数卡" -> {
                    mCardType = "1"
                    binding.mLlLevelUpBalanceBody.visibility = View.VISIBLE
                    binding.mLlGiftBody.visibility = View.VISIBLE

                    binding.mTvLevelUpBalanceUnit.text = "（次）"
                    binding.mTvGiftUnit.text = "（次）"
                }
                "期限卡" -> {
                    mCardType = "2"
                    binding.mLlLevelUpBalanceBody.visibility = View.GONE
                    binding.mLlGiftBody.visibility = View.GONE
                }
                "储值卡" -> {
                    mCardType = "3"
                    binding.mLlLevelUpBalanceBody.visibility = View.VISIBLE
                    binding.mLlGiftBody.visibility = View.VISIBLE
                    binding.mTvLevelUpBalanceUnit.text = "（元）"
                    binding.mTvGiftUnit.text = "（元）"
                }
            }

            // The card list for this type comes back through the cardList collector and replaces
            // mCardList.
            viewModel.getCardTypeList(mCardType)

            binding.mStbLevelUpCard.setRightText("")
        }
    }
}
