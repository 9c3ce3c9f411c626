/*
 * Implements a screen for editing eight member reminders, each with an on/off switch, a
 * collapsible body and a text field for its value. initView wires each switch to show or hide its
 * body and registers the save button. initData asks the view model to load the current settings
 * and starts two flow collectors. The first collector copies the loaded flags and values into the
 * switches and fields. onClick validates the enabled reminders and passes sixteen strings, eight
 * "1"/"0" flags followed by eight field values in the same reminder order, to the view model. The
 * second collector shows a toast and closes the screen when that save reports true.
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityReminderSettingBinding
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 提醒设置
 */
@AndroidEntryPoint(AppActivity::class)
class ReminderSettingActivity : Hilt_ReminderSettingActivity() {

    /**
     * The start helper launches the screen with a bare intent and no extras, so the screen gets
     * all its data from the view model.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, ReminderSettingActivity::class.java)
            )
        }
    }

    /**
     * The viewModels() delegate scopes the view model to this activity, so it outlives
     * configuration changes while the binding does not.
     */
    private val viewModel: ReminderSettingViewModel by viewModels()
    /**
     * The binding is assigned only in getLayoutView. initView, initData, onClick and both
     * collectors all read it, so getLayoutView must run before any of them, or the lateinit access
     * throws.
     */
    private lateinit var binding: ActivityReminderSettingBinding

