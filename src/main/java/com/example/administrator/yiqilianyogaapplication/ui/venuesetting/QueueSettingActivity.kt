/*
 * A screen for viewing and editing queue settings. It loads the settings through
 * QueueSettingViewModel into a main switch, three text fields and two priority switches, and sends
 * the edited values back on save. initData asks the view model to load, then starts two
 * collectors. One fills the form whenever a non-null setting arrives. The other shows a toast and
 * closes the screen once saving reports true. The main switch's state decides whether the detail
 * block is shown, whether the three text fields must be filled, and which queue type is sent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityQueueSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class QueueSettingActivity : Hilt_QueueSettingActivity() {
    lateinit var binding: ActivityQueueSettingBinding
    private val viewModel: QueueSettingViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityQueueSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Both views route to onClick below, which tells them apart by reference.
        setOnClickListener(binding.mSwbQueuingSetting, binding.mBtnSave)
    }

    override fun initData() {
        // The load is requested before the collectors start, so a result emitted early is only
        // seen if the flow keeps its latest value.
        viewModel.getQueueSetting()
        setQueueSettingData()
        setSaveQueueSettingData()
    }

    /**
     * 设置保存排队设置数据
     */
    private fun setSaveQueueSettingData() {
        lifecycleScope.launch {
            // Collecting while CREATED keeps this running even while the screen is stopped, until
            // it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setQueueSettingData.collect {
                    // A false emission is ignored, so the screen stays open and the user can try
                    // again.
                    if (it) {
                        toast("设置成功")
                        finish()
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mSwbQueuingSetting -> {
                // The switch's current state is read at click time, so the detail block follows
                // whatever the switch now shows.
                if (binding.mSwbQueuingSetting.isChecked) {
                    binding.mLlQueuingSettingBody.visibility = View.VISIBLE
                } else {
                    binding.mLlQueuingSettingBody.visibility = View.GONE
                }
            }
            //保存
            binding.mBtnSave -> {
                // Fields are checked only when queuing is on, in this order, stopping at the first
                // empty one; when off, their text is sent as it is, even if empty.
                if (binding.mSwbQueuingSetting.isChecked) {
                    if (binding.mEtQueuingNumber.text.toString().isStrEmpty()) {
                        toast("请填写最大排队人数")
                        return
                    }
                    if (binding.mEtStopQueuing.text.toString().isStrEmpty()) {
                        toast("请填写停止排队时间")
                        return
                    }
                    if (binding.mEtStopCandidate.text.toString().isStrEmpty()) {
                        toast("请填写停止候补时间")
                        return
                    }
                }
                // Queue type uses "1" for on and "2" for off, while the priority flags use "1" and
                // "0". With the switch off and number card priority on, this sends "2" and "1".
                val queueType = if (binding.mSwbQueuingSetting.isChecked) "1" else "2"
                val queueMaxNum = binding.mEtQueuingNumber.text.toString()
                val stopQueueBefore = binding.mEtStopQueuing.text.toString()
                val stopAmendBefore = binding.mEtStopCandidate.text.toString()
                val numberCardPriority =
                    if (binding.mSwbNumberCardPriorityCandidate.isChecked) "1" else "0"
                val storedValueCardPriority =
                    if (binding.mSwbStoredValueCardPriorityCandidate.isChecked) "1" else "0"

                viewModel.setQueueSetting(queueType, queueMaxNum, stopQueueBefore, stopAmendBefore
                , numberCardPriority, storedValueCardPriority)
            }
        }

    }

    /**
     * 设置排队设置数据
     */
    private fun setQueueSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getQueueSettingData.collect() {
                    // Null emissions are skipped, leaving the form as it is.
                    it?.let {
                        // Any queueFlag other than "1" turns queuing off and hides the detail
                        // block.
                        if (it.queueFlag == "1") {
                            binding.mSwbQueuingSetting.isChecked = true
                            binding.mLlQueuingSettingBody.visibility = View.VISIBLE
                        }else{
                            binding.mSwbQueuingSetting.isChecked = false
                            binding.mLlQueuingSettingBody.visibility = View.GONE
                        }
                        binding.mEtQueuingNumber.setText(it.queueMaxnum)
                        binding.mEtStopQueuing.setText(it.stopQueueBefore)
                        binding.mEtStopCandidate.setText(it.stopAmendBefore)
                        // Each priority switch is set both ways, so a later emission can also turn
                        // it off.
                        if (it.cishuCardYouxian == "1") {
                            binding.mSwbNumberCardPriorityCandidate.isChecked = true
                        }else{
                            binding.mSwbNumberCardPriorityCandidate.isChecked = false
                        }
                        if (it.chuzhiCardYouxian == "1") {
                            binding.mSwbStoredValueCardPriorityCandidate.isChecked = true
                        }else{
                            binding.mSwbStoredValueCardPriorityCandidate.isChecked = false
                        }
                    }
                }
            }
        }
    }
    companion object {
        fun start(context: Context) {
            // No extras are passed, since the screen loads its own data in initData.
            val starter = Intent(context, QueueSettingActivity::class.java)
            context.startActivity(starter)
        }
    }



}
