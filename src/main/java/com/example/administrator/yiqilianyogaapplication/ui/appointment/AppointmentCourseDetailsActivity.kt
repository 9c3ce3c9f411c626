/*
 * Shows one scheduled course's details and the paged list of its bookings, and lets staff open
 * member pages, cancel bookings, sign members in, pick seats and view the queue. initData reads
 * the launch extras. setCourseData then fills the header, sets mCourseId and mGalleryful and
 * builds the adapter. After that, three coroutines collect view-model flows into the list, the
 * queue text and the booked/signed-in counters. Pull-to-refresh and onResume ask for the details
 * with true, and retry and load-more ask with false, all through the same view-model call.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentCourseDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ListBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentCourseDetailsAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.AppointmentCourseDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 预约详情列表Activity
 * </pre>
 */
@AndroidEntryPoint(AppActivity::class)
class AppointmentCourseDetailsActivity : Hilt_AppointmentCourseDetailsActivity() {

    /**
     * 视图绑定
     */
    lateinit var binding: ActivityAppointmentCourseDetailsBinding

    /**
     * 适配器
     */
    lateinit var mAdapter: AppointmentCourseDetailsAdapter

    /**
     * 适配器帮助类，用于RecyclerView
     */
    lateinit var helper: QuickAdapterHelper

    /**
     * viewModel
     * 委托获取viewModel对象
     */
    private val viewModel by viewModels<AppointmentCourseDetailsViewModel>()

    /**
     * 预约页面传过来的数据
     */
    private var dataBean: ListBean? = null

    /**
     * 课程类型
     */
    private var mCourseType: Int = 0

    /**
     * 预约页面选择的日期
     */
    private var mChooseTime: String = ""

    /**
     * 预约页面传过来的数据 课程id
     */
    private var mCourseId: String = ""

    /**
     * 预约页面传过来的数据 课程可约总人数
     */
    var mGalleryful: String = ""

