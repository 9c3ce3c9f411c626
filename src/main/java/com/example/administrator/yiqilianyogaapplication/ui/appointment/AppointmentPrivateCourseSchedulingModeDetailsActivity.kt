/*
 * Shows one scheduled private course's header (name, coach, room, time, difficulty, cover) above a
 * paged list of its appointments, with pull-to-refresh and load-more. initData copies the
 * launching intent's course bean and chosen date into fields, fills the header, builds the
 * adapter, then starts collecting the view model's appointment-details flow. Every fetch, whether
 * from refresh, load-more, retry or onResume, goes through getCourseAppointmentDetails with the
 * course id taken from the bean, and each emission updates the list and the trailing load state.
 * Row buttons open member pages or confirm cancel and sign-in through the same view model.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.SchedulingAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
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

@AndroidEntryPoint(AppActivity::class)
class AppointmentPrivateCourseSchedulingModeDetailsActivity :
    Hilt_AppointmentPrivateCourseSchedulingModeDetailsActivity() {
    companion object {
        /**
         * The extra keys written here must match the ones initData reads back; the bean goes in as
         * a Parcelable because it is read with getParcelable.
         */
        fun start(
                context: Context,
                dataBean: SchedulingAppointmentPrivateCourseBean,
                chooseTime: String,
                courseType: Int
        ) {
            val intent = Intent(context, AppointmentPrivateCourseSchedulingModeDetailsActivity::class.java)
            intent.putExtra("dataBean", dataBean)
            intent.putExtra("chooseTime", chooseTime)
            intent.putExtra("courseType", courseType)
            context.startActivity(intent)
        }
    }
    private var dataBean: SchedulingAppointmentPrivateCourseBean? = null
    private var mChooseTime = ""
    /**
     * Filled from the bean's id in setCourseData; stays empty if no bean arrived, and every
     * request below sends this value.
     */
    private var mCourseId = ""
    private var mCourseType = 0
    lateinit var binding: ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding
    override fun getLayoutView(): View {
        binding = ActivityAppointmentPrivateCourseSchedulingModeDetailsBinding.inflate(layoutInflater)
        return binding.root
    }
    lateinit var mAdapter: AppointmentCourseDetailsAdapter
    lateinit var helper: QuickAdapterHelper
    private val viewModel: AppointmentCourseDetailsViewModel by viewModels()
    override fun initView() {
        // Pull-to-refresh asks for the first page (second argument true), so the collector
        // replaces the list instead of appending.
        binding.mRefresh.setOnRefreshListener {
            viewModel.getCourseAppointmentDetails(mCourseId, true, 2)
        }
    }
    override fun initData() {
        getParcelable<SchedulingAppointmentPrivateCourseBean>("dataBean")?.let {
            dataBean = it
        }
        // A missing chooseTime extra leaves mChooseTime empty, which setCourseData then shows as
        // the course date.
        getString("chooseTime")?.let {
            mChooseTime = it
        }
        mCourseType = getInt("courseType")
        // setCourseData must run before getData: it sets mCourseId and creates mAdapter and
        // helper, which the collector uses on every emission.
        setCourseData()
        getData()
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        dataBean?.let {
            // Reopens the scheduling screen with the same bean and date, passing a course type of
            // 2 whatever mCourseType holds.
            AppointmentPrivateCourseSchedulingModeActivity.start(this,it,mChooseTime,2)
        }
    }
    private fun getData() {
        lifecycleScope.launch {
            // With CREATED the collector starts once the activity is created and is cancelled when
            // it is destroyed, so emissions are handled even while stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseAppointmentDetails.collect {
                    // Any emission, including an error, ends a running pull-to-refresh so the
                    // spinner never stays stuck.
                    if (binding.mRefresh.isRefreshing) {
                        binding.mRefresh.finishRefresh()
                    }
                    when (it.pageState) {
                        PageState.Error -> {
                            // The error message is wrapped in a Throwable so the trailing footer
                            // can show a failed state and offer retry.
                            helper.trailingLoadState = LoadState.Error(Throwable(it.errorMsg))
                        }
                        PageState.HideLoading -> {}
                        PageState.ShowLoading -> {}
                        PageState.Empty -> {
                            // An empty first page clears the list and shows the empty layout with
                            // no footer; an empty later page just marks the end of data.
                            if (it.isFirst) {
                                mAdapter.submitList(listOf())
                                mAdapter.setStateViewLayout(
                                        this@AppointmentPrivateCourseSchedulingModeDetailsActivity,
                                        R.layout.layout_empty
                                )
                                helper.trailingLoadState = LoadState.None
                            } else {
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }

                        PageState.Success -> {
                            if (it.isFirst) {
                                mAdapter.submitList(it.listData)
                            } else {
                                mAdapter.addAll(it.listData)
                            }
                            // hasNotMore true puts the footer in its end state and stops further
                            // onLoad calls; false keeps load-more armed.
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                }
            }
        }
    }
    private fun setCourseData() {
        binding.mTvCourseDate.text = mChooseTime
        dataBean?.let {
            // Any flag other than "代约" clears the right title text.
            if (it.flag != "代约") {
                setRightTitle("")
            }
            mCourseId = it.id
            binding.mTvCourseName.text = it.name
            binding.mTvCoachName.text = it.coachName
            binding.mTvRoomName.text = it.roomname
            binding.mTvCourseTime.text = it.stime + "-" + it.etime
            binding.mRabItemLevel.isEnabled = false
            // A difficulty that does not parse falls back to zero, e.g. "3.5" shows 3.5 while ""
            // shows 0.0; the bar is disabled, so it only displays.
            if (it.hard.toFloatOrNull() == null) {
                binding.mRabItemLevel.grade = 0.0f
            } else {
                binding.mRabItemLevel.grade = it.hard.toFloat()
            }
            Glide.with(binding.mIvCoursePic)
                .load(it.courseImg)
                .error(R.mipmap.def_course_cover_icon)
                .placeholder(R.mipmap.def_course_cover_icon)
                .into(binding.mIvCoursePic)
            // The adapter and helper are only built when a bean was passed in.
            initAdapter()
        }
    }
    private fun initAdapter() {
        mAdapter = AppointmentCourseDetailsAdapter(false)
        mAdapter.isStateViewEnable = true
        helper = QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(
                object : TrailingLoadStateAdapter.OnTrailingListener {
                    // Retry and load-more both request a following page (second argument false),
                    // so results are appended.
                    override fun onFailRetry() {
                        viewModel.getCourseAppointmentDetails(mCourseId, false, 2)
                    }
                    override fun onLoad() {
                        viewModel.getCourseAppointmentDetails(mCourseId, false, 2)
                    }
                    override fun isAllowLoading(): Boolean {
                        // Blocks load-more while a pull-to-refresh is running, so a first-page
                        // reload and a next-page load cannot overlap.
                        return !binding.mRefresh.isRefreshing
                    }
                }
        ).build()
        with(binding.mRvAppointmentDetails) {
            layoutManager = LinearLayoutManager(context)
            // The helper's adapter wraps mAdapter together with the trailing load footer, so it is
            // set on the list instead of mAdapter.
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        // The checks run in order and each returns early: ystatus "-1" only toasts, ystatus "2"
        // goes to checkUserVenue before urole is looked at, and a row matching no case does
        // nothing.
        mAdapter.addOnItemChildClickListener(R.id.mIvMemberPic) { _, _, position ->
            val appointmentCourseDetailsBean = mAdapter.getItem(position)
            appointmentCourseDetailsBean?.let {
                if (it.ystatus == "-1") {
                    toast("该会员已不存在")
                    return@addOnItemChildClickListener
                }
                if (it.ystatus == "2") {
                    viewModel.checkUserVenue(it.cardId)
                    return@addOnItemChildClickListener
                }
                if (it.urole == "10") {
                    MembershipDetailsActivity.start(this, it.userId)
                    return@addOnItemChildClickListener
                }
                if (it.urole == "0" || it.urole == "1") {
                    VisitorDetailsActivity.start(this, it.userId)
                    return@addOnItemChildClickListener
                }
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.mTvCancelAppointment) { _, _, position ->
            val appointmentCourseDetailsBean = mAdapter.getItem(position)
            // A row with ystatus "-1" is refused before the dialog opens; any other row, or a null
            // item, still shows the confirm dialog.
            if (appointmentCourseDetailsBean?.ystatus == "-1") {
                toast("该会员已不存在")
                return@addOnItemChildClickListener
            }
            MessageDialog
                .show("取消提示", "确定要取消已预约的课程吗？", "确定", "取消")
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { baseDialog, v ->
                    appointmentCourseDetailsBean?.let {
                        viewModel.cancelAppointment(it.id, mCourseId, 2)
                    }
                    // Returning false lets the dialog close after the OK click.
                    false
                }
        }
        // Unlike cancel, sign-in does not check ystatus first; a null item still shows the dialog
        // but OK then sends nothing.
        mAdapter.addOnItemChildClickListener(R.id.mBtnSignIn) { _, _, position ->
            val appointmentCourseDetailsBean = mAdapter.getItem(position)
            MessageDialog
                .show("签到提示", "确定要签到吗？", "确定", "取消")
                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                .setMessageTextInfo(TextInfo().setFontSize(14))
                .setOkButtonClickListener { baseDialog, v ->
                    appointmentCourseDetailsBean?.let {
                        viewModel.sinInAppointment(it.id, mCourseId, 2)
                    }
                    false
                }
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, so the list reflects changes made on screens
        // opened from here, such as member details or rescheduling.
        viewModel.getCourseAppointmentDetails(mCourseId, true, 2)
    }
}
