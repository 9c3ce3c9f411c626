/*
 * Lets the user view and edit the venue's scan-code check-in settings. initData asks the view
 * model for the current settings and starts two collectors. The load collector fills the switch
 * and four inputs and keeps the record id. Save checks the four inputs, turns the switch into "1"
 * or "0" and passes everything with that id to the view model. A true save result shows a toast
 * and closes the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityScanCodeSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class ScanCodeSettingActivity: Hilt_ScanCodeSettingActivity(){

	companion object {
		fun start(context: Context){
			context.startActivity(Intent(context,ScanCodeSettingActivity::class.java))
		}
	}

	lateinit var binding: ActivityScanCodeSettingBinding
	val viewModel: ScanCodeSettingViewModel by viewModels()
	/**
	 * Stays empty until a load result arrives, so a save made before then sends an empty id.
	 */
	var mScanCodeId = ""

	override fun getLayoutView(): View {
		binding = ActivityScanCodeSettingBinding.inflate(layoutInflater)
		return binding.root
	}

	override fun initView() {
		//是否开启扫码
		binding.mSwbOpenScanCode.setOnCheckedChangeListener(object :
			SwitchButton.OnCheckedChangeListener {
			override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
				// Only shows or hides the settings body; the inputs keep their text while hidden.
				if (isChecked) {
					binding.mLlScanCodeSettingBody.visibility=View.VISIBLE
				//打开开关
				} else {
					binding.mLlScanCodeSettingBody.visibility=View.GONE
				}
			}
		})
		setOnDebouncedClickListener(binding.mBtnSave)
	}

	override fun initData() {
		// The fetch is requested before either collector is launched.
		viewModel.getScanCodeSetting()
		setScanCodeSettingInfoData()
		setScanCodeSettingData()
	}
	override fun onClick(view: View) {
		super.onClick(view)
		when(view){
			binding.mBtnSave->{
				// These checks run whatever the switch state, so all four hidden inputs must still
				// be filled when the switch is off. The first empty one shows its toast and stops
				// the save.
				if (binding.mEtQRCodeValidity.text.toString().isStrEmpty()) {
					toast("请输入二维码有效期")
					return
				}
				if (binding.mEtTimeBookedCourse.text.toString().isStrEmpty()) {
					toast("请输入扫码后列出多少分钟内已预约的课程")
					return
				}
				if (binding.mEtBeforeCourse.text.toString().isStrEmpty()) {
					toast("请输入开课前分钟数")
					return
				}
				if (binding.mEtAfterCourse.text.toString().isStrEmpty()) {
					toast("请输入开课后分钟数")
					return
				}
				var open = ""
				// Matches the load rule, where only "1" counts as on.
				if(binding.mSwbOpenScanCode.isChecked){
					open = "1"
				}else{
					open = "0"
				}
				var period = binding.mEtQRCodeValidity.text.toString()
				var listnum = binding.mEtTimeBookedCourse.text.toString()
				var signbefor = binding.mEtBeforeCourse.text.toString()
				var signafter = binding.mEtAfterCourse.text.toString()
				// The values go as typed strings; only emptiness is checked, not their range or
				// format.
				viewModel.setScanCodeSetting(mScanCodeId,open,period,listnum,signbefor,signafter)

			}
		}
	}

	//监听保存设置结果
	private  fun setScanCodeSettingData() {
		lifecycleScope.launch {
			// Collection starts once the activity is at least CREATED and is cancelled when it is
			// destroyed.
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				viewModel.setScanCodeSettingData.collect { result ->
					if (result){
						toast("设置成功")
						this@ScanCodeSettingActivity.finish()
					}
				}
			}
		}
	}

	//获取扫码数据
	private  fun setScanCodeSettingInfoData() {
		lifecycleScope.launch {
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				viewModel.getScanCodeSettingData.collect { result ->
					if (result!=null){
						//扫码开关1开，其他关
						if (result.open=="1"){
							binding.mSwbOpenScanCode.isChecked = true
						}else{
							binding.mSwbOpenScanCode.isChecked = false
						}
						// Kept so a later save updates this same record.
						mScanCodeId = result.id
						//二维码有效期
						binding.mEtQRCodeValidity.setText(result.period)
						//列出多少分钟内的课程
						binding.mEtTimeBookedCourse.setText(result.listnum)
						//开课前分钟数
						binding.mEtBeforeCourse.setText(result.signbefor)
						//开课后分钟数
						binding.mEtAfterCourse.setText(result.signafter)
					}

				}
			}
		}
	}
}
