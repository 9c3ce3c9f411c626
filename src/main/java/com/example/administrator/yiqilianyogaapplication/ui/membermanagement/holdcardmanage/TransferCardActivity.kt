/*
 * Screen for transferring a held card to another member. The card arrives as the "bean" extra and
 * fills the header and mCardId. The receiver is picked on a search screen whose result fills the
 * receiver rows and mReceiverUserId. An optional service charge needs a payment type, taken from
 * the list the view model emits, and an amount. Save checks these and passes everything to the
 * view model; when cardTransfer emits true, this screen closes along with the hold-card list and
 * detail screens.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityTransferCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SearchUserBean
import com.example.administrator.yiqilianyogaapplication.http.bean.UserHoldCardBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.GeneralSearchUserActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 办理卡--转卡
 */
@AndroidEntryPoint(AppActivity::class)
class TransferCardActivity : Hilt_TransferCardActivity() {
    companion object {
        /**
         * The key "bean" must match the one initData reads back with getParcelable.
         */
        fun start(context: Context, bean: UserHoldCardBean) {
            val intent = Intent(context, TransferCardActivity::class.java)
            intent.putExtra("bean", bean)
            context.startActivity(intent)
        }
    }

    private val viewModel: TransferCardViewModel by viewModels()
    private lateinit var binding: ActivityTransferCardBinding

    private lateinit var mSearchUserLauncher: ActivityResultLauncher<Intent>
    /**
     * Stays empty until payTypeList first emits, so opening the picker before then offers no
     * options.
     */
    private var mPayTypeList = listOf<PayTypeBean>()
    /**
     * An empty string means no receiver has been picked; Save refuses to proceed while it is
     * empty.
     */
    private var mReceiverUserId = ""
    private var mCardId = ""
    /**
     * Stays empty unless a payment type is picked, and is sent to the view model even when the
     * service charge is off.
     */
    private var mPaymentMethod = ""

    override fun getLayoutView(): View {
        binding = ActivityTransferCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is created here rather than on first click.
        mSearchUserLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    it.data?.let {
                        // API 33 adds the typed getParcelableExtra; older versions use the untyped
                        // call and a safe cast, which yields null on a missing or differently
                        // typed extra.
                        val bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra(
                                "userBean",
                                SearchUserBean::class.java
                            )
                        } else {
                            it.getParcelableExtra<Parcelable>("userBean") as? SearchUserBean
                        }
                        // A null bean leaves the previous receiver selection unchanged.
                        if (null != bean) {
                            mReceiverUserId = bean.userId
                            binding.mStbReceiverName.setRightText(bean.realname)
                            // Only "1" maps to male; any other value, including empty, shows
                            // female.
                            binding.mStbReceiverSex.setRightText(
                                when (bean.sex) {
                                    "1" -> "男"
                                    else -> "女"
                                }
                            )
                            binding.mStbReceiverPhone.setRightText(bean.moblie)
                            binding.mStbReceiverBirthday.setRightText(bean.birthday)
                        }
                    }
                }
            }
        // The amount field is limited to at most 10,000,000.00 with two decimal places.
        val inputFilters = arrayOf<InputFilter>(
            KeepTwoDecimalsInputFilter()
                .setMaxValue(10_000_000.00)
                .setDecimalLength(2)
        )
        binding.mEtAmount.filters = inputFilters
        val v = arrayOf(
            binding.mStbReceiverName,
            binding.mStbReceiverSex,
            binding.mStbReceiverPhone,
            binding.mStbReceiverBirthday,
            binding.mStbPaymentMethod,
            binding.mCbServiceCharge,
            binding.mBtnSave,
            binding.mBtnCancel
        )
        // Every view listed here is routed to onClick below.
        setOnClickListener(*v)
    }
    
    override fun initData() {
        // Without the extra, the card header stays blank and mCardId stays empty.
        getParcelable<UserHoldCardBean>("bean")?.let { setCardData(bean = it) }
        viewModel.loadPayTypeList()
        setData()
        setPayTypeListData()
    }

    private fun setPayTypeListData() {
        lifecycleScope.launch {
            // Collecting while at least CREATED keeps updates arriving in the background;
            // collection stops only when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.payTypeList.collect { mPayTypeList = it }
            }
        }
    }

    private fun setData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A false value is ignored, so the screen stays open and the user can press Save
                // again.
                viewModel.cardTransfer.collect {
                    if (it) {
                        toast("转卡成功")
                        // Closes the list and detail screens too, so going back does not land on a
                        // card that was just transferred.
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
            // Tapping any of the four receiver rows opens the same member search.
            binding.mStbReceiverName,
            binding.mStbReceiverSex,
            binding.mStbReceiverPhone,
            binding.mStbReceiverBirthday -> {
                mSearchUserLauncher.launch(
                    Intent(this, GeneralSearchUserActivity::class.java)
                )
            }
            binding.mStbPaymentMethod -> {
                paymentMethod()
            }
            binding.mCbServiceCharge -> {
                // The checkbox has already toggled by the time the click is delivered, so its new
                // state decides whether the charge section is shown.
                if (binding.mCbServiceCharge.isChecked) {
                    binding.mLlServiceChargeBody.visibility = View.VISIBLE
                } else {
                    binding.mLlServiceChargeBody.visibility = View.GONE
                }
            }
            binding.mBtnSave -> {
                // The form `return toast(...)` leaves onClick, so nothing is sent when a check
                // fails.
                if (isStrEmpty(mReceiverUserId)) return toast("请选择收卡人")
                // Payment type and amount are required only when the charge is on; otherwise they
                // are still passed, together with a false flag.
                if (binding.mCbServiceCharge.isChecked) {
                    if (isStrEmpty(binding.mStbPaymentMethod.getRightText().toString())) return toast(
                        "请选择支付方式"
                    )
                    if (isStrEmpty(binding.mEtAmount.text.toString())) return toast("输入收费金额")
                }
                viewModel.userCardSuspend(
                    mCardId,
                    mReceiverUserId,
                    mPaymentMethod,
                    binding.mEtAmount.text.toString(),
                    binding.mEtNote.text.toString(),
                    binding.mCbServiceCharge.isChecked
                )
            }
            binding.mBtnCancel -> {
                finish()
            }
        }
    }

    private fun paymentMethod() {
        // The current row text is passed so the picker can mark the existing choice; the cast
        // holds because only mPayTypeList is offered.
        OptionPickerDialog()
            .show(
                this,
                mPayTypeList,
                binding.mStbPaymentMethod.getRightText().toString()
            ) { _, data ->
                data as PayTypeBean
                binding.mStbPaymentMethod.setRightText(data.name)
                // The row keeps the display name, while typeId is what gets sent on save.
                mPaymentMethod = data.typeId
            }
    }

    private fun setCardData(bean: UserHoldCardBean) {
        mCardId = bean.id
        binding.mTvCardName.setText("卡名称：${bean.cardName} / 余额：${bean.balance}")
        binding.mTvCardValidity.setText("有效期：${bean.validTill}")
        binding.mTvTransferorInfo.setText("转让人信息：${bean.realName} / ${bean.phone}")
        // The general mark is shown only when isuni is "1".
        binding.mIvGeneralMark.visibility = if (bean.isuni == "1") View.VISIBLE else View.GONE
        Glide.with(binding.mIvCardPic)
            .load(bean.cardimgUrl)
            .error(getCardDefPic(bean.cardType, bean.cardClass == "1"))
            .into(binding.mIvCardPic)
    }
}
