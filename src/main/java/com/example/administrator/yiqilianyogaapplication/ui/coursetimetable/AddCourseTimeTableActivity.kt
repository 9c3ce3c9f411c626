/*
 * Provides the screen that creates a new class schedule or edits an existing one; the boolean
 * "editor" extra set by the two start overloads picks the mode. Course type, course, coach, room
 * and color are chosen through a picker dialog and four activity-result launchers. Those handlers
 * store ids in fields, while the visible names are kept as the right text of the setting rows.
 * Class times are AttendCourseTimeBean items in mAdapter: add mode collects any number of them
 * through a footer row, and edit mode gets its single time from setInfo. Saving runs isNotEmpty
 * and then addData, or editorData after a tip popup supplies an edit type; both read the fields
 * and views and pass them to the view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.text.InputFilter
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddCourseTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AttendCourseTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseAliaBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseScheduleInfoBean
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.ChooseCoachActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.ChooseCourseColorActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.AttendCourseTimeAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.AttendCourseTimeFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AttendDateTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AttendTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CourseScheduleDeleteTipPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CourseScheduleEditorTipPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AddCourseTimeTableActivity : Hilt_AddCourseTimeTableActivity() {

    /**
     * Both launchers set "editor", so initData always finds an explicit value for the mode flag.
     */
    companion object {
        fun start(context: Context) {
            Intent(context, AddCourseTimeTableActivity::class.java).apply {
                putExtra("editor", false)
                context.startActivity(this)
            }
        }

        /**
         * Edit entry point: the schedule id is used to request the details, and status decides the
         * right-menu options in onRightClick.
         */
        fun start(context: Context, courseScheduleId: String, status: String) {
            Intent(context, AddCourseTimeTableActivity::class.java).apply {
                putExtra("courseScheduleId", courseScheduleId)
                putExtra("status", status)
                putExtra("editor", true)
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: ActivityAddCourseTimeTableBinding

    val viewModel by viewModels<AddCourseTimeTableViewModel>()

    /**
     * The four launchers must be registered during initView, which runs before the activity is
     * started, because registerForActivityResult throws once the lifecycle has reached STARTED.
     */
    private lateinit var mChooseCourseLauncher: ActivityResultLauncher<Intent>

    private lateinit var mChooseRoomLauncher: ActivityResultLauncher<Intent>

    private lateinit var mChooseColorLauncher: ActivityResultLauncher<Intent>

    private lateinit var mChooseCoachLauncher: ActivityResultLauncher<Intent>

    /**
     * Holds the class times; in add mode each item is one time to be scheduled, in edit mode only
     * items[0] is sent.
     */
    private lateinit var mAdapter: AttendCourseTimeAdapter

    /**
     * Wraps mAdapter so add mode can append a footer adapter after it; the RecyclerView is given
     * helper.adapter, not mAdapter.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * True in edit mode; it decides whether save calls addData or shows the edit tip popup first.
     */
    private var mEditor = false

    /**
     * -1 means no course type chosen yet; isNotEmpty and the course row both reject any value <=
     * -1.
     */
    private var mCourseType = -1
    /**
     * Ids chosen or loaded for the course, coach and room; the matching names shown on screen are
     * validated separately in isNotEmpty.
     */
    private var mCourseId = ""
    var mCoachId = ""
    private var mRoomId = ""
    /**
     * Color as hex without the leading '#', e.g. "FF8800", matching what the color result handler
     * receives.
     */
    private var mCourseColor = ""
    var mCourseScheduleId = ""
    /**
     * Status passed in at start; "0" and "4" pick different right-menu options in onRightClick.
     */
    private var mCourseScheduleStatus = ""
    /**
     * Copied from the loaded schedule in setInfo and handed to the edit and delete tip popups.
     */
    private var mWeek = ""
    /**
     * Number taken from the loaded schedule's userNum; while it is above zero, tapping a class
     * time opens no time dialog.
     */
    private var mReservationNumber = 0
    /**
     * End of the loaded schedule in milliseconds, set in setInfo; it stays 0 until then, so before
     * loading every current time counts as past it.
     */
    private var mCourseEndTime = 0L
    override fun getLayoutView(): View {
        binding = ActivityAddCourseTimeTableBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs before initData, so the adapter and helper exist by the time initData picks the mode
     * and adds the footer or item click.
     */
    override fun initView() {
        getChooseCourseActivityResult()
        chooseCoachActivityResult()
        chooseRoomActivityResult()
        chooseColorActivityResult()
        // Also installs the 1–1440 input filter on the duration field.
        setEmphasisUi()
        mAdapter = AttendCourseTimeAdapter()
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        // Lets the adapter show a state view when it has no items.
        mAdapter.isStateViewEnable = true
        binding.mRvAttendCourseTime.let {
            // Nested scrolling is turned off so the list scrolls with its parent instead of on its
            // own.
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = helper.adapter
            it.addItemDecoration(
                LineBetweenDecoration(it.context)
                    .setTopDecoration(true)
                    .setBottomDecoration(true)
            )
        }
        // Deleting a time asks for confirmation first; the OK listener removes the item captured
        // when the row was tapped, not whatever is at that position later.
        mAdapter.addOnDebouncedChildClick(R.id.mIvDelete) { _, _, position ->
            val item = mAdapter.getItem(position)
            item?.let {
                MessageDialog.show("提示", "确定要删除该上课时间吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        mAdapter.remove(item)
                        // Returning false from the OK listener lets the dialog close as usual.
                        false
                    }
            }
        }
        // All listed views route to onClick below, where each branch is matched by view identity.
        setOnClickListener(
            binding.mStbCourseType,
            binding.mStbCourse,
            binding.mStbCoach,
            binding.mStbRoom,
            binding.mRlCourseColor,
            binding.mSwbOpenCourseAdvancedSetting,
            binding.mSwbTrialCourse,
            binding.mBtnSave
        )
    }

    /**
     * Reads the extras and then starts the five collectors; the collectors are launched in both
     * modes, after the mode-specific setup.
     */
    override fun initData() {
        mEditor = getBoolean("editor")
        if (mEditor) {
            setTitle("编辑排课")
            // Requests the schedule details only when an id was passed; setInfo is what later
            // fills the form.
            getString("courseScheduleId")?.let {
                mCourseScheduleId = it
                viewModel.getCourseScheduleInfo(mCourseScheduleId)
            }
            getString("status")?.let {
                mCourseScheduleStatus = it
            }
            // Course type cannot be changed in edit mode, so its row is disabled and greyed.
            binding.mStbCourseType.isEnabled = false
            binding.mStbCourseType.setBackgroundResource(R.color.color_F5F5F5)
            setRightTitle("管理")
            // Edit mode gets the tap-to-change-time handler but no footer, so no times can be
            // added.
            editorCourseScheduleTime()
        } else {
            // Add mode gets the footer row that appends new times; its rows have no tap handler.
            addCourseScheduleTime()
        }
        setCourseFeeInfoData()
        setAddCourseTimetableData()
        setCourseScheduleInfo()
        setDeleteCourseSchedule()
        setCourseScheduleSuspend()
    }

    override fun onClick(view: View) {
        // The base handler runs first, then the branch for this view.
        super.onClick(view)
        when (view) {
            binding.mStbCourseType -> {
                selectCourseType()
            }
            binding.mStbCourse -> {

                // A course can only be picked once a type is set, because the course picker is
                // sent mCourseType.
                if (mCourseType <= -1) {
                    toast("请选择课程类型")
                    return
                }
                // The current course id is passed so the picker can mark the existing choice.
                mChooseCourseLauncher.launch(Intent(this, ChooseCourseActivity::class.java).apply {
                    putExtra("courseType", mCourseType)
                    putExtra("chooseCourseId", mCourseId)
                })
            }
            binding.mStbCoach -> {
                // A coach can only be picked after a course, since the coach result asks for fee
                // info using mCourseId.
                if (isStrEmpty(mCourseId)) {
                    toast("请选择课程")
                    return
                }
                mChooseCoachLauncher.launch(Intent(this, ChooseCoachActivity::class.java).apply {
                    putExtra("coachId", mCoachId)
                })
            }
            binding.mStbRoom -> {
                // Room choice has no precondition; the picker gets the current room id.
                mChooseRoomLauncher.launch(Intent(this, ChooseCourseRoomActivity::class.java).apply {
                    putExtra("chooseRoomId", mRoomId)
                })
            }

            binding.mRlCourseColor -> {
                mChooseColorLauncher.launch(Intent(this, ChooseCourseColorActivity::class.java))
            }
            // These switches only show or hide their body here; their checked state is read again
            // at save time.
            binding.mSwbOpenCourseAdvancedSetting -> {
                if (binding.mSwbOpenCourseAdvancedSetting.isChecked()) {
                    binding.mLlOpenCourseAdvancedSettingBody.visibility = View.VISIBLE
                } else {
                    binding.mLlOpenCourseAdvancedSettingBody.visibility = View.GONE
                }
            }

            binding.mSwbTrialCourse -> {
                if (binding.mSwbTrialCourse.isChecked()) {
                    binding.mLlTrialCourseFeeBody.visibility = View.VISIBLE
                } else {
                    binding.mLlTrialCourseFeeBody.visibility = View.GONE
                }
            }
            // Nothing is sent unless every check in isNotEmpty passes; it toasts the first missing
            // field.
            binding.mBtnSave -> {
                if (isNotEmpty()) {
                    if (mEditor) {
                        // Edit mode asks, through a popup that is given mWeek, which kind of edit
                        // to apply; the chosen type is then passed to editorData as a string.
                        XPopup.Builder(this)
                            .asCustom(CourseScheduleEditorTipPopup(this,mWeek).apply {
                                setOnEditorTipListener(object : CourseScheduleEditorTipPopup.OnEditorTipListener {
                                    override fun editorTip(courseEditorType: Int) {
                                        editorData(courseEditorType)
                                    }
                                })
                            })
                            .show()
                    } else {
                        addData()
                    }
                }

            }
        }
    }

    /**
     * Builds the menu for the title bar's right button, which is only set up in edit mode.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // A schedule whose end time has passed can only be deleted; otherwise status "4" offers
        // lifting the suspension and any other status offers suspending. Example: status "4" with
        // an end time still ahead gives two entries, the lift-suspension one and delete.
        val list = if (TimeUtils.getNowMills() > mCourseEndTime) {
            listOf("删 除")
        } else {
            if (mCourseScheduleStatus == "0") {
                listOf("停 课", "删 除")
            } else if (mCourseScheduleStatus == "4") {
                listOf("解除停课", "删 除")
            } else {
                listOf("停 课", "删 除")
            }
        }
        // The popup is anchored to the right title view and shifted by 2% of screen width and -3%
        // of screen height.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(RightMenuPopup(this, list) { text, _ ->
                when (text) {
                    "停 课" -> {
                        // Suspending and lifting a suspension each need a confirmation before the
                        // view model call; the result is handled by whatever collects it.
                        MessageDialog.show("提示", "确定停课吗？", "确定", "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->
                                viewModel.stopCourseSchedule(mCourseScheduleId)
                                false
                            }
                    }
                    "解除停课" -> {
                        MessageDialog.show("提示", "确定解除停课吗？", "确定", "取消")
                            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                            .setMessageTextInfo(TextInfo().setFontSize(14))
                            .setOkButtonClickListener { _, _ ->
                                viewModel.courseScheduleTerminateSuspend(mCourseScheduleId)
                                false
                            }
                    }
                    "删 除" -> {
                        // Delete opens its own tip popup instead of a plain confirmation.
                        deleteCourseSchedule()
                    }
                }
            })
            .show()
    }

    /**
     * The popup, given mWeek, reports a boolean choice that is passed unchanged to
     * deleteCourseSchedule together with the schedule id.
     */
    private fun deleteCourseSchedule() {
        val popup = XPopup.Builder(this)
            .asCustom(CourseScheduleDeleteTipPopup(this,mWeek).apply {
                setOnDeleteTipListener(object : CourseScheduleDeleteTipPopup.OnDeleteTipListener {
                    override fun deleteTip(courseDeleteType: Boolean) {
                        viewModel.deleteCourseSchedule(mCourseScheduleId, courseDeleteType)
                    }
                })
            })
        popup.show()
    }

    /**
     * Lets the user change the hour and minute of a loaded time in place; year, month, day and
     * timeMillis of the item are left unchanged.
     */
    private fun editorCourseScheduleTime() {
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            if (mReservationNumber <= 0) {
                val item = mAdapter.getItem(position)
                item?.let {
                    // Opens the dialog at the item's time, or at the current time when hour or
                    // minute is empty.
                    val targetTime = if (isStrEmpty(item.hour) || isStrEmpty(item.minute)) {
                        TimeEntity.now()
                    } else {
                        TimeEntity.target(it.hour.toInt(), it.minute.toInt(), 0)
                    }
                    AttendTimeDialog().show(this@AddCourseTimeTableActivity, targetTime) { selectedHour, selectedMinute ->
                        it.hour = selectedHour
                        it.minute = selectedMinute
                        // The item is changed in place, so the whole list is redrawn to show the
                        // new time.
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 添加上课时间
     */
    private fun addCourseScheduleTime() {
        // The footer is only added in add mode; each tap on it opens a date-time dialog.
        val mFooterAdapter = AttendCourseTimeFooterAdapter()
        helper.addAfterAdapter(mFooterAdapter)
        mFooterAdapter.setOnDebouncedItemClick { _, _, _ ->
            AttendDateTimeDialog().show(this) { selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute ->
                val attendTime = "$selectedYear-$selectedMonth-$selectedDay $selectedHour:$selectedMinute"
                val timeMillis = TimeUtils.string2Millis(attendTime, "yyyy-MM-dd HH:mm")
                val newDate = "$selectedYear-$selectedMonth-$selectedDay"
                // Weekday text comes from parsing the date part alone and formatting it with "E".
                val weekTime = TimeUtils.millis2String(TimeUtils.string2Millis(newDate, "yyyy-MM-dd"), "E")
                // A new time is rejected when another item has exactly the same millis; the name
                // isEmpty actually means a duplicate was found.
                val isEmpty = mAdapter.items.any { it.timeMillis == timeMillis }
                if (isEmpty) {
                    toast("不能添加重复的时间段")
                } else {
                    // Accepted times are appended in the order they were picked, not sorted.
                    mAdapter.add(
                        AttendCourseTimeBean(
                            selectedYear,
                            selectedMonth,
                            selectedDay,
                            selectedHour,
                            selectedMinute,
                            weekTime,
                            timeMillis
                        )
                    )
                }
            }
        }

    }

    /**
     * 新增排课
     */
    private fun addData() {
        // Every value is read from the fields and views at the moment of saving, so edits made
        // after a picker returned are included.
        val courseType = mCourseType
        val courseName = binding.mStbCourse.rightText.toString()
        val courseId = mCourseId
        val teacherName = binding.mStbCoach.rightText.toString()
        val teacherId = mCoachId
        val roomId = mRoomId
        val maxUsersVal = binding.mEtGalleryful.text.toString()
        val duration = binding.mEtCourseDuration.text.toString()
        val color = mCourseColor
        // Switch states are sent as "1" for on and "0" for off.
        val flag = if (binding.mSwbOpenCourseAdvancedSetting.isChecked) {
            "1"
        } else {
            "0"
        }
        val minUser = binding.mEtAppointmentNumber.text.toString()
        val autoRelaseTime = binding.mEtAutoCancel.text.toString()
        val allowSale = if (binding.mSwbTrialCourse.isChecked) {
            "1"
        } else {
            "0"
        }
        val saleamt = binding.mEtTrialCourseFee.text.toString()
        // Each class time is sent as a "year-month-day hour:minute" string in list order.
        val arrangeTimes = mAdapter.items.map {
            "${it.year}-${it.month}-${it.day} ${it.hour}:${it.minute}"
        }
        // The result is handled by whatever collects the view model's output.
        viewModel.addCourseSchedule(
            courseType = courseType, courseName = courseName, courseId = courseId,
            coachName = teacherName, coachId = teacherId, roomId = roomId,
            galleryful = maxUsersVal, duration = duration, courseColor = color, courseAdvancedSetting = flag,
            appointmentNumber = minUser, autoCancel = autoRelaseTime, trialCourse = allowSale,
            trialCourseFee = saleamt, courseDate = arrangeTimes
        )
    }

    /**
     * 编辑排课
     */
    private fun editorData(editType:Int) {
        // Does nothing when there are no times; isNotEmpty normally rejects that case before this
        // is reached.
        if (mAdapter.items.isNotEmpty()) {
            // Only the first time is sent, because a loaded schedule holds one time (setInfo adds
            // a single item).
            val bean = mAdapter.items[0]
            val courseType = mCourseType
            val courseName = binding.mStbCourse.rightText.toString()
            val courseId = mCourseId
            val teacherName = binding.mStbCoach.rightText.toString()
            val teacherId = mCoachId
            val roomId = mRoomId
            val maxUsersVal = binding.mEtGalleryful.text.toString()
            val duration = binding.mEtCourseDuration.text.toString()
            val color = mCourseColor
            val flag = if (binding.mSwbOpenCourseAdvancedSetting.isChecked) {
                "1"
            } else {
                "0"
            }
            val minUser = binding.mEtAppointmentNumber.text.toString()
            val autoRelaseTime = binding.mEtAutoCancel.text.toString()
            val allowSale = if (binding.mSwbTrialCourse.isChecked) {
                "1"
            } else {
                "0"
            }
            val saleamt = binding.mEtTrialCourseFee.text.toString()
            // Same "year-month-day hour:minute" form as in addData, but a single string instead of
            // a list.
            val arrangeTime = "${bean.year}-${bean.month}-${bean.day} ${bean.hour}:${bean.minute}"
            // editType is the choice made in the edit tip popup, sent as its decimal string.
            viewModel.editorCourseSchedule(
                courseScheduleId = mCourseScheduleId,
                courseType = courseType, courseName = courseName, courseId = courseId,
                coachName = teacherName, coachId = teacherId, roomId = roomId,
                galleryful = maxUsersVal, duration = duration, courseColor = color, courseAdvancedSetting = flag,
                appointmentNumber = minUser, autoCancel = autoRelaseTime, trialCourse = allowSale,
                trialCourseFee = saleamt, courseDate = arrangeTime, editType = editType.toString()
            )
        }
    }

    /**
     * Returns true only when every required value is present; each failure toasts a prompt and
     * returns at the first problem found.
     */
    private fun isNotEmpty(): Boolean {
        // Each required choice is checked twice, as a stored id and as the displayed text, so a
        // cleared row fails even if an id remains, and vice versa.
        if (mCourseType <= -1) {
            toast("请选择课程类型")
            return false
        }

        if (isStrEmpty(binding.mStbCourseType.rightText.toString())) {
            toast("请选择课程类型")
            return false
        }
        if (isStrEmpty(mCourseId)) {
            toast("请选择课程名称")
            return false
        }
        if (isStrEmpty(binding.mStbCourse.rightText.toString())) {
            toast("请选择课程名称")
            return false
        }
        if (isStrEmpty(mCoachId)) {
            toast("请选择老师")
            return false
        }
        if (isStrEmpty(binding.mStbCoach.rightText.toString())) {
            toast("请选择老师")
            return false
        }
        if (isStrEmpty(mRoomId)) {
            toast("请选择教室")
            return false
        }
        if (isStrEmpty(binding.mStbRoom.rightText.toString())) {
            toast("请选择教室")
            return false
        }
        if (isStrEmpty(binding.mEtCourseDuration.text.toString())) {
            toast("请输入课程时长")
            return false
        }
        if (isStrEmpty(binding.mEtGalleryful.text.toString())) {
            toast("请输入容纳人数")
            return false
        }
        // At least one class time is required.
        if (mAdapter.items.isEmpty()) {
            toast("请选择上课时间")
            return false
        }
        // The advanced fields are only required when their switch is on.
        if (binding.mSwbOpenCourseAdvancedSetting.isChecked) {
            if (isStrEmpty(binding.mEtAppointmentNumber.text.toString())) {
                toast("请输入预约人数")
                return false
            }

            if (isStrEmpty(binding.mEtAutoCancel.text.toString())) {
                toast("请输入人数不足提前自动取消分钟数")
                return false
            }
        }


        // The trial fee is only required when the trial switch is on.
        if (binding.mSwbTrialCourse.isChecked()) {
            if (isStrEmpty(binding.mEtTrialCourseFee.text.toString())) {
                toast("请输入体验课收费金额")
                return false
            }
        }

        // Text that does not parse as a number skips this check; "1500" parses and is rejected
        // because it is above 1440.
        if (binding.mEtCourseDuration.text.toString().toLongOrNull() != null) {
            if (binding.mEtCourseDuration.text.toString().toLong() > 1440L) {
                toast("时长最长1440分钟")
                return false
            }
        }
        // Values such as room capacity and the trial fee are only checked for being present, not
        // for their range.
        return true
    }

    private fun selectCourseType() {
        // Offers every known course type except the one whose courseId is 2; the current text is
        // passed so the dialog can preselect it.
        val courseTypeList = AnotherCourseTypeNameUtils.instance.list.filter { it.courseId != 2 }
        OptionPickerDialog().show(this@AddCourseTimeTableActivity, courseTypeList, binding.mStbCourseType.rightText.toString()) { _, data ->
            val item = data as CourseAliaBean
            mCourseType = item.courseId
            binding.mStbCourseType.setRightText(item.courseName)

            // 切换课程类型将之前的数据都全部清空
            binding.mStbCourse.setRightText("")
            // Changing the type clears course, coach, duration, room and capacity with their ids,
            // so no choice made under the old type survives; color and the switches are kept.
            binding.mStbCoach.setRightText("")
            binding.mEtCourseDuration.setText("")
            binding.mStbRoom.setRightText("")
            binding.mEtGalleryful.setText("")
            mCourseId = ""
            mCoachId = ""
            mRoomId = ""
        }
    }

    /**
     * 颜色选择
     */
    private fun chooseColorActivityResult() {
        // Takes the color id returned by the color picker and shows it; the value is stored
        // without '#' and prefixed with '#' for parsing, e.g. "FF8800" is drawn as #FF8800.
        mChooseColorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                data?.let {
                    it.getStringExtra("chooseColor")?.let {
                        mCourseColor = it
                        binding.mIvCourseColor.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#$it"))
                            .intoBackground()
                    }
                }
            }
        }
    }

    /**
     * 教室选择
     */
    private fun chooseRoomActivityResult() {
        // The id and the name are read separately, so each is only updated when the result carries
        // it.
        mChooseRoomLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                data?.let {
                    it.getStringExtra("chooseRoomId")?.let {
                        mRoomId = it
                    }
                    it.getStringExtra("chooseRoomName")?.let {
                        binding.mStbRoom.setRightText(it)
                    }
                }
            }
        }
    }

    /**
     * 老师选择
     */
    private fun chooseCoachActivityResult() {
        // After a coach is returned, fee info is requested for the current course and the new
        // coach id.
        mChooseCoachLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                data?.let {
                    it.getStringExtra("coachId")?.let {
                        mCoachId = it
                    }
                    it.getStringExtra("coachName")?.let {
                        binding.mStbCoach.setRightText(it)
                    }
                    // Runs whenever the result has data, even if neither coach extra was present.
                    viewModel.getCourseFeeInfo(mCourseId, mCoachId)
                }
            }
        }
    }

    /**
     * Receives the chosen CourseManagementBean and copies its id, name, duration and capacity into
     * the form; the duration and capacity fields can still be edited afterwards.
     */
    private fun getChooseCourseActivityResult() {
        mChooseCourseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data

                data?.let {
                    // From Android 13 the typed getParcelableExtra is used; older versions cast
                    // the untyped result and get null on a type mismatch.
                    val courseManagementBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("chooseCourse", CourseManagementBean::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("chooseCourse") as? CourseManagementBean
                    }
                    courseManagementBean?.let {
                        mCourseId = courseManagementBean.id
                        val coachId = courseManagementBean.coachId
                        binding.mStbCourse.setRightText(courseManagementBean.name)
                        binding.mEtCourseDuration.setText(courseManagementBean.ltime)
                        binding.mEtGalleryful.setText(courseManagementBean.galleryful)
                        // Fee info is requested with the course's own coach id, not mCoachId,
                        // which is not changed here.
                        viewModel.getCourseFeeInfo(mCourseId, coachId)
                        // The color is stored without '#' in both cases: "#FF8800" is cut to
                        // "FF8800", and "FF8800" is used as is and given '#' only for parsing.
                        if (!isStrEmpty(courseManagementBean.color)) {
                            if (courseManagementBean.color.contains("#")) {
                                mCourseColor = courseManagementBean.color.substring(1, courseManagementBean.color.length)
                                binding.mIvCourseColor.shapeDrawableBuilder
                                    .setSolidColor(Color.parseColor(courseManagementBean.color))
                                    .intoBackground()
                            } else {
                                mCourseColor = courseManagementBean.color
                                binding.mIvCourseColor.shapeDrawableBuilder
                                    .setSolidColor(Color.parseColor("#$mCourseColor"))
                                    .intoBackground()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of the five set* methods starts one collector in lifecycleScope;
     * repeatOnLifecycle(CREATED) keeps it running from creation until the activity is destroyed.
     */
    private fun setCourseFeeInfoData() {
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The observer object is built with this activity and invoked right away inside
                // the repeating block.
                CourseFeeInfoObserver(this@AddCourseTimeTableActivity)()
            }
        }
    }

    private fun setAddCourseTimetableData() {
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                ScheduleChangeObserver(this@AddCourseTimeTableActivity)()
            }
        }
    }


    private fun setCourseScheduleInfo() {
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                CourseScheduleInfoObserver(this@AddCourseTimeTableActivity)()
            }
        }
    }

    private fun setDeleteCourseSchedule() {
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                DeleteCourseScheduleObserver(this@AddCourseTimeTableActivity)()
            }
        }
    }

    private fun setCourseScheduleSuspend() {
        this.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                StopCourseScheduleObserver(this@AddCourseTimeTableActivity)()
            }
        }
    }

    /**
     * Fills the form from a loaded schedule and restores the ids, time and end time needed for
     * saving and for the right menu.
     */
    fun setInfo(data:CourseScheduleInfoBean) {
        // tuanType is matched against each course type's id as a string; when nothing matches, the
        // type row and mCourseType are left unchanged.
        val courseType = AnotherCourseTypeNameUtils.instance.list.find { it.courseId.toString() == data.tuanType }
        courseType?.let {
            binding.mStbCourseType.setRightText(courseType.courseName)
            mCourseType = courseType.courseId
        }
        mCourseId = data.courseId
        mCoachId = data.coachId
        mRoomId = data.roomId
        mWeek = data.week
        // Fee info is fetched again; its result fills in the coach and the fee.
        viewModel.getCourseFeeInfo(mCourseId, mCoachId)
        // Names are shown directly from the loaded data, so the displayed text matches the
        // restored ids.
        binding.mStbCourse.setRightText(data.courseName)
        binding.mEtCourseDuration.setText(data.duration)
        binding.mEtGalleryful.setText(data.galleryful)
        binding.mStbRoom.setRightText(data.roomname)
        // Any flag other than "0" turns the advanced setting on and fills its two fields.
        if (data.flag == "0") {
            binding.mSwbOpenCourseAdvancedSetting.setChecked(false)
            binding.mLlOpenCourseAdvancedSettingBody.visibility = View.GONE
        } else {
            binding.mSwbOpenCourseAdvancedSetting.setChecked(true)
            binding.mLlOpenCourseAdvancedSettingBody.visibility = View.VISIBLE
            binding.mEtAppointmentNumber.setText(data.minUser)
            binding.mEtAutoCancel.setText(data.autoRelaseTime)
        }
        // Only "1" turns the trial switch on; the fee text is filled in either way.
        if (data.allowSale == "1") {
            binding.mLlTrialCourseFeeBody.visibility = View.VISIBLE
            binding.mSwbTrialCourse.isChecked = true
        } else {
            binding.mLlTrialCourseFeeBody.visibility = View.GONE
            binding.mSwbTrialCourse.isChecked = false
        }

        binding.mEtTrialCourseFee.setText(data.saleamt)

        // Same color handling as in the course result: the stored value has no '#'.
        if (!isStrEmpty(data.color)) {
            if (data.color.contains("#")) {
                mCourseColor = data.color.substring(1, data.color.length)
                binding.mIvCourseColor.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor(data.color))
                    .intoBackground()
            } else {
                mCourseColor = data.color
                binding.mIvCourseColor.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#$mCourseColor"))
                    .intoBackground()
            }
        }
        // A numeric userNum above zero locks the type, advanced settings and time list and greys
        // them; a non-numeric or empty value leaves mReservationNumber at 0.
        val userNumObj = data.userNum
        if (!isStrEmpty(userNumObj) && userNumObj.toIntOrNull() != null) {
            mReservationNumber = userNumObj.toInt()
            if (mReservationNumber > 0) {
                binding.mStbCourseType.isEnabled = false
                binding.mSwbOpenCourseAdvancedSetting.isEnabled = false
                binding.mRvAttendCourseTime.isEnabled = false
                binding.mEtAppointmentNumber.isEnabled = false
                binding.mEtAutoCancel.isEnabled = false

                binding.mLlOpenCourseAdvancedSettingBody.setBackgroundResource(R.color.color_F5F5F5)
                binding.mRvAttendCourseTime.setBackgroundResource(R.color.color_F5F5F5)
                binding.mStbCourseType.setBackgroundResource(R.color.color_F5F5F5)
                binding.FlOpenCourseAdvancedSettingBody.setBackgroundResource(R.color.color_F5F5F5)
            }
        }

        //上课时间只能有一个
        if (!isStrEmpty(data.stime)) {
            // stime is expected as "yyyy-MM-dd HH:mm"; it is split on the space and then on '-'
            // and ':' to fill the item's text parts, and its parsed millis give the weekday.
            val startTime = TimeUtils.string2Millis(data.stime, "yyyy-MM-dd HH:mm")
            val split = data.stime.split(" ")
            val yearMonthDaySplit = split[0].split("-")
            val timeSplit = split[1].split(":")
            val year = yearMonthDaySplit[0]
            val month = yearMonthDaySplit[1]
            val day = yearMonthDaySplit[2]
            val hour = timeSplit[0]
            val minute = timeSplit[1]

            val time = TimeUtils.millis2String(startTime, "E")
            // A loaded schedule contributes exactly one time, which is why editorData reads only
            // items[0].
            mAdapter.add(AttendCourseTimeBean(year,month,day,hour, minute,time,startTime,0,true))
        }

        // etime is in seconds and is stored in milliseconds, e.g. 90 becomes 90000; a non-numeric
        // value leaves mCourseEndTime unchanged.
        if (data.etime.toLongOrNull() != null) {
            mCourseEndTime = data.etime.toLong() * 1000
        }

        // Status "0" disables save outright; otherwise save stays enabled only while the loaded
        // start time is not in the past.
        if (data.status == "0") {
            binding.mBtnSave.isEnabled = false
            binding.mBtnSave.setBackgroundResource(R.color.color_8B8386)
        } else {
            // With no loaded time the button keeps whatever state it already had.
            if (mAdapter.items.isNotEmpty()) {
                if (mAdapter.items[0].timeMillis >= TimeUtils.getNowMills()) {
                    binding.mBtnSave.isEnabled = true
                } else {
                    binding.mBtnSave.isEnabled = false
                    binding.mBtnSave.setBackgroundResource(R.color.color_8B8386)
                }
            }
        }
    }

    /**
     * Limits the duration to 1 to 1440 minutes as typed, matching the 1440 check in isNotEmpty.
     */
    private fun setEmphasisUi() {
        val inputFilters = arrayOf<InputFilter>(MaxMinInputFilter(1, 1440))
        binding.mEtCourseDuration.filters = inputFilters

        // Each required row's label gets a trailing asterisk in the highlight color; only the
        // asterisk is colored, since setForegroundColor applies to the last appended text.
        SpanUtils.with(binding.mStbCourseType.leftView)
            .append("课程类型")
            .append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .create()

        SpanUtils.with(binding.mStbCourse.leftView)
            .append("课程名称")
            .append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .create()

        SpanUtils.with(binding.mStbCoach.leftView)
            .append("老师")
            .append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .create()

        SpanUtils.with(binding.mStbRoom.leftView)
            .append("教室")
            .append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .create()
    }
}
