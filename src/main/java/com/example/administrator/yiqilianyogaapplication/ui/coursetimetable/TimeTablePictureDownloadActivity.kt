/*
 * Lets the user choose what goes into a downloadable weekly timetable image, then hands those
 * choices to RankingCourseActivity. initData asks the view model for the saved setting. When that
 * setting arrives, it fills the title, note, checkboxes and background, and two counters are
 * lowered for each box that starts unchecked. Click handling keeps at least one course category,
 * one content option and one of the two code boxes checked. A registered result launcher brings
 * back the background picked in ChooseTimeTableBackgroundActivity, and the save button passes
 * every choice on as strings, together with the week dates received through start.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.administrator.yiqilianyogaapplication.base.BaseActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityTimeTablePictureDownloadBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 课表图片下载
 */
@AndroidEntryPoint(BaseActivity::class)
class TimeTablePictureDownloadActivity : Hilt_TimeTablePictureDownloadActivity() {
    companion object {
        /**
         * Opens the screen for one week. The three extra keys must stay identical to the ones read
         * back in initData, otherwise those fields keep their empty defaults.
         */
        fun start(context: Context, chooseTime: String, weekStartTime: String, weekEndTime: String) {
            val intent = Intent(context, TimeTablePictureDownloadActivity::class.java)
            intent.putExtra("chooseTime", chooseTime)
            intent.putExtra("weekStartTime", weekStartTime)
            intent.putExtra("weekEndTime", weekEndTime)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in getLayoutView. Every other method reaches the views through it, so that method
     * has to run before initView, initData or any click, or the lateinit access throws.
     */
    lateinit var binding: ActivityTimeTablePictureDownloadBinding
    /**
     * Created in chooseTimeTableBackgroundActivityResult and launched only from the background row
     * click.
     */
    private lateinit var mChooseTimeTableBackgroundLauncher: ActivityResultLauncher<Intent>
    /**
     * Scoped to this activity by viewModels(). It supplies the saved setting through
     * downloadSettingData.
     */
    private val viewModel: TimeTablePictureDownloadViewModel by viewModels()

    //设置选中的课程分类数量  默认有5个
    private var mCourseCheckedCount = 5

    //选中的课程内容数量  默认有6个
    private var mCourseContentCheckedCount = 6

    //选中的背景id
    private var mChooseBackgroundId: String = ""

    //选中本周的时间
    private var mChooseTime: String = ""

    //本周开始时间
    private var mWeekStartTime: String = ""

    //本周结束时间
    private var mWeekEndTime: String = ""


    override fun getLayoutView(): View {
        binding = ActivityTimeTablePictureDownloadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The launcher is registered before anything else because registerForActivityResult must
        // be called before the activity is started, not at click time.
        chooseTimeTableBackgroundActivityResult()
        // All listed views send their clicks to onClick, which tells them apart by comparing the
        // clicked view with each binding field.
        setOnClickListener(
            binding.mStbBackgroundPicture,
            binding.mCbGroupCourse,
            binding.mCbPrivateCourse,
            binding.mCbSmallCourse,
            binding.mCbTeachingCourse,
            binding.mCbBoutiqueCourse,
            binding.mCbTeacher,
            binding.mCbCourseRoom,
            binding.mCbCourseLevel,
            binding.mCbCourseType,
            binding.mCbTimeTableDate,
            binding.mCbBackgroundColor,
            binding.mCbSmallProgramCode,
            binding.mCbQrCode,
            binding.mStbBackgroundPicture,
            binding.mBtnSave
        )
    }

    override fun initData() {
        //获取课表图片下载设置
        viewModel.getTimeTablePictureDownloadSetting()
        // The request is made before collection starts. The result is applied whenever
        // downloadSettingData emits a non-null value, and the boxes keep their layout state until
        // then.
        setDownloadSetting()

        // Relabels the five category boxes with configured names. Ids 1 to 5 map to group,
        // private, teaching, small and boutique, the same mapping the save branch uses to build
        // the category list. Any other id is ignored.
        val otherCourseNameUtils = AnotherCourseTypeNameUtils.instance
        for (data in otherCourseNameUtils.list) {
            when (data.courseId) {
                1 -> binding.mCbGroupCourse.text = data.courseName
                2 -> binding.mCbPrivateCourse.text = data.courseName
                3 -> binding.mCbTeachingCourse.text = data.courseName
                4 -> binding.mCbSmallCourse.text = data.courseName
                5 -> binding.mCbBoutiqueCourse.text = data.courseName
            }
        }

        // These keys are the extras written by start. A missing one leaves its field as an empty
        // string, which is then passed unchanged to RankingCourseActivity.
        getString("chooseTime")?.let {
            mChooseTime = it
        }
        getString("weekStartTime")?.let {
            mWeekStartTime = it
        }
        getString("weekEndTime")?.let {
            mWeekEndTime = it
        }
    }

    /**
     * The base handling runs first. A checkbox has already toggled by the time its click listener
     * fires, so every isChecked read below is the new state.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mCbGroupCourse -> {
                // The five category boxes share one counter through handleCourseCheckedChange, so
                // the last checked category cannot be unticked.
                handleCourseCheckedChange(binding.mCbGroupCourse.isChecked, binding.mCbGroupCourse)
            }
            binding.mCbPrivateCourse -> {
                handleCourseCheckedChange(
                    binding.mCbPrivateCourse.isChecked,
                    binding.mCbPrivateCourse
                )
            }
            binding.mCbSmallCourse -> {
                handleCourseCheckedChange(binding.mCbSmallCourse.isChecked, binding.mCbSmallCourse)
            }
            binding.mCbTeachingCourse -> {
                handleCourseCheckedChange(
                    binding.mCbTeachingCourse.isChecked,
                    binding.mCbTeachingCourse
                )
            }
            binding.mCbBoutiqueCourse -> {
                handleCourseCheckedChange(
                    binding.mCbBoutiqueCourse.isChecked,
                    binding.mCbBoutiqueCourse
                )
            }
            //教练
            binding.mCbTeacher -> {
                // The six display options share a second, separate counter, so at least one of
                // them stays ticked.
                handleCourseContentCheckedChange(
                    binding.mCbTeacher.isChecked,
                    binding.mCbTeacher
                )
            }
            //教室
            binding.mCbCourseRoom -> {
                handleCourseContentCheckedChange(
                    binding.mCbCourseRoom.isChecked,
                    binding.mCbCourseRoom
                )
            }
            //课程等级
            binding.mCbCourseLevel -> {
                handleCourseContentCheckedChange(
                    binding.mCbCourseLevel.isChecked,
                    binding.mCbCourseLevel
                )
            }
            //课程类型
            binding.mCbCourseType -> {
                handleCourseContentCheckedChange(
                    binding.mCbCourseType.isChecked,
                    binding.mCbCourseType
                )
            }
            //时间日期
            binding.mCbTimeTableDate -> {
                handleCourseContentCheckedChange(
                    binding.mCbTimeTableDate.isChecked,
                    binding.mCbTimeTableDate
                )
            }
            //背景颜色
            binding.mCbBackgroundColor -> {
                handleCourseContentCheckedChange(
                    binding.mCbBackgroundColor.isChecked,
                    binding.mCbBackgroundColor
                )
            }
            //小程序
            binding.mCbSmallProgramCode -> {
                // Unchecking the small program code box is undone while the QR box is off, and the
                // QR branch below mirrors this, so clicks cannot leave both unchecked.
                if (!binding.mCbQrCode.isChecked) {
                    binding.mCbSmallProgramCode.isChecked = true
                }
            }
            binding.mCbQrCode -> {
                if (!binding.mCbSmallProgramCode.isChecked) {
                    binding.mCbQrCode.isChecked = true
                }
            }
            //选择背景
            binding.mStbBackgroundPicture -> {
                // The current background id goes to the picker as an extra. The id and name it
                // returns arrive through the launcher registered in initView.
                val intent = Intent(this, ChooseTimeTableBackgroundActivity::class.java)
                intent.putExtra("chooseBackgroundId", mChooseBackgroundId)
                mChooseTimeTableBackgroundLauncher.launch(intent)
            }
            //保存
            binding.mBtnSave -> {
                //课程分类 多个用逗号隔开
                val courseClassification = ArrayList<String>()
                // Category ids are added in the fixed order 1 to 5 and joined with commas. For
                // example, group and teaching checked gives "1,3".
                if (binding.mCbGroupCourse.isChecked) {
                    courseClassification.add("1")
                }
                if (binding.mCbPrivateCourse.isChecked) {
                    courseClassification.add("2")
                }
                if (binding.mCbTeachingCourse.isChecked) {
                    courseClassification.add("3")
                }
                if (binding.mCbSmallCourse.isChecked) {
                    courseClassification.add("4")
                }
                if (binding.mCbBoutiqueCourse.isChecked) {
                    courseClassification.add("5")
                }
                //是否加小程序
                val isImage = when {
                    // Encodes the two code boxes: both checked gives "11", only small program code
                    // gives "10", only QR gives "1", and an empty string is sent only when both
                    // are off.
                    binding.mCbSmallProgramCode.isChecked && binding.mCbQrCode.isChecked -> "11"
                    binding.mCbSmallProgramCode.isChecked -> "10"
                    binding.mCbQrCode.isChecked -> "1"
                    else -> ""
                }
                //教练
                val coach = if (binding.mCbTeacher.isChecked) "1" else "0"
                //教室
                val room = if (binding.mCbCourseRoom.isChecked) "1" else "0"
                //课程等级
                val level = if (binding.mCbCourseLevel.isChecked) "1" else "0"
                //课程类型
                val typeShow = if (binding.mCbCourseType.isChecked) "1" else "0"
                //时间日期
                val date = if (binding.mCbTimeTableDate.isChecked) "1" else "0"
                //背景颜色
                val background = if (binding.mCbBackgroundColor.isChecked) "1" else "0"
                //图片标题
                val pictureTitle = binding.mEtPictureTitle.text.toString()
                //备注内容
                val note = binding.mEtNote.text.toString()
                // The arguments are positional strings, so this order must match
                // RankingCourseActivity.start: categories, week start, week end, chosen time,
                // title, note, code flag, the six "1"/"0" display flags, then the background id.
                RankingCourseActivity.start(
                    this,
                    courseClassification.joinToString(","),
                    mWeekStartTime,
                    mWeekEndTime,
                    mChooseTime,
                    pictureTitle,
                    note,
                    isImage,
                    coach,
                    room,
                    level,
                    typeShow,
                    date,
                    background,
                    mChooseBackgroundId
                )
            }
        }
    }

    /**
     * 处理课程点击
     */
    private fun handleCourseCheckedChange(isChecked: Boolean, checkBox: AppCompatCheckBox) {
        // Runs after the box has toggled. Checking adds one; unchecking subtracts while more than
        // one remains, and at exactly one the box is re-checked instead. For example, with two
        // checked, unchecking one gives 1, and unchecking the last restores its tick while the
        // count stays 1. The count is only accurate if it starts equal to the number of ticked
        // boxes, which setDownloadSetting arranges by counting down from 5.
        if (isChecked) {
            mCourseCheckedCount++
        } else {
            if (mCourseCheckedCount > 1) {
                mCourseCheckedCount--
            } else if (mCourseCheckedCount == 1) {
                checkBox.isChecked = true
            }
        }
    }

    /**
     * 设置保存的设置
     */
    private fun setDownloadSetting() {
        // repeatOnLifecycle(CREATED) keeps collecting until the activity is destroyed. Each
        // non-null emission reapplies every field and adjusts both counters.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.downloadSettingData.collect {
                    it?.run {
                        // An empty saved title falls back to the logged-in venue's name, which may
                        // itself be null.
                        binding.mEtPictureTitle.setText(if (title.isStrEmpty()) CacheManager.getLoginVenue()?.venuename else title)
                        binding.mEtNote.setText(content)
                        // Each category missing from courseType unchecks its box and lowers
                        // mCourseCheckedCount from 5. For example, a courseType holding only 1 and
                        // 3 leaves the count at 2, matching the two ticked boxes.
                        if (courseType.contains("1")) {
                            binding.mCbGroupCourse.isChecked = true
                        } else {
                            binding.mCbGroupCourse.isChecked = false
                            mCourseCheckedCount--
                        }
                        if (courseType.contains("2")) {
                            binding.mCbPrivateCourse.isChecked = true
                        } else {
                            binding.mCbPrivateCourse.isChecked = false
                            mCourseCheckedCount--
                        }
                        if (courseType.contains("3")) {
                            binding.mCbTeachingCourse.isChecked = true
                        } else {
                            binding.mCbTeachingCourse.isChecked = false
                            mCourseCheckedCount--
                        }
                        if (courseType.contains("4")) {
                            binding.mCbSmallCourse.isChecked = true
                        } else {
                            binding.mCbSmallCourse.isChecked = false
                            mCourseCheckedCount--
                        }
                        if (courseType.contains("5")) {
                            binding.mCbBoutiqueCourse.isChecked = true
                        } else {
                            binding.mCbBoutiqueCourse.isChecked = false
                            mCourseCheckedCount--
                        }
                        //小程序码
                        when (isImage) {
                            "1" -> {
                                // This mapping is the inverse of the one built on save. For any
                                // isImage other than "1", "10" or "11", no branch runs and both
                                // code boxes keep their current state.
                                binding.mCbSmallProgramCode.isChecked = false
                                binding.mCbQrCode.isChecked = true
                            }
                            "10" -> {
                                binding.mCbSmallProgramCode.isChecked = true
                                binding.mCbQrCode.isChecked = false
                            }
                            "11" -> {
                                binding.mCbSmallProgramCode.isChecked = true
                                binding.mCbQrCode.isChecked = true
                            }
                        }
                        //教室
                        if (roomShow == "1") {
                            // The six display options follow the same pattern, counting
                            // mCourseContentCheckedCount down from 6. Only the exact string "1"
                            // leaves a box ticked.
                            binding.mCbCourseRoom.isChecked = true
                        } else {
                            binding.mCbCourseRoom.isChecked = false
                            mCourseContentCheckedCount--
                        }
                        //课程等级
                        if (hardShow == "1") {
                            binding.mCbCourseLevel.isChecked = true
                        } else {
                            binding.mCbCourseLevel.isChecked = false
                            mCourseContentCheckedCount--
                        }
                        //课程类型
                        if (courseTypeShow == "1") {
                            binding.mCbCourseType.isChecked = true
                        } else {
                            binding.mCbCourseType.isChecked = false
                            mCourseContentCheckedCount--
                        }
                        //教练
                        if (coachShow == "1") {
                            binding.mCbTeacher.isChecked = true
                        } else {
                            binding.mCbTeacher.isChecked = false
                            mCourseContentCheckedCount--
                        }
                        //时间日期
                        if (dateShow == "1") {
                            binding.mCbTimeTableDate.isChecked = true
                        } else {
                            binding.mCbTimeTableDate.isChecked = false
                            mCourseContentCheckedCount--
                        }
                        //背景颜色
                        if (bgcolorShow == "1") {
                            binding.mCbBackgroundColor.isChecked = true
                        } else {
                            binding.mCbBackgroundColor.isChecked = false
                            mCourseContentCheckedCount--
                        }
                        //保存上次选择的背景
                        mChooseBackgroundId = bgimageId
                        // Restores both the id and the shown name of the last background, so
                        // opening the picker or saving without a change reuses it.
                        binding.mStbBackgroundPicture.setRightText(bgimageName)
                    }
                }
            }
        }
    }

    /**
     * 处理课程内容选择点击
     */
    private fun handleCourseContentCheckedChange(isChecked: Boolean, checkBox: AppCompatCheckBox) {
        // Applies the same floor-of-one rule as handleCourseCheckedChange to the six display
        // options, using its own counter. For example, with only the date box left ticked,
        // unchecking it re-ticks it and the count stays 1.
        if (isChecked) {
            mCourseContentCheckedCount++
        } else {
            if (mCourseContentCheckedCount > 1) {
                mCourseContentCheckedCount--
            } else if (mCourseContentCheckedCount == 1) {
                checkBox.isChecked = true
            }
        }
    }

    /**
     * 选择的背景页返回结果
     */
    private fun chooseTimeTableBackgroundActivityResult() {
        // The callback runs on the main thread with the picker's result and touches only the
        // background id and label.
        mChooseTimeTableBackgroundLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Only an OK result carrying data changes anything, so cancelling keeps the
                // previous id and label. Each extra is applied on its own when present, so a
                // returned name without an id updates only the label.
                if (it.resultCode == Activity.RESULT_OK) {
                    it.data?.run {
                        getStringExtra("chooseBackgroundId")?.let { chooseBackgroundId ->
                            mChooseBackgroundId = chooseBackgroundId
                        }
                        getStringExtra("chooseBackgroundName")?.let { chooseBackgroundName ->
                            binding.mStbBackgroundPicture.setRightText(chooseBackgroundName)
                        }
                    }
                }
            }
    }
}
