/*
 * Books a member onto one course session, either as a normal booking or as a make-up booking, and
 * shows the server's reply. The launch extras fill in the course details and the title. The
 * member/card picker returns a card through the result launcher, which sets the card id, per-unit
 * deduction and card type; these drive the deduction label and the booking request. The booking
 * button sends the request through the view model, and setData collects the resulting UI state to
 * show toasts, show a confirmation dialog or close the screen. initData must run setCourseDetails
 * before any request, because the course id sent to the picker and the server comes from it.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentCourseBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSearchCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ListBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.keepDecimal
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.AppointmentCourseViewModel
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.widget.AmountView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AppointmentCourseActivity : Hilt_AppointmentCourseActivity() {

    private lateinit var binding: ActivityAppointmentCourseBinding

    /**
     * Course passed at launch, kept so startDetails can reopen the details screen; if the extra is
     * missing it stays null and no details screen is opened.
     */
    private var dataBean: ListBean? = null

    /**
     * Per-unit deduction of the chosen card (item.piont), multiplied by the AmountView count; e.g.
     * piont 1.0 and amount 3 give keepDecimal("3.0") plus a unit suffix.
     */
    private var mDeductions = 0.0

    /**
     * Filled from item.id in setCourseDetails; stays empty if no course extra arrived, yet is
     * still sent to the picker and the booking calls.
     */
    private var mAppointmentCourseId = ""
    /**
     * Card type code "1" to "4" from the picker; while empty, the amount listener's when matches
     * no branch and the deduction label is left alone.
     */
    private var mCardType = ""
    /**
     * Empty means no card has been picked; the booking button refuses to send while it is empty.
     */
    private var mCardId = ""

    /**
     * Passed unchanged to every booking request and to the details screen.
     */
    private var mChooseTime = ""
    private var mCourseType = 0

    /*是否是补约课*/
    private var mPatchAppointmentCourse = false

    /*是否有排队*/
    private var queueUp = false

    private val viewModel by viewModels<AppointmentCourseViewModel>()

    companion object {

        // The four extras are read back in initData under the same keys, so a renamed key here
        // must be renamed there too.
        fun start(
            context: Context,
            dataBean: ListBean, chooseTime: String, courseType: Int, patchAppointmentCourse: Boolean = false
        ) {
            val starter = Intent(context, AppointmentCourseActivity::class.java).apply {
                putExtra("dataBean", dataBean)
                putExtra("chooseTime", chooseTime)
                putExtra("courseType", courseType)
                putExtra("patchAppointmentCourse", patchAppointmentCourse)
            }
            context.startActivity(starter)
        }
    }

    /**
     * binding is assigned only here, so every other member that touches binding relies on this
     * running first.
     */
    override fun getLayoutView(): View {
        binding = ActivityAppointmentCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var mAppointmentSearchLauncher: ActivityResultLauncher<Intent>


    override fun initView() {
        // Activity-result launchers must be registered before the activity reaches STARTED, which
        // is why this happens during setup, not in onClick.
        mAppointmentSearchLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
                if (it.resultCode == RESULT_OK) {
                    it.data?.let {
                        // From API 33 the typed getter is used; older versions use the untyped
                        // getter plus a safe cast, so a value of another type becomes null and is
                        // ignored.
                        val dataBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra("dataBean", AppointmentSearchCardBean::class.java)
                        } else {
                            it.getParcelableExtra<Parcelable>("dataBean") as? AppointmentSearchCardBean
                        }
                        if (dataBean != null) {
                            searchCardResult(dataBean)
                        }
                    }
                }
            }

        binding.mEtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows a count such as "12/30"; this watcher only displays the count and does not
                // cut the text.
                val text = StringUtils.null2Length0(s.toString())
                val length = StringUtils.length(text)
                binding.mTvNoteRemaining.text = "$length" + "/30"
            }
        })

        binding.mAmount.setMaxAmount(10)
        binding.mAmount.setOnAmountChangeListener(object : AmountView.OnAmountChangeListener {
            // The controls flag is switched on by searchCardResult, so before a card is picked the
            // user gets a toast. The label is still recomputed as amount × mDeductions: type 2
            // shows 无, types 1 and 4 use 次, type 3 uses 元.
            override fun onAmountChange(amount: Int, controls: Boolean) {
                if (!controls) {
                    toast("请先选择卡")
                }
                when (mCardType) {
                    "1" -> binding.mStbDeduction.setRightText(keepDecimal((amount * mDeductions).toString()) + "次")
                    "2" -> binding.mStbDeduction.setRightText("无")
                    "3" -> binding.mStbDeduction.setRightText(keepDecimal((amount * mDeductions).toString()) + "元")
                    "4" -> binding.mStbDeduction.setRightText(keepDecimal((amount * mDeductions).toString()) + "次")
                }
            }
        })

        // All three views are routed to onClick.
        setOnClickListener(
            binding.mStbMember,
            binding.mStbCard,
            binding.mBtnAppointment
        )
    }


    override fun initData() {
        mChooseTime = getString("chooseTime").orEmpty()
        mPatchAppointmentCourse = getBoolean("patchAppointmentCourse")

        mCourseType = getInt("courseType")

        // When this extra is missing, setCourseDetails is skipped and the course fields keep their
        // empty defaults.
        getParcelable<ListBean>("dataBean")?.let {
            setCourseDetails(it)
        }

        val title: CharSequence = if (!mPatchAppointmentCourse) {
            // Normal mode looks up the course type name by matching courseId against mCourseType;
            // make-up mode uses a fixed title.
            val type = AnotherCourseTypeNameUtils.instance.list.firstOrNull {
                it.courseId == mCourseType
            }
            "预约${type?.courseName}"
        } else {
            "补约课"
        }

        setTitle(
            title
        )

        setData()
    }

    private fun setData() {
        lifecycleScope.launch {
            // Collection stays active while the activity is at least CREATED, so a reply that
            // arrives while the screen is stopped is still handled. It is cancelled on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.appointmentCourse.collect { uiState ->
                    when (uiState.pageState) {
                        PageState.Empty -> {

                        }
                        // Only Error gives feedback here, by turning the booking button back on;
                        // the empty and loading states do nothing.
                        PageState.Error -> setAppointmentButton(true)
                        PageState.HideLoading -> {

                        }
                        PageState.ShowLoading -> {

                        }
                        PageState.Success -> {
                            // Reply codes: 1 and 4 toast and open details, 2 asks for confirmation
                            // with the server message, and 3 closes without opening details.
                            // Points are mentioned only when integral is non-empty and not "[]" or
                            // "0"; e.g. integral "5" gives "约课成功,赠送5积分".
                            uiState.data?.let { it ->
                                when (it.state) {
                                    1 -> {
                                        if (!isStrEmpty(it.integral) && it.integral != "[]" && it.integral != "0") {
                                            toast("约课成功,赠送" + it.integral + "积分")
                                        } else {
                                            toast("约课成功")
                                        }
                                        startDetails()
                                    }
                                    2 -> showDialog(it.msg)
                                    3 -> startDetails(false)
                                    4 -> {
                                        if (!isStrEmpty(it.integral) && it.integral != "[]" && it.integral != "0") {
                                            toast("补约课成功,赠送" + it.integral + "积分")
                                        } else {
                                            toast("补约课成功")
                                        }
                                        startDetails()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * OK resends a normal appointmentCourse request with the current card, amount and note plus a
     * trailing argument 2. Cancel re-enables the button, since it was disabled when the first
     * request went out.
     */
    private fun showDialog(msg: String) {
        MessageDialog.show(
            "预约提示", msg, "确定", "取消"
        ).setTitleTextInfo(
            TextInfo().setFontSize(15).setBold(true)
        ).setMessageTextInfo(
            TextInfo().setFontSize(14)
        ).setOkButtonClickListener { baseDialog, v ->
            viewModel.appointmentCourse(
                mChooseTime, mAppointmentCourseId, mCardId, binding.mAmount.amount.toString(), binding.mEtNote.text.toString(), 2
            )
            false
        }.setCancelButtonClickListener { baseDialog, v ->
            setAppointmentButton(true)
            false
        }
    }

    /*关闭界面*/
    private fun startDetails(jumpDetails: Boolean = true) {
        // Any open details screen is finished first, so when jumpDetails is true a single fresh
        // one is opened with the current course.
        ActivityManager.getInstance().finishActivity(AppointmentCourseDetailsActivity::class.java)
        if (jumpDetails) {
            dataBean?.let {
                AppointmentCourseDetailsActivity.start(this, it, mChooseTime, mCourseType)
            }
        }
        finish()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            // Both rows open the same picker with the course id and type 1; the chosen card comes
            // back through mAppointmentSearchLauncher.
            binding.mStbMember, binding.mStbCard -> {
                val intent = Intent(getContext(), AppointmentSearchMemberActivity::class.java).apply {
                    putExtra("appointmentCourseId", mAppointmentCourseId)
                    putExtra("type", 1)
                }
                mAppointmentSearchLauncher.launch(intent)

            }
            binding.mBtnAppointment -> {
                if (isStrEmpty(mCardId)) {
                    toast("请选择会员、会员卡")
                    return
                }
                // The button is disabled before the request so repeated taps cannot send a second
                // booking. The Error state and cancelling the state-2 dialog turn it back on;
                // success closes the screen.
                setAppointmentButton(false)
                // The make-up flag from the launch extras decides which view model call is used.
                if (mPatchAppointmentCourse) {
                    viewModel.patchAppointmentCourse(
                        mChooseTime, mAppointmentCourseId, mCardId, binding.mAmount.amount.toString(), binding.mEtNote.text.toString()
                    )
                } else {
                    viewModel.appointmentCourse(
                        mChooseTime, mAppointmentCourseId, mCardId, binding.mAmount.amount.toString(), binding.mEtNote.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Enabled uses the theme colour and disabled uses grey, so the colour always follows the
     * enabled state.
     */
    private fun setAppointmentButton(isEnabled: Boolean) {
        binding.mBtnAppointment.isEnabled = isEnabled
        if (binding.mBtnAppointment.isEnabled) {
            binding.mBtnAppointment.setBackgroundColor(getThemeSubjectColor(this))
        } else {
            binding.mBtnAppointment.setBackgroundColor(ContextCompat.getColor(this, com.example.administrator.yiqilianyogaapplication.R.color.color_BEBEBE))
        }
    }

    /*卡列表选中结果*/
    private fun searchCardResult(item: AppointmentSearchCardBean) {
        // These three fields are what the amount listener reads on later count changes.
        mCardId = item.id
        mDeductions = item.piont
        mCardType = item.cardType
        binding.mAmount.setControls(true)
        // A queued course (see setCourseDetails) keeps the count locked whatever card is chosen.
        if (queueUp) {
            binding.mAmount.setAmountEnabled(false)
        } else {
            binding.mAmount.setAmountEnabled(true)
        }
        binding.mStbMember.setRightText(item.realname)
        // Builds the card summary as type name/balance/expiry. Type 2 also disables the count even
        // when not queued. Type 3 prints mDeductions without keepDecimal, so 20.0 shows as
        // "20.0元". Unknown types show 未知 and leave the deduction label unchanged.
        val text = when (mCardType) {
            "1" -> {
                binding.mStbDeduction.setRightText(keepDecimal(mDeductions.toString()) + "次")
                "次数卡/${keepDecimal(item.balance)}次/${item.validTill}"
            }
            "2" -> {
                binding.mStbDeduction.setRightText("无")
                binding.mAmount.setAmountEnabled(false)
                "期限卡/${item.balance}天/${item.validTill}"
            }
            "3" -> {
                binding.mStbDeduction.setRightText(mDeductions.toString() + "元")
                "储值卡/${keepDecimal(item.balance)}元/${item.validTill}"
            }
            "4" -> {
                binding.mStbDeduction.setRightText(keepDecimal(mDeductions.toString()) + "次")
                "组合卡/${keepDecimal(item.balance)}次/${item.validTill}"
            }
            else -> "未知"
        }
        binding.mStbCard.setRightText(text)
    }

    private fun setCourseDetails(item: ListBean) {
        dataBean = item
        // This id is reused as the course id for the picker and every booking request.
        mAppointmentCourseId = item.id
        binding.mTvCourseName.text = item.name
        binding.mTvCoachName.text = item.coachName
        binding.mTvRoomName.text = item.roomname

        // Week codes run 0 to 6 with 0 as Sunday; any other value is shown as it arrives.
        val week = when (item.week) {
            "0" -> "周日"
            "1" -> "周一"
            "2" -> "周二"
            "3" -> "周三"
            "4" -> "周四"
            "5" -> "周五"
            "6" -> "周六"
            else -> item.week
        }
        // Produces "<sdate> （<weekday>） <stime>-<etime>".
        binding.mTvCourseTime.text = "${item.sdate} （" + week + "） " + "${item.stime}-${item.etime}"

        // The default cover shows while loading and also when the image fails to load.
        Glide.with(binding.mIvCoursePic)
            .load(item.courseImg)
            .error(com.example.administrator.yiqilianyogaapplication.R.mipmap.def_course_cover_icon)
            .placeholder(com.example.administrator.yiqilianyogaapplication.R.mipmap.def_course_cover_icon)
            .into(binding.mIvCoursePic)

        // queueUp is only ever set to true, and only here; it must be set before a card is picked
        // for the lock in searchCardResult to apply.
        if (item.flag == "排队") {
            queueUp = true
        }
    }

}
