/*
 * Books a private course with one coach for one chosen day, or, when the passed bean's
 * patchAppointment flag is set, records a 补约 booking through a separate view-model call. The
 * caller passes the day's data bean and date. initData copies the coach and mode from the bean,
 * asks the view model for the coach's time slots and starts lifecycle collectors. The user then
 * fills shared state by picking a slot in the grid, a course in a popup, a member card and
 * optionally a room through two activity-result launchers. Save checks that state and sends it to
 * the view model.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentPrivateCourseFreeModeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSearchCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.FreeAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PatchPrivateDataBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.keepDecimal
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentPrivateCourseCoachWorkTimeAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.AppointmentPrivateCourseFreeModeViewModel
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AppointmentPrivateCourseFreeModeCoursePopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AppointmentPrivateCourseFreeModePatchCoursePopup
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.widget.AmountView
import com.example.administrator.yiqilianyogaapplication.widget.decoration.GridSpaceItemDecoration
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt generates Hilt_AppointmentPrivateCourseFreeModeActivity as a subclass of AppActivity, so
 * this screen gets AppActivity behaviour plus injection, including the Hilt-aware factory behind
 * the viewModels() delegate.
 */
@AndroidEntryPoint(AppActivity::class)
class AppointmentPrivateCourseFreeModeActivity :
    Hilt_AppointmentPrivateCourseFreeModeActivity() {
    companion object {
        /**
         * The extra keys "dataBean" and "chooseTime" must match the keys initData reads back. The
         * bean goes in as a Parcelable extra.
         */
        fun start(context: Context, dataBean: FreeAppointmentPrivateCourseBean, chooseTime: String) {
            val starter =
                Intent(context, AppointmentPrivateCourseFreeModeActivity::class.java)
            starter.putExtra("dataBean", dataBean)
            starter.putExtra("chooseTime", chooseTime)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in getLayoutView, so anything that touches binding must run after the base class
     * has inflated the layout.
     */
    lateinit var binding: ActivityAppointmentPrivateCourseFreeModeBinding
    override fun getLayoutView(): View {
        binding = ActivityAppointmentPrivateCourseFreeModeBinding.inflate(layoutInflater)
        return binding.root
    }

    private var dataBean: FreeAppointmentPrivateCourseBean? = null
    /**
     * Holds the coach's slots for the day. Its choosePosition is -1 while no slot is picked, and
     * the click listener keeps exactly one item flagged as chosen.
     */
    lateinit var mAdapter: AppointmentPrivateCourseCoachWorkTimeAdapter//教练当天上班时间
    private lateinit var mAppointmentSearchLauncher: ActivityResultLauncher<Intent>
    /**
     * Course list that backs the normal, non-patch course popup. While it is null, tapping the
     * course row does nothing.
     */
    var mChooseCourseList: List<PrivateCourseBean>? = null
    val viewModel: AppointmentPrivateCourseFreeModeViewModel by viewModels()
    private var mChooseTime: String = ""//预约时间
    private var mCoachId: String = ""//教练ID
    /**
     * Set only when a patch record is chosen. The member search uses it instead of
     * mAppointmentCourseId while mPatchType is 1.
     */
    private var mPatchDataCourseId: String = ""
    private var mAppointmentCourseId: String = ""//预约课程的ID
    /**
     * Fixed at 2. It is used as the courseId for the title lookup and is passed as the "type"
     * extra to the member search.
     */
    private val mCourseType = 2
    private var mPatchAppointment: Boolean = false
    /**
     * 1 means a patch record was picked in the patch popup, and 2 means an ordinary course was
     * picked. Save skips the time-slot check when it is 1.
     */
    private var mPatchType = 2
    var mPatchPrivateCourseBean: PatchPrivateCourseBean? = null
    /**
     * "1" count card, "2" term card, "3" stored-value card, "4" combo card, as labelled in
     * searchCardResult. It stays empty until a card is returned.
     */
    private var mCardType: String = ""//会员卡类型
    private var mCardId: String = ""//会员卡ID
    private var mChooseCoachWorkTime: String = ""//选择的时间
    private var mChooseRoomId = ""//选择的教室ID
    /**
     * When true, Save refuses to proceed until a room id has been returned from the room picker.
     */
    var mChooseRoomConfig = false//是否开启选择教室
    private lateinit var mChooseRoomLauncher: ActivityResultLauncher<Intent>
    override fun initView() {
        // Both launchers are registered here, during initView, because registerForActivityResult
        // must be called before the activity reaches STARTED.
        chooseRoomActivityResult()
        chooseCardActivityResult()
        binding.mEtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text: String = StringUtils.null2Length0(s.toString())
                val length: Int = StringUtils.length(text)
                // Shows the typed length against 30, for example "12/30". The counter only
                // displays the length and does not cut the text.
                binding.mTvNoteRemaining.text = "${length}/30"
            }
        })
        mAdapter = AppointmentPrivateCourseCoachWorkTimeAdapter()
        binding.mRvCoachTime.apply {
            layoutManager = QuickGridLayoutManager(context, 5)
            adapter = mAdapter
            addItemDecoration(
                GridSpaceItemDecoration().setSpacing(ConvertUtils.dp2px(2f))
                    .setIncludeEdge(false).setNoShowSpace()
            )
        }

        // Only slots whose state is 0 react to a tap. The previous choice is cleared and redrawn
        // with the "choose" payload before the new one is marked, so only one slot shows as chosen
        // and mChooseCoachWorkTime follows the latest tap.
        mAdapter.setOnItemClickListener { _, _, pos ->
            val item = mAdapter.getItem(pos)
            // only free time slots can be chosen
            if (item != null && item.state == 0) {
                if (mAdapter.choosePosition != -1) {
                    mAdapter.getItem(mAdapter.choosePosition)?.choose = false
                    mAdapter.notifyItemChanged(mAdapter.choosePosition, "choose")
                }
                item.choose = true
                mChooseCoachWorkTime = item.time
                mAdapter.choosePosition = pos
                mAdapter.notifyItemChanged(pos, "choose")

            }
        }

        binding.mAmount.setOnBeyondMaxCountListener(object :
            AmountView.OnBeyondMaxCountListener {
            override fun onBeyondMaxCount(amount: Int) {
                toast("不能超过预约人次上限")
            }

        })

        binding.mAmount.setOnAmountChangeListener(object :
            AmountView.OnAmountChangeListener {
            // controls being false produces a "select a card first" toast. The deduction text is
            // still recalculated from the current card type, and nothing changes while mCardType
            // is empty.
            override fun onAmountChange(amount: Int, controls: Boolean) {
                if (!controls) {
                    toast("请先选择卡")
                }
                when (mCardType) {
                    "1" -> {
                        // The total deduction is amount times the per-session deduction. For
                        // example, 3 people on a card deducting 1.5 passes "4.5" to keepDecimal
                        // and is shown with 次.
                        binding.mStbDeduction.setRightText("${keepDecimal((amount * mDeductions).toString())}次")
                    }
                    "2" -> {
                        // A term card has no per-person deduction, so the amount does not change
                        // the text.
                        binding.mStbDeduction.setRightText("无")
                    }
                    "3" -> {
                        binding.mStbDeduction.setRightText("${keepDecimal((amount * mDeductions).toString())}元")
                    }
                    "4" -> {
                        binding.mStbDeduction.setRightText("${keepDecimal((amount * mDeductions).toString())}次")
                    }

                }
            }
        })
        setOnDebouncedClickListener(
            binding.mStbCourse,
            binding.mStbMember,
            binding.mStbCard,
            binding.mStbChooseRoom,
            binding.mBtnSave,
        )
    }


    /**
     * Order matters here. chooseTime is read before setCourseData because the date label uses it,
     * and setCourseData sets mCoachId and mPatchAppointment before getCoachTime and the title use
     * them.
     */
    override fun initData() {
        viewModel.getRoomConfig()
        getString("chooseTime")?.let {
            mChooseTime = it
        }
        (getParcelable("dataBean") as FreeAppointmentPrivateCourseBean?)?.let {
            dataBean = it
            setCourseData()
            viewModel.getCoachTime(
                mChooseTime,
                mCoachId,
                mPatchAppointment
            )
        }
        val str = mCourseType
        // Looks up the display name whose courseId equals mCourseType. If nothing matches, the
        // title contains "null" after the prefix.
        val value = AnotherCourseTypeNameUtils.instance.list.firstOrNull {
            it.courseId == str
        }
        setTitle(if (mPatchAppointment) "补约${value?.courseName}" else "预约${value?.courseName}")
        // Each set* helper launches a collector that restarts whenever the lifecycle re-enters
        // CREATED. They are started after the requests above, so they receive results from those
        // calls.
        setCoachWorkTime()
        setChooseCourse()
        setPatchChooseCourse()
        setCourseAvailableCapacity()
        setData()
        setRoomConfigData()
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbCourse -> chooseCoursePopup()
            // Member and card rows open the same search screen. A course must already be chosen
            // because its id filters the search, and the patch record's id is sent instead while
            // mPatchType is 1.
            binding.mStbMember, binding.mStbCard -> {
                if (isStrEmpty(mAppointmentCourseId)) {
                    toast("请先选择课程")
                    Timber.e("请先选择课程")
                    return
                }
                val starter = Intent(getContext(), AppointmentSearchMemberActivity::class.java)
                starter.putExtra(
                    "appointmentCourseId",
                    if (mPatchType == 1) mPatchDataCourseId else mAppointmentCourseId
                )
                starter.putExtra("type", mCourseType)
                mAppointmentSearchLauncher.launch(starter)
            }
            // Room choice needs both a time slot and a course, because both are sent to the room
            // picker along with the date and any room already picked.
            binding.mStbChooseRoom -> {
                if (isStrEmpty(mChooseCoachWorkTime)) {
                    toast("请先选择时间")
                    return
                }
                if (isStrEmpty(mAppointmentCourseId)) {
                    toast("请先选择课程")
                    return
                }
                val starter = Intent(this, PrivateCourseChooseRoomActivity::class.java)
                starter.putExtra("chooseRoomId", mChooseRoomId)
                starter.putExtra("chooseData", mChooseTime)
                starter.putExtra("chooseTime", mChooseCoachWorkTime)
                starter.putExtra("courseId", mAppointmentCourseId)
                mChooseRoomLauncher.launch(starter)

            }
            binding.mBtnSave -> {
                // In patch-record mode (mPatchType 1) no slot is needed. Every other mode requires
                // a slot, and all modes require a course and a card, plus a room when room choice
                // is on.
                if (mPatchType != 1) {
                    if (isStrEmpty(mChooseCoachWorkTime)) {
                        toast("请选择时间")
                        return
                    }
                }
                if (isStrEmpty(mAppointmentCourseId)) {
                    toast("请选择课程")
                    return
                }
                if (isStrEmpty(mCardId)) {
                    toast("请选择会员、会员卡")
                    return
                }
                if (mChooseRoomConfig && isStrEmpty(mChooseRoomId)) {
                    toast("请选择教室")
                    return
                }
                // The head count is taken from the amount view as text.
                val number = binding.mAmount.amount.toString()
                // Patch mode forwards mPatchType so the view model can tell a patch record from an
                // ordinary course. Otherwise the ordinary booking call is made without it.
                if (mPatchAppointment) {
                    viewModel.patchAppointmentCourse(
                        mChooseTime,
                        mChooseCoachWorkTime,
                        mAppointmentCourseId,
                        mCardId,
                        mCoachId,
                        number,
                        binding.mEtNote.text.toString(),
                        mChooseRoomId,
                        mPatchType
                    )
                } else {
                    viewModel.appointmentCourse(
                        mChooseTime,
                        mChooseCoachWorkTime,
                        mAppointmentCourseId,
                        mCardId,
                        mCoachId,
                        number,
                        binding.mEtNote.text.toString(),
                        mChooseRoomId
                    )
                }

            }
        }
    }

    private fun chooseCardActivityResult() {
        mAppointmentSearchLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let { data ->
                        val bean = if (Build.VERSION.SDK_INT >= 33) {
                            data.getParcelableExtra("dataBean", AppointmentSearchCardBean::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableExtra<Parcelable>("dataBean") as? AppointmentSearchCardBean
                        }
                        bean?.let {
                            searchCardResult(it)
                        }
                    }
                }
            }
    }

    private fun chooseRoomActivityResult() {
        mChooseRoomLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Id and name are read separately. If the name is missing, the row keeps its
                    // old text while the id still changes.
                    result.data?.let {
                        it.getStringExtra("chooseRoomId")?.let { roomId ->
                            mChooseRoomId = roomId
                        }
                        it.getStringExtra("chooseRoomName")?.let { roomName ->
                            binding.mStbChooseRoom.setRightText(roomName)
                        }
                    }
                }
            }
    }

    private fun setRoomConfigData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectRoomConfigData()
            }
        }
    }

    private fun setCourseAvailableCapacity() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeCourseAvailableCapacity()
            }
        }
    }

    private fun setPatchChooseCourse() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectPatchChooseCourse()
            }
        }
    }

    private fun setData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeAppointmentPrivateCourse()
            }
        }
    }

    /**
     * Shows a confirmation with OK and Cancel. OK repeats the ordinary booking with the current
     * selections and passes 2 as the extra final argument.
     */
    fun showDialog(msg: String) {
        MessageDialog.show("预约提示", msg, "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
            .setOkButtonClickListener { baseDialog, v ->

                viewModel.appointmentCourse(
                    mChooseTime,
                    mChooseCoachWorkTime,
                    mAppointmentCourseId,
                    mCardId,
                    mCoachId,
                    binding.mAmount.amount.toString(),
                    binding.mEtNote.text.toString(),
                    mChooseRoomId,
                    2
                )

                return@setOkButtonClickListener false
            }
    }

    /**
     * Closes any open details screen first, so at most one remains. It then optionally reopens the
     * details for the same bean and date, and always finishes this screen.
     */
    fun startDetails(jumpDetails: Boolean = true) {
        ActivityManager.getInstance()
            .finishActivity(AppointmentPrivateCourseFreeModeDetailsActivity::class.java)
        if (jumpDetails) {
            dataBean?.let {
                AppointmentPrivateCourseFreeModeDetailsActivity.start(this, it, mChooseTime)
            }
        }
        finish()
    }


    private fun chooseCoursePopup() {
        // Patch mode offers the patch popup only once mPatchPrivateCourseBean exists, and
        // otherwise the tap is ignored.
        if (mPatchAppointment) {
            if (mPatchPrivateCourseBean != null)
                XPopup.Builder(this).asCustom(
                    AppointmentPrivateCourseFreeModePatchCoursePopup(
                        mPatchPrivateCourseBean!!,
                        this
                    ).apply {
                        setOnConfirmListener(object :
                            AppointmentPrivateCourseFreeModePatchCoursePopup.OnConfirmListener {
                            // Picking an ordinary course resets mPatchType to 2, so later search
                            // and save use the plain course id. It also refreshes the count for
                            // that course.
                            override fun onConfirmCourseClick(data: PrivateCourseBean) {
                                mAppointmentCourseId = data.id
                                binding.mStbCourse.setRightText("${data.name} (${data.ltime}分钟)")
                                viewModel.getAppointmentCount(mAppointmentCourseId)
                                mPatchType = 2
                            }

                            // Picking a patch record stores courseid as the booking course and
                            // courseId as the search course, both as the bean spells them. It then
                            // refreshes the count.
                            override fun onConfirmPatchCourseClick(patchBean: PatchPrivateDataBean) {
                                mPatchType = 1
                                mAppointmentCourseId = patchBean.courseid
                                mPatchDataCourseId = patchBean.courseId
                                binding.mStbCourse.setRightText("${patchBean.courseName} (${patchBean.duration}分钟)")
                                viewModel.getAppointmentCount(mAppointmentCourseId)
                            }
                        })
                    }
                ).show()
        } else {
            mChooseCourseList?.let {
                XPopup.Builder(this@AppointmentPrivateCourseFreeModeActivity)
                    .asCustom(
                        AppointmentPrivateCourseFreeModeCoursePopup(
                            it,
                            this@AppointmentPrivateCourseFreeModeActivity
                        ).apply {
                            setOnConfirmListener(object :
                                AppointmentPrivateCourseFreeModeCoursePopup.OnConfirmListener {
                                override fun confirmClick(data: PrivateCourseBean) {
                                    mAppointmentCourseId = data.id
                                    binding.mStbCourse.setRightText("${data.name} (${data.ltime}分钟)")
                                    viewModel.getAppointmentCount(mAppointmentCourseId)
                                }

                            })
                        }
                    )
                    .show()
            }

        }

    }


    /**
     * Per-session deduction copied from the chosen card's piont field. It stays 0.0 until a card
     * is returned, so the amount listener shows 0 until then.
     */
    private var mDeductions: Double = 0.0

    private fun setChooseCourse() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeChooseCourse()
            }
        }
    }

    private fun setCoachWorkTime() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                observeCoachWorkTime()
            }
        }
    }

    /**
     * Applies a card returned by the member search. It stores the id, deduction and type, turns
     * the amount view's controls on and fills in the member, deduction and card rows.
     */
    private fun searchCardResult(item: AppointmentSearchCardBean) {
        mCardId = item.id
        mDeductions = item.piont
        mCardType = item.cardType
        binding.mAmount.setControls(true)
        binding.mStbMember.setRightText(item.realname)
        binding.mAmount.setAmountEnabled(true)
        val cardText = when (mCardType) {
            "1" -> {
                binding.mStbDeduction.setRightText("${keepDecimal(mDeductions.toString())}次")
                "次数卡/${keepDecimal(item.balance)}次/${item.validTill}"
            }
            "2" -> {
                binding.mStbDeduction.setRightText("无")
                // Term cards turn the amount stepper off after it was enabled above, so the head
                // count cannot be changed for them.
                binding.mAmount.setAmountEnabled(false)
                "期限卡/${item.balance}天/${item.validTill}"
            }
            "3" -> {
                binding.mStbDeduction.setRightText("${mDeductions}元")
                "储值卡/${keepDecimal(item.balance)}元/${item.validTill}"
            }
            "4" -> {
                binding.mStbDeduction.setRightText("${keepDecimal(mDeductions.toString())}次")
                "组合卡/${keepDecimal(item.balance)}次/${item.validTill}"
            }
            else -> "未知"
        }
        binding.mStbCard.setRightText(cardText)
    }

    /**
     * Copies the coach id and mode flag from the bean, then fills the coach header.
     */
    private fun setCourseData() {
        dataBean?.let {
            mCoachId = it.coachId
            mPatchAppointment = it.patchAppointment
            binding.mTvCoachName.setText(it.realname)
            // Maps "0" to "6" to Sunday through Saturday labels and shows any other value
            // unchanged.
            val week = when (it.week) {
                "0" -> "周日"
                "1" -> "周一"
                "2" -> "周二"
                "3" -> "周三"
                "4" -> "周四"
                "5" -> "周五"
                "6" -> "周六"
                else -> it.week
            }
            binding.mTvDataTime.setText("${mChooseTime} ${week}")
            // The avatar uses the same gender image as placeholder and error: sex "1" gives the
            // boy image, and any other value gives the girl image.
            Glide.with(binding.mIvCoachPic)
                .load(it.avatarurl)
                .error(if (it.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                .placeholder(if (it.sex == "1") R.mipmap.employ_boy else R.mipmap.employ_girl)
                .into(binding.mIvCoachPic)
        }
    }


}