    /**
     * 界面的数据绑定创建
     */
    override fun getLayoutView(): View {
        // binding is lateinit and assigned only here, so every other member that touches views
        // needs this to have run first.
        binding = ActivityAppointmentCourseDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 界面相关数据的初始化
     */
    override fun initView() {

        // 下拉刷新 重新请求预约的数据
        binding.mRefresh.setOnRefreshListener {
            // Uses the same call and flag as onResume. mCourseId stays "" when no dataBean extra
            // was passed.
            viewModel.getCourseAppointmentDetails(mCourseId, true)
        }

        // 设置选位和排队的点击事件
        setOnClickListener(binding.mBtnSeatingPlan,binding.mStbCourseQueue)
    }

    /**
     * Order matters here. The extras must be read before setCourseData, and setCourseData must
     * create mAdapter and helper before getData's collector touches them. Those two fields are
     * created only when dataBean is non-null.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {

        // 启动页面传递过来的数据
        val parcelable = getParcelable("dataBean") as ListBean?
        if (parcelable != null) {
            dataBean = parcelable
        }
        // When the extra is absent, mChooseTime keeps "" and the date view shows empty text.
        getString("chooseTime")?.let {
            mChooseTime = it
        }
        // The value is only passed through unchanged to AppointmentCourseActivity in onRightClick.
        mCourseType = getInt("courseType")

        // 设置课程数据
        setCourseData()
        // 委托给协程 接收预约的数据
        getData()
        // 获取课程排队人数
        getQueueUpCount()
        // 获取课程签到已约数据
        getCourseSingInAndAppointment()
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        super.onClick(view)
        // Both destinations receive only mCourseId. Each button is shown only when setCourseData
        // finds its flag set to "1".
        when (view) {
            binding.mBtnSeatingPlan -> {
                SeatingPlanActivity.start(this, mCourseId)
            }

            binding.mStbCourseQueue -> {
                QueueUpActivity.start(this, mCourseId)
            }
        }
    }

    /**
     * 获取课程排队人数
     */
    @SuppressLint("SetTextI18n")
    private fun getQueueUpCount() {
        // This is a plain launch without repeatOnLifecycle, so it collects until lifecycleScope is
        // cancelled. Each value rebuilds the left text, and SpanUtils colours only the appended
        // count.
        lifecycleScope.launch {
            viewModel.courseQueueUpCount.collect { value ->
                SpanUtils.with(binding.mStbCourseQueue.leftView)
                    .append("当前")
                    .append(value)
                    .setForegroundColor(getThemeSubjectColor(this@AppointmentCourseDetailsActivity, R.attr.themeSubjectColor))
                    .append("人排队")
                    .create()
            }
        }
    }

    /**
     * 获取课程签到已约数据
     */
    @SuppressLint("SetTextI18n")
    private fun getCourseSingInAndAppointment() {
        // Renders the booked count over capacity, for example userNum 3 with mGalleryful "20"
        // gives "已约3/20" with the 3 coloured. mGalleryful is read on each emission, so it reflects
        // what setCourseData stored.
        lifecycleScope.launch {
            viewModel.courseSingInAndAppointment.collect { value ->
                SpanUtils.with(binding.mTvCourseHasAbout)
                    .append("已约")
                    .append(value.userNum)
                    .setForegroundColor(getThemeSubjectColor(this@AppointmentCourseDetailsActivity, R.attr.themeSubjectColor))
                    .append("/$mGalleryful")
                    .create()

                SpanUtils.with(binding.mTvCourseSignIn)
                    .append("签到")
                    .append(value.signNum)
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_56B0F8))
                    .append("人")
                    .create()
            }
        }
    }

    /**
     * 数据获取
     */
    private fun getData() {
        // Unlike the other two collectors, this one restarts collection whenever the lifecycle
        // comes back to CREATED.
        lifecycleScope.launch {

            // 生命周期至少处于CREATED时收集数据流，低于该状态时自动取消收集
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                // 数据流的流出
                viewModel.courseAppointmentDetails.collect { value ->

                    // 结束刷新
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }

                    when (value.pageState) {
                        PageState.Empty -> {

                            // isFirst separates the first page from later pages. An empty first
                            // page clears the list, shows layout_empty and resets the footer. An
                            // empty later page only marks the end of the list.
                            if (value.isFirst) {

                                // 首页数据为空 显示空布局
                                mAdapter.submitList(emptyList())

                                // 设置空状态布局
                                mAdapter.setStateViewLayout(this@AppointmentCourseDetailsActivity, R.layout.layout_empty)

                                // 加载状态重置
                                helper.trailingLoadState = LoadState.None
                            } else {

                                // 设置加载没有更多数据
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error -> {
                            // Puts the footer into its error state, and the footer's retry then
                            // calls onFailRetry.
                            helper.trailingLoadState = LoadState.Error(Throwable(value.errorMsg))
                        }
                        // The loading states need no UI here, because progress is shown by the
                        // refresh header and the trailing footer.
                        PageState.HideLoading -> {

                        }
                        PageState.ShowLoading -> {

                        }
                        PageState.Success -> {

                            // 判断是不是第一页的数据
                            if (value.isFirst) {
                                // 提交首页数据
                                mAdapter.submitList(value.listData)
                            } else {

                                // 增加数据
                                mAdapter.addAll(value.listData)
                            }

                            // 根据是否还有更多数据设置加载状态
                            helper.trailingLoadState = LoadState.NotLoading(value.hasNotMore)
                        }
                    }
                }
            }
        }
    }

    /**
     * 每次resume就重新请求预约数据
     */
    override fun onResume() {
        // onResume also runs right after initData on first launch, so the first page is requested
        // here. It is requested again after returning from the seat, queue or booking screens.
        super.onResume()
        viewModel.getCourseAppointmentDetails(mCourseId, true)
        // 刷新排队人数
        viewModel.getQueueUpCount(mCourseId)
    }

    /**
     * 设置课程基本信息
     */
    @SuppressLint("SetTextI18n")
    private fun setCourseData() {

        // 预约日期
        binding.mTvCourseDate.text = mChooseTime

        // With no dataBean, mCourseId stays "" and mAdapter and helper are never created.
        if (dataBean != null) {
            // For these flags or status "4", the right title text is cleared.
            if (dataBean!!.flag == "补约课" || dataBean!!.flag == "已过期" || dataBean!!.flag == "已结束" || dataBean!!.flag == "停课中" || dataBean!!.flag == "上课中" || dataBean!!.status == "4") {

                // 隐藏右侧标题
                setRightTitle("")
            }
            // Every later request and child screen reads mCourseId, so it must be set before the
            // collectors receive data.
            mCourseId = dataBean!!.id
            mGalleryful = dataBean!!.galleryful

            binding.mTvCourseName.text = dataBean!!.name // 课程名
            binding.mTvCoachName.text = dataBean!!.coachName // 教练名
            binding.mTvRoomName.text = dataBean!!.roomname // 教室名称
            binding.mTvCourseTime.text = "${dataBean!!.stime}-${dataBean!!.etime}" // 课程时间

            // rank
            binding.mRabItemLevel.isEnabled = false // 禁止操作
            // Unparseable difficulty falls back to 0. For example, "3.5" gives 3.5f and "" or
            // "abc" gives 0f.
            if (dataBean!!.hard.toFloatOrNull() == null) {
                binding.mRabItemLevel.grade = 0f
            } else {
                binding.mRabItemLevel.grade = dataBean!!.hard.toFloat()
            }
            // 是否显示选位列表
            binding.mBtnSeatingPlan.visibility = if (dataBean!!.roomswitch == "1") View.VISIBLE else View.GONE
            Glide.with(binding.mIvCoursePic).load(dataBean!!.courseImg)
                .error(R.mipmap.def_course_cover_icon).placeholder(R.mipmap.def_course_cover_icon)
                .into(binding.mIvCoursePic)
            // 展示排队
            if (dataBean!!.queueFlag == "1") {
                binding.mStbCourseQueue.visibility = View.VISIBLE
                binding.mViewDivider.visibility = View.VISIBLE

                SpanUtils.with(binding.mStbCourseQueue.leftView)
                    .append("当前")
                    .append("")
                    .append("人排队")
            } else {
                binding.mStbCourseQueue.visibility = View.GONE
                binding.mViewDivider.visibility = View.GONE
            }

            // This is the only place mAdapter and helper are created.
            initAdapter(dataBean!!.roomswitch == "1")
        }
    }

    /**
     * 标题栏右侧点击，跳转预约课程页面
     */
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // The same extras that opened this screen are passed on, so AppointmentCourseActivity sees
        // the same course, date and type.
        if (dataBean != null) {
            AppointmentCourseActivity.start(this, dataBean!!, mChooseTime, mCourseType)
        }
    }

    /**
     * 适配器的初始化
     */
    private fun initAdapter(roomSwitch: Boolean) {
        // adapter的配置
        mAdapter = AppointmentCourseDetailsAdapter(roomSwitch)

        // 根据是否有数据判断是显示状态页 或 rvView
        mAdapter.isStateViewEnable = true

        // Helper的配置
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

                // 重试回调
                override fun onFailRetry() {
                    // Retry and load-more send the same request with false. Refresh and resume use
                    // true.
                    viewModel.getCourseAppointmentDetails(mCourseId, false)
                }

                // 加载下一页数据
                override fun onLoad() {

                    viewModel.getCourseAppointmentDetails(mCourseId, false)
                }

                // 非刷新状态下才能触发加载更多
                override fun isAllowLoading(): Boolean {
                    // Blocks load-more while a pull refresh is in progress, so a next-page request
                    // is not fired alongside a first-page reload.
                    return !binding.mRefresh.isRefreshing
                }

            })
            .build()

        // 预约详情列表
        binding.mRvAppointmentDetails.apply {
            layoutManager = LinearLayoutManager(context)
            // helper.adapter is attached instead of mAdapter because it wraps mAdapter with the
            // trailing load-state footer.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }

        /**
         * item嵌套子控件相关点击
         *
         * 点击预约会员或临时人员头像
         */
        mAdapter.addOnItemChildClickListener(R.id.mIvMemberPic) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // ystatus "-1" only shows a toast, and "2" triggers a venue check by cardId. Any
                // other status routes by urole: "10" opens member details, "1" or "0" opens
                // visitor details, and other values do nothing.
                if (it.ystatus == "-1") {
                    // 会员不存在
                    toast("该会员已不存在")
                } else if (it.ystatus == "2") {
                    // 根据卡号查询会员场馆
                    viewModel.checkUserVenue(it.cardId)
                } else {
                    // 根据urole判断跳转哪个界面
                    when (it.urole) {
                        "10" -> {
                            // 跳转 会员详情页
                            MembershipDetailsActivity.start(context = this, userId = it.userId)
                        }
                        "1", "0" -> {
                            // 跳转访客详情页
                            VisitorDetailsActivity.start(context = this, userId = it.userId)
                        }
                    }
                }
            }
        }

        /**
         * 取消预约 视图id相关
         */
        mAdapter.addOnItemChildClickListener(R.id.mTvCancelAppointment) { _, _, position ->
            val item = mAdapter.getItem(position)
            // A deleted member is rejected before the confirmation dialog appears.
            if (item?.ystatus == "-1") {
                // 会员不存在
                toast("该会员已不存在")
                return@addOnItemChildClickListener
            }
            MessageDialog.show(
                "取消提示",
                "确定要取消已预约的课程吗？",
                "确定",
                "取消"
            ).apply {
                setTitleTextInfo(TextInfo().apply {
                    setFontSize(15) // 字体大小
                    setBold(true) // 是否加粗
                })
                setMessageTextInfo(TextInfo().apply {
                    setFontSize(14) // 字体大小
                })
                // item was captured when the row was tapped, so OK sends that booking's id even if
                // the list has refreshed while the dialog was open. Returning false lets the
                // dialog close after the click.
                setOkButtonClickListener { _, _ ->

                    // 取消预约网络请求
                    item?.let { viewModel.cancelAppointment(it.id, mCourseId) }
                    return@setOkButtonClickListener false
                }
            }
        }

        /**
         * 预约签到 视图id相关
         */
        mAdapter.addOnItemChildClickListener(R.id.mBtnSignIn) { _, _, position ->
            val item = mAdapter.getItem(position)

            // Unlike cancellation, sign-in does no ystatus check before the confirmation dialog.
            MessageDialog.show(
                "签到提示",
                "确定要签到吗？",
                "确定",
                "取消"
            ).apply {
                setTitleTextInfo(TextInfo().apply {
                    setFontSize(15) // 字体大小
                    setBold(true) // 是否加粗
                })
                setMessageTextInfo(TextInfo().apply {
                    setFontSize(14) // 字体大小
                })

                // A null item (no row at that position) makes OK close the dialog without sending
                // a request.
                setOkButtonClickListener { _, _ ->

                    // 签到网络请求
                    item?.let { viewModel.sinInAppointment(it.id, mCourseId) }
                    return@setOkButtonClickListener false
                }
            }
        }

        /**
         * 跳转选位页面 视图id相关
         */
        mAdapter.addOnItemChildClickListener(R.id.mBtnChooseSeat) { _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                ChooseSeatActivity.start(this, mCourseId, item.id, item.userSeat, item.flag)
            }
        }
    }

    companion object {
        /**
         * Packs the extras under the same keys that initData reads back.
         */
        fun start(context: Context, dataBean: ListBean, chooseTime: String, courseType: Int) {
            val intent = Intent(context, AppointmentCourseDetailsActivity::class.java)
            // The cast picks the Parcelable overload of putExtra, so ListBean must implement
            // Parcelable or this throws ClassCastException.
            intent.putExtra("dataBean", dataBean as Parcelable)
            intent.putExtra("chooseTime", chooseTime)
            intent.putExtra("courseType", courseType)
            context.startActivity(intent)
        }
    }
}
