/*
 * Runs the screen that creates or edits one private-course schedule entry, in add mode or edit
 * mode. In add mode the user fills the form, adds class times through a footer row, and saving
 * sends every time slot to the view model. In edit mode the schedule id from the intent is used to
 * request the stored schedule, and setInfo fills the form from a CourseScheduleInfoBean. The
 * title-bar menu then offers suspend, lift suspension or delete. Picker launchers and setInfo
 * write the selected ids and color into fields that validation and both save paths read later.
 * Five lifecycle-bound collectors each invoke a lambda class built with this activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddPrivateCourseTimeTableBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AttendCourseTimeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseScheduleInfoBean
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.ChooseCourseColorActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.AddCourseTimeTableViewModel
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.ChooseCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.ChooseCourseRoomActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.AttendCourseTimeAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.AttendCourseTimeFooterAdapter
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AttendDateTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.AttendTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CourseScheduleDeleteTipPopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.CourseScheduleEditorTipPopup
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

/**
 * The base class is named in the annotation, so Hilt provides
 * Hilt_AddPrivateCourseTimeTableActivity as the parent and that parent extends AppActivity; the
 * overridden hooks below come from AppActivity.
 */
@AndroidEntryPoint(AppActivity::class)
class AddPrivateCourseTimeTableActivity : Hilt_AddPrivateCourseTimeTableActivity() {

    /**
     * Assigned in getLayoutView, and every other method reads it, so layout inflation has to
     * happen before initView or initData touch any view.
     */
    lateinit var binding: ActivityAddPrivateCourseTimeTableBinding

    /**
     * Shared AddCourseTimeTableViewModel from the coursetimetable package, scoped to this activity
     * by viewModels(); every network action on this screen goes through it.
     */
    val viewModel: AddCourseTimeTableViewModel by viewModels()

    /**
     * Wraps mAdapter; in add mode a footer adapter is appended to it, so the RecyclerView must be
     * given helper.adapter rather than mAdapter.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * Holds the AttendCourseTimeBean slots; validation, both save paths and setInfo's save-button
     * check all read its items.
     */
    private lateinit var mAdapter: AttendCourseTimeAdapter

    //结束日期
    private var mCourseEndTime = 0L


    //预约的课时
    private var mReservationNumber = 0

    //课程类型
    private var mCourseType: Int = 2

    //课程名称
    private var mCourseId: String = ""

    //授课老师
    var mCoachId: String = ""


    //教室
    private var mRoomId: String = ""

    //课程颜色
    private var mCourseColor: String = ""

    //课程编辑
    private var mEditor = false

    /**
     * Stays empty in add mode; in edit mode it comes from the "courseScheduleId" extra and is sent
     * with the edit, suspend, lift and delete requests.
     */
    var mCourseScheduleId = ""

    /**
     * onRightClick treats "0" and "4" specially; the empty default falls into the last branch,
     * which shows suspend and delete.
     */
    private var mCourseScheduleStatus = ""

    /**
     * Filled only by setInfo from data.week and passed to both tip popups, so it is empty if a
     * popup opens before the schedule info arrives.
     */
    private var mWeek = ""

    /**
     * Registered in initView because registerForActivityResult has to be called before the
     * activity reaches STARTED.
     */
    private lateinit var mChooseCourseLauncher: ActivityResultLauncher<Intent>
    private lateinit var mChooseRoomLauncher: ActivityResultLauncher<Intent>
    private lateinit var mChooseColorLauncher: ActivityResultLauncher<Intent>

    /**
     * Inflates the view binding and keeps it in binding before handing its root view back as the
     * content view.
     */
    override  fun getLayoutView(): View {
        binding=ActivityAddPrivateCourseTimeTableBinding.inflate(this.layoutInflater)
        return binding.root
    }

