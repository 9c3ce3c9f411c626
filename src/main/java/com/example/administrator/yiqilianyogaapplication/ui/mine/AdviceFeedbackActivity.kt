/*
 * Collects a feedback text and a phone number and submits them through SettingViewModel. initView
 * registers the save button with a debounced click. initData starts collecting the view model's
 * feedback flow. A save click checks both fields before calling feedback. When the flow emits
 * true, a toast is shown and the screen closes.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAdviceFeedbackBinding

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AdviceFeedbackActivity : Hilt_AdviceFeedbackActivity() {

    companion object {
        /**
         * No extras are passed, so the screen always starts with empty fields.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AdviceFeedbackActivity::class.java))
        }
    }

    private lateinit var binding: ActivityAdviceFeedbackBinding

    private val viewModel by viewModels<SettingViewModel>()

    /**
     * binding is lateinit, so it has to be assigned here before initView or onClick read it.
     * Otherwise an UninitializedPropertyAccessException is thrown.
     */
    override fun getLayoutView(): View {
        binding = ActivityAdviceFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        setFeedbackData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Only zero-length text is rejected. Each failed check returns after its toast, so
                // no request is sent.
                if (binding.mEtPhone.text.toString().isEmpty()) {
                    toast("请填写手机号")
                    return
                }
                if (binding.mEtAdviceFeedback.text.toString().isEmpty()) {
                    toast("请填写反馈意见")
                    return
                }
                // The feedback text goes first and the phone number second.
                viewModel.feedback(
                    binding.mEtAdviceFeedback.text.toString(),
                    binding.mEtPhone.text.toString()
                )
            }
        }
    }

    private fun setFeedbackData() {
        lifecycleScope.launch {
            // Collection stays active while the activity is at least CREATED and is cancelled on
            // destroy. A false emission is ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.feedback.collect {
                    if (it) {
                        toast("感谢您的反馈，我们会派专人解决")
                        finish()
                    }
                }
            }
        }
    }
}
