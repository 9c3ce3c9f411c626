/*
 * Books a private course for a member, or back-fills a missed booking when the patch flag is set,
 * from course data passed in by start. initData reads the extras, fills the course panel and sets
 * the title. A member and card are picked in AppointmentSearchMemberActivity, and the returned
 * card sets the card, deduction and amount rows. Submitting calls the view model. The flow
 * collected in setData reacts to the returned state: it can show a confirm dialog and resubmit,
 * finish, or forward to the details screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.annotation.SuppressLint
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
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAppointmentPrivateCourseSchedulingModeBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.AppointmentSearchCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SchedulingAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.other.ActivityManager
import com.example.administrator.yiqilianyogaapplication.other.PageState
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.keepDecimal
import com.example.administrator.yiqilianyogaapplication.ui.appointment.viewmodel.AppointmentCourseViewModel
import com.example.administrator.yiqilianyogaapplication.utils.AnotherCourseTypeNameUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * @Description:约课选课方式（私教课）
 */
@AndroidEntryPoint(AppActivity::class)
class AppointmentPrivateCourseSchedulingModeActivity : Hilt_AppointmentPrivateCourseSchedulingModeActivity() {

    /**
     * Assigned in getLayoutView, which must run before initView and initData touch any view.
     */
    private lateinit var binding: ActivityAppointmentPrivateCourseSchedulingModeBinding
    val viewModel: AppointmentCourseViewModel by viewModels()

    companion object {
        // The extra keys written here must match the ones read back in initData;
        // patchAppointmentCourse defaults to false, which means a normal booking.
        fun start(context: Context, dataBean: SchedulingAppointmentPrivateCourseBean, chooseTime: String,courseType: Int,patchAppointmentCourse: Boolean = false){
            val intent = Intent(context, AppointmentPrivateCourseSchedulingModeActivity::class.java)
            intent.putExtra("dataBean", dataBean) //私教课详情数据
            intent.putExtra("chooseTime", chooseTime) //约课日期
            intent.putExtra("courseType", courseType) //场次
            intent.putExtra("patchAppointmentCourse", patchAppointmentCourse) //补约课
            context.startActivity(intent)
        }
    }