    /**
     * Inflates the generated binding and hands its root to the base class as the content view.
     */
    override fun getLayoutView(): View {
        binding = ActivityReminderSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Gives each of the eight switches the same listener pattern, bound to its own body frame.
     * Toggling a switch changes layout only and sends nothing to the view model until save is
     * pressed.
     */
    override fun initView() {
        //会员生日
        binding.mSwbMembershipBirthday.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            // Checked shows the body with VISIBLE. Unchecked uses GONE, which hides the frame and
            // frees its layout space, so the rows below move up.
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlMembershipBirthdayBody.visibility = View.VISIBLE
                }else{
                    binding.mFlMembershipBirthdayBody.visibility = View.GONE
                }
            }

        })
        //多日未上课
        binding.mSwbNoCourseManyDays.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlNoCourseManyDaysBody.visibility = View.VISIBLE
                }else{
                    binding.mFlNoCourseManyDaysBody.visibility = View.GONE
                }
            }

        })
        //入会纪念日
        binding.mSwbInitiationDay.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlInitiationDayBody.visibility = View.VISIBLE
                }else{
                    binding.mFlInitiationDayBody.visibility = View.GONE
                }
            }

        })
        //会员卡有效期
        binding.mSwbMembershipCardValidity.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlMembershipCardValidityBody.visibility = View.VISIBLE
                }else{
                    binding.mFlMembershipCardValidityBody.visibility = View.GONE
                }
            }

        })
        //次数卡余额不足
        binding.mSwbNumberCardBalance.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlNumberCardBalanceBody.visibility = View.VISIBLE
                }else{
                    binding.mFlNumberCardBalanceBody.visibility = View.GONE
                }
            }

        })
        //储值卡余额不足
        binding.mSwbStoredValueCardBalance.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlStoredValueCardBalanceBody.visibility = View.VISIBLE
                }else{
                    binding.mFlStoredValueCardBalanceBody.visibility = View.GONE
                }
            }

        })
        //开卡
        binding.mSwbOpenCard.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlOpenCardBody.visibility = View.VISIBLE
                }else{
                    binding.mFlOpenCardBody.visibility = View.GONE
                }
            }

        })
        //请假到期
        binding.mSwbLeaveExpire.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
                if (checked){
                    binding.mFlLeaveExpireBody.visibility = View.VISIBLE
                }else{
                    binding.mFlLeaveExpireBody.visibility = View.GONE
                }
            }

        })

        // The save button is the only view registered for debounced clicks here, which is why
        // onClick's when has a single branch.
        setOnDebouncedClickListener(
            binding.mBtnSave,
        )
    }

    /**
     * Requests the stored settings first and then launches the two collectors, which deliver their
     * results to the UI on the activity's lifecycle scope.
     */
    override fun initData() {
        //提醒设置
        viewModel.getReminderSetting()

        setReminderSettingInfoData()
        setSaveReminderSettingData()
    }

    /**
     * The base onClick runs first, then the view is matched against the binding's save button.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        when (view) {
            //保存
            binding.mBtnSave -> {
                // The checks run in a fixed reminder order and stop at the first enabled reminder
                // whose field is empty. For example, if birthday and stored-value are both on and
                // both empty, only the birthday toast shows and nothing is sent. A reminder that
                // is switched off is never checked, so its field may be empty and is still sent.
                if (binding.mSwbMembershipBirthday.isChecked){
                    if (isStrEmpty(binding.mEtMembershipBirthday.text.toString())){
                        toast("请输入生日提醒天数")
                        return
                    }
                }

                if (binding.mSwbNoCourseManyDays.isChecked){
                    if (isStrEmpty(binding.mEtNoCourseManyDays.text.toString())){
                        toast("请填写多天未上课提醒天数")
                        return
                    }
                }

                if (binding.mSwbInitiationDay.isChecked){
                    if (isStrEmpty(binding.mEtInitiationDay.text.toString())){
                        toast("请填写入会纪念日提醒天数")
                        return
                    }
                }

                if (binding.mSwbMembershipCardValidity.isChecked){
                    if (isStrEmpty(binding.mEtMembershipCardValidity.text.toString())){
                        toast("请填写有效期提醒天数")
                        return
                    }
                }

                if (binding.mSwbNumberCardBalance.isChecked){
                    if (isStrEmpty(binding.mEtNumberCardBalance.text.toString())){
                        toast("请填写次数卡余额提醒天数")
                        return
                    }
                }

                if (binding.mSwbStoredValueCardBalance.isChecked){
                    if (isStrEmpty(binding.mEtStoredValueCardBalance.text.toString())){
                        toast("请填写储值卡余额提醒天数")
                        return
                    }
                }

                if (binding.mSwbOpenCard.isChecked){
                    if (isStrEmpty(binding.mEtOpenCard.text.toString())){
                        toast("请填写开卡提醒天数")
                        return
                    }
                }

                if (binding.mSwbLeaveExpire.isChecked){
                    if (isStrEmpty(binding.mEtLeaveExpire.text.toString())){
                        toast("请填写请假到期提醒天数")
                        return
                    }
                }

                // Each switch is encoded as "1" for on and "0" for off. This matches the == "1"
                // test used when loading, so a saved state reads back the same way.
                val birthdayRemind = if (binding.mSwbMembershipBirthday.isChecked){
                    "1"
                }else{
                    "0"
                }

                val disappearRemind = if (binding.mSwbNoCourseManyDays.isChecked){
                    "1"
                }else{
                    "0"
                }

                val anniversaryRemind = if (binding.mSwbInitiationDay.isChecked){
                    "1"
                }else{
                    "0"
                }

                val expireRemind = if (binding.mSwbMembershipCardValidity.isChecked){
                    "1"
                }else{
                    "0"
                }

                val countDeficitRemind = if (binding.mSwbNumberCardBalance.isChecked){
                    "1"
                }else{
                    "0"
                }

                val storeDeficitRemind = if (binding.mSwbStoredValueCardBalance.isChecked){
                    "1"
                }else{
                    "0"
                }

                val openCardRemind = if (binding.mSwbOpenCard.isChecked){
                    "1"
                }else{
                    "0"
                }

                val holidayEndsRemind = if (binding.mSwbLeaveExpire.isChecked){
                    "1"
                }else{
                    "0"
                }

                // The arguments are positional strings: the eight flags first, then the eight
                // field texts, both in the order birthday, no-course, anniversary, card validity,
                // count card, stored-value card, open card, leave expiry. Swapping two of them
                // would still compile but store the wrong data.
                viewModel.setReminderSettingData(
                    birthdayRemind,
                    disappearRemind,
                    anniversaryRemind,
                    expireRemind,
                    countDeficitRemind,
                    storeDeficitRemind,
                    openCardRemind,
                    holidayEndsRemind,
                    binding.mEtMembershipBirthday.text.toString(),
                    binding.mEtNoCourseManyDays.text.toString(),
                    binding.mEtInitiationDay.text.toString(),
                    binding.mEtMembershipCardValidity.text.toString(),
                    binding.mEtNumberCardBalance.text.toString(),
                    binding.mEtStoredValueCardBalance.text.toString(),
                    binding.mEtOpenCard.text.toString(),
                    binding.mEtLeaveExpire.text.toString()
                )

            }
        }
    }

    //保存提醒设置
    private fun setSaveReminderSettingData(){
        // repeatOnLifecycle with CREATED keeps this collector active from creation until the
        // activity is destroyed, so a save result that arrives while the screen is stopped is
        // still handled.
        this@ReminderSettingActivity.lifecycleScope.launch {
            this@ReminderSettingActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.setReminderSettingData
                    .collect {
                        // Only a true result is acted on: it shows the success toast and finishes
                        // the activity. A false result leaves the screen open with no message from
                        // this collector.
                        if (it){
                            toast("设置成功")
                            finish()
                        }
                    }
            }
        }
    }

    //提醒设置
    private fun setReminderSettingInfoData() {
        // Fills the form each time the load flow emits. Like the save collector, it stays active
        // for as long as the activity exists.
        this@ReminderSettingActivity.lifecycleScope.launch {
            this@ReminderSettingActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getReminderSettingData
                    .collect{
                        // A null emission leaves every switch and field unchanged.
                        if (it != null){
                            //会员生日
                            if (it.birthdayRemind == "1"){
                                binding.mSwbMembershipBirthday.setChecked(true)
                            }else{
                                binding.mSwbMembershipBirthday.setChecked(false)
                            }
                            //多日未上课
                            if (it.disappearRemind == "1"){
                                binding.mSwbNoCourseManyDays.setChecked(true)
                            }else{
                                binding.mSwbNoCourseManyDays.setChecked(false)
                            }
                            //入会纪念日
                            if (it.anniversaryRemind == "1"){
                                binding.mSwbInitiationDay.setChecked(true)
                            }else{
                                binding.mSwbInitiationDay.setChecked(false)
                            }
                            //会员卡有效期
                            if (it.expireRemind == "1"){
                                binding.mSwbMembershipCardValidity.setChecked(true)
                            }else{
                                binding.mSwbMembershipCardValidity.setChecked(false)
                            }
                            //次数卡余额不足
                            if (it.countDeficitRemind == "1"){
                                binding.mSwbNumberCardBalance.setChecked(true)
                            }else{
                                binding.mSwbNumberCardBalance.setChecked(false)
                            }
                            //储值卡余额不足
                            if (it.storeDeficitRemind == "1"){
                                binding.mSwbStoredValueCardBalance.setChecked(true)
                            }else{
                                binding.mSwbStoredValueCardBalance.setChecked(false)
                            }
                            //开卡
                            if (it.openCardRemind == "1"){
                                binding.mSwbOpenCard.setChecked(true)
                            }else{
                                binding.mSwbOpenCard.setChecked(false)
                            }
                            //请假到期
                            if (it.holidayEndsRemind == "1"){
                                binding.mSwbLeaveExpire.setChecked(true)
                            }else{
                                binding.mSwbLeaveExpire.setChecked(false)
                            }

                            // The fields are filled whatever each switch's state, so a reminder
                            // that is turned off still shows its stored value, and that value is
                            // sent back unchanged on save.
                            binding.mEtMembershipBirthday.setText(it.birthdayRemindValue)
                            binding.mEtNoCourseManyDays.setText(it.disappearRemindValue)
                            binding.mEtInitiationDay.setText(it.anniversaryRemindValue)
                            binding.mEtMembershipCardValidity.setText(it.expireRemindValue)
                            binding.mEtNumberCardBalance.setText(it.countDeficitRemindValue)
                            binding.mEtStoredValueCardBalance.setText(it.storeDeficitRemindValue)
                            binding.mEtOpenCard.setText(it.openCardRemindValue)
                            binding.mEtLeaveExpire.setText(it.holidayEndsRemindValue)
                        }
                    }
            }
        }
    }
}