    /**
     * Registers the launchers, decorates the required labels, builds the list and wires the click
     * handlers; initData later relies on helper and mAdapter being ready.
     */
    override fun initView() {
        getChooseCourseActivityResult()

        chooseRoomActivityResult()

        chooseColorActivityResult()

        // Also sets the course-duration input filter to (1, 1440), which matches the 1440-minute
        // check in isNotEmpty.
        setEmphasisUi()

        mAdapter = AttendCourseTimeAdapter()
        // Items and any footer added later render through this one concatenated adapter, so footer
        // rows always come after the time slots.
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        mAdapter.isStateViewEnable = true
        binding.mRvAttendCourseTime.run {
            // Turns off nested scrolling so the slot list doesn't take over nested scroll events
            // from a surrounding scroller.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context).setBottomDecoration(true))
        }

        // Delete icon on a slot row; getItem can return null for a stale position, and the let
        // block skips that case.
        mAdapter.addOnDebouncedChildClick(R.id.mIvDelete) { _, _, position ->
            //删除上课时间
            val item = mAdapter.getItem(position)
            item?.let {
                // The item itself is captured, not its position, so confirming removes the same
                // slot even if the list changed while the dialog was open.
                MessageDialog.show("提示", "确定要删除该上课时间吗？", "确定", "取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { _, _ ->
                        mAdapter.remove(item)

                        // Returning false lets DialogX close the dialog after the click.
                        false
                    }
            }
        }

        // Assigning the array replaces any filters already set on the capacity field; the
        // arguments passed are 1 and 10.
        binding.mEtGalleryful.filters = arrayOf(MaxMinInputFilter(1, 10))
        // Routes these views to onClick; a view with no matching branch there reaches only
        // super.onClick.
        setOnClickListener(
            binding.mStbCourse,
            binding.mStbCoach,
            binding.mStbRoom,
            binding.mRlCourseColor,
            binding.mSwbTrialCourse,
            binding.mBtnSave
        )
    }

    /**
     * Decides the mode from the "editor" extra; only the edit start() overload puts it, together
     * with "courseScheduleId" and "status".
     */
    override fun initData() {
        mEditor = getBoolean("editor")
        if (mEditor) {
            //获取课程排课id
            val courseScheduleId = getString("courseScheduleId")
            // Without an id no info request is made, and mCourseScheduleId stays empty for the
            // later edit, suspend and delete calls.
            if (courseScheduleId != null) {
                mCourseScheduleId = courseScheduleId
                //根据排课id获取排课信息
                viewModel.getCourseScheduleInfo(mCourseScheduleId)

            }
            val status = getString("status")
            if (status != null) {
                mCourseScheduleStatus = status
            }
            // Only edit mode sets a right title; onRightClick builds the management menu behind
            // it.
            setRightTitle("管理")
            //编辑排课时间
            editorCourseScheduleTime()
        } else {
            //新增排课时间
            addCourseScheduleTime()
        }

        // The collectors are started in both modes, after the info request has been issued.
        setCourseFeeInfoData()

        //新增排课数据监听
        setAddCourseTimetableData()

        //排课信息数据监听
        setCourseScheduleInfo()

        //删除排课数据监听
        setDeleteCourseSchedule()

        //排课停课监听
        setCourseScheduleSuspend()
    }

    /**
     * Dispatches the clicks registered in initView by comparing the view against the binding's
     * views.
     */
    override  fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbCourse -> {
                // mCourseType starts at 2 and only setInfo changes it, so this guard matters only
                // if the matched type id is 0 or below.
                if (mCourseType <= 0) {
                    this.toast("请选择课程类型")
                    return
                }
                // The current type and course id go to the chooser; the result comes back through
                // getChooseCourseActivityResult.
                mChooseCourseLauncher.launch(Intent(this, ChooseCourseActivity::class.java).apply {
                    this.putExtra("courseType", mCourseType)
                    this.putExtra("chooseCourseId", mCourseId)
                })
            }
            binding.mStbRoom -> {
                mChooseRoomLauncher.launch(
                    Intent(this, ChooseCourseRoomActivity::class.java).apply {
                        this.putExtra("chooseRoomId", mRoomId)
                    }
                )
            }

