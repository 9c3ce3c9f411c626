/*
 * Shows the details screen for one visitor, whose id arrives in the launching intent under
 * "userId". Every resume asks MembershipDetailsViewModel for that user's info. Three collectors
 * started in initData apply the results: user details, hold cards and return-visit records go into
 * the views, and a successful delete or conversion posts a list refresh and closes the screen. The
 * title-bar menu and the row click handlers start other screens or view-model actions. They read
 * mMembershipUserId and mInfoBean, which setMembershipInfo sets once the details have loaded.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipUserInfoBean
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.ReturnVisitRecordAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.UserHoldCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat.BodyFatDataActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement.BodyMeasurementActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard.IssueMembershipCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.MembershipDetailsViewModel
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.widget.decoration.LineBetweenDecoration
import com.hjq.bar.TitleBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class VisitorDetailsActivity : Hilt_VisitorDetailsActivity() {

    companion object {
        /**
         * The extra key "userId" must match the one initData reads back with getString, or the
         * screen loads with an empty id.
         */
        fun start(context: Context, userId: String) {
            val intent = Intent(context, VisitorDetailsActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Scoped to this activity through the viewModels delegate, so the flows collected below
     * survive configuration changes.
     */
    private val viewModel by viewModels<MembershipDetailsViewModel>()

    private lateinit var binding: ActivityMembershipDetailsBinding

    lateinit var mHoldCardAdapter: UserHoldCardAdapter
    lateinit var mVisitRecordAdapter: ReturnVisitRecordAdapter
    /**
     * Stays empty if the intent carries no id. The menu actions check for that, but the row clicks
     * in onClick pass it on unchecked.
     */
    var mMembershipUserId = ""
    /**
     * Null until the first Success state that carries user info. Clicks that need name, sex,
     * birthday or height do nothing before then.
     */
    private var mInfoBean: MembershipUserInfoBean? = null

    override fun getLayoutView(): View {
        binding = ActivityMembershipDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setTitle("访客详情")
        mHoldCardAdapter = UserHoldCardAdapter()
        binding.mRvHoldCard.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mHoldCardAdapter
            addItemDecoration(
                LineBetweenDecoration(context).setTopDecoration(false)
                    .paddingHorizontal(0f)
                    .setDistance(10f)
            )
        }
        mVisitRecordAdapter = ReturnVisitRecordAdapter()
        binding.mRvReturnVisitRecord.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mVisitRecordAdapter
        }
        // Copies phone, sex and real name from the loaded user info onto the card item itself
        // before opening its details. If the info has not loaded yet, the item is passed without
        // them.
        mHoldCardAdapter.setOnDebouncedItemClick { _, _, position ->
            mHoldCardAdapter.getItem(position)?.let {
                mInfoBean?.let { data ->
                    it.phone = data.moblie
                    it.sex = data.sex
                    it.realName = data.realname
                }
                HoldCardDetailsActivity.start(this, it)
            }
        }
        // Hidden here although it is still registered for clicks, so its branch in onClick only
        // runs if it is shown again.
        binding.mStbOnlineCourse.visibility = View.GONE
        // Each view listed here has a matching branch in onClick; a view added here without a
        // branch there does nothing.
        setOnDebouncedClickListener(
            binding.mClUserInfoBody,
            binding.mIvCall,
            binding.mIvSendSMS,
            binding.mStbAccumulativeIntegral,
            binding.mStbOnlineCourse,
            binding.mStbBodyData,
            binding.mStbBodyFatMeasure,
            binding.mStbAppointmentCalendar,
            binding.mStbScanVerification,
            binding.mStbReturnVisitRecord
        )
    }

    /**
     * The id must be read before the collectors start, because onResume and every later action use
     * mMembershipUserId.
     */
    override fun initData() {
        getString("userId")?.let { mMembershipUserId = it }
        setUserInfoData()
        setDeleteUser()
        setConvertMembership()
    }

    /**
     * Reloads on every resume, so changes made on screens opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo(mMembershipUserId)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // Menu positions follow this list's order; reordering the labels means reordering the when
        // branches below to match.
        val menuPopup = RightMenuPopup(
            this,
            listOf(
                "添加回访", "发会员卡", "发体验卡", "删除访客", "转为会员"
            ),
            onClick = { _, position ->
                if (isStrEmpty(mMembershipUserId)) {
                    toast("用户id不能为空")
                    return@RightMenuPopup
                }
                when (position) {
                    0 -> AddReturnVisitActivity.start(this, mMembershipUserId)
                    // The card-issuing screen gets 2 for the first card label and 1 for the
                    // second, so these two arguments must stay paired with their labels.
                    1 -> IssueMembershipCardActivity.start(this, mMembershipUserId, 2)
                    2 -> IssueMembershipCardActivity.start(this, mMembershipUserId, 1)
                    3 -> deleteVisitorDialog()
                    // Sends the request with no second argument; the server's answer comes back
                    // through the convertMembership flow handled in setConvertMembership.
                    4 -> viewModel.convertMembership(mMembershipUserId)
                }
            })
        // The offsets scale with the screen size; for example, on a 1080 by 2340 screen offsetX is
        // 1080 * 0.02 = 21.6, truncated to 21, and offsetY is -(2340 * 0.03) = -70.
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((ScreenUtils.getScreenWidth() * 0.02f).toInt())
            .offsetY(-(ScreenUtils.getScreenHeight() * 0.03f).toInt())
            .atView(titleBar.rightView)
            .asCustom(menuPopup)
            .show()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mClUserInfoBody -> {
                mInfoBean?.let {
                    AddVisitorActivity.start(this, it)
                }
            }
            binding.mIvCall -> {
                // Dials whatever the phone text view shows, which is empty until setMembershipInfo
                // has run.
                PhoneUtils.dial(binding.mTvPhone.text.toString())
            }
            binding.mIvSendSMS -> {
                // Opens the SMS composer for the shown number with an empty message body.
                PhoneUtils.sendSms(binding.mTvPhone.text.toString(), "")
            }
            binding.mStbAccumulativeIntegral -> {
                CumulativeIntegralActivity.start(this, mMembershipUserId)
            }
            binding.mStbOnlineCourse -> {
                OnlineCourseActivity.start(this, mMembershipUserId)
            }
            binding.mStbBodyData -> {
                mInfoBean?.let {
                    BodyMeasurementActivity.start(this, mMembershipUserId, it.realname, it.headimg)
                }
            }
            binding.mStbBodyFatMeasure -> {
                mInfoBean?.let {
                    BodyFatDataActivity.start(
                        this,
                        mMembershipUserId,
                        it.sex,
                        it.birthday,
                        it.height
                    )
                }
            }
            binding.mStbAppointmentCalendar -> {
                // Only opens after the user info has loaded, even though just the id is passed on.
                if (mInfoBean != null) {
                    AppointmentCalendarActivity.start(this, mMembershipUserId)
                }
            }
            binding.mStbScanVerification -> {
                // Asks for the camera permission and opens the scanning screen only when every
                // requested permission is granted.
                XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .request { _, allGranted ->
                        if (!allGranted) {
                            toast("请全部授予权限")
                            return@request
                        }
                        ScanCodeVerificationActivity.start(this)
                    }
            }
            binding.mStbReturnVisitRecord -> {
                AddReturnVisitActivity.start(this, mMembershipUserId)
            }
        }
    }

    private fun deleteVisitorDialog() {
        val dialog = MessageDialog.show(
            "提示",
            "删除访客数据不可恢复! (会同时删除该访客名下所有会员卡以及营业统计数据中相关的卡收入金额!) ",
            "确定", "取消"
        )
        dialog.titleTextInfo = TextInfo().setFontSize(15).setBold(true)
        dialog.messageTextInfo = TextInfo().setFontSize(14)
        // The delete result arrives through the deleteMembership flow. Returning false lets
        // DialogX close the dialog after the click.
        dialog.setOkButtonClickListener { baseDialog, _ ->
            viewModel.deleteUser(mMembershipUserId)
            false
        }
    }

    private fun setConvertMembership() {
        lifecycleScope.launch {
            // CREATED keeps the collector running even while the activity is in the background,
            // and cancels it when the activity is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.convertMembership.collect { convertMembershipTypeBean ->
                    if (convertMembershipTypeBean.type == 1) {
                        val dialog = MessageDialog.show(
                            "提示",
                            convertMembershipTypeBean.msg,
                            "确定", "取消"
                        )
                        dialog.titleTextInfo = TextInfo().setFontSize(15).setBold(true)
                        dialog.messageTextInfo = TextInfo().setFontSize(14)
                        dialog.setOkButtonClickListener { _, _ ->
                            viewModel.convertMembership(mMembershipUserId, 2)
                            false
                        }
                    } else if (convertMembershipTypeBean.type == 0) {
                        toast("转换成功")
                        // Posts on the same "upDataList" key as the delete path, so listeners on
                        // that key refresh once.
                        FlowBus.getInstance().with<String>("upDataList").post("update")
                        this@VisitorDetailsActivity.finish()
                    }
                }
            }
        }
    }

    private fun setDeleteUser() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteMembership.collect {
                    // A false result is ignored, so a failed delete leaves the screen open with no
                    // message.
                    if (it) {
                        toast("删除成功")
                        FlowBus.getInstance().with<String>("upDataList").post("update")
                        this@VisitorDetailsActivity.finish()
                    }
                }
            }
        }
    }

    private fun setUserInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.membershipDetails.collect {
                    // Null emissions are skipped, and the Error and Empty states leave the screen
                    // unchanged.
                    it?.let { membershipDetailsUIData ->
                        when (membershipDetailsUIData.pageState) {
                            PageState.HideLoading -> {
                                showComplete()
                            }
                            PageState.ShowLoading -> {
                                showLoading()
                            }
                            PageState.Success -> {
                                // Only the Success state fills the views. When the user info is
                                // missing, the lists are still refreshed.
                                membershipDetailsUIData.membershipUserInfo?.let { userInfo ->
                                    setMembershipInfo(
                                        userInfo,
                                        membershipDetailsUIData.checkScanVerification
                                    )
                                }
                                // The hint text appears only when there are no cards. Submitting
                                // the empty list still clears cards left over from an earlier
                                // load.
                                if (membershipDetailsUIData.membershipHoldCard.isEmpty()) {
                                    binding.mTvHoldCard.visibility = View.VISIBLE
                                    binding.mTvHoldCard.text = "无会员卡/体验卡（点击右上角添加）"
                                } else {
                                    binding.mTvHoldCard.visibility = View.GONE
                                }
                                mHoldCardAdapter.submitList(membershipDetailsUIData.membershipHoldCard)
                                // Return-visit records get no empty-state text; an empty list just
                                // shows nothing.
                                mVisitRecordAdapter.submitList(membershipDetailsUIData.membershipReturnVisitRecord)
                            }
                            PageState.Error -> {
                            }
                            PageState.Empty -> {

                            }
                        }
                    }
                }
            }
        }
    }

    fun setMembershipInfo(data: MembershipUserInfoBean, checkScanVerification: String?) {
        // Stored before the views are filled, so click handlers can use the bean as soon as it is
        // shown.
        mInfoBean = data
        binding.mTvMemberName.text = data.realname
        binding.mTvPhone.text = data.moblie
        binding.mStbAccumulativeIntegral.setRightText(data.credit)
        // Only the sex value "1" picks the man icon; any other value, null included, picks the
        // female icon.
        binding.mIvSex.setImageResource(if (data.sex == "1") R.mipmap.man_icon else R.mipmap.female_icon)
        // Any value other than "6003", including null, shows the scan-verification row.
        if (checkScanVerification != "6003") {
            binding.mStbScanVerification.visibility = View.VISIBLE
        } else {
            binding.mStbScanVerification.visibility = View.GONE
        }
        // Falls back to the default portrait when the avatar fails to load.
        Glide.with(this).load(data.headimg).error(R.mipmap.def_head_portrait_icon)
            .into(binding.mIvMemberHead)
    }

}
