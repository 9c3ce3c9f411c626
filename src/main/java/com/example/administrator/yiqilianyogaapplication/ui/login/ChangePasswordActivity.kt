/*
 * Runs the password-reset screen: the user enters a phone number, requests a verification code,
 * then submits a new password twice. Clicks are validated in onClick and forwarded to
 * ChangePasswordViewModel, whose verificationCode and resetPassword flows are collected by two
 * coroutines started in initData. The "type" extra decides whether the phone comes from
 * CacheManager and whether the new credentials are cached after a successful reset.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityChangePasswordBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {
    private val viewModel by viewModels<ChangePasswordViewModel>()
    /**
     * Set from the launch extra; the value 1 prefills and locks the phone field and saves the new
     * login on success.
     */
    private var mType: Int = 0
    private lateinit var binding: ActivityChangePasswordBinding

    override fun getLayoutView(): View {
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Both buttons funnel into onClick through the debounced listener, so rapid taps do not
        // send duplicate requests.
        setOnDebouncedClickListener(binding.mBtnSave, binding.mCountdown)
    }


    override fun initData() {
        // Reads the same "type" key that start writes into the Intent.
        mType = getInt("type")
        if (mType == 1) {
            binding.mEtPhone.setText(CacheManager.phone)
            binding.mEtPhone.isEnabled = false
        }
        // The collectors must be running before any click, so the result of the first request is
        // not missed.
        setVerificationCodeData()
        setResetPasswordData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mCountdown) {
            //获取验证码
            if (binding.mEtPhone.text.toString().isStrEmpty()) {
                toast("请输入手机号")
                return
            }
            viewModel.getVerificationCode(binding.mEtPhone.text.toString())
        } else if (view == binding.mBtnSave) {
            // Branches run top to bottom and only the first failing check shows its toast.
            // Example: phone filled, code empty, passwords set gives "请输入验证码" and no request.
            when {
                binding.mEtPhone.text.toString().trim().isStrEmpty() -> { //手机号为空
                    toast("请输入手机号")
                }
                binding.mEtVerificationCode.text.toString().trim().isStrEmpty() -> {//验证码为空
                    toast("请输入验证码")
                }
                binding.mEtPass.text.toString().trim().isStrEmpty() -> { //密码为空
                    toast("请输入新密码")
                }
                binding.mEtRepeatPass.text.toString().trim().isStrEmpty() -> { //确认密码为空
                    toast("请再次输入新密码")
                }
                binding.mEtPass.text.toString().trim() != binding.mEtRepeatPass.text.toString().trim() -> { //密码不一致
                    toast("两次密码不一致")
                }
                // Runs after the match check, so both fields are equal here. Example: "12345" in
                // both fails, "123456" passes.
                binding.mEtRepeatPass.text.toString().trim().length < 6 -> {
                    toast("请输入正确的密码,6-21位")
                }
                else -> {
                    viewModel.resetPassword(binding.mEtPhone.text.toString(), binding.mEtPass.text.toString(), binding.mEtVerificationCode.text.toString())
                }
            }
        }

    }

    /**
     * 修改密码成功
     */
    private fun setResetPasswordData() {
        lifecycleScope.launch {
            // Collection pauses when the lifecycle drops below CREATED and restarts if it returns
            // there.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.resetPassword.collect {
                    // A false emission is ignored, so the screen stays open for another try.
                    if (it) {
                        if (mType == 1) {
                            CacheManager.setLoginUser(binding.mEtPhone.text.toString(),binding.mEtPass.text.toString())
                        }
                        toast("修改成功")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 获取验证码成功
     */
    private fun setVerificationCodeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verificationCode.collect {
                    if (it) {
                        // The countdown starts only after the ViewModel reports the code was sent,
                        // not on the tap itself.
                        binding.mCountdown.start()
                        toast("验证码已发送")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Pass 1 as type to open the screen with the phone from CacheManager.
         */
        fun start(context: Context, type: Int){
            val intent = Intent(context,ChangePasswordActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
}
