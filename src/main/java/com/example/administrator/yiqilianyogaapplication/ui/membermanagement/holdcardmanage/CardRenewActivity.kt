/*
 * Renews a member's held card: the card passed in the intent fills the header and the increase
 * section, and the user picks a new expiry, a payment method and, for cardType "4", per-project
 * counts edited in ComboCardEditorBalanceActivity. The form is then validated and sent to
 * CardRenewViewModel.cardRenew. Two coroutines collect the view model's pay type list, which feeds
 * the payment picker, and its renew result; a true result closes this screen along with
 * HoldCardManageActivity and HoldCardDetailsActivity. setCardData must run before selectTime,
 * because mInitStartTime sets the earliest date that can be picked.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardRenewBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.EditorComboCardBalanceArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardRenewActivity : Hilt_CardRenewActivity() {

    companion object {

        /**
         * The card goes in under the key "bean", the same key initData reads, so both must change
         * together.
         */
        fun start(context: Context, bean: UserHoldCardBean) {
            val intent = Intent(context, CardRenewActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    private val viewModel: CardRenewViewModel by viewModels()

    private lateinit var binding: ActivityCardRenewBinding
    /**
     * Filled by the payTypeList collector and empty until the view model emits; paymentMethod
     * hands it to the picker as is.
     */
    var mPayTypeList: List<PayTypeBean> = emptyList()
    /**
     * Project lines of a cardType "4" card; set in setCardData, replaced by the list the balance
     * editor returns, and mapped into the save request.
     */
    private var mComboCardProjectList: List<ComboCardProjectBean> = emptyList()

    /**
     * Assigned in initView, because registerForActivityResult must be called before the activity
     * is started and cannot be moved into a click handler.
     */
    private lateinit var mEditorComboCardBalanceLauncher: ActivityResultLauncher<Intent>

    //初始开始时间
    private var mCardId = ""
    /**
     * The card's validTill as received; it stays unchanged so selectTime can work out the earliest
     * new expiry even after the row text changes.
     */
    private var mInitStartTime: String = ""

    //支付方式
    private var mPaymentMethod: String = ""
    private var mCardType: String = ""

    override fun getLayoutView(): View {
        binding = ActivityCardRenewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

        // Registration comes first so the launcher exists before any click can use it.
        editorComboCardBalanceActivityResult()

        setOnDebouncedClickListener(
            binding.mStbPaymentMethod,
            binding.mStbValidityExtensionMaturity,
            binding.mStbIncreaseBalance,
            binding.mBtnSave
        )
    }

    override fun initData() {

        // A missing extra leaves mCardId and mInitStartTime empty and the layout as inflated.
        val bean = getParcelable<UserHoldCardBean>("bean")
        bean?.let { setCardData(it) }

        viewModel.loadPayTypeList()

        setData()
        settPayTypeListData()
    }

    private fun settPayTypeListData() {
        lifecycleScope.launch {
            // Each collector runs while the activity is at least CREATED and is cancelled when it
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.payTypeList.collect {
                    mPayTypeList = it
                }
            }
        }

    }

    private fun setData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.cardRenew.collect {
                    // A false emission is ignored, so a failed renew leaves the form open for
                    // another try.
                    if (it) {
                        toast("续卡成功")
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

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            binding.mStbPaymentMethod -> paymentMethod()

            binding.mStbValidityExtensionMaturity -> selectTime()

            binding.mStbIncreaseBalance -> {
                // Sends a copy of the current project list under "comboCardProjectList"; the
                // editor returns its edited list under the same key.
                mEditorComboCardBalanceLauncher.launch(
                    Intent(
                        this,
                        ComboCardEditorBalanceActivity::class.java
                    ).apply {
                        putParcelableArrayListExtra(
                            "comboCardProjectList",
                            ArrayList(mComboCardProjectList)
                        )
                    }
                )
            }

            binding.mBtnSave -> {

                // Checks run in form order and stop at the first missing value with one toast. The
                // increase field only counts while its section is visible; for cardType "2" it is
                // hidden, so an empty value passes.
                if (binding.mLlIncreaseBalanceBody.visibility == View.VISIBLE && binding.mEtIncreaseBalance.text
                        .toString().isStrEmpty()
                ) {
                    toast("请输入增加数")
                    return
                }

                // setCardData prefills this row with validTill, so it is empty only if no card was
                // passed or its validTill was empty.
                if (binding.mStbValidityExtensionMaturity.rightText.toString().isStrEmpty()) {
                    toast("请选择延长有效期")
                    return
                }

                if (binding.mEtAmount.text.toString().isStrEmpty()) {
                    toast("请输入收费")
                    return
                }

                // The stored typeId is checked, not the shown name, since only the id is sent.
                if (mPaymentMethod.isStrEmpty()) {
                    toast("请选择支付方式")
                    return
                }

                viewModel.cardRenew(
                    mCardId,
                    binding.mEtIncreaseBalance.text.toString(),
                    binding.mEtAmount.text.toString(),
                    mPaymentMethod,
                    mCardType,
                    binding.mStbValidityExtensionMaturity.rightText.toString(),
                    binding.mEtNote.text.toString(),
                    mComboCardProjectList.map {
                        // Only projectId and projectNum are sent; lines never edited carry the
                        // empty projectNum set in setCardData.
                        EditorComboCardBalanceArgumentBean(
                            it.projectId,
                            it.projectNum
                        )
                    }
                )
            }
        }
    }

    /**
     * Fills the header and sets up the increase section by cardType; any cardType other than "1"
     * to "4" leaves the layout as inflated.
     */
    private fun setCardData(data: UserHoldCardBean) {

        mCardId = data.id

        binding.mTvCardName.text = data.cardName

        // Kept apart from the expiry row because the picker later overwrites that row's text.
        mInitStartTime = data.validTill

        binding.mTvCardValidity.text = "有效期：${mInitStartTime}"

        binding.mStbValidityExtensionMaturity.setRightText(data.validTill)

        // One filter array serves both fields, keeping input to two decimals and capping it at
        // 10000000.0.
        val inputFilter = arrayOf<InputFilter>(
            KeepTwoDecimalsInputFilter()
                .setMaxValue(10000000.0)
                .setDecimalLength(2)
        )
        binding.mEtAmount.filters = inputFilter
        binding.mEtIncreaseBalance.filters = inputFilter

        // Only the exact string "1" shows the mark; any other value hides it.
        binding.mIvGeneralMark.visibility = when (data.isuni) {
            "1" -> View.VISIBLE
            else -> View.GONE
        }

        // If the image fails to load, a default picture is chosen by cardType and by whether
        // cardClass is "1".
        Glide.with(binding.mIvCardPic).load(data.cardimgUrl)
            .error(
                getCardDefPic(
                    data.cardType, data.cardClass == "1"
                )
            ).into(binding.mIvCardPic)

        mCardType = data.cardType

        // Types "1" and "4" label the increase and balance in 次, "3" uses 元, and "2" hides both
        // the increase section and the balance.
        when (data.cardType) {
            "1" -> {
                binding.mTvIncreaseBalanceHint.text = "增加次数"
                binding.mTvIncreaseBalanceUnit.text = "（次）"
                binding.mTvCardBalance.text = "余额：${data.balance}次"
            }

            "2" -> {
                binding.mLlIncreaseBalanceBody.isGone = true
                binding.mTvCardBalance.isGone = true

            }

            "3" -> {
                binding.mTvIncreaseBalanceHint.text = "增加余额"
                binding.mTvIncreaseBalanceUnit.text = "（元）"
                binding.mTvCardBalance.text = "余额：${data.balance}元"

            }

            "4" -> {
                // Counts are cleared so the editor starts blank; this changes the beans inside the
                // card object passed in.
                data.project.forEach {
                    it.projectNum = ""
                }
                mComboCardProjectList = data.project
                // The free-text field is hidden and the row that opens the per-project editor is
                // shown; the result callback writes the total into the hidden field.
                binding.mLlIncreaseBalanceBody.isGone = true
                binding.mStbIncreaseBalance.isVisible = true
                binding.mTvIncreaseBalanceHint.text = "增加次数"
                binding.mTvIncreaseBalanceUnit.text = "（次）"
                binding.mTvCardBalance.text = "余额：${data.balance}次"

            }
        }
    }

    private fun selectTime() {

        // Parses the row text as year-month-day split on "-", e.g. "2024-3-5" gives target(2024,
        // 3, 5); an empty row opens at today.
        val selectedDay = if (!binding.mStbValidityExtensionMaturity.rightText.toString()
                .isStrEmpty()
        ) {
            binding.mStbValidityExtensionMaturity.rightText.toString()
                .split("-")[0].toInt()
                .let { year ->
                    binding.mStbValidityExtensionMaturity.rightText.toString()
                        .split("-")[1].toInt()
                        .let { month ->
                            binding.mStbValidityExtensionMaturity.rightText.toString()
                                .split("-")[2].toInt()
                                .let { day ->
                                    DateEntity.target(
                                        year, month,
                                        day
                                    )
                                }
                        }
                }
        } else DateEntity.today()

        // Lower bound for the new expiry is the day after the current validTill, so the validity
        // can only be extended. The calendar rolls day + 1 over, so "2024-01-31" gives 2024-02-01.
        val minDay = if (!mInitStartTime.isStrEmpty()) {
            // Calendar months start at 0, hence month - 1 when setting and + 1 when reading back;
            // clear() drops the current time first.
            mInitStartTime.split("-")[0].toInt()
                .let { year ->
                    mInitStartTime.split("-")[1].toInt()
                        .let { month ->
                            mInitStartTime.split("-")[2].toInt()
                                .let { day ->
                                    Calendar.getInstance().apply { clear(); set(year, month - 1, day + 1) }.let {
                                        DateEntity.target(
                                            it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1,
                                            it.get(Calendar.DAY_OF_MONTH)
                                        )
                                    }
                                }
                        }
                }
        } else DateEntity.today()

        // minDay goes in as defStartDate, and the chosen date is written back joined by "-", the
        // form parsed above and sent on save.
        DateDialog().show(
            this,
            selectedDay,
            defStartDate = minDay
        ) { year, month, day ->
            binding.mStbValidityExtensionMaturity.setRightText("$year-$month-$day")
        }
    }

    private fun paymentMethod() {
        // The name now on the row is passed as the current choice.
        OptionPickerDialog()
            .show(
                this,
                mPayTypeList,
                binding.mStbPaymentMethod.rightText.toString()
            ) { _, item ->
                val bean = item as PayTypeBean
                binding.mStbPaymentMethod.setRightText(bean.name)
                // The name is only for display; typeId is what validation checks and the request
                // sends.
                mPaymentMethod = bean.typeId
            }
    }

    private fun editorComboCardBalanceActivityResult() {

        mEditorComboCardBalanceLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled result, or one without data, keeps the previous list and totals.
                if (it.resultCode == RESULT_OK && it.data != null) {

                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        it.data!!.getParcelableArrayListExtra<ComboCardProjectBean>(
                            "comboCardProjectList",
                            ComboCardProjectBean::class.java
                        )
                    } else {
                        it.data!!.getParcelableArrayListExtra<ComboCardProjectBean>(
                            "comboCardProjectList"
                        )
                    })
                        ?.let { list ->
                            mComboCardProjectList = list

                            // Sums the per-project counts and truncates each one, e.g. "2.5" and
                            // "3" give 2 + 3 = 5.
                            var num = 0
                            list.forEach { bean ->
                                num += bean.projectNum.toFloat().toInt()
                            }

                            // The total goes into the hidden increase field, which save sends, and
                            // onto the row for display.
                            binding.mEtIncreaseBalance.setText(num.toString())
                            binding.mStbIncreaseBalance.setRightText(num.toString())

                        }

                }
            }
    }


}
