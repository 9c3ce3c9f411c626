/*
 * Shows one member's details screen: the user id arrives as an intent extra, and every resume asks
 * the view model to reload the profile, held cards and return-visit records. Three collectors
 * started in initData react to view model flows: one renders page states and fills the header and
 * both lists, one closes the screen after deletion, and one runs a two-step convert-to-visitor
 * confirmation. The title-bar menu and the click handlers open related screens or call view model
 * actions, and several of them need mInfoBean, which is set only after a successful load. Deletion
 * and conversion post "update" on the "upDataList" FlowBus channel before finishing.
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
import com.chad.library.adapter4.util.addOnDebouncedChildClick
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityMembershipDetailsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.MembershipUserInfoBean
import com.example.administrator.yiqilianyogaapplication.other.event.FlowBus
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.ui.dialog.RightMenuPopup
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.ReturnVisitRecordAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.adapter.UserHoldCardAdapter
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodyfat.BodyFatDataActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.bodymeasurement.BodyMeasurementActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.holdcardmanage.HoldCardDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.issuecard.IssueMembershipCardActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.viewmodel.MembershipDetailsViewModel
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

/**
 * 会员详情
 * */
@AndroidEntryPoint(AppActivity::class)
class MembershipDetailsActivity : Hilt_MembershipDetailsActivity() {

