/*
 * Runs one body fat measurement through the QN scale SDK, using the QNUser that arrives in the
 * intent. Listeners for discovery, connection and scale data are registered first, and then a
 * Bluetooth search starts. The first scale found is connected with that user, unsteady weights
 * update the dial, and the final QNScaleData is mapped and sent to BodyFatMeasureViewModel. The
 * view model's state sets the hint text and, once it holds a report link, opens the report. All
 * callbacks share mDevice: it is set on discovery and cleared on disconnection or failure, and the
 * refresh button starts a new search only while it is null.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBodyFatMeasureBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.setting.BrowserActivity
import com.qn.device.constant.CheckStatus
import com.qn.device.listener.QNBleConnectionChangeListener
import com.qn.device.listener.QNBleDeviceDiscoveryListener
import com.qn.device.listener.QNScaleDataListener
import com.qn.device.out.QNBleApi
import com.qn.device.out.QNBleDevice
import com.qn.device.out.QNScaleData
import com.qn.device.out.QNScaleStoreData
import com.qn.device.out.QNUser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description: 体脂秤测量页面：搜索并连接体脂秤，测量完成后上传数据并打开报告
 */
@AndroidEntryPoint(AppActivity::class)
class BodyFatMeasureActivity : Hilt_BodyFatMeasureActivity() {

