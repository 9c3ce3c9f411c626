/*
 * Shows the members booked into one private course for a chosen time slot in free mode, and lets
 * staff cancel a booking, sign a member in or open the member's profile. The screen receives the
 * course bean and the time through intent extras. initData copies the coach and course ids out of
 * the bean, and every request to the ViewModel reuses those ids. Two collectors started in
 * initData apply the ViewModel's results: one fills the paged list and the other fills the booked
 * and signed-in counts. Pull-to-refresh, onResume and the list's trailing loader all request the
 * same details, and a flag selects the first page or the next one.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentPrivateCourseFreeModeDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.FreeAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.getThemeSubjectColor
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.AppointmentPrivateCourseDetailsFreeModeAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.AppointmentPrivateCourseFreeModeDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.VisitorDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class AppointmentPrivateCourseFreeModeDetailsActivity : Hilt_AppointmentPrivateCourseFreeModeDetailsActivity() {

    private lateinit var binding: ActivityAppointmentPrivateCourseFreeModeDetailsBinding

    /**
     * Nothing in this class reads this value.
     */
    private val mCourseType: Int = 2

    /**
     * Empty until setCourseData copies it from dataBean; requests made before that send an empty
     * coach id.
     */
    private var mCoachId: String = ""

    private var mCourseId: String = ""

    private var mChooseTime: String = ""

    private var dataBean: FreeAppointmentPrivateCourseBean? = null

    private lateinit var helper: QuickAdapterHelper

    private lateinit var mAdapter: AppointmentPrivateCourseDetailsFreeModeAdapter

    companion object {
        /**
         * The extra keys "dataBean" and "chooseTime" must match the keys that initData reads. The
         * bean is read back through getParcelable, so it has to travel as a Parcelable.
         */
        fun start(context: Context, dataBean: FreeAppointmentPrivateCourseBean, chooseTime: String) {
            context.startActivity(
                Intent(context, AppointmentPrivateCourseFreeModeDetailsActivity::class.java).apply {
                    putExtra("dataBean", dataBean)
                    putExtra("chooseTime", chooseTime)
                }
            )
        }
    }

    private val viewModel: AppointmentPrivateCourseFreeModeDetailsViewModel by viewModels()

    override fun getLayoutView(): View {
        binding = ActivityAppointmentPrivateCourseFreeModeDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mAdapter = AppointmentPrivateCourseDetailsFreeModeAdapter().apply {
            isStateViewEnable = true
        }
        // The trailing adapter puts a load-more footer under the list. onLoad passes false, which
        // requests the following page rather than reloading from the start.
        helper =
            QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    viewModel.getCourseAppointmentDetails(mCourseId,mCoachId,mChooseTime,false)
                }

                override fun onFailRetry() {}
                // Blocks load-more while a pull-to-refresh is running, so a first-page reload and
                // a next-page load are never both requested.
                override fun isAllowLoading(): Boolean = !binding.mRefresh.isRefreshing
            }).build()

        binding.mRvAppointmentDetails.run {
            layoutManager = LinearLayoutManager(context)
            adapter = helper.adapter
            addItemDecoration(LineBetweenDecoration(context))
        }
        mAdapter.addOnItemChildClickListener(R.id.mTvCancelAppointment){adapter, view, position ->
            val item = mAdapter.getItem(position)
            // A ystatus of "-1" marks a member that no longer exists, so the tap stops at a toast
            // and no dialog opens.
            if (item?.ystatus == "-1") {
                toast("该会员已不存在")
                return@addOnItemChildClickListener
            }
            MessageDialog.show("取消提示","确定要取消已预约的课程吗？","确定","取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { baseDialog, v ->
                        item?.let { viewModel.cancelAppointment(it.id,mCourseId,mCoachId,mChooseTime) }
                        // Returning false from this listener lets the dialog close after the
                        // ViewModel call.
                        false
                    }
        }
        // Works like the cancel button above, but the confirmation sends a sign-in request for the
        // row's booking id.
        mAdapter.addOnItemChildClickListener(R.id.mBtnSignIn){adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item?.ystatus == "-1") {
                toast("该会员已不存在")
                return@addOnItemChildClickListener
            }
            MessageDialog.show("签到提示","确定要签到吗？","确定","取消")
                    .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                    .setMessageTextInfo(TextInfo().setFontSize(14))
                    .setOkButtonClickListener { baseDialog, v ->
                        item?.let { viewModel.sinInAppointment(it.id,mCourseId,mCoachId,mChooseTime) }
                        false
                    }
        }
        //头像跳转会员详情
        mAdapter.addOnItemChildClickListener(R.id.mIvMemberPic){adapter, view, position ->
            val item = mAdapter.getItem(position)
            if (item != null) {
                if (item.ystatus == "-1") {
                    toast("该会员已不存在")
                    return@addOnItemChildClickListener
                }
                // For ystatus "2" the screen opens no profile and asks the ViewModel to check the
                // card's venue instead.
                if (item.ystatus == "2"){
                    viewModel.checkUserVenue(item.cardId)
                    return@addOnItemChildClickListener
                }
                // A urole of "10" opens the member details screen, and "0" or "1" opens the
                // visitor details screen; any other role does nothing.
                if (item.urole =="10") {
                    MembershipDetailsActivity.start(this,item.userId)
                }else if (item.urole == "0" || item.urole == "1"){
                    VisitorDetailsActivity.start(this,item.userId)
                }
            }
        }
        // A pull passes true, which reloads from the first page; getData stops the spinner when
        // the result arrives.
        binding.mRefresh.setOnRefreshListener { refreshLayout ->
            viewModel.getCourseAppointmentDetails(mCourseId,mCoachId,mChooseTime,true)
        }

    }

    override fun initData() {
        // The time must be set before setCourseData runs, because setCourseData writes it into the
        // time label.
        getString("chooseTime")?.let { mChooseTime = it }
        // Without a bean, dataBean stays null, the ids stay empty and the header is never filled.
        getParcelable<FreeAppointmentPrivateCourseBean>("dataBean")?.let {
            dataBean = it
            setCourseData()
        }
        // Both collectors are started here, so results from the reloads in onResume and from
        // refreshes reach the screen.
        getData()
        getCourseSingInAndAppointment()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page each time the screen returns, so changes made on other
        // screens, such as the booking screen opened from the title bar, appear here.
        viewModel.getCourseAppointmentDetails(mCourseId,mCoachId,mChooseTime, true)
    }

    private fun getCourseSingInAndAppointment(){
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so updates keep arriving
            // while it is stopped but still exists.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.privateCourseSingInAndAppointment.collect{
                    // An empty count is shown as "0". Only the number is colored with the theme
                    // subject color, which gives, for example, "已约 3 人" with the 3 colored.
                    SpanUtils.with(binding.mTvCourseHasAbout)
                        .append("已约 ")
                        .append(if (isStrEmpty(it.userNum)) "0" else it.userNum)
                        .setForegroundColor(getThemeSubjectColor(this@AppointmentPrivateCourseFreeModeDetailsActivity, R.attr.themeSubjectColor))
                        .append(" 人")
                        .create()
                    // Same layout as the booked count, but the number uses the fixed color
                    // resource color_56B0F8.
                    SpanUtils.with(binding.mTvCourseSignIn)
                        .append("签到 ")
                        .append(if (isStrEmpty(it.signNum)) "0" else it.signNum)
                        .setForegroundColor(
                            ContextCompat.getColor(
                                getContext(),
                                R.color.color_56B0F8
                            )
                        )
                        .append(" 人")
                        .create()
                }
            }
        }
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Opens the free-mode booking screen for the same course and time; with no bean the tap
        // does nothing.
        dataBean?.let {
            AppointmentPrivateCourseFreeModeActivity.start(this,it,mChooseTime)
        }
    }


    private fun getData(){
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.privateCourseAppointmentDetails.collect{
                    // Any result, success or empty, first closes a running pull-to-refresh.
                    if (binding.mRefresh.isRefreshing){
                        binding.mRefresh.finishRefresh()
                    }
                    when(it.pageState){
                        PageState.Empty ->{
                            // An empty first page clears the list, shows the empty layout and
                            // hides the footer. An empty later page only marks the end of the
                            // list.
                            if (it.isFirst){
                                mAdapter.submitList(listOf())
                                mAdapter.setStateViewLayout(this@AppointmentPrivateCourseFreeModeDetailsActivity, R.layout.layout_empty)
                                helper.trailingLoadState = LoadState.None
                            }else{
                                helper.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        PageState.Error, PageState.HideLoading, PageState.ShowLoading -> {}
                        PageState.Success ->{
                            // Example: a first page of 10 rows with hasNotMore false replaces the
                            // list and leaves load-more enabled. The next onLoad then returns a
                            // page that is appended. A page with hasNotMore true marks the end,
                            // and no further loads are triggered.
                            if (it.isFirst) mAdapter.submitList(it.listData) else mAdapter.addAll(it.listData)
                            helper.trailingLoadState = LoadState.NotLoading(it.hasNotMore)
                        }
                    }
                }
            }
        }
    }

    private fun setCourseData(){
        binding.mTvTime.text = mChooseTime
        dataBean?.let {
            // These ids are kept in fields because every later request sends them.
            mCoachId = it.coachId
            mCourseId = it.id
            binding.mTvCoachName.text = it.realname
            // The placeholder and the error image use the same rule: sex "1" gives the boy image,
            // and any other value gives the girl image.
            Glide.with(binding.mIvCoachPic)
                .load(it.avatarurl)
                .error(
                    if (it.sex == "1")
                        R.mipmap.employ_boy
                    else R.mipmap.employ_girl
                )
                .placeholder(
                    if (it.sex == "1")
                        R.mipmap.employ_boy
                    else R.mipmap.employ_girl
                )
                .into(binding.mIvCoachPic)
        }
    }
}