            binding.mRlCourseColor -> {
                mChooseColorLauncher.launch(Intent(this, ChooseCourseColorActivity::class.java))
            }

            // Shows the trial-fee section while the switch is on; setInfo applies the same
            // visibility rule when loading.
            binding.mSwbTrialCourse -> {
                if (binding.mSwbTrialCourse.isChecked) {
                    binding.mLlTrialCourseFeeBody.visibility = View.VISIBLE
                } else {
                    binding.mLlTrialCourseFeeBody.visibility = View.GONE
                }
            }

            binding.mBtnSave -> {
                // Validation runs first. In edit mode the tip popup then asks for the edit scope
                // and passes it to editorData as courseEditorType; add mode saves straight away.
                if (isNotEmpty()) {
                    if (mEditor) {
                        XPopup.Builder(this).asCustom(
                            CourseScheduleEditorTipPopup(this, mWeek).apply {
                                setOnEditorTipListener(
                                    object : CourseScheduleEditorTipPopup.OnEditorTipListener {
                                        override fun editorTip(courseEditorType: Int) {
                                            //修改排课时间
                                            editorData(courseEditorType)
                                        }
                                    }
                                )
                            }
                        ).show()
                    } else {
                        //新增排课数据
                        addData()
                    }
                }
            }

        }
    }

    /**
     * Builds the management menu from the end time and status. mCourseEndTime stays 0 until
     * setInfo runs, so any current time is greater and only delete is offered before the info
     * arrives.
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        val data = mutableListOf<String>()
        if (TimeUtils.getNowMills() > mCourseEndTime){
            data.add("删 除")
        }else {
            // Status "0" and any status other than "4" both give suspend and delete; "4" gives
            // lift suspension and delete.
            if (mCourseScheduleStatus == "0") {
                data.add("停 课")
                data.add("删 除")
            } else if (mCourseScheduleStatus == "4") {
                //停课中
                data.add("解除停课")
                data.add("删 除")
            } else {
                //未结束的课程
                data.add("停 课")
                data.add("删 除")
            }
        }
        // The popup is nudged 2% of the screen width to the right and 3% of the height upward: on
        // a 1080×2340 screen offsetX is 21 and offsetY is -70 after truncation.
        XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromRightTop).offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView).asCustom(
                RightMenuPopup(this, data) { data, _ ->
                    when (data) {
                        "停 课" -> {
                            //停课
                            MessageDialog.show("提示", "确定停课吗？", "确定", "取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { _, _ ->
                                    viewModel.stopCourseSchedule(mCourseScheduleId)
                                    // Returning false lets the confirmation dialog close once the
                                    // suspend request is sent.
                                    false
                                }

                        }

                        "删 除" -> {
                            //删除排课
                            deleteCourseSchedule()
                        }

                        "解除停课"->{
                            // Menu labels are matched as exact strings, inner space included, so
                            // these branches must use the same text as the entries added to data
                            // above.
                            MessageDialog.show("提示", "确定解除停课吗？", "确定", "取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                                .setOkButtonClickListener { _, _ ->
                                    viewModel.courseScheduleTerminateSuspend(mCourseScheduleId)
                                    false
                                }

                        }
                    }
                }
            ).show()

    }

    /**
     * 删除排课
     */
    private fun deleteCourseSchedule() {
        // Asks for the delete scope in a tip popup built with mWeek; the Boolean it reports is
        // forwarded as courseDeleteType with the schedule id.
        XPopup.Builder(this).asCustom(
            CourseScheduleDeleteTipPopup(this, mWeek).apply {
                setOnDeleteTipListener(object :
                    CourseScheduleDeleteTipPopup.OnDeleteTipListener {
                    override fun deleteTip(courseDeleteType: Boolean) {
                        viewModel.deleteCourseSchedule(mCourseScheduleId, courseDeleteType)
                    }
                })
            }
        ).show()
    }

    /**
     * 验证是否完善信息
     */
    private fun isNotEmpty(): Boolean {
        // Checks run in order, and the first failure shows its toast and returns false. Course,
        // coach and room are each checked both as a stored id and as the visible row text.
        if (mCourseType <= -1) {
            this.toast("请选择课程类型")
            return false
        }
        if (mCourseId.isStrEmpty()) {
            this.toast("请选择课程名称")
            return false
        }
        if (binding.mStbCourse.getRightText().toString().isStrEmpty()) {
            this.toast("请选择课程名称")
            return false
        }
        if (mCoachId.isStrEmpty()) {
            this.toast("请选择老师")
            return false
        }
        if (binding.mStbCoach.getRightText().toString().isStrEmpty()) {
            this.toast("请选择老师")
            return false
        }
        if (mRoomId.isStrEmpty()) {
            this.toast("请选择教室")
            return false
        }
        if (binding.mStbRoom.getRightText().toString().isStrEmpty()) {
            this.toast("请选择教室")
            return false
        }
        if (binding.mEtCourseDuration.text.toString().isStrEmpty()) {
            this.toast("请输入课程时长")
            return false
        }
        if (binding.mEtGalleryful.text.toString().isStrEmpty()) {
            this.toast("请输入容纳人数")
            return false
        }
        if (mAdapter.items.isEmpty()) {
            this.toast("请选择上课时间")
            return false
        }
        if (binding.mSwbTrialCourse.isChecked){
            if(binding.mEtTrialCourseFee.text.toString().isStrEmpty()){
                this.toast("请输入体验课收费金额")
                return false
            }
        }
        // toLongOrNull skips the length check for text that isn't a number; "1500", for example,
        // parses to 1500, is over 1440 and is rejected.
        if (binding.mEtCourseDuration.text.toString().toLongOrNull() != null) {
            val courseDuration = binding.mEtCourseDuration.text.toString().toLong()
            if (courseDuration > 1440) {
                this.toast("时长最长1440分钟")
                return false
            }
        }
        return true
    }

    /**
     * 新增排课数据
     */
    private fun addData() {
        // Despite the local names, coach holds the course-name text and room holds the coach-name
        // text; the named arguments below send them as courseName and coachName.
        val coach = binding.mStbCourse.getRightText().toString()
        val room = binding.mStbCoach.getRightText().toString()
        val galleryful = binding.mEtGalleryful.text.toString()
        val courseDuration = binding.mEtCourseDuration.text.toString()
        var attendState = "0"
        if (binding.mSwbTrialCourse.isChecked) {
            attendState = "1"
        }
        val trialCourseFee = binding.mEtTrialCourseFee.text.toString()
        // Each slot is joined from its stored fields with no extra padding, in the same
        // year-month-day hour:minute layout that addCourseScheduleTime parses as yyyy-MM-dd HH:mm.
        val stimes = mAdapter.items.map { "${it.year}-${it.month}-${it.day} ${it.hour}:${it.minute}" }
        // Add mode sends courseAdvancedSetting "0" and empty appointment and auto-cancel values;
        // trialCourse is "1" only when the switch is on.
        viewModel.addCourseSchedule(
            courseType = mCourseType,
            courseName = coach,
            courseId = mCourseId,
            coachName = room,
            coachId = mCoachId,
            roomId = mRoomId,
            galleryful = galleryful,
            duration = courseDuration,
            courseColor = mCourseColor,
            courseAdvancedSetting = "0",
            appointmentNumber = "",
            autoCancel = "",
            trialCourse = attendState,
            trialCourseFee = trialCourseFee,
            courseDate = stimes
        )
    }

    /**
     * 修改排课数据
     */
    private fun editorData(editType: Int) {
        // With an empty list nothing is sent; isNotEmpty already rejects that case before the
        // popup opens.
        if (mAdapter.items.isNotEmpty()) {
            val item = mAdapter.items[0]
            val coach = binding.mStbCourse.getRightText().toString()
            val room = binding.mStbCoach.getRightText().toString()
            val galleryful = binding.mEtGalleryful.text.toString()
            val courseDuration = binding.mEtCourseDuration.text.toString()
            var attendState = "0"
            if (binding.mSwbTrialCourse.isChecked) {
                attendState = "1"
            }
            // Only the first slot is sent when editing. editType carries the scope chosen in the
            // editor tip popup.
            val stimes = "${item.year}-${item.month}-${item.day} ${item.hour}:${item.minute}"
            // editType goes to the view model as a string made from the popup's integer choice.
            viewModel.editorCourseSchedule(
                courseScheduleId = mCourseScheduleId,
                courseType = mCourseType,
                courseName = coach,
                courseId = mCourseId,
                coachName = room,
                coachId = mCoachId,
                roomId = mRoomId,
                galleryful = galleryful,
                duration = courseDuration,
                courseColor = mCourseColor,
                courseAdvancedSetting = "",
                appointmentNumber = "",
                autoCancel = "",
                trialCourse = attendState,
                trialCourseFee = binding.mEtTrialCourseFee.text.toString(),
                courseDate = stimes,
                editType = "$editType"
            )
        }
    }

    /**
     * 排课时间编辑
     */
    private fun editorCourseScheduleTime() {
        // Edit mode lets a tapped slot's time be changed, but only while mReservationNumber is 0
        // or less. This check stands apart from the RecyclerView being disabled in setInfo.
        mAdapter.setOnDebouncedItemClick { _, _, position ->
            if (mReservationNumber <= 0) {
                val item = mAdapter.getItem(position)
                item?.let { item ->
                    val timeEntity = if (!item.hour.isStrEmpty() && !item.minute.isStrEmpty()) {
                        // The picker starts at the slot's stored hour and minute when both are
                        // present, and otherwise at the current time.
                        TimeEntity.target(item.hour.toInt(), item.minute.toInt(), 0)
                    } else {
                        TimeEntity.now()
                    }
                    // Only hour and minute are replaced; the date fields stay, and editorData
                    // rebuilds the slot string from these fields.
                    AttendTimeDialog().show(this, timeEntity) { hour, minute ->
                        item.hour = hour
                        item.minute = minute
                        // The bean is changed in place, so the adapter can't see which row changed
                        // and the whole list is redrawn.
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 新增上课时间
     */
    private fun addCourseScheduleTime() {
        // Add mode appends a footer row after the slot list; tapping it opens the date-time
        // dialog, and each picked time becomes a new slot.
        val mFooterAdapter = AttendCourseTimeFooterAdapter()
        helper.addAfterAdapter(mFooterAdapter)
        mFooterAdapter.setOnDebouncedItemClick { _, _, _ ->
            AttendDateTimeDialog().show(this) { year, month, day, hour, minute ->
                //每个上课时间必须唯一
                val timeMillis = TimeUtils.string2Millis("$year-$month-$day $hour:$minute", "yyyy-MM-dd HH:mm")
                // The weekday label comes from formatting the date alone with pattern "E", so it
                // follows the device locale.
                val week = TimeUtils.millis2String(TimeUtils.string2Millis("$year-$month-$day", "yyyy-MM-dd"), "E")
                val items = mAdapter.items
                if (items.isNotEmpty()) {
                    // Duplicates are found by comparing parsed milliseconds, so two strings that
                    // parse to the same instant count as the same slot.
                    for (index in items) {
                        if (index.timeMillis == timeMillis) {
                            this.toast("不能添加重复的时间段")
                            // Returns only from the dialog callback, leaving the list unchanged.
                            return@show
                        }
                    }
                }
                val item = AttendCourseTimeBean(year, month, day, hour, minute, week, timeMillis)
                mAdapter.add(item)
            }
        }
    }

    /**
     * The chooser returns a hex color without a leading '#'; it is stored as returned, and '#' is
     * added only for Color.parseColor. The course picker and setInfo store colors in the same
     * form.
     */
    private fun chooseColorActivityResult() {
        mChooseColorLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        val getColor = data.getStringExtra("chooseColor")
                        if (getColor != null) {
                            mCourseColor = getColor
                            binding.mIvCourseColor.getShapeDrawableBuilder()
                                .setSolidColor(Color.parseColor("#$getColor")).intoBackground()
                        }
                    }
                }

            }
    }


    /**
     * 选择教室回调
     */
    private fun chooseRoomActivityResult() {
        // Room id and room name are read separately, so a result carrying only one leaves the
        // other as it was; isNotEmpty checks both.
        mChooseRoomLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        val getId = data.getStringExtra("chooseRoomId")
                        if (getId != null) {
                            mRoomId = getId
                        }
                        val mRoomName = data.getStringExtra("chooseRoomName")
                        if (mRoomName != null) {
                            binding.mStbRoom.setRightText(mRoomName)
                        }
                    }
                }
            }
    }

    private fun getChooseCourseActivityResult() {
        mChooseCourseLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        // Android 13 and later use the type-safe getParcelableExtra; earlier
                        // versions read an untyped Parcelable and the safe cast gives null for any
                        // other type.
                        val chooseCourse =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                data.getParcelableExtra("chooseCourse", CourseManagementBean::class.java)
                            } else {
                                data.getParcelableExtra<Parcelable>("chooseCourse") as? CourseManagementBean
                            }
                        // Picking a course overwrites the coach id, coach name, duration and fee,
                        // so a coach chosen earlier doesn't survive a course change.
                        if (chooseCourse != null) {
                            mCourseId = chooseCourse.id
                            mCoachId = chooseCourse.coachId
                            binding.mStbCourse.setRightText(chooseCourse.name)
                            binding.mStbCoach.setRightText(chooseCourse.realname)
                            binding.mEtCourseDuration.setText(chooseCourse.ltime)
                            //课程费用
                            binding.mTvCourseFee.setText(chooseCourse.fee)
                            // Requests the fee settings for this course and coach pair; the answer
                            // is handled by the collector started in setCourseFeeInfoData.
                            viewModel.getCourseFeeInfo(mCourseId, mCoachId)
                            if (!chooseCourse.color.isStrEmpty()) {
                                // Colors are normalized to have no '#': "#3A7BD5" is stored as
                                // "3A7BD5" and parsed as given, while "3A7BD5" is stored as is and
                                // parsed as "#3A7BD5". substring(1) assumes the '#' is the first
                                // character.
                                val isHas = chooseCourse.color.contains("#")
                                if (isHas) {
                                    mCourseColor = chooseCourse.color.substring(1, chooseCourse.color.length)
                                    binding.mIvCourseColor.getShapeDrawableBuilder()
                                        .setSolidColor(Color.parseColor(chooseCourse.color)).intoBackground()
                                } else {
                                    mCourseColor = chooseCourse.color
                                    binding.mIvCourseColor.getShapeDrawableBuilder()
                                        .setSolidColor(Color.parseColor("#${mCourseColor}")).intoBackground()
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * 获取课程费用设置数据
     */
    private fun setCourseFeeInfoData() {
        // repeatOnLifecycle(CREATED) keeps the block running from creation until the activity is
        // destroyed; the lambda class is built with this activity and invoked inside it.
        lifecycleScope.launch {
            //重复性收集流
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                CourseFeeInfoLambda(this@AddPrivateCourseTimeTableActivity)()
            }
        }
    }

    /**
     * 设置新增排课数据
     */
    private fun setAddCourseTimetableData() {
        // Same pattern as the fee collector: runs CourseScheduleChangeLambda with this activity
        // while the lifecycle is at least CREATED.
        lifecycleScope.launch {
            //重复性收集流
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                CourseScheduleChangeLambda(this@AddPrivateCourseTimeTableActivity)()
            }
        }
    }

    /**
     * 获取排课信息
     */
    private fun setCourseScheduleInfo() {
        // Runs CourseScheduleInfoLambda with this activity for the screen's lifetime; edit mode
        // has already issued the info request in initData.
        lifecycleScope.launch {
            //重复性收集流
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                CourseScheduleInfoLambda(this@AddPrivateCourseTimeTableActivity)()
            }
        }
    }

    /**
     * 删除排课
     */
    private fun setDeleteCourseSchedule() {
        // Runs DeleteCourseScheduleLambda with this activity while the lifecycle is at least
        // CREATED.
        lifecycleScope.launch {
            //重复性收集流
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                DeleteCourseScheduleLambda(this@AddPrivateCourseTimeTableActivity)()
            }
        }
    }

    /**
     * 停课排课
     */
    private fun setCourseScheduleSuspend() {
        // Runs StopCourseScheduleLambda with this activity while the lifecycle is at least
        // CREATED.
        lifecycleScope.launch {
            //重复性收集流
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                StopCourseScheduleLambda(this@AddPrivateCourseTimeTableActivity)()
            }
        }
    }

    /**
     * 加载排课信息
     */
    fun setInfo(data: CourseScheduleInfoBean) {
        //课程类型
        val courseManagement = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId.toString() == data.tuanType }
        // The type is found by comparing each entry's courseId, as a string, with data.tuanType;
        // if nothing matches, mCourseType keeps its earlier value.
        courseManagement?.let {
            mCourseType = it.courseId
        }
        //课程名称
        mCourseId = data.courseId
        binding.mStbCourse.setRightText(data.courseName)
        //课程老师
        mCoachId = data.coachId
        binding.mStbCoach.setRightText(data.coachName)
        //课程时长
        binding.mEtCourseDuration.setText(data.duration)
        //容纳人数
        binding.mEtGalleryful.setText(data.galleryful)
        // Kept for the edit and delete tip popups.
        mWeek=data.week
        //教室
        mRoomId = data.roomId
        binding.mStbRoom.setRightText(data.roomname)
        //课程收费
        binding.mTvCourseFee.setText(data.smoney)
        //是否开启体验课
        if (data.allowSale == "1") {
            // allowSale "1" turns the trial switch and fee section on; any other value turns both
            // off.
            binding.mLlTrialCourseFeeBody.visibility = View.VISIBLE
            binding.mSwbTrialCourse.isChecked = true
        } else {
            binding.mLlTrialCourseFeeBody.visibility = View.GONE
            binding.mSwbTrialCourse.isChecked = false
        }
        //体验课收费金额
        binding.mEtTrialCourseFee.setText(data.saleamt)
        if (!data.color.isStrEmpty()) {
            // Same '#' normalization as in the course picker, so mCourseColor is stored without
            // the prefix.
            val isHas = data.color.contains("#")
            if (isHas) {
                mCourseColor = data.color.substring(1, data.color.length)
                binding.mIvCourseColor.getShapeDrawableBuilder().setSolidColor(Color.parseColor(data.color)).intoBackground()
            } else {
                mCourseColor = data.color
                binding.mIvCourseColor.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#${mCourseColor}")).intoBackground()
            }
        }
        //当前预约的课时
        if (!data.userNum.isStrEmpty() && data.userNum.toIntOrNull() != null) {
            // A userNum that parses to more than 0 means bookings exist, so the slot list, course
            // row and capacity field are disabled and greyed.
            mReservationNumber = data.userNum.toInt()
            if (mReservationNumber > 0) {
                binding.mRvAttendCourseTime.setEnabled(false)
                binding.mRvAttendCourseTime.setBackgroundResource(R.color.color_F5F5F5)

                binding.mStbCourse.setEnabled(false)
                binding.mStbCourse.setBackgroundResource(R.color.color_F5F5F5)

                binding.mEtGalleryful.setEnabled(false)
                binding.mLlGalleryfulBody.setBackgroundResource(R.color.color_F5F5F5)
            }
        }

        //上课时间
        if (!data.stime.isStrEmpty()) {
            // stime is split on the space into date and time, then on '-' and ':' into the bean's
            // text fields; the weekday and millisecond values come from parsing the whole string.
            val timeMillis = TimeUtils.string2Millis(data.stime, "yyyy-MM-dd HH:mm")
            // 分割成日期和时间部分
            val parts = data.stime.split(" ")

            // 分割日期和时间部分
            val dateParts = parts[0].split("-")
            val timeParts = parts[1].split(":")

            // 提取年、月、日
            val year = dateParts[0]
            val month = dateParts[1]

            val day = dateParts[2]

            // 提取小时、分钟
            val hour = timeParts[0]

            val minute = timeParts[1]

            val week = TimeUtils.millis2String(timeMillis, "E")
            // Loaded slots are created with editor = true, unlike the slots added through the
            // footer.
            val item = AttendCourseTimeBean(year, month, day, hour, minute, week, timeMillis, editor = true)

            mAdapter.add(item)
        }
        //课程结束时间
        if (data.etime.toLongOrNull()!=null){
            // etime is read as seconds and multiplied by 1000 to match TimeUtils.getNowMills(), so
            // 100 becomes 100000.
            mCourseEndTime=data.etime.toLong()*1000
        }
        // Status "0" disables and greys the save button and returns before the slot-time check
        // below.
        if (data.status == "0") {
            binding.mBtnSave.setEnabled(false)
            binding.mBtnSave.setBackgroundResource(R.color.color_8B8386)
            return
        }

        if (mAdapter.items.isNotEmpty()) {
            val index = mAdapter.items[0]
            // Save stays enabled only while the first slot is still in the future; enabling
            // doesn't reset a background set earlier.
            if (index.timeMillis >= TimeUtils.getNowMills()) {
                binding.mBtnSave.setEnabled(true)
            } else {
                binding.mBtnSave.setEnabled(false)
                binding.mBtnSave.setBackgroundResource(R.color.color_8B8386)
            }
        }

    }

    /**
     * 添加必填信息高亮显示
     */
    private fun setEmphasisUi() {
        //课程时长输入框
        binding.mEtCourseDuration.filters = arrayOf(MaxMinInputFilter(1, 1440))
        //课程名称
        SpanUtils.with(binding.mStbCourse.leftView)
            .append("课程名称")
            .append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .create()
        //老师
        SpanUtils.with(binding.mStbCoach.leftView)
            .append("老师")
            .append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .create()
        //教室
        SpanUtils.with(binding.mStbRoom.leftView)
            .append("教室")
            .append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
            .create()
    }

    /**
     * Two entry points: the three-argument overload opens edit mode with the id, status and editor
     * flag, and the one-argument overload opens add mode with no extras.
     */
    companion object {

        //编辑
        fun start(context: Context, courseScheduleId: String, status: String) {
            val intent = Intent(context, AddPrivateCourseTimeTableActivity::class.java)
            intent.putExtra("courseScheduleId", courseScheduleId)
            intent.putExtra("status", status)
            // initData reads this flag to choose between edit and add behaviour.
            intent.putExtra("editor", true)
            context.startActivity(intent)
        }

        //新增
        fun start(context: Context) {
            // No extras are put, so initData takes the add branch, which adds the time-slot
            // footer.
            val intent = Intent(context, AddPrivateCourseTimeTableActivity::class.java)
            context.startActivity(intent)
        }

    }

}
