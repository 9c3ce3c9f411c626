/*
 * Runs the account-cancellation verification screen: it reads the cached phone number, asks the
 * view model to send a code and shows the number masked. Two coroutines started in initData
 * collect the view model's sendCodeData and cancelAccount flows. A true send result starts a
 * 60-second countdown that disables the resend text. A true cancel result clears cached data,
 * opens the splash screen and calls finishAllActivities with the splash class. binding is assigned
 * in getLayoutView, so that must run before initView or initData touch it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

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
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.splash.PeaSplashScreenActivity
import com.example.administrator.yiqilianyogaapplication.widget.InputVerificationCodeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CancelAccountVerificationActivity : Hilt_CancelAccountVerificationActivity() {

    private lateinit var binding: ActivityDeleteCardVerificationBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CancelAccountVerificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<CancelAccountVerificationViewModel>()
    private var mPhone = ""
    private var mCountDownTimer: CountDownTimer? = null

    override fun getLayoutView(): View {
        binding = ActivityDeleteCardVerificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mBtnSave.text = "确认注销"

        binding.mVerificationCode.requestFocus()
        // 自动弹出软键盘
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard on the code field that just took focus, without the
        // user tapping it.
        inputMethodManager.showSoftInput(binding.mVerificationCode, InputMethodManager.SHOW_IMPLICIT)


        binding.mVerificationCode.setOnTextInputListener(object :
            InputVerificationCodeView.OnTextInputListener {
            override fun onTextInputChanged(text: String, len: Int) {
            }

            override fun onTextInputCompleted(text: String) {
                // The keyboard is hidden once a full code has been typed, leaving the save button
                // in view.
                hideKeyboard(binding.mVerificationCode)
            }
        })

        // Both views are routed to onClick below, which tells them apart by reference.
        setOnClickListener(binding.mTvCountdown, binding.mBtnSave)
    }

    override fun initData() {
        mPhone = CacheManager.phone
        // A code is requested as soon as the data loads. The countdown starts only when
        // sendCodeData later emits true.
        viewModel.getVerificationCode(mPhone)
        setSendCodeData()

        // The two substrings need a phone of at least 11 characters, or substring throws. For
        // example, 12345678901 is shown as 123****8901.
        val phoneHead = mPhone.substring(0, 3)
        val phoneTail = mPhone.substring(7, 11)
        SpanUtils.with(binding.mTvVerificationPhone)
            .append("请输入发送至 ")
            .append("$phoneHead****$phoneTail")
            .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
            .append(" 的验证码")
            .create()

        // Both collectors are launched after the first code request, so they rely on the view
        // model's flows to deliver results that arrive later.
        setCancelAccountData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view === binding.mTvCountdown) {
            // A resend is skipped when isStrEmpty reports the cached phone as empty.
            if (isStrEmpty(mPhone)) return

            viewModel.getVerificationCode(mPhone)
        }

        if (view == binding.mBtnSave) {
            // Only emptiness is checked here. Any non-empty text is passed to cancelAccount
            // unchanged.
            if (isStrEmpty(binding.mVerificationCode.text.toString())) {
                toast("请输入验证码")
                return
            }

            viewModel.cancelAccount(binding.mVerificationCode.text.toString())
        }
    }

    /**
     * 设置发送验证码状态通知
     */
    private fun setSendCodeData() {
        lifecycleScope.launch {
            // collect suspends for the lifetime of lifecycleScope, so every true emission calls
            // countDown again.
            viewModel.sendCodeData.collect {
                if (it) {
                    countDown()
                }
            }

        }
    }


    /**
     * 设置注销账号通知
     */
    private fun setCancelAccountData() {
        lifecycleScope.launch {
            viewModel.cancelAccount.collect {
                if (it) {
                    // Cached data is cleared before the splash screen starts and the remaining
                    // activities are finished.
                    CacheManager.clearCacheData()
                    PeaSplashScreenActivity.start(this@CancelAccountVerificationActivity)
                    ActivityManager.instance.finishAllActivities(PeaSplashScreenActivity::class.java)
                }
            }
        }
    }

    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 重新获取验证码在60秒后才可以点击
     */
    fun countDown() {
        /*
        总时间和间隔时间，总时间自己改
        比如从60秒到0秒，每秒减1，如下
         */
        binding.mTvCountdown.isEnabled = false
        // The total is 60000 ms, ticking every 1000 ms. onTick receives the remaining
        // milliseconds, and integer division truncates them, so 59400 is shown as 59s.
        mCountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            /*
            每countDownInterval秒(设定的间隔时间)会调用一次
             */
            override fun onTick(l: Long) {
                SpanUtils.with(binding.mTvCountdown)
                    .append("验证码已发送  ")
                    .append("${(l / 1000).toString()}s").setForegroundColor(ContextCompat.getColor(getContext(), R.color.defSubjectColor))
                    .create()
            }

            override fun onFinish() {
                // Re-enabling the countdown text is what lets a later click reach the resend
                // branch of onClick.
                binding.mTvCountdown.isEnabled = true
                SpanUtils.with(binding.mTvCountdown)
                    .append("验证码发送失败  ")
                    .append("重新发送").setForegroundColor(ContextCompat.getColor(getContext(), R.color.defSubjectColor))
                    .create()
            }
        }
        mCountDownTimer?.start()
    }

}
