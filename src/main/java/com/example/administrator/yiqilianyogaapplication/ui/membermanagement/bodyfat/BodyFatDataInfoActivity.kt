/*
 * Collects a member's sex, birthday and height for a body-fat scale measurement. It pre-fills
 * these from the launching intent's extras and lets the user change birthday and height through
 * picker dialogs. Tapping the start button requests the Bluetooth permission group, checks that an
 * adapter exists and is on, and requires birthday and height to be filled. It then builds a
 * QNBleApi user from the form and passes it to BodyFatMeasureActivity. The birthday and height
 * text views hold the form's state: the pickers write into them and the start handler reads back
 * from them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.view.View

import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityBodyFatDataInfoBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.qn.device.out.QNBleApi

/**
 * @Description: 身体脂肪测量基本信息录入页面
 */

class BodyFatDataInfoActivity : AppActivity() {

    private lateinit var binding: ActivityBodyFatDataInfoBinding

    private var mMembershipUserId = "" //绑定的会籍userId
    private var mSex = ""
    private var mHeight = "" //身高

    /**
     * Heights offered by the picker run from 120 to 200 inclusive, which is 81 entries. When the
     * field is empty, selectHeight preselects "165".
     */
    private val mHeightList: List<Int> = (120..200).map { it }.toList()

    companion object {

        // Each extra is read back by the same key in initData. Birthday must be "yyyy-MM-dd",
        // because selectBirthday splits it on "-" and the start handler parses it with that
        // pattern. Height must be digits, since it is read back with toInt.
        fun start(
            context: Context,
            userId: String,
            sex: String, //1男/2女
            birthday: String,
            height: String
        ) { // sex值为1 -- 男；值为2-- 女
            val intent = Intent(context, BodyFatDataInfoActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("sex", sex)
            intent.putExtra("birthday", birthday)
            intent.putExtra("height", height)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityBodyFatDataInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setOnClickListener(
            binding.mTvInfoBirthday,
            binding.mTvInfoHeight,
            binding.mBtnStartMeasure
        )
    }

    override fun initData() {
        getString("userId")?.let { mMembershipUserId = it }

        // Only "1" and "2" set mSex and tick a checkbox. Any other value leaves mSex empty and
        // neither box checked.
        getString("sex")?.let {
            when (it) {
                "1" -> {
                    mSex = "male"
                    binding.mCkMan.isChecked = true
                }
                "2" -> {
                    mSex = "female"
                    binding.mCkWoman.isChecked = true
                }
            }
        }

        getString("birthday")?.let {
            binding.mTvInfoBirthday.text = it
        }

        getString("height")?.let {
            binding.mTvInfoHeight.text = it
        }

    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mTvInfoBirthday -> {
                selectBirthday()
            }
            binding.mTvInfoHeight -> {
                selectHeight()
            }
            binding.mBtnStartMeasure -> {
                // The result arrives in a callback. Each failed check shows a toast and returns
                // only from that lambda, so the page stays open for correction.
                XXPermissions.with(this)
                    .permission(Permission.Group.BLUETOOTH)
                    .request { _, allGranted ->
                        if (!allGranted) {
                            toast("请全部授予权限")
                            return@request
                        }
                        if (isEnabledBluetooth()) {

                            if (binding.mTvInfoBirthday.text.toString()
                                    .isStrEmpty()
                            ) {
                                toast("请选择生日")
                                return@request
                            }

                            if (binding.mTvInfoHeight.text.toString()
                                    .isStrEmpty()
                            ) {
                                toast("请选择身高")
                                return@request
                            }
                            // These locals take the result code and message that buildUser's
                            // callback reports, so they can be shown if no user is returned.
                            var code = 0
                            var msg: String? = ""
                            val user = QNBleApi.getInstance(this).buildUser(
                                mMembershipUserId,
                                binding.mTvInfoHeight.text.toString().toInt(),
                                mSex,
                                TimeUtils.string2Date(
                                    binding.mTvInfoBirthday.text.toString(),
                                    "yyyy-MM-dd"
                                )
                            ) { qnResultCode: Int, m: String? ->
                                code = qnResultCode
                                msg = m
                            }
                            // A null user shows the captured code and message and does not open
                            // the measurement page.
                            if (user == null) {
                                toast("qnCode:$code \n msg:$msg")
                            }

                            user?.let {
                                BodyFatMeasureActivity.start(
                                    this,
                                    user
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun selectBirthday() {
        var borderEntity: DateEntity

        // Example: "1990-05-08" splits into ["1990", "05", "08"], which becomes 1990, 5, 8 as the
        // dialog's initial date. An empty field starts at today.
        if (!binding.mTvInfoBirthday.text.toString().isStrEmpty()) {
            val birthList =
                binding.mTvInfoBirthday.text.toString().split("-")
            borderEntity =
                DateEntity.target(
                    birthList[0].toInt(),
                    birthList[1].toInt(),
                    birthList[2].toInt()
                )
        } else {
            borderEntity = DateEntity.today()
        }

        // Today is passed as the end date for the birthday picker. The chosen parts are joined
        // with "-" to keep the format the start handler parses.
        DateDialog().show(
            this,
            borderEntity,
            defEndDate = DateEntity.today()
        ) { year: String, month: String, day: String ->
            binding.mTvInfoBirthday.text = "$year-$month-$day"
        }

    }

    private fun selectHeight() {
        // The current text is passed as the preselected value. The picked item's toString is
        // written back, so 172 becomes "172".
        OptionPickerDialog().show(
            this,
            mHeightList,
            if (binding.mTvInfoHeight.text.toString()
                    .isStrEmpty()
            ) "165" else binding.mTvInfoHeight.text.toString()
        ) { position: Int, selectHeightData: Any ->
            binding.mTvInfoHeight.text = selectHeightData.toString()
        }
    }

    /**
     * Shows a toast naming the failed condition, so the caller only needs the boolean result.
     */
    private fun isEnabledBluetooth(): Boolean {
        val manager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val adapter = manager.adapter
        return if (adapter == null) {
            toast("您的手机不支持蓝牙")
            false
        } else {
            if (!adapter.isEnabled) {
                toast("请打开蓝牙")
                false
            } else {
                true
            }
        }
    }

}
