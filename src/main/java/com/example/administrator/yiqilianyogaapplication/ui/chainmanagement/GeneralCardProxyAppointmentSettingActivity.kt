/*
 * Shows a switch for the general card proxy appointment setting, loads its current value and saves
 * the user's choice. initData asks the view model for the brand setting, then starts collecting
 * its brandSetting and proxySetting flows. brandSetting sets the switch, the save button sends the
 * switch state back, and a true proxySetting closes the screen.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityGeneralCardProxyAppointmentSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**通卡代约设置*/
@AndroidEntryPoint(AppActivity::class)
class GeneralCardProxyAppointmentSettingActivity : Hilt_GeneralCardProxyAppointmentSettingActivity() {

    val viewModel: GeneralCardProxyAppointmentSettingViewModel by viewModels()
    /**
     * Assigned in getLayoutView, so initView and initData must run after it.
     */
    lateinit var binding: ActivityGeneralCardProxyAppointmentSettingBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GeneralCardProxyAppointmentSettingActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun getLayoutView(): View {
        binding = ActivityGeneralCardProxyAppointmentSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(*arrayOf(binding.mBtnSave))
    }

    override fun initData() {
        viewModel.getBrandSetting()
        setBrandSettingData()
        setCardProxySettingData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mBtnSave) {
            // A checked switch is sent as 1 and an unchecked one as 0.
            viewModel.setGeneralCardProxySetting(if (binding.mSwbShowGeneralCardProxy.isChecked) 1 else 0)
        }
    }

    private fun setCardProxySettingData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.proxySetting.collect {
                    // Only true shows the toast and closes the screen; false leaves it open.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    private fun setBrandSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.brandSetting.collect {
                    // A null value leaves the switch as it is; any isTongka other than "1"
                    // unchecks it.
                    if (it != null) {
                        binding.mSwbShowGeneralCardProxy.isChecked = it.isTongka == "1"
                    }
                }
            }
        }
    }


}
