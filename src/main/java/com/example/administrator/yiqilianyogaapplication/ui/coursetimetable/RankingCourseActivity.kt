/*
 * Shows a landscape grid of course cells, eight to a row, for one timetable period. The user can
 * select a cell, swap it with the cell directly above or below in the same time slot, recolor it,
 * and then upload the arranged order to build a timetable picture. The launch parameters arrive as
 * 14 string extras written by start and read back in initData, which then asks
 * RankingCourseViewModel for the grid and the color list and starts three flow collectors.
 * Selection state (mChoosePosition, mChooseLocationColumn, mChooseData) is set by the grid click
 * listener, then read and reset by the move buttons and the color clicks.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityRankingCourseBinding
import com.example.administrator.yiqilianyogaapplication.databinding.LayoutRankingColorItemBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.RankingCourseAdapter
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.adapter.RankingCourseHeadAdapter
import com.gyf.immersionbar.BarHide
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt generates Hilt_RankingCourseActivity on top of AppActivity, so this class gets
 * AppActivity's hooks (getLayoutView, initView, initData, onClick) plus injection of the view
 * model.
 */
@AndroidEntryPoint(AppActivity::class)
class RankingCourseActivity  : Hilt_RankingCourseActivity() {

    lateinit var binding: ActivityRankingCourseBinding

    /**
     * Scoped to this activity, so the flows collected below live as long as the activity's view
     * model.
     */
    private val viewModel: RankingCourseViewModel by viewModels()

    /**
     * Every launch parameter defaults to the empty string and keeps it when its extra is absent,
     * because initData only overwrites on a non-null getString result.
     */
    private var mCourseType = "" //课程日期类型
    private var mChooseBackgroundId = "" //选择的背景ID
    private var mChooseTime = "" //所选时间
    private var mWeekStartTime = "" //开始日期周下标
    private var mWeekEndTime = "" //结束日期周下标
    private var mTimeTableTitle = "" //课表标题
    private var mTimeTableNote = "" //课表副标题
    private var mCodeImageType = "" //课程分类二维码
    private var mTeacherShow = "" //教师姓名是否显示
    private var mRoomShow = "" //上课地点是否显示
    private var mLevelShow = "" //难度等级是否显示
    private var mCourseTypeShow = "" //需要显示的课程类型
    private var mTimeTableDateShow = "" //上课周期是否显示
    private var mBackgroundColorShow = "" //设置背景颜色
    private var mBackgroundPicId = "" //设置背景图片

    private lateinit var helper: QuickAdapterHelper

    lateinit var mAdapter: RankingCourseAdapter

    lateinit var mHeadAdapter: RankingCourseHeadAdapter

    /**
     * The bean last clicked; it stays set after a move or recolor even though mChoosePosition is
     * reset, so the color click guards on mChoosePosition rather than on this.
     */
    var mChooseData: RankingCourseDataBean? = null

    /**
     * Column index 0..7 of the selected cell, used by the move methods to find the first cell of
     * the selected cell's row.
     */
    private var mChooseLocationColumn = 0

    /**
     * Adapter position of the selected cell, or -1 when nothing is selected; -1 is the sentinel
     * every handler checks first.
     */
    var mChoosePosition = -1

