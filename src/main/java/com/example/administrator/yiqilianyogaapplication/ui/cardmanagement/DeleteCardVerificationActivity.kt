/*
 * Runs the screen that deletes a card after the user enters an SMS verification code. start passes
 * the card id and a card-type flag, which initData reads back before asking the view model for the
 * phone number and collecting three flows. The phone flow fills mPhone and shows it masked. The
 * code-sent flow starts a 60 s countdown, and the delete flow closes the screen on success. Taps
 * on the countdown text request a code for mPhone, and the save button sends the card id, the
 * entered code and the flag to deleteCard.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityDeleteCardVerificationBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.DeleteCardVerificationViewModel
import com.example.administrator.yiqilianyogaapplication.widget.InputVerificationCodeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class DeleteCardVerificationActivity : Hilt_DeleteCardVerificationActivity() {



    lateinit var binding: ActivityDeleteCardVerificationBinding
    private val viewModel: DeleteCardVerificationViewModel by viewModels()

    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Stays empty until venuePhoneData emits a non-empty number, and onClick ignores code requests
     * while it is empty.
     */
    var mPhone:String = ""
    /**
     * The false default is kept when the extra is absent, and the value is passed unchanged to
     * deleteCard.
     */
    private var mGeneralCardType = false
    private var mCardId:String = ""   //卡Id

    companion object {
        /**
         * These extra keys must match the ones initData reads back.
         */
        fun start(context: Context, cardId: String, generalCardType:Boolean = false) {
            val intent = Intent(context, DeleteCardVerificationActivity::class.java)
            intent.putExtra("cardId", cardId)
            intent.putExtra("generalCardType", generalCardType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityDeleteCardVerificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The layout names the cancel-account screen that shares it
        setTitle("删除卡")
        binding.mBtnSave.text = "确认删除"

        // Focusing the code view and showing the keyboard lets the user type at once.
        binding.mVerificationCode.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.mVerificationCode,InputMethodManager.SHOW_IMPLICIT)

        binding.mVerificationCode.setOnTextInputListener(object: InputVerificationCodeView.OnTextInputListener {
            override fun onTextInputChanged(
                text: String,
                length: Int
            ) {
            }
            // A completed code only hides the keyboard, so deletion still needs a tap on the save
            // button.
            override fun onTextInputCompleted(text: String) {
                hideKeyboard(binding.mVerificationCode)
            }
        })

        setOnClickListener(binding.mTvCountdown, binding.mBtnSave)

    }

    override fun initData() {
        // If the extra is missing, mCardId keeps its empty default.
        mGeneralCardType = getBoolean("generalCardType")
        getString("cardId")?.let {
            mCardId = it
        }

        // The number comes back asynchronously through venuePhoneData, which setPhoneData
        // collects.
        viewModel.getPhone()

        setPhoneData()

        setSendCodeData()

        setDeleteCardData()
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            binding.mTvCountdown -> {
                if(!isStrEmpty(mPhone)){
                    viewModel.getVerificationCode(mPhone)
                }
            }
            binding.mBtnSave -> {
                // The code is sent as typed, even if it is incomplete, and the view model decides
                // what to do with it.
                viewModel.deleteCard(mCardId,binding.mVerificationCode.text.toString(),mGeneralCardType)
            }
        }
    }

    /**
     * 删除卡的回调
     */
    private fun setDeleteCardData() {
        lifecycleScope.launch {
            // Only a true value toasts and closes the screen, so on false the user stays here and
            // can retry.
            viewModel.deleteCard.collect {
                if(it){
                    toast("删除成功")
                    finish()
                }
            }
        }
    }

    /**
     * 启动倒计时
     */
    private fun setSendCodeData() {
        lifecycleScope.launch {
            viewModel.sendCodeData.collect {
                if(it){
                    // A true value means the code was sent, so the countdown starts only after the
                    // request succeeds.
                    countDown()
                }
            }
        }
    }

    /**
     * 倒计时
     */
    fun countDown(){
        binding.mTvCountdown.isEnabled = false   //点击时设置倒计时不能点击，否则点击有多个倒计时叠加
        // Runs for 60000 ms and ticks every 1000 ms.
        mCountDownTimer = object:CountDownTimer(60*1000,1000){  //倒计时60s, 间隔1s
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59980 ms left shows as 59s.
                val countTime = millisUntilFinished/1000  //秒数转换
                SpanUtils.with(binding.mTvCountdown)
                    .append("验证码已发送  ")
                    .append(countTime.toString() + "s")
                    .setForegroundColor(ContextCompat.getColor(getContext(),R.color.defSubjectColor))
                    .create()
            }
            override fun onFinish() {
                // Re-enabling the text view lets the user request a new code after the countdown
                // ends.
                binding.mTvCountdown.isEnabled = true
                SpanUtils.with(binding.mTvCountdown)
                    .append("验证码发送失败  ")
                    .append("重新发送")
                    .setForegroundColor(ContextCompat.getColor(getContext(),R.color.defSubjectColor))
                    .create()
            }
        }
        mCountDownTimer?.start()
    }


    /**
     * 设置手机号显示
     */
    private fun setPhoneData() {
        lifecycleScope.launch {
            viewModel.venuePhoneData.collect {
                // Empty emissions are skipped, so mPhone and the label keep their previous values.
                if (!isStrEmpty(it)) {
                    mPhone = it
                    // Characters 3 through 6 are replaced, so 12345678901 becomes 123****8901.
                    val s = it.replaceRange(3, 7, "****")
                    SpanUtils.with(binding.mTvVerificationPhone)
                        .append("请输入发送至 ")
                        .append(s).setForegroundColor(ContextCompat.getColor(getContext(),R.color.color_333333))
                        .append(" 的验证码")
                        .create()
                }
            }
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        // Dark status-bar icons are used, presumably to suit a light title bar.
        return true
    }
}