    companion object {

        /**
         * 启动
         * */
        fun start(context: Context, userId: String) {
            val intent = Intent(context, MembershipDetailsActivity::class.java)
            // The "userId" key must match the one initData reads back with getString.
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<MembershipDetailsViewModel>()

    /**
     * This is assigned in getLayoutView and must be set before initView or any collector touches
     * it, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMembershipDetailsBinding

    //用户id
    private var mMembershipUserId = ""

    //用户信息数据
    private var mInfoBean: MembershipUserInfoBean? = null

    //会员持有卡adapter
    private lateinit var mHoldCardAdapter: UserHoldCardAdapter

    //回访记录adapter
    private lateinit var mVisitRecordAdapter: ReturnVisitRecordAdapter

    override fun getLayoutView(): View {
        binding = ActivityMembershipDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mHoldCardAdapter = UserHoldCardAdapter()
        binding.mRvHoldCard.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mHoldCardAdapter
            // This draws no line above the first item and no horizontal padding, and leaves a
            // distance of 10 between cards.
            addItemDecoration(LineBetweenDecoration(context).setTopDecoration(false).paddingHorizontal(0f).setDistance(10f))
        }

        mVisitRecordAdapter = ReturnVisitRecordAdapter()
        binding.mRvReturnVisitRecord.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mVisitRecordAdapter
        }

        // Keeps a reference to the activity, because inside the adapter lambdas `this` is the
        // clicked item or mInfoBean.
        val activity = this@MembershipDetailsActivity
        // Before opening card details, copies the member's phone, sex and real name onto the card
        // item; if the profile has not loaded, mInfoBean is null and the card opens without them.
        mHoldCardAdapter.setOnDebouncedItemClick { _, _, position ->
            mHoldCardAdapter.getItem(position)?.run {
                mInfoBean?.apply {
                    this@run.phone = moblie
                    // The unqualified sex resolves to the innermost receiver, mInfoBean, so the
                    // card gets the member's value.
                    this@run.sex = sex
                    this@run.realName = realname
                }
                HoldCardDetailsActivity.start(activity, this)
            }
        }

        mHoldCardAdapter.addOnDebouncedChildClick(R.id.mTvCardProject)  { _, _, position ->  //使用卡的项目
            mHoldCardAdapter.getItem(position)?.run {
                // Wraps project in a new ArrayList so the next screen receives a list of the type
                // it expects.
                ComboCardProjectBalanceActivity.start(activity, ArrayList(project))
            }
        }

        // Only the views registered here reach the onClick branches below.
        setOnDebouncedClickListener(
            binding.mClUserInfoBody, //用户信息
            binding.mIvCall, //拨打电话
            binding.mIvSendSMS, //发短信
            binding.mStbAccumulativeIntegral,  //累计积分
            binding.mStbOnlineCourse, //线上课程
            binding.mStbBodyData, //身体数据
            binding.mStbBodyFatMeasure, //体脂
            binding.mStbAppointmentCalendar, //预约日历
            binding.mStbScanVerification, //扫码核销
            binding.mStbReturnVisitRecord //回访记录
        )
    }

    override fun initData() {
        // Falls back to an empty string when the extra is missing; the title-bar menu refuses
        // every action in that case.
        mMembershipUserId = getString("userId") ?: ""

        // The collectors start here, before onResume triggers the first load. Because they use
        // repeatOnLifecycle with CREATED, they run from creation until destruction.
        setUserInfoData()
        setDeleteUser()
        setConvertMembership()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so edits made in the screens opened from here show up on
        // return.
        viewModel.getUserInfo(mMembershipUserId)
    }

    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)

        val activity = this@MembershipDetailsActivity
        // The popup shifts right by 2% of the screen width and up by 3% of the height. On a
        // 1080×2340 screen that is 21 px right and 70 px up.
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
            .offsetX((0.02f * ScreenUtils.getScreenWidth()).toInt())
            .offsetY(-(0.03f * ScreenUtils.getScreenHeight()).toInt())
            .atView(titleBar.rightView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
            .asCustom(
                RightMenuPopup(activity, listOf("添加回访", "发会员卡", "发体验卡", "删除会员", "转为访客")) { _, position ->
                    if (isStrEmpty(mMembershipUserId)) {
                        toast("用户id不能为空")
                        return@RightMenuPopup
                    }

                    // Positions follow the label order. Position 1 issues a card with type 2 and
                    // position 2 with type 1, matching the member-card and experience-card labels.
                    when(position) {
                        0 -> AddReturnVisitActivity.start(activity, mMembershipUserId) //添加回访
                        1 -> IssueMembershipCardActivity.start(activity, mMembershipUserId, 2) //发会员卡
                        2 -> IssueMembershipCardActivity.start(activity, mMembershipUserId, 1) //发体验卡
                        3 -> deleteMembershipDialog() //删除会员
                        // The first call has no second argument. If the result comes back with
                        // type 1, setConvertMembership asks for confirmation and calls again with
                        // 2.
                        4 -> viewModel.convertMembership(mMembershipUserId) //转为访客
                    }
                }
            ).show()
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // Matches the clicked view against the binding's view instances.
        when(view) {
            binding.mClUserInfoBody -> { //编辑会员
                mInfoBean?.run {
                    AddMembershipActivity.start(this@MembershipDetailsActivity, this)
                }
            }
            binding.mIvCall -> { //打电话
                // Dials whatever text mTvPhone shows, which setMembershipInfo fills from the
                // loaded profile.
                PhoneUtils.dial(binding.mTvPhone.text.toString())
            }
            binding.mIvSendSMS -> { //发短信
                // Opens SMS to the shown number with an empty body.
                PhoneUtils.sendSms(binding.mTvPhone.text.toString(), "")
            }
            binding.mStbAccumulativeIntegral -> { //累计积分
                CumulativeIntegralActivity.start(this, mMembershipUserId)
            }
            binding.mStbOnlineCourse -> { //线上课程
                OnlineCourseActivity.start(this, mMembershipUserId)
            }
            binding.mStbBodyData -> { //身体数据
                // This does nothing until a successful load has set mInfoBean; the body-fat branch
                // below works the same way.
                mInfoBean?.run {
                    BodyMeasurementActivity.start(this@MembershipDetailsActivity, mMembershipUserId, realname, headimg)
                }
            }
            binding.mStbBodyFatMeasure -> { //体脂测量
                mInfoBean?.run {
                    BodyFatDataActivity.start(this@MembershipDetailsActivity, mMembershipUserId, sex, birthday, height)
                }
            }
            binding.mStbAppointmentCalendar -> { //预约日历
                // This is an explicit guard with the same rule: the calendar opens only after the
                // profile has loaded.
                if (mInfoBean == null) return

                AppointmentCalendarActivity.start(this, mMembershipUserId)
            }
            binding.mStbScanVerification -> { //扫码核销
                val activity = this@MembershipDetailsActivity
                // The scan screen opens only if the camera permission is fully granted; otherwise
                // a toast asks for it.
                XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .request { _, allGranted ->
                        if (!allGranted) {
                            toast("请全部授予权限")
                            return@request
                        }
                        ScanCodeVerificationActivity.start(activity)
                    }
            }
            binding.mStbReturnVisitRecord -> { //回访记录
                AddReturnVisitActivity.start(this, mMembershipUserId)
            }
        }
    }

    /**
     * 删除会员弹窗
     * */
    private fun deleteMembershipDialog() {
        val activity = this@MembershipDetailsActivity
        // The warning says deletion cannot be undone and also removes the member's cards and
        // related card income.
        val dialog = MessageDialog.show("提示", "删除会员数据不可恢复! (会同时删除该会员名下所有会员卡以及营业统计数据中相关的卡收入金额!) ", "确定", "取消")
            .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
            .setMessageTextInfo(TextInfo().setFontSize(14))
        // Returning false from the OK listener lets the dialog dismiss as usual. The deletion
        // result arrives through the deleteMembership flow collected in setDeleteUser.
        dialog.setOkButtonClickListener { _, _ ->
            viewModel.deleteUser(activity.mMembershipUserId)
            false
        }
    }

    /**
     * 转为访客
     * */
    private fun setConvertMembership() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.convertMembership.collect {
                    // Type 1 shows the server's message and, on confirm, resends with 2; type 0
                    // means the conversion succeeded. Other types are ignored.
                    when(it.type) {
                        1 -> {
                            val activity = this@MembershipDetailsActivity
                            val dialog = MessageDialog.show("提示", it.msg, "确定", "取消")
                                .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                                .setMessageTextInfo(TextInfo().setFontSize(14))
                            dialog.setOkButtonClickListener { _, _ ->
                                viewModel.convertMembership(activity.mMembershipUserId, 2)
                                false
                            }
                        }
                        0 -> {
                            toast("转换成功")
                            // Notifies listeners on "upDataList" so list screens can refresh, then
                            // closes this screen.
                            FlowBus.getInstance().with<String>("upDataList").post("update")
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除会员
     * */
    private fun setDeleteUser() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.deleteMembership.collect {
                    // Only a true result acts; false leaves the screen as it is.
                    if (it) {
                        toast("删除成功")
                        FlowBus.getInstance().with<String>("upDataList").post("update")
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 用户详情
     * */
    private fun setUserInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.membershipDetails.collect { it ->
                    if (it != null) {
                        when (it.pageState) {
                            PageState.ShowLoading -> showLoading()
                            PageState.Empty -> { // 空布局

                            }
                            PageState.Error -> { // 请求错误布局

                            }
                            PageState.Success -> {
                                // The header and mInfoBean are updated only when profile info is
                                // present; otherwise they keep their previous values.
                                it.membershipUserInfo?.let { info -> //用户头部信息
                                    setMembershipInfo(info, it.checkScanVerification)
                                }

                                // When the member holds no cards, shows the hint text instead.
                                if (it.membershipHoldCard.isEmpty()) { //持有卡
                                    binding.mTvHoldCard.visibility = View.VISIBLE
                                    binding.mTvHoldCard.text = "无会员卡/体验卡（点击右上角添加）"
                                } else {
                                    binding.mTvHoldCard.visibility = View.GONE
                                }
                                // submitList replaces each list with the latest server data.
                                mHoldCardAdapter.submitList(it.membershipHoldCard)
                                mVisitRecordAdapter.submitList(it.membershipReturnVisitRecord)
                            }
                            PageState.HideLoading -> showComplete()
                        }
                    }
                }
            }
        }
    }

    private fun setMembershipInfo(data: MembershipUserInfoBean, checkScanVerification: String?) {
        // This is the only place mInfoBean is set, and the click handlers and the card-click copy
        // depend on it.
        mInfoBean = data

        binding.mTvMemberName.text = data.realname //会员姓名
        binding.mTvPhone.text = data.moblie //电话
        binding.mStbAccumulativeIntegral.setRightText(data.credit)  //积分
        // Only "1" shows the male icon; any other value, including null, shows the female icon.
        binding.mIvSex.setImageResource(if (data.sex == "1") R.mipmap.man_icon else R.mipmap.female_icon) //性别

        // Any value other than "6003", including null, shows the scan-verification entry.
        if (checkScanVerification != "6003") { //为6003时隐藏扫码核销
            binding.mStbScanVerification.visibility = View.VISIBLE
        } else {
            binding.mStbScanVerification.visibility = View.GONE
        }

        //加载头像
        Glide.with(this).load(data.headimg)
            .error(R.mipmap.def_head_portrait_icon) // 设置错误图片
            .into(binding.mIvMemberHead)
    }
}