    override fun getLayoutView(): View {
        binding = ActivityRankingCourseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // 隐藏状态栏
        getStatusBarConfig().hideBar(BarHide.FLAG_HIDE_BAR)
        // 设置屏幕横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        // Supplies the title row, which the helper places before the course grid.
        mHeadAdapter = RankingCourseHeadAdapter()

        mAdapter = RankingCourseAdapter().apply {
            // Enables the state view so the Empty branch in setRankingCourseData can show
            // layout_empty in place of the grid.
            isStateViewEnable = true
        }

        helper = QuickAdapterHelper.Builder(mAdapter)
            .build()
        helper.addBeforeAdapter(mHeadAdapter)

        with(binding.mRvRanking) {
            // Eight spans per row, so with one span per cell each row is one time cell followed by
            // seven day cells; all position arithmetic below relies on this 8.
            layoutManager = QuickGridLayoutManager(context, 8)
            adapter = helper.adapter
        }

        // Builds the single-cell selection. Clicking a new cell clears the old one, and clicking
        // the selected cell again deselects it. Example: click 19, so 19 is chosen and the column
        // is 3; click 21, so 19 is cleared and 21 is chosen; click 21 again, so choose becomes
        // false and mChoosePosition returns to -1.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            //判断是否是空的课程排序位置
            if (data == null || data.emptyData) {
                return@setOnItemClickListener
            }
            //去除第一列的点击
            if (position % 8 == 0) {
                return@setOnItemClickListener
            }
            Timber.e("选中位置   >>>${position}<<<")
            //判断上次选中位置是否为-1  并且是否和本次选中位置相同，如果不是为-1，并且和本次选中位置不相同，就直接去掉上次选中位置的样式
            if (mChoosePosition != -1 && mChoosePosition != position) {
                Timber.e("上次选中位置   >>>${mChoosePosition}<<<")
                mAdapter.getItem(mChoosePosition)?.choose = false
                // The "choose" payload marks this as a selection-state change rather than a full
                // item change.
                mAdapter.notifyItemChanged(mChoosePosition, "choose")
            }
            //本次选中位置赋值给上次选中位置
            mChoosePosition = position
            //获取本次选中位置所在的列
            mChooseLocationColumn = position % 8
            Timber.e("选中位置所在的列   >>>${mChooseLocationColumn}<<<")
            //本次选中位置在第一列能除尽的数
            val columnResult = position - mChooseLocationColumn
            //判断是否是第一行数据，
            val column = if (columnResult == 0) { //第一行数据，是一个点，不能除，
                0
            } else {
                // This result only feeds the log line below; nothing else reads it.
                mAdapter.items.size / columnResult
            }
            Timber.e("选中位置所在的列   >>>${column}<<<")
            mChooseData = data
            //表示点击后修改了选中状态
            data.choose = !data.choose
            //判断是否是选中状态，如果点击后是非选中状态，把选中位置改成-1
            if (!data.choose) {
                mChoosePosition = -1
            }
            mAdapter.notifyItemChanged(position, "choose")
        }
        //点击事件
        setOnClickListener(
            binding.mIvBack,
            binding.mBtnUp,
            binding.mBtnDown,
            binding.mBtnSave
        )
    }

    /**
     * Each extra key here must match a putExtra key in start. The two view-model requests go out
     * before the collectors are launched.
     */
    override fun initData() {
        getString("courseType")?.let {
            mCourseType = it
        }
        getString("weekStartTime")?.let {
            mWeekStartTime = it
        }
        getString("weekEndTime")?.let {
            mWeekEndTime = it
        }
        getString("chooseTime")?.let {
            mChooseTime = it
        }
        getString("timeTableTitle")?.let {
            mTimeTableTitle = it
        }
        getString("codeImageType")?.let {
            mCodeImageType = it
        }
        getString("teacherShow")?.let {
            mTeacherShow = it
        }
        getString("roomShow")?.let {
            mRoomShow = it
        }
        getString("levelShow")?.let {
            mLevelShow = it
        }
        getString("courseTypeShow")?.let {
            mCourseTypeShow = it
        }
        getString("timeTableDateShow")?.let {
            mTimeTableDateShow = it
        }
        getString("backgroundColorShow")?.let {
            mBackgroundColorShow = it
        }
        getString("backgroundPicId")?.let {
            mBackgroundPicId = it
        }
        getString("timeTableNote")?.let {
            mTimeTableNote = it
        }
        // The week start and end indexes plus the course type select which grid the view model
        // loads.
        viewModel.getRankingCourseList(mCourseType, mWeekStartTime, mWeekEndTime)
        viewModel.getCourseColorList()
        setRankingCourseData()
        setCourseColorData()
        setPictureUrlData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mIvBack -> {
                finish()
            }

            binding.mBtnUp -> {
                dataMoveUp()
            }

            binding.mBtnDown -> {
                dataMoveDown()
            }

            // Nothing happens on an empty grid. Otherwise the grid is regrouped first, and
            // permission is requested only if at least one row resulted.
            binding.mBtnSave -> {
                if (mAdapter.items.isNotEmpty()) {
                    val list = uploadCourseSort()
                    if (list.isEmpty()) {
                        toast("没有课程")
                        return
                    }
                    // READ_MEDIA_IMAGES must be fully granted before the upload. On denial, a
                    // toast is shown and nothing is sent.
                    XXPermissions.with(this)
                        // 申请读取图片权限
                        .permission(Permission.READ_MEDIA_IMAGES)
                        .request { _, allGranted ->
                            if (!allGranted) {
                                toast("请全部授予权限")
                                return@request
                            }
                            //开启权限之后的操作代码
                            viewModel.uploadCourseSort(
                                list,
                                mChooseTime,
                                mTimeTableTitle,
                                mTimeTableNote,
                                mCourseType,
                                mCodeImageType,
                                mRoomShow,
                                mLevelShow,
                                mCourseTypeShow,
                                mTeacherShow,
                                mTimeTableDateShow,
                                mBackgroundColorShow,
                                mBackgroundPicId,
                            )
                        }
                }
            }
        }
    }

    //组织要提交的课程数据
    private fun uploadCourseSort(): MutableList<MutableList<Any>> {
        var list = mutableListOf<MutableList<Any>>()
        //1-处理数据
        //筛选出有课程的数据
        val courseList = mAdapter.items.filter {
            it.leftTime.isStrEmpty()
        }
        var mList: MutableList<Any>? = null
        //2-遍历重组数据
        //遍历需要处理的数据
        courseList.forEachIndexed { index, bean ->
            //添加 每7个为一列
            if (index % 7 == 0) { //去掉时间列后每组是7个，不是8个
                mList = mutableListOf()
                list.add(mList!!)
            }
            //如果是新增的空数据，就添加一个空的实体类
            if (bean.emptyData) {
                // Empty slots stay in place as bare Any() placeholders, so each day keeps its slot
                // index within the row.
                mList?.add(Any())
            } else {
                mList?.add(bean)
            }
        }
        return list
    }

    /**
     * Swaps the selected cell with the cell eight positions earlier, in the same column one row
     * up, if both rows share a time slot and the target holds a course. Example: chosen 19, column
     * 3, gives target 11; row starts are 16 and 8, and their leftTime values must be equal.
     */
    private fun dataMoveUp() {
        //选中位置为-1 ，就是没有选中位置
        if (mChoosePosition == -1) {
            toast("请选择要移动的课程")
            return
        }
        //移动后的位置
        val moveUpPosition =mChoosePosition - 8
        //当前位置索引第一行的那一个position
        val itemPosition = mChoosePosition - mChooseLocationColumn
        //移动后的索引第一行的那一个position
        val moveUpItemPosition = moveUpPosition - mChooseLocationColumn
        //如果移动后的position 不与索引同一列数，就是选中位置是在每一列的第一行，不能移动
        if (moveUpPosition < 0 || moveUpItemPosition < 0) {
            toast("已到第一行")
            return
        }
        val data = mAdapter.getItem(itemPosition)?.leftTime
            ?: return
        val moveUpData = mAdapter.getItem(moveUpItemPosition)?.leftTime
            ?: return
        if (data != moveUpData) { //时间段不同，
            toast("不同时间段课程不能更改位置")
            return
        }
        val item = mAdapter.getItem(moveUpPosition)
        //移动后索引处有数据
        if (item == null || item.emptyData) {
            toast("上方没有课程，无法上移")
            return
        }
        //true是上一次选中，false是没有选中 可以更换数据
        val item0 = mAdapter.getItem(moveUpPosition) ?: return
        item0.choose = false
        mAdapter.set(mChoosePosition, item0)
        // The selected bean comes from mChooseData, not from a fresh lookup, and is placed at the
        // target position.
        mChooseData?.let {
            it.choose = false
            mAdapter.set(moveUpPosition, it)
        }
        // The selection is cleared after the swap, so the user must pick the cell again to move it
        // further.
        mChoosePosition = -1
    }

    /**
     * Mirror of dataMoveUp, targeting the cell eight positions later. The bound check here is
     * against the list size, because a row below the last one does not exist. Example: with 32
     * items, chosen 27 gives 35, so the move is refused as the last row.
     */
    private fun dataMoveDown() {
        //选中位置为-1 ，就是没有选中位置
        if (mChoosePosition == -1) {
            toast("请选择要移动的课程")
            return
        }
        //移动后的位置
        val moveUpPosition =mChoosePosition + 8
        //当前位置索引第一行的那一个position
        val itemPosition = mChoosePosition - mChooseLocationColumn
        //移动后的索引第一行的那一个position
        val moveUpItemPosition = moveUpPosition - mChooseLocationColumn
        if (moveUpPosition >= mAdapter.items.size) {
            toast("已到最后一行")
            return
        }
        // Unlike dataMoveUp, the moving bean is read freshly from the adapter at mChoosePosition.
        val item = mAdapter.getItem(mChoosePosition) //当前数据源
        val data = mAdapter.getItem(itemPosition) //当前索引第一个数据
        val moveUpData = mAdapter.getItem(moveUpItemPosition) //移动后索引第一个的数据
        val moveUpItem = mAdapter.getItem(moveUpPosition) //移动后的数据源
        if (data == null || moveUpData == null) {
            toast("数据获取失败")
            return
        }
        if (data.leftTime != moveUpData.leftTime) { //时间段不同，
            toast("不同时间段课程不能更改位置")
            return
        }
        // An empty placeholder below cannot take part in a swap, so only course-to-course
        // exchanges happen.
        if (moveUpItem == null || moveUpItem.emptyData) { //目标下标没有数据
            toast("下方没有课程，无法下移")
            return
        }
        //true是上一次选中，false是没有选中 可以更换数据
        moveUpItem.choose = false
        mAdapter.set(mChoosePosition, moveUpItem)
        if (item != null) {
            item.choose = false
            mAdapter.set(moveUpPosition, item)
        }

        // The selection is always cleared after a successful swap.
        mChoosePosition = -1
    }

    //照片制作课表 url
    private fun setPictureUrlData() {
        // Collects while the activity is at least CREATED, which means until it is destroyed,
        // including while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.pictureUrlData.collect {
                    when (it.pageState) {
                        PageState.Empty -> {}
                        PageState.Error -> {}
                        PageState.HideLoading -> {
                            hideDialog()
                        }
                        // The loading dialog is shown as not cancelable by the user.
                        PageState.ShowLoading -> {
                            showDialog(false)
                        }
                        PageState.Success -> {
                            // On success, the share screen opens with the resulting data. The
                            // download screen and this screen are then finished, so going back
                            // skips both.
                            ShareTimeTablePictureActivity.start(this@RankingCourseActivity, it.data)
                            ActivityManager.getInstance().apply {
                                //关闭课表图片下载界面
                                finishActivity(TimeTablePictureDownloadActivity::class.java)
                            }
                            //结束排序界面
                            finish()
                        }
                    }
                }
            }
        }
    }

    //课程颜色列表
    private fun setCourseColorData() {
        // Each emission of the color list rebuilds the horizontal color strip and replaces its
        // models.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.colorListData.collect {
                    binding.mRcColor.linear(RecyclerView.HORIZONTAL).divider {
                        setDivider(5, true)
                        includeVisible = true
                    }.setup {
                        addType<String>(R.layout.layout_ranking_color_item)
                        onBind {
                            val binding = getBinding<LayoutRankingColorItemBinding>()
                            binding.mIvColor.shapeDrawableBuilder
                                .setSolidColor(Color.parseColor("#${getModel<String>()}"))
                                .intoBackground()
                        }
                        //点击修改颜色
                        onClick(R.id.mIvColor) {
                            val color = getModel<String>()
                            // Colors apply only while a cell is selected. After a move or a
                            // deselect, mChoosePosition is -1, so the stale mChooseData is left
                            // untouched.
                            if (mChoosePosition == -1) { //本次选中后，没有选中课程
                                return@onClick
                            }
                            // Recoloring also unselects the cell, and the position is then reset,
                            // so each color tap ends the selection.
                            mChooseData?.apply {
                                this.color = color
                                //表示点击后修改了选中状态
                                this.choose = false
                            }
                            mAdapter.notifyItemChanged(mChoosePosition, "choose")
                            mChoosePosition = -1
                        }
                    }.models = it
                }
            }
        }
    }

    //刷新课程排序界面
    private fun setRankingCourseData() {
        // Feeds the grid and the title row from the view model; null emissions are skipped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.rankingCourseData.collect {
                    if (it == null) return@collect
                    when (it.pageState) {
                        PageState.Empty -> {
                            // The list is cleared first, so the state view shows layout_empty
                            // instead of leftover cells.
                            mAdapter.submitList(emptyList())
                            mAdapter.setStateViewLayout(
                                this@RankingCourseActivity,
                                R.layout.layout_empty
                            )
                        }

                        // Errors leave the current grid and state as they are.
                        PageState.Error -> {}
                        PageState.HideLoading -> {
                            showComplete()
                        }

                        PageState.ShowLoading -> {
                            showLoading()
                        }

                        PageState.Success -> {
                            it.data?.apply {
                                // The title row and the course cells are replaced together from
                                // the same result, which keeps the header aligned with the
                                // eight-column grid.
                                mHeadAdapter.item = this.titleList
                                mAdapter.submitList(this.courseListData)
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Landscape is re-requested after every configuration change, so the grid keeps its wide
     * layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 设置屏幕横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }


    companion object {
        /**
         * Packs the 14 display and range parameters as string extras under the keys that initData
         * reads back, then starts this activity from the given context.
         */
        fun start(
            context: Context,
            /*课程日期类型*/
            courseType: String,
            /*开始日期周下标*/
            weekStartTime: String,
            /*结束日期周下标*/
            weekEndTime: String,
            /*所选时间*/
            chooseTime: String,
            /*课表标题*/
            timeTableTitle: String,
            /*课表副标题*/
            timeTableNote: String,
            /*课程分类二维码*/
            codeImageType: String,
            /*教师姓名是否显示*/
            teacherShow: String,
            /*上课地点是否显示*/
            roomShow: String,
            /*难度等级是否显示*/
            levelShow: String,
            /*需要显示的课程类型*/
            courseTypeShow: String,
            /*上课周期是否显示*/
            timeTableDateShow: String,
            /*设置背景颜色*/
            backgroundColorShow: String,
            /*设置背景图片*/
            backgroundPicId: String,
        ) {
            Intent(context, RankingCourseActivity::class.java).apply {
                putExtra("courseType", courseType)
                putExtra("weekStartTime", weekStartTime)
                putExtra("weekEndTime", weekEndTime)
                putExtra("chooseTime", chooseTime)
                putExtra("timeTableTitle", timeTableTitle)
                putExtra("timeTableNote", timeTableNote)
                putExtra("codeImageType", codeImageType)
                putExtra("teacherShow", teacherShow)
                putExtra("roomShow", roomShow)
                putExtra("levelShow", levelShow)
                putExtra("courseTypeShow", courseTypeShow)
                putExtra("timeTableDateShow", timeTableDateShow)
                putExtra("backgroundColorShow", backgroundColorShow)
                putExtra("backgroundPicId", backgroundPicId)
            }.also {
                context.startActivity(it)
            }
        }

    }

}
