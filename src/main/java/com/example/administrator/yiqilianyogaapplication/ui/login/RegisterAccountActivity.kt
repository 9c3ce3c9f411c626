/*
 * Registration screen that checks phone, verification code, password, venue name and contact
 * locally before passing them to RegisterAccountViewModel. initView builds the agreement checkbox
 * text with two clickable spans that open BrowserActivity, and routes taps to onClick. initData
 * then starts three collectors on the view model's streams. A successful code request starts the
 * countdown view. A successful registration saves login state and credentials, opens MainActivity,
 * calls finishAllActivities with LoginActivity, and finishes this screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityRegisterAccountBinding
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt builds Hilt_RegisterAccountActivity as a subclass of the given AppActivity, so this class
 * inherits AppActivity's hooks through it.
 */
@AndroidEntryPoint(AppActivity::class)
class RegisterAccountActivity : Hilt_RegisterAccountActivity() {

    /**
     * Assigned in getLayoutView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRegisterAccountBinding

    /**
     * Activity-scoped view model, so it and its streams survive configuration changes.
     */
    val viewModel by viewModels<RegisterAccountViewModel>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterAccountActivity::class.java))
        }
    }

    /**
     * Stores the binding so every other method reads views through it.
     */
    override fun getLayoutView(): View {
        binding = ActivityRegisterAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // A tap on a link span is cancelled so it does not also toggle the checkbox
        binding.mCbAgreement.setOnTouchListener { v, event: MotionEvent? ->
            if (v is TextView) {
                val method = v.movementMethod
                if (method != null && v.text is Spannable) {
                    if (event!!.action == MotionEvent.ACTION_UP) {
                        // The movement method runs a span's click on ACTION_UP and returns true.
                        // Only in that case is the action rewritten.
                        if (method.onTouchEvent(v,v.text as Spannable, event))
                            event.action = MotionEvent.ACTION_CANCEL
                    }
                }
            }
            // Returning false hands the event, possibly rewritten, to the CheckBox's own handling,
            // so taps outside the links still toggle it.
            false
        }
        // A transparent highlight stops the tapped span from flashing a selection colour.
        binding.mCbAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        // Each setClickSpan applies to the text appended just before it. create() puts the
        // finished text on mCbAgreement.
        SpanUtils.with(binding.mCbAgreement)
            .append("我已阅读，理解并同意青禾助手")
            .append("《用户协议》")
            .setClickSpan(getThemeSubjectColor(this@RegisterAccountActivity,R.attr.themeSubjectColor), false) {
                BrowserActivity.start(this@RegisterAccountActivity, "https://www.studio-app.example/statH5/user_agreement.html", "用户协议")
            }
            .append(" 和 ")
            .append("《隐私政策》")
            .setClickSpan(getThemeSubjectColor(this@RegisterAccountActivity,R.attr.themeSubjectColor), false) {
                BrowserActivity.start(this@RegisterAccountActivity, "https://www.studio-app.example/statH5/user_privacy_agreement.html", "隐私政策")
            }.create()

        // These three views are routed to onClick below.
        setOnDebouncedClickListener(binding.mTvJumpLogin, binding.mBtnSave, binding.mCountdown)
    }

    override fun initData() {
        setAgreementAndPrivacyData()
        setVerificationCodeData()
        setRegisterAccountData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.mTvJumpLogin) {
            finish()
        } else if (v == binding.mCountdown) {
            // Unlike the save path, the phone is not trimmed here, so only a truly empty field is
            // rejected.
            if(binding.mEtPhone.text.toString().isEmpty()){
                toast("请输入手机号")
                return
            }
            viewModel.getVerificationCode(binding.mEtPhone.text.toString())
        } else if (v == binding.mBtnSave) {
            // The checks run in order, and the first failure shows its toast and returns. For
            // example, a filled phone with an empty code stops at the code check, whatever the
            // other fields hold.
            if (isStrEmpty(binding.mEtPhone.text.toString().trim())) {
                toast("请输入手机号")
                return
            }
            if (isStrEmpty(binding.mEtVerificationCode.text.toString().trim())) {
                toast("请输入验证码")
                return
            }
            if (isStrEmpty(binding.mEtPass.text.toString().trim())) {
                toast("请输入密码")
                return
            }
            // Counted after trimming: five characters are rejected and six pass.
            if (binding.mEtPass.text.toString().trim().length < 6) {
                toast("请输入正确的密码,6-21位！")
                return
            }
            if (isStrEmpty(binding.mEtVenueName.text.toString().trim())) {
                toast("请输入场馆名称")
                return
            }
            if (isStrEmpty(binding.mEtVenueContact.text.toString().trim())) {
                toast("请输入联系人姓名")
                return
            }
            if (!binding.mCbAgreement.isChecked) {
                toast("请阅读并同意用户协议和隐私政策！")
                return
            }
            // The untrimmed text is sent. Trimming was used only for the checks above.
            val phone = binding.mEtPhone.text.toString()
            val pass = binding.mEtPass.text.toString()
            val venueName = binding.mEtVenueName.text.toString()
            val venueRealName = binding.mEtVenueContact.text.toString()
            viewModel.registerAccount(phone,pass,venueName,venueRealName,binding.mEtVerificationCode.text.toString())
        }
    }

    private fun setRegisterAccountData() {
        lifecycleScope.launch {
            // The CREATED state keeps collection running while the screen is stopped. A result
            // that arrives in the background is still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.registerAccount.collect { result ->
                    if (result) {
                        CacheManager.setIsLogin(true)
                        // The saved credentials are read from the fields when the result arrives,
                        // not from the values sent.
                        val phoneStr = binding.mEtPhone.text.toString()
                        val pass = binding.mEtPass.text.toString()
                        CacheManager.setLoginUser(phoneStr,pass)
                        MainActivity.start(this@RegisterAccountActivity)
                        ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
                        finish()
                    }
                }
            }
        }
    }

    private fun setVerificationCodeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verificationCode.collect { result ->
                    if (result) {
                        // The countdown starts only after the code request reports success.
                        binding.mCountdown.start()
                        toast("验证码已发送")
                    }
                }
            }
        }
    }

    private fun setAgreementAndPrivacyData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.agreementAndPrivacy.collect { entity ->
                    if (entity.type == 1) {
                        BrowserActivity.start(this@RegisterAccountActivity, entity.url, "用户协议")
                    } else {
                        BrowserActivity.start(this@RegisterAccountActivity, entity.url, "隐私政策")
                    }
                }
            }
        }
    }

    /**
     * Requests dark status-bar text and icons for this screen.
     */
    override fun isStatusBarDarkFont(): Boolean {
        return true
    }

}
