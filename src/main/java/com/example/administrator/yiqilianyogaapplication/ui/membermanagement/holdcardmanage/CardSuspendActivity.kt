/*
 * Collects a card-suspension request for one card and hands it to CardSuspendViewModel. initData
 * reads the card id from the launch intent, asks the view model for payment types, and starts two
 * collectors. One collector caches the payment types for the picker dialog. The other closes this
 * screen and the hold-card list and details screens once suspension succeeds. The picker stores
 * the chosen typeId in mPaymentMethod, which the save button sends along with the fee amount, note
 * and postpone flag.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCardSuspendBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PayTypeBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CardSuspendActivity : Hilt_CardSuspendActivity(){
    companion object {
        /**
         * Passes the card id under the "cardId" extra, which initData reads back with getString.
         */
        fun start(context: Context, cardId: String) {
            context.startActivity(Intent(context, CardSuspendActivity::class.java)
                .also { it.putExtra("cardId", cardId) })
        }
    }

    private lateinit var binding:ActivityCardSuspendBinding
    private val viewModel: CardSuspendViewModel by viewModels()
    /**
     * Holds the typeId chosen in the picker and stays an empty string until a payment type is
     * picked.
     */
    private var mPaymentMethod = ""
    private var mCardId = ""
    /**
     * Filled only by the payment-type collector, so the picker shows an empty list until the view
     * model emits.
     */
    var mPayTypeList:List<PayTypeBean> = emptyList()

    override fun getLayoutView(): View = ActivityCardSuspendBinding.inflate(layoutInflater).apply { binding = this }.root

    override fun initView() {
        // Caps the fee input at two decimal places and a maximum of 10000000.0.
        binding.mEtAmount.filters = arrayOf(
            KeepTwoDecimalsInputFilter().setMaxValue(10000000.0).setDecimalLength(2))
        setOnClickListener(binding.mCbServiceCharge,binding.mStbPaymentMethod,binding.mBtnSave)
    }

    override fun initData() {
        // Falls back to an empty id when the extra is missing.
        mCardId =getString("cardId")?:""
        viewModel.loadPayTypeList()
        setData()
        settPayTypeListData()
    }


    private fun settPayTypeListData(){
        lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
            // falls below that.
            this@CardSuspendActivity.repeatOnLifecycle(Lifecycle.State.CREATED){
              viewModel.payTypeList.collect(){
                  mPayTypeList = it
              }
            }
        }
    }

    private fun setData(){
        lifecycleScope.launch {
            this@CardSuspendActivity.repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.cardSuspend.collect(){
                    // A false emission does nothing, so the screen stays open.
                    if (it) {
                        toast("停卡完成")
                        // Closes both hold-card screens as well, so going back does not return to
                        // them.
                        ActivityManager.getInstance().finishActivity(HoldCardManageActivity::class.java)
                        ActivityManager.getInstance().finishActivity(HoldCardDetailsActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mCbServiceCharge) {
            if (binding.mCbServiceCharge.isChecked) {
                binding.mLlServiceChargeBody.visibility = View.VISIBLE
            } else {
                binding.mLlServiceChargeBody.visibility = View.GONE
            }
        } else if (view == binding.mStbPaymentMethod) {
            paymentMethod()
        } else if (view == binding.mBtnSave) {
            // Payment method and amount are required only when the service charge is checked;
            // otherwise the fields are sent as they are, possibly empty.
            if(binding.mCbServiceCharge.isChecked){
                if (binding.mStbPaymentMethod.getRightText().toString().isStrEmpty()) {
                    toast("请选择支付方式")
                    return
                }
                if ( binding.mEtAmount.text.toString().isStrEmpty()) {
                    toast("输入收费金额")
                    return
                }
            }
            // Encodes the postpone switch as "1" when on and "0" when off.
            val isTrueReceipt = if (binding.mSwbPostpone.isChecked) "1" else "0"

            val feeMoney: String =binding. mEtAmount.text.toString()

            val chargeRemark: String = binding.mEtNote.text.toString()

            // The final flag tells the view model whether a service charge applies.
            viewModel.userCardSuspend(mCardId, isTrueReceipt, mPaymentMethod, feeMoney, chargeRemark,binding.mCbServiceCharge.isChecked)
        }
    }

    private fun paymentMethod() {
        val dialog = OptionPickerDialog()
        dialog.show(
            this,
            mPayTypeList,
            binding.mStbPaymentMethod.getRightText().toString()
        ) { tags, data ->
            data as PayTypeBean
            // Updates the shown name and the stored typeId together, so the value sent on save
            // matches the label.
            binding.mStbPaymentMethod.setRightText(data.name)
            mPaymentMethod = data.typeId
        }
    }
}
