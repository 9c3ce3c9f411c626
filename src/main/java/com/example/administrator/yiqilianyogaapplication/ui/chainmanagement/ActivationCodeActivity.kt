/*
 * Lets the user redeem an activation code: tapping the save button checks that the field is not
 * empty and then passes its text to the view model. The screen collects the view model's result
 * flow and shows a success toast ("redeemed successfully") and closes itself when a true result
 * arrives. The binding is set in getLayoutView, and initView, initData and onClick all rely on it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityActivationCodeBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ActivationCodeActivity : Hilt_ActivationCodeActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivationCodeActivity::class.java))
        }
    }

    /**
     * Accessing this before getLayoutView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityActivationCodeBinding
    private val viewModel: ActivationCodeViewModel by viewModels()


    override fun getLayoutView(): View {
        binding = ActivityActivationCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        setActivationCodeData()
    }

    private fun setActivationCodeData() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED and is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.activationCode.collect {
                    // False results are ignored here because the view model already shows the
                    // error through show.
                    if (it) {
                        toast("兑换成功")
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Empty input only shows a prompt toast; otherwise the raw text is sent as is,
                // without trimming.
                if (binding.mEtActivationCode.text.toString().isStrEmpty()) toast("请输入激活码") else
                    viewModel.activationCode(
                        binding.mEtActivationCode.text.toString()
                    )
            }
        }
    }
}
