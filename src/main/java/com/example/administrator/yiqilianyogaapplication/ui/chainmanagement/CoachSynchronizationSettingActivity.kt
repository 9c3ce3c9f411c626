/*
 * Shows and saves one on/off switch for coach synchronization. Data setup asks the view model for
 * the brand setting, then starts two collectors: brand setting values set the switch, and save
 * results close the screen. Tapping save sends the switch to the view model as 1 or 0.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityCoachSynchronizationSettingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class CoachSynchronizationSettingActivity : Hilt_CoachSynchronizationSettingActivity() {
    val viewModel: CoachSynchronizationSettingViewModel by viewModels()
    lateinit var binding: ActivityCoachSynchronizationSettingBinding

    override fun getLayoutView(): View {
        binding = ActivityCoachSynchronizationSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnDebouncedClickListener(binding.mBtnSave)
    }

    override fun initData() {
        viewModel.getBrandSetting()
        setBrandSettingData()
        setSynchronizationSettingData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Checked becomes 1 and unchecked 0, the same encoding the load side reads back as
                // "1".
                val switch = if (binding.mSwbSynchronization.isChecked) 1 else 0
                viewModel.setSynchronizationSetting(switch)
            }
        }
    }

    private fun setSynchronizationSettingData() {
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is in the background and cancels on
            // destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.synchronizationSetting.collect {
                    // Only a true result shows the toast and finishes; false leaves the user on
                    // the screen.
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
                viewModel.brandSetting.collect { bean ->
                    bean?.let {
                        // Only the exact string "1" checks the switch, and a null bean leaves it
                        // as it is.
                        binding.mSwbSynchronization.isChecked = (bean.isCoach == "1")
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CoachSynchronizationSettingActivity::class.java))
        }
    }

}
