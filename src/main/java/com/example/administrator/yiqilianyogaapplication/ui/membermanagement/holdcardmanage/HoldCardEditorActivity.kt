/*
 * Edits a member's held card: the card arrives as a UserHoldCardBean in the intent, setCardData
 * fills the form from it, and Save sends the edited fields to HoldCardEditorViewModel. Opening and
 * validity dates come from DateDialog pickers. For combo cards, the per-project balances are
 * edited in ComboCardEditorBalanceActivity, and its result replaces mComboCardProjectList and the
 * shown total. The launcher is registered in initView, before any click can launch it, and
 * initData loads the card before it starts collecting the view model's result.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityHoldCardEditorBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.EditorComboCardBalanceArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class HoldCardEditorActivity : Hilt_HoldCardEditorActivity() {
    companion object {
        /**
         * Stores the card under the key "bean", which initData reads back with getParcelable, so
         * the two key strings must stay equal.
         */
        fun start(
            context: Context,
            bean: UserHoldCardBean
        ) {
            val intent = Intent(context, HoldCardEditorActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }
    private lateinit var binding: ActivityHoldCardEditorBinding
    private val viewModel: HoldCardEditorViewModel by viewModels()
    /**
     * Stays "" when no card was passed in, and is then sent as the card id on save.
     */
    private var mCardId = "" //会员卡id
    /**
     * Filled only for card type "4" in setCardData, or by the balance screen's result; otherwise
     * it stays empty.
     */
    private var mComboCardProjectList = emptyList<ComboCardProjectBean>() //组合卡项目列表
    /**
     * Set by editorComboCardBalanceActivityResult from initView; onClick launches it for the
     * balance row.
     */
    private lateinit var mEditorComboCardBalanceLauncher: ActivityResultLauncher<Intent> //编辑组合卡余额
    override fun getLayoutView(): View {
        binding = ActivityHoldCardEditorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        editorComboCardBalanceActivityResult()
        setOnClickListener(binding.mStbCardOpenTime,
            binding.mStbValidity,
            binding.mStbBalance,
            binding.mBtnSave)
    }

    override fun initData() {
        // If the extra is missing, the form keeps its layout defaults but collection still starts.
        val bean = getParcelable<UserHoldCardBean>("bean")
        bean?.let {
            setCardData(it)
        }
        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts whenever the
            // activity comes back to that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.holdCardEditor.collect {
                    // Only a true emission acts; false values are ignored, so the screen stays
                    // open.
                    if (it) {
                        toast("修改成功")
                        // Asks ActivityManager to finish the management and details screens, then
                        // finishes this one.
                        ActivityManager.getInstance().finishActivity(HoldCardManageActivity::class.java)
                        ActivityManager.getInstance().finishActivity(HoldCardDetailsActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.mStbCardOpenTime -> {
                selectCardOpenTime()
            }
            binding.mStbValidity -> {
                selectValidity()
            }
            binding.mStbBalance -> {
                Intent(this, ComboCardEditorBalanceActivity::class.java).apply {
                    // Passes a copy of the current project list under "comboCardProjectList", the
                    // same key the result handler reads back.
                    putParcelableArrayListExtra("comboCardProjectList", ArrayList(mComboCardProjectList))
                }.also {
                    mEditorComboCardBalanceLauncher.launch(it)
                }
            }
            binding.mBtnSave -> {
                // Only the card number and the balance are required; the dates, the note and the
                // edit reason may be blank.
                if (isStrEmpty(binding.mEtCardNumber.text.toString())) {
                    toast("请填写卡号")
                    return
                }
                if (isStrEmpty(binding.mEtCardBalance.text.toString())) {
                    toast("请填写余额")
                    return
                }
                // Each project is sent as its projectId and projectNum; for non-combo cards the
                // list is empty, so comboProject is empty.
                val arrayList = mutableListOf<EditorComboCardBalanceArgumentBean>()
                mComboCardProjectList.forEach {
                    arrayList.add(
                        EditorComboCardBalanceArgumentBean(
                            it.projectId,
                            it.projectNum
                        )
                    )
                }
                viewModel.editUserHoldCard(cardId = mCardId,
                    cardNumber = binding.mEtCardNumber.text.toString(),
                    openCardTime = binding.mStbCardOpenTime.rightText.toString(),
                    cardValidity =  binding.mStbValidity.rightText.toString(),
                    balance = binding.mEtCardBalance.text.toString(),
                    note = binding.mEtCardNote.text.toString(),
                    editReason = binding.mEtCardEditReason.text.toString(),
                    comboProject = arrayList)
            }
        }
    }

    //选择开卡时间
    private fun selectCardOpenTime() {
        var dateEntity: DateEntity
        // Reuses the row's current date as the picker's start when there is one, otherwise today.
        // The text must split on "-" into three integers.
        dateEntity = if (!isStrEmpty(binding.mStbCardOpenTime.rightText.toString())) {
            val newDate = binding.mStbCardOpenTime.rightText.toString().split("-")
            DateEntity.target(newDate[0].toInt(), newDate[1].toInt(), newDate[2].toInt())
        } else {
            DateEntity.today()
        }
        val dateDialog = DateDialog().apply {
            show(this@HoldCardEditorActivity,
                dateEntity,
                defEndDate = DateEntity.today(),
                dateTime = { year, month, day ->
                    binding.mStbCardOpenTime.rightText = "$year-$month-$day"
                })
        }
    }

    //选择有效期
    private fun selectValidity() {
        var dateEntity: DateEntity
        dateEntity = if (!isStrEmpty(binding.mStbValidity.rightText.toString())) {
            val newDate = binding.mStbValidity.rightText.toString().split("-")
            DateEntity.target(newDate[0].toInt(), newDate[1].toInt(), newDate[2].toInt())
        } else {
            DateEntity.today()
        }
        val dateDialog = DateDialog().apply {
            show(this@HoldCardEditorActivity,
                dateEntity,
                dateTime = { year, month, day ->
                    binding.mStbValidity.rightText = "$year-$month-$day"
                })
        }
    }

    /**
     * Copies the card into the form and chooses the balance widgets by card type and the editable
     * date rows by status.
     */
    private fun setCardData(data: UserHoldCardBean) {
        mCardId = data.id
        binding.mTvCardName.text = data.cardName
        binding.mEtCardNumber.setText(data.cardNumber)
        binding.mTvCardIssueTime.text = data.hairpinTime  //下卡时间
        binding.mStbCardOpenTime.rightText = data.opencardTime //开卡时间
        binding.mStbValidity.rightText = data.validTill //有效期至
        binding.mTvSellCardAmount.text = "¥" + data.amount //销售卡金额
        binding.mEtCardBalance.setText(data.balance) //余额
        // The balance is mirrored on the combo row, which is visible only for combo cards.
        binding.mStbBalance.rightText = data.balance
        binding.mEtCardNote.setText(data.remark) //备注
        // Types "1" to "3" show the plain balance input with a unit label, and "4" shows the
        // tappable combo row instead. Any other value leaves both at their layout defaults.
        when (data.cardType) {
            //次卡
            "1" -> {
                binding.mTvCardBalanceHint.text = "余额（次）"
                binding.mStbBalance.visibility = View.GONE
                binding.mLlCardBalanceBody.visibility = View.VISIBLE
            }
            //天卡
            "2" -> {
                binding.mStbBalance.visibility = View.GONE
                binding.mLlCardBalanceBody.visibility = View.VISIBLE
                binding.mTvCardBalanceHint.text = "余额（天）"
                // Day cards also get the grey background used elsewhere here for disabled fields.
                binding.mLlCardBalanceBody.setBackgroundColor(
                    ContextCompat.getColor(
                        this@HoldCardEditorActivity,
                        R.color.color_DEDEDE
                    )
                )
            }
            //储值卡
            "3" -> {
                binding.mStbBalance.visibility = View.GONE
                binding.mLlCardBalanceBody.visibility = View.VISIBLE
                binding.mTvCardBalanceHint.text = "余额（元）"
            }
            //组合卡
            "4" -> {
                // Only combo cards load their project list, which the balance screen and the save
                // request use.
                mComboCardProjectList = data.project
                binding.mStbBalance.visibility = View.VISIBLE
                binding.mLlCardBalanceBody.visibility = View.GONE
            }
        }
        //限制输入两位小数点
        binding.mEtCardBalance.filters = arrayOf(KeepTwoDecimalsInputFilter().setMaxValue(10000000.0).setDecimalLength(2))

        // Status "101" labels both date rows with the hint "未开卡" and disables them. Status "4"
        // disables them without a hint. Any other status leaves them editable.
        if (data.status == "101") {
            //未开卡，开卡时间、有效期禁用
            binding.mStbCardOpenTime.rightTextHint = "未开卡"
            binding.mStbValidity.rightTextHint = "未开卡"
            binding.mStbCardOpenTime.isEnabled = false
            binding.mStbValidity.isEnabled = false
            binding.mStbCardOpenTime.setBackgroundColor(
                ContextCompat.getColor(
                    this@HoldCardEditorActivity,
                    R.color.color_DEDEDE
                )
            )
            binding.mStbValidity.setBackgroundColor(
                ContextCompat.getColor(
                    this@HoldCardEditorActivity,
                    R.color.color_DEDEDE
                )
            )
        }else if(data.status == "4") {
            binding.mStbCardOpenTime.isEnabled = false
            binding.mStbValidity.isEnabled = false
            binding.mStbCardOpenTime.setBackgroundColor(
                ContextCompat.getColor(
                    this@HoldCardEditorActivity,
                    R.color.color_DEDEDE
                )
            )
            binding.mStbValidity.setBackgroundColor(
                ContextCompat.getColor(
                    this@HoldCardEditorActivity,
                    R.color.color_DEDEDE
                )
            )
        }
    }

    //编辑组合卡里的各个项目的余额
    private fun editorComboCardBalanceActivityResult() {
        // When the balance screen returns RESULT_OK with data, the returned list replaces
        // mComboCardProjectList. The sum of its amounts becomes the shown balance.
        mEditorComboCardBalanceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let {
                    // On API 33 and above, the typed getParcelableArrayListExtra overload is used;
                    // older versions use the untyped one.
                    val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableArrayListExtra("comboCardProjectList",ComboCardProjectBean::class.java)
                    } else it.getParcelableArrayListExtra<ComboCardProjectBean>("comboCardProjectList")
                    list?.let {
                        mComboCardProjectList = it
                        var sum = 0
                        it.forEach {
                            // Each amount is truncated by toFloat().toInt() before adding, so
                            // "2.5" and "3" sum to 5.
                            sum += it.projectNum.toFloat().toInt()
                        }
                        // Both the hidden balance input and the combo row show the total, and save
                        // reads the input.
                        binding.mEtCardBalance.setText(sum.toString())
                        binding.mStbBalance.rightText = sum.toString()
                    }
                }
            }
        }
    }
}