    /**
     * Set only by setCourseDetails; while it is null, startDetails just finishes without opening
     * the details screen.
     */
    private var dataBean : SchedulingAppointmentPrivateCourseBean?=null //课程详情
    private lateinit var mAppointmentSearchLauncher : ActivityResultLauncher<Intent>
    /**
     * Filled from the course bean's id; sent both to the member search screen and to every booking
     * request.
     */
    private var mAppointmentCourseId = "" //课程Id
    private var mCardType = "" // 1次数卡 2期限卡 3储值卡 4组合卡
    /**
     * Stays empty until a card comes back from the search screen, and the booking button refuses
     * to submit while it is empty.
     */
    private var mCardId = ""
    private var mChooseTime = "" //约课日期
    private var mCourseType = 2 //场次 默认2-私教课
    /**
     * Taken from the card's piont field and shown in the deduction row, with a unit that depends
     * on mCardType.
     */
    private var mDeductions = 0.00 //客户卡剩余抵扣次数
    private var mPatchAppointmentCourse = false //是否补约
    override fun getLayoutView(): View {
        binding = ActivityAppointmentPrivateCourseSchedulingModeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registered in initView so the launcher exists before any row click can launch it.
        // Results other than RESULT_OK, or results without a usable dataBean extra, leave the
        // current selection unchanged.
        mAppointmentSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it?.data?.let {data ->
                    val dataBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableExtra("dataBean", AppointmentSearchCardBean::class.java)
                    } else {
                        data.getParcelableExtra<Parcelable>("dataBean") as? AppointmentSearchCardBean
                    }
                    dataBean?.let {
                        searchCardResult(it)
                    }
                }
            }
        }

        binding.mEtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Counts characters after every edit, so 12 typed characters show "12/30"; the 30
            // appears only in this label.
            override fun afterTextChanged(s: Editable?) {
                // 获取输入框中的文本长度
                val length = StringUtils.null2Length0(s.toString()).length
                // 更新已输入字数
                binding.mTvNoteRemaining.text = "$length/30"
            }
        })

        setOnClickListener(binding.mStbMember,binding.mStbCard,binding.mBtnAppointment)
    }

    override fun initData() {
        // The extras written by start are read back here; a missing chooseTime becomes an empty
        // string.
        mChooseTime = getString("chooseTime") ?: ""
        mPatchAppointmentCourse = getBoolean("patchAppointmentCourse")
        mCourseType = getInt("courseType")
        getParcelable<SchedulingAppointmentPrivateCourseBean?>("dataBean")?.let {
            setCourseDetails(it)
        }

        // A normal booking builds the title from the entry whose courseId equals mCourseType; a
        // patch booking uses a fixed title.
        val string = if (!mPatchAppointmentCourse){
            val item = AnotherCourseTypeNameUtils.instance.list.firstOrNull { it.courseId == mCourseType }
            "预约${item?.courseName}"
        }else{
            "补约课"
        }
        setTitle(string)

        // Starts collecting booking results only after the course id and date above are in place.
        setData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v){
            // Both rows open the same search screen, passing the course id and type 2; the chosen
            // card returns through mAppointmentSearchLauncher.
            binding.mStbMember,binding.mStbCard->{ //选择会员卡
                mAppointmentSearchLauncher.launch(Intent(getContext(),AppointmentSearchMemberActivity::class.java).apply {
                    putExtra("appointmentCourseId",mAppointmentCourseId)
                    putExtra("type",2)
                })
            }

            binding.mBtnAppointment->{
                //预约
                if (isStrEmpty(mCardId)){
                    toast("请选择会员卡")
                    return
                }
                // The patch flag picks the view model call; both send the amount and the note as
                // plain strings.
                if (mPatchAppointmentCourse){
                    viewModel.patchAppointmentCourse(mChooseTime, mAppointmentCourseId, mCardId, binding.mAmount.amount.toString(), binding.mEtNote.text.toString())
                }else{
                    viewModel.appointmentCourse(mChooseTime, mAppointmentCourseId, mCardId, binding.mAmount.amount.toString(), binding.mEtNote.text.toString())
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun searchCardResult(item: AppointmentSearchCardBean) {
        // Replaces the whole previous selection. The amount field is enabled first so that only a
        // term card ("2") ends up with it disabled.
        mCardId = item.id
        mDeductions = item.piont
        mCardType = item.cardType
        binding.mStbMember.setRightText(item.realname)
        //显示金额
        binding.mAmount.setAmountEnabled(true)
        // The when both fills the deduction row as a side effect and yields the card summary. For
        // example, type "2" with balance 30 shows "期限卡/30天/" plus validTill, with deduction "无".
        // An unknown type shows "未知" and leaves the deduction row as it was.
        binding.mStbCard.setRightText(when (mCardType) {
            "1" -> { //次数卡
                binding.mStbDeduction.setRightText(mDeductions.toString().keepDecimal() + "次")
                "次数卡/"+ item.balance.keepDecimal() +"次/"+ item.validTill
            }
            "2" -> { //期限卡
                binding.mStbDeduction.setRightText("无")
                binding.mAmount.setAmountEnabled(false) //不显示金额并不予输入
                "期限卡/${item.balance}天/${item.validTill}"
            }
            "3" -> { //储值卡
                binding.mStbDeduction.setRightText("${mDeductions}元")
                "储值卡/${item.balance.keepDecimal()}元/${item.validTill}"
            }
            "4" -> { //组合卡
                binding.mStbDeduction.setRightText(mDeductions.toString().keepDecimal() + "次")
                "组合卡/"+ item.balance.keepDecimal() +"次/"+ item.validTill
            }
            else -> {"未知"}
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setCourseDetails(item: SchedulingAppointmentPrivateCourseBean){
        dataBean = item
        mAppointmentCourseId = item.id
        binding.mTvCourseName.text = item.name
        binding.mTvCoachName.text = item.coachName
        binding.mTvRoomName.text = item.roomname

        // Maps "0" to "6" to a Sunday-first weekday character, so "3" gives （周三）; any other value
        // is shown as it is.
        val string = when(item.week){
            "0" -> "日"
            "1" -> "一"
            "2" -> "二"
            "3" -> "三"
            "4" -> "四"
            "5" -> "五"
            "6" -> "六"
            else -> item.week
        }
        binding.mTvCourseTime.text = "${item.sdate} （周$string） ${item.stime}-${item.etime}"

        //图片
        Glide.with(binding.mIvCoursePic).load(item.courseImg).error(R.mipmap.def_course_cover_icon).placeholder(R.mipmap.def_course_cover_icon).into(binding.mIvCoursePic)
    }

    private fun setData() {
        // repeatOnLifecycle(CREATED) keeps the collector running from creation until the activity
        // is destroyed. Only Success is acted on, and the loading, empty and error states are
        // ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) { // 就绪状态 CREATED
                viewModel.appointmentCourse.collect {
                    //根据不同状态处理
                    when (it.pageState) {
                        PageState.Empty, PageState.Error, PageState.HideLoading, PageState.ShowLoading -> {}
                        PageState.Success -> {
                            val coachBean = it.data
                            coachBean?.let { bean ->
                                when(bean.state){
                                    1->{//成功
                                        // Points are treated as none when integral is empty, "[]"
                                        // or "0"; otherwise the toast names the points granted.
                                        if (isStrEmpty(bean.integral)||bean.integral=="[]"||bean.integral=="0"){
                                            toast("约课成功")
                                        }else{
                                            toast("约课成功,赠送${bean.integral}积分")
                                        }
                                        startDetails()
                                    }

                                    2->{//抵扣次数或时间不足够，直接预约.给个弹窗。点击确定在预约，取消不预约
                                        showDialog(bean.msg)
                                    }

                                    3->{//今日时间段已约满课程，关闭页面
                                        startDetails(false)
                                    }
                                    4->{
                                        if (isStrEmpty(bean.integral)||bean.integral=="[]"||bean.integral=="0"){
                                            toast("补约课成功")
                                        }else{
                                            toast("补约课成功,赠送${bean.integral}积分")
                                        }
                                        startDetails()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showDialog(msg: String?) {
        // Confirming resubmits through appointmentCourse with an extra argument of 2, even when
        // the screen was opened for a patch booking. The result arrives through the same collector
        // in setData.
        MessageDialog.show("预约提示", msg, "确定", "取消").setTitleTextInfo(
            TextInfo().setFontSize(15).setBold(true)
        ).setMessageTextInfo(
            TextInfo().setFontSize(14)
        ).setOkButtonClickListener { dialog, v ->
            viewModel.appointmentCourse(mChooseTime, mAppointmentCourseId, mCardId, binding.mAmount.amount.toString(), binding.mEtNote.text.toString(),2)
            // Returning false from the DialogX OK listener lets the dialog close after the
            // resubmit.
            false
        }
    }

    /**
     * 跳转约课选课方式（私教课）详情
     */
    fun startDetails(jumpDetails:Boolean = true) {
        // Any open AppointmentCourseDetailsActivity is closed first, whichever branch follows.
        ActivityManager.getInstance().finishActivity(AppointmentCourseDetailsActivity::class.java)

        if (jumpDetails){
            dataBean?.let {
                // The same bean instance this screen holds is marked before it is handed on to the
                // details screen.
                it.flag = "已约满"
                AppointmentPrivateCourseSchedulingModeDetailsActivity.start(this,dataBean = it, chooseTime = mChooseTime, courseType = mCourseType)
            }
        }
        // Always runs, so this screen closes on every path through startDetails.
        finish()
    }
}