    companion object {
        fun start(context: Context, user: QNUser) {
            val intent = Intent(context, BodyFatMeasureActivity::class.java)
            // The user travels as a Serializable extra and is read back in initData.
            intent.putExtra("user", user)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityBodyFatMeasureBinding
    private val viewModel: BodyFatMeasureViewModel by viewModels()
    /**
     * The SDK instance is obtained on first use, once the activity exists.
     */
    private val mQNBleApi by lazy { QNBleApi.getInstance(this) }
    private var mUser: QNUser? = null
    private var mDevice: QNBleDevice? = null //已连接的体脂秤

    override fun getLayoutView(): View {
        binding = ActivityBodyFatMeasureBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(binding.mIvFatMeasureRefresh)
    }

    override fun initData() {
        // From API 33 the typed getter is used. On earlier versions, as? leaves mUser null for a
        // missing or wrong extra, and uploadMeasureData then sends nothing.
        mUser = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("user", QNUser::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("user") as? QNUser
        }
        mQNBleApi.setBleDeviceDiscoveryListener(object : QNBleDeviceDiscoveryListener {
            override fun onStartScan() {
                binding.mTvFatHint.text = "正在搜索体脂秤..."
            }

            override fun onDeviceDiscover(device: QNBleDevice) {
                // The first scale found is the one measured on; scanning stops before connecting.
                if (mDevice != null) return
                mDevice = device
                mQNBleApi.stopBleDeviceDiscovery { _, _ -> }
                // A non-OK code here clears mDevice so the refresh button can start a new search.
                // Later connection failures arrive through onConnectError.
                mQNBleApi.connectDevice(device, mUser) { code, msg ->
                    if (code != CheckStatus.OK.code) {
                        mDevice = null
                        showFail("qnCode:$code \n msg:$msg")
                    }
                }
            }

            override fun onStopScan() {
            }

            override fun onScanFail(code: Int) {
                showFail("搜索体脂秤失败 qnCode:$code")
            }
        })
        mQNBleApi.setBleConnectionChangeListener(object : QNBleConnectionChangeListener {
            override fun onConnecting(device: QNBleDevice) {
                binding.mTvFatHint.text = "正在连接体脂秤..."
            }

            override fun onConnected(device: QNBleDevice) {
                binding.mTvFatHint.text = "已连接，请光脚站上体脂秤"
            }

            override fun onDisconnected(device: QNBleDevice) {
                // Clearing mDevice lets the refresh button start a new search.
                mDevice = null
            }

            override fun onConnectError(device: QNBleDevice, errorCode: Int) {
                mDevice = null
                showFail("连接体脂秤失败 qnCode:$errorCode")
            }
        })
        mQNBleApi.setDataListener(object : QNScaleDataListener {
            override fun onGetUnsteadyWeight(device: QNBleDevice, weight: Double) {
                binding.mTvFatHint.text = "正在测量，请保持静止"
                // The live weight is shown with two decimals, so 62.3 appears as 62.30.
                binding.mFatMeasure.setCurrentWeight(String.format("%.2f", weight))
            }

            override fun onGetScaleData(device: QNBleDevice, data: QNScaleData) {
                // The dial stops turning once the scale reports its final data.
                binding.mFatMeasure.pauseRotate()
                uploadMeasureData(data)
            }

            override fun onGetStoredScale(device: QNBleDevice, storedDataList: List<QNScaleStoreData>) {
            }

            override fun onGetElectric(device: QNBleDevice, electric: Int) {
            }

            override fun onScaleStateChange(device: QNBleDevice, status: Int) {
            }
        })
        // Listeners and the result collector are set before startMeasure so no early callback is
        // missed.
        setMeasureData()
        startMeasure()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view == binding.mIvFatMeasureRefresh) {
            // A new search is only started when no scale is connected.
            if (mDevice == null) startMeasure()
        }
    }

    private fun startMeasure() {
        // The refresh button stays hidden until showFail shows it again.
        binding.mIvFatMeasureRefresh.visibility = View.GONE
        binding.mFatMeasure.startRotate()
        mQNBleApi.startBleDeviceDiscovery { code, msg ->
            if (code != CheckStatus.OK.code) showFail("qnCode:$code \n msg:$msg")
        }
    }

    /**
     * Every failure stops the dial, shows the message and brings back the refresh button.
     */
    private fun showFail(msg: String) {
        binding.mFatMeasure.pauseRotate()
        binding.mTvFatHint.text = msg
        binding.mIvFatMeasureRefresh.visibility = View.VISIBLE
    }

    /**
     * The scale's indicators are matched by type (1 weight, 2 BMI, 3 body fat rate, 4 lean body
     * weight, 5 water rate, 6 bone mass, 7 muscle mass, 8 muscle rate, 9 protein, 10 BMR,
     * 11 metabolic age); indicators the scale does not report are sent empty.
     */
    private fun uploadMeasureData(data: QNScaleData) {
        val user = mUser ?: return
        // Each indicator's value becomes text keyed by its type, so a type 3 value of 21.5 becomes
        // the text 21.5. If a type appears twice, the later value wins.
        val items = data.allItem.associate { it.type to it.value.toString() }
        fun item(type: Int) = items[type] ?: ""
        // The final weight replaces the last unsteady reading on the dial.
        binding.mFatMeasure.setCurrentWeight(item(1))
        // Sex is sent as 1 for gender male and 2 otherwise. The birthday goes as yyyy-MM-dd and
        // the height as its toString.
        viewModel.setBodyFatMeasureData(
            userId = user.userId,
            sex = if (user.gender == "male") "1" else "2",
            birthday = TimeUtils.date2String(user.birthday, "yyyy-MM-dd"),
            height = user.height.toString(),
            bmi = item(2),
            bmr = item(10),
            bodyAge = item(11),
            bodyFat = item(3),
            bodyFatLeftArm = "",
            bodyFatLeftLeg = "",
            bodyFatRightArm = "",
            bodyFatRightLeg = "",
            bodyFatTrunk = "",
            bone = item(6),
            lbm = item(4),
            muscle = item(8),
            protein = item(9),
            subfat = "",
            visfat = "",
            water = item(5),
            weight = item(1),
            sinew = item(7),
            sinewLeftArm = "",
            sinewLeftLeg = "",
            sinewRightArm = "",
            sinewRightLeg = "",
            sinewTrunk = "",
            score = "",
            muscleMass = item(7)
        )
    }

    private fun setMeasureData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bodyFatMeasureData.collect {
                    // Every state update replaces the hint with its msg.
                    binding.mTvFatHint.text = it.msg
                    // The report link arrives once the upload is stored; it opens the report and
                    // this screen closes.
                    if (!it.reportUrl.isStrEmpty()) {
                        BrowserActivity.start(this@BodyFatMeasureActivity, it.reportUrl, "数据详情")
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the search, disconnects a scale that is still connected, and releases this
        // screen's discovery and data callbacks from the SDK instance.
        mQNBleApi.stopBleDeviceDiscovery { _, _ -> }
        mDevice?.let { mQNBleApi.disconnectDevice(it) { _, _ -> } }
        mQNBleApi.setBleDeviceDiscoveryListener(null)
        mQNBleApi.setDataListener(null)
    }
}
