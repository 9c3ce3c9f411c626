/*
 * Builds the screen for creating or editing a member card, or an experience card when the cardType
 * extra is 1, and sends the finished form to AddGeneralCardViewModel.addCard when Save is pressed.
 * Values reach the m-prefixed fields by three routes: two activity-result launchers for validity
 * and advanced settings, sticky EventBus messages 1008 and 1013 from the course and project
 * pickers, and view-model flows collected from initData. onClick checks these fields, and saveData
 * reads them all in one call. The launchers and the bus subscription are set up in initView and
 * must exist before any click opens a picker. mCardType must be chosen before courses can be
 * picked or the card saved.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddGeneralCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ApplyVenueListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ProjectSupportVenue
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardValidityActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.ChooseGeneralCardApplyCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting.CardAdvancedSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.ComboCardApplyProjectBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.ApplyVenuePopup
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(AppActivity::class)
class AddGeneralCardActivity : Hilt_AddGeneralCardActivity() {

    lateinit var binding: ActivityAddGeneralCardBinding
    /**
     * Card type code chosen in selectCardType: 0 means none yet, 1 is a count card, 2 a term card,
     * 3 a stored-value card and 4 a combo card. While it is 0, both course selection and saving
     * are blocked.
     */
    var mCardType = 0
    /**
     * True when the screen was opened through the four-argument start. In that case the card type
     * row is locked and a combo save first asks whether to sync projects.
     */
    var mEditor = false
    /**
     * Value of the cardType extra. A value of 1 gives experience-card titles and a default picture
     * for that mode. A value of 2 adds the stored-value option to the type picker. It is sent
     * unchanged to addCard beside mCardType.
     */
    var mModeCardType = 0
    val viewModel by viewModels<AddGeneralCardViewModel>()

    /**
     * Venue beans handed to ApplyVenuePopup. Their choose flags decide which venues go to the
     * course or project picker and which ids saveData sends.
     */
    var mVenueListData = listOf<ApplyVenueListBean>()
    /**
     * Empty for a new card. In edit mode it holds the cardId extra and is passed as the first
     * argument of addCard.
     */
    var mCardId = ""
    /**
     * Cover image value sent to addCard. It stays empty unless an upload result is written into
     * it.
     */
    var mCoverCardPic = ""
    //请假设置
    private var mLeaveType = "0"
    /**
     * Like the other advanced-setting fields below, this string goes unchanged both to
     * CardAdvancedSettingActivity and to addCard. The defaults apply to a new card until the
     * settings screen returns or setCardAdvancedSetting overwrites them.
     */
    private var mLeaveTotalCount = "" //请假总次数
    private var mLeaveTotalDay = "" //请假总天数
    private var mScheduleConflictsType = "1"
    private var mAvailableTimeType = "1"
    /**
     * Start times, end times and weekdays are kept as parallel string lists and are passed to the
     * settings screen as ArrayList extras.
     */
    private var mStartTimeList = listOf<String>()
    private var mEndTimeList = listOf<String>()
    private var mWeekList = listOf<String>()
    private var mAutoOpenCardTime = "120"
    private var mSingleLessonMaxNumber = "1"
    private var mDayUpperLimit = "0"
    private var mWeekUpperLimit = "0"
    private var mMonthUpperLimit = "0"
    private lateinit var mAdvancedSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * Together with mValidityType, this is filled only by the CardValidityActivity result. The row
     * text shown to the user is built from both values.
     */
    var mValidityNumber = "0" //有效期
    var mValidityType = 1 //有效期类型
    private lateinit var mCardValidityLauncher: ActivityResultLauncher<Intent>

    /**
     * Courses returned by the course picker under event 1008. saveData turns them into two maps
     * keyed by courseId.
     */
    var mSelectCourseList = listOf<CardApplyCourseBean>()

    /**
     * Projects removed in the combo project screen. Only their projectIds are sent, so the server
     * can drop them.
     */
    private var mComboCardDeleteProjectList = listOf<ComboCardProjectBean>() //删除项目
    /**
     * Current combo projects from event 1013. On save, their projectNum values are summed into the
     * balance field.
     */
    var mComboCardApplyProjectList = listOf<ComboCardProjectBean>() //适用项目
    override fun getLayoutView(): View {
        binding = ActivityAddGeneralCardBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so both launchers
     * are registered here, ahead of any click that launches them.
     */
    override fun initView() {
        getCardValidity()
        getCardAdvancedSetting()
        val labelColor = ContextCompat.getColor(this, R.color.color_EA6B02)
        // Appends a coloured asterisk to the label to mark the card type and validity rows as
        // required.
        SpanUtils.with(binding.mStbCardType.getLeftView())
            .append("会员卡类型").append("*").setForegroundColor(labelColor)
            .create()

        SpanUtils.with(binding.mStbCardValidity.getLeftView())
            .append("有效期").append("*").setForegroundColor(labelColor)
            .create()
        // Every view listed here is routed to onClick, which dispatches by view identity.
        setOnDebouncedClickListener(binding.mStbCardType, binding.mStbAdvancedSettings, binding.mStbCardValidity, binding.mStbCardApplyVenue, binding.mStbCardApplyCourse, binding.mIvCardPic, binding.mBtnSave)
        EventBusUtils.register(this)
    }

    override fun initData() {
        mEditor = getBoolean("cardEditor")
        mModeCardType = getInt("cardType")
        // Example: cardType 1 with no edit flag gives 新增体验卡, and any other cardType in edit mode
        // gives 编辑会员卡.
        setTitle(if (mModeCardType == 1) if (mEditor) "编辑体验卡" else "新增体验卡" else if (mEditor) "编辑会员卡" else "新增会员卡")
        //编辑
        if (mEditor) {
            getString("cardId")?.let { mCardId = it }
            getString("venueName")?.let { binding.mStbCardApplyVenue.setRightText(it) }
            //禁止编辑卡类型
            binding.mStbCardType.setEnabled(false)
            binding.mStbCardType.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        }
        // The venue request is issued before the collectors below are started.
        viewModel.getVenueList()
        setCardPic()
        setVenueListData()
        setAddCard()
        setCardInfoData()
        setCardAdvancedSettingData()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v) {
            binding.mStbCardType -> selectCardType()
            binding.mStbAdvancedSettings -> {
                val intent = Intent(this, CardAdvancedSettingActivity::class.java)
                // Sends the current advanced settings so the screen opens with them filled in. The
                // result returns through mAdvancedSettingLauncher.
                intent.putExtra("leaveType", mLeaveType)
                intent.putExtra("leaveTotalCount", mLeaveTotalCount)
                intent.putExtra("leaveTotalDay", mLeaveTotalDay)
                intent.putExtra("scheduleConflictsType", mScheduleConflictsType)
                intent.putExtra("availableTimeType", mAvailableTimeType)
                intent.putExtra("autoOpenCardTime", mAutoOpenCardTime)
                intent.putExtra("singleLessonMaxNumber", mSingleLessonMaxNumber)
                intent.putExtra("dayUpperLimit", mDayUpperLimit)
                intent.putExtra("weekUpperLimit", mWeekUpperLimit)
                intent.putExtra("monthUpperLimit", mMonthUpperLimit)
                intent.putStringArrayListExtra("startTimeList", ArrayList(mStartTimeList))
                intent.putStringArrayListExtra("endTimeList", ArrayList(mEndTimeList))
                intent.putStringArrayListExtra("weekList", ArrayList(mWeekList))
                mAdvancedSettingLauncher.launch(intent)
            }

            binding.mStbCardValidity -> {
                val intent = Intent(this, CardValidityActivity::class.java)
                intent.putExtra("validityNumber", mValidityNumber)
                intent.putExtra("validityType", mValidityType)
                mCardValidityLauncher.launch(intent)
            }

            binding.mStbCardApplyVenue -> {
                selectVenuePopup()
            }

            binding.mStbCardApplyCourse -> {
                // The picker needs both a card type and at least one chosen venue. An empty venue
                // list and a list with nothing chosen give the same toast.
                if (mCardType == 0) {
                    toast("请先选择卡类型")
                    return
                }
                if (mVenueListData.isEmpty()) {
                    toast("请选择适用场馆")
                    return
                }
                val venueList = mVenueListData.filter { it.choose }
                if (venueList.isNotEmpty()) {
                    when (mCardType) {
                        4 -> {
                            //组合卡
                            EventBusUtils.postStick(MessageEvent(1014, mComboCardApplyProjectList))
                            GeneralComboCardApplyProjectActivity.start(this, mEditor, mCardId, ArrayList(venueList))
                        }

                        else -> {
                            // Posts the current course selection under code 1007. The chosen
                            // courses come back as event 1008 in onMessageEvent.
                            EventBusUtils.postStick(MessageEvent(1007, mSelectCourseList))
                            ChooseGeneralCardApplyCourseActivity.start(this, ArrayList(venueList), mCardType)
                        }
                    }
                } else {
                    toast("请选择适用场馆")
                }
            }

            binding.mIvCardPic -> {
                uploadCardPic()
            }

            binding.mBtnSave -> {
                // Fields are checked in screen order, and only the first failure is reported. The
                // balance is required only for count and stored-value cards, and validity and
                // venues are checked by the text shown in their rows.
                if (isStrEmpty(binding.mEtCardName.getText().toString())) {
                    toast("请填写卡名称")
                    return
                }
                if (mCardType == 0) {
                    toast("请选择卡类型")
                    return
                }
                if (isStrEmpty(binding.mEtCardPrice.getText().toString())) {
                    toast("请填写卡售价")
                    return
                }

                if (mCardType == 1 || mCardType == 3) {
                    if (isStrEmpty(binding.mEtCardBalance.getText().toString())) {
                        toast("请填写卡额度")
                        return
                    }
                }

                if (isStrEmpty(binding.mStbCardValidity.getRightText().toString())) {
                    toast("请填写有效期")
                    return
                }
                if (isStrEmpty(binding.mStbCardApplyVenue.getRightText().toString())) {
                    toast("请选择适用场馆")
                    return
                }

                //计算项目总数
                if (mCardType == 4) {
                    // A combo card sends no course maps. Example: projects with projectNum "10"
                    // and "5.5" give 10 + 5 = 15, because toFloat().toInt() truncates. A
                    // projectNum that is not numeric throws NumberFormatException.
                    mSelectCourseList = listOf()
                    val count = mComboCardApplyProjectList.sumOf {
                        it.projectNum.toFloat().toInt()
                    }
                    binding.mEtCardBalance.setText(count.toString())
                }

                if (mEditor && mCardType == 4) {
                    // When editing a combo card, the user chooses whether project changes should
                    // also apply to cards already issued. OK saves with sync true, and Cancel
                    // still saves, but with sync false.
                    MessageDialog.show("提示", "是否同步项目到已发放的会员卡？", "确定", "取消")
                        .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))
                        .setMessageTextInfo(TextInfo().setFontSize(14).setBold(true))
                        .setOkButtonClickListener { baseDialog, v ->
                            saveData(true)
                            false
                        }.setCancelButtonClickListener { baseDialog, v ->
                            saveData()
                            false
                        }
                } else {
                    saveData()
                }
            }
        }
    }

    /**
     * The argument order must match addCard. Switches become 1 or 0. The course maps send courseId
     * to 1 and courseId to piont, and associateBy keeps the last entry when a courseId repeats.
     */
    private fun saveData(syncComboCard: Boolean = false) {
        viewModel.addCard(
            mCardId,
            binding.mEtCardName.getText().toString(),
            mModeCardType,
            mCardType,
            mCoverCardPic,
            mValidityType,
            mValidityNumber,
            binding.mEtCardPrice.getText().toString(),
            binding.mEtCardBalance.getText().toString(),
            binding.mEtCardAverageDailyCost.getText().toString(),
            binding.mEtCardBuyGiftIntegral.getText().toString(),
            if (binding.mSwbUseCardGiftIntegral.isChecked()) 1 else 0,
            mVenueListData.filter { it.choose }.map { it.id },
            mSelectCourseList.associateBy({ it.courseId }, { 1 }),
            mSelectCourseList.associateBy({ it.courseId }, { it.piont }),
            if (binding.mSwbSaleCardHiding.isChecked()) 1 else 0,
            mLeaveType,
            mLeaveTotalCount,
            mLeaveTotalDay,
            mAutoOpenCardTime,
            mScheduleConflictsType,
            mDayUpperLimit,
            mWeekUpperLimit,
            mMonthUpperLimit,
            mSingleLessonMaxNumber,
            mAvailableTimeType,
            mWeekList,
            mStartTimeList,
            mEndTimeList,
            mComboCardApplyProjectList.map { item ->
                AddComboCardProjectArgumentBean(
                    if (isStrEmpty(item.projectId)) "0" else item.projectId,
                    item.projectName,
                    item.projectNum,
                    item.projectSupportVenues.associateBy({ item -> item.courseId }, { item -> item.courseFee })
                )
            },
            mComboCardDeleteProjectList.map { it.projectId },
            syncComboCard
        )
    }

    private fun uploadCardPic() {
        // Opens the gallery for a single image without a camera entry, with compression and
        // cropping to the card cover ratio.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this, ImageFileCropEngine.Ratio.RATIOCARDCOVER))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(
                PictureSelectionPermissionDescription(this)
            )
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Single selection mode, so only the first result is uploaded. The new URL
                    // reaches mCoverCardPic through imageData.
                    viewModel.uploadImage(result[0])
                }

                // Cancelling leaves the current cover and mCoverCardPic as they are.
                override fun onCancel() {
                }
            })

    }

    /**
     * Only the row text is set here. The choose flags read later are those on the same
     * mVenueListData beans given to the popup. If nothing is chosen, the text becomes empty and
     * Save stops at the venue check.
     */
    private fun selectVenuePopup() {
        val popup = ApplyVenuePopup(this, mVenueListData, "适用场馆")
        popup.setOnChooseListener(object : ApplyVenuePopup.OnChooseListener {
            override fun onChoose(data: List<ApplyVenueListBean>) {
                val venueName = data.filter { it.choose }.joinToString(",") { it.venuename }
                binding.mStbCardApplyVenue.setRightText(venueName)
            }
        })
        XPopup.Builder(this).asCustom(popup).show()
    }

    private fun setCardAdvancedSettingData() {
        lifecycleScope.launch {
            // Each collector here and below runs while the activity is at least CREATED and is
            // cancelled when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectCardAdvancedSetting()
            }
        }
    }

    private fun setCardInfoData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectCardInfo()
            }
        }
    }

    private fun setAddCard() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectAddCard()
            }
        }
    }

    private fun setVenueListData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectVenueListData()
            }
        }
    }

    //获取修改数据
    fun setCardAdvancedSetting(data: CarAdvancedSettingBean) {
        mLeaveType = data.ruleType
        mLeaveTotalDay = data.days
        mLeaveTotalCount = data.times
        mScheduleConflictsType = data.timeCheck
        mAvailableTimeType = data.full
        mAutoOpenCardTime = data.date
        mSingleLessonMaxNumber = data.singleAppointLimit
        mDayUpperLimit = data.onedayAppointLimit
        mWeekUpperLimit = data.oneweekAppointLimit
        mMonthUpperLimit = data.onemonthAppointLimit
        mWeekList = data.weekss
        mStartTimeList = data.usableStart.map { it.replace("-", ":") }
        mEndTimeList = data.usableEnd.map { it.replace("-", ":") }
    }

    private fun setCardPic() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Upload results from the view model are collected here for as long as the
                // activity is CREATED.
                viewModel.imageData.collect(CardPicCollector(this@AddGeneralCardActivity))
            }
        }
    }

    private fun getCardValidity() {
        mCardValidityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.also { data ->
                    data.getStringExtra("validityNumber")?.let { mValidityNumber = it }
                    data.getIntExtra("validityType", mValidityType).let { mValidityType = it }
                    if (mValidityType == 1) {
                        binding.mStbCardValidity.setRightText("${mValidityNumber}天")
                    } else if (mValidityType == 0) {
                        binding.mStbCardValidity.setRightText("${mValidityNumber}个月")
                    }
                }
            }
        }
    }

    private fun getCardAdvancedSetting() {
        mAdvancedSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.also { data ->
                    data.getStringExtra("leaveType")?.let { mLeaveType = it }
                    data.getStringExtra("leaveTotalCount")?.let { mLeaveTotalCount = it }
                    data.getStringExtra("leaveTotalDay")?.let { mLeaveTotalDay = it }
                    data.getStringExtra("autoOpenCardTime")?.let { mAutoOpenCardTime = it }
                    data.getStringExtra("singleLessonMaxNumber")?.let { mSingleLessonMaxNumber = it }
                    data.getStringExtra("dayUpperLimit")?.let { mDayUpperLimit = it }
                    data.getStringExtra("weekUpperLimit")?.let { mWeekUpperLimit = it }
                    data.getStringExtra("monthUpperLimit")?.let { mMonthUpperLimit = it }
                    data.getStringExtra("scheduleConflictsType")?.let { mScheduleConflictsType = it }
                    data.getStringExtra("availableTimeType")?.let { mAvailableTimeType = it }
                    data.getStringArrayListExtra("startTimeList")?.let { mStartTimeList = it }
                    data.getStringArrayListExtra("endTimeList")?.let { mEndTimeList = it }
                    data.getStringArrayListExtra("weekList")?.let { mWeekList = it }
                }
            }
        }
    }

    private fun selectCardType() {
        // The stored-value card is offered only when mModeCardType is 2. The current row text is
        // passed so the picker can start on the current choice.
        val cardTypeList = if (mModeCardType == 2) listOf("次数卡", "期限卡", "储值卡", "组合卡") else listOf("次数卡", "期限卡", "组合卡")
        OptionPickerDialog().show(this, cardTypeList, binding.mStbCardType.getRightText().toString()) { i, option ->
            binding.mStbCardType.setRightText(option)
            setCardTypeUnit(option)
            // The default cover follows the new type code and whether this is an experience card.
            // Any uploaded picture is only replaced on screen.
            binding.mIvCardPic.setImageResource(getCardDefPic(mCardType.toString(), mModeCardType == 1))
        }

    }

    /**
     * Maps a type name to mCardType and sets which balance fields are shown. Every branch clears
     * the course and project lists and the row text, because a selection made for one type does
     * not carry over. A name that matches no branch changes nothing.
     */
    fun setCardTypeUnit(cardTypeName: String) {
        when (cardTypeName) {
            "次数卡" -> {
                mCardType = 1
                binding.mTvCardBalanceUnit.setText("（次）")
                binding.mLlCardBalanceBody.setVisibility(View.VISIBLE)
                binding.mLlCardAverageDailyCostBody.setVisibility(View.GONE)
                binding.mStbCardApplyCourse.setLeftText("支持课程")
                binding.mStbCardApplyCourse.setRightText("")

                mSelectCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }

            "期限卡" -> {
                mCardType = 2
                // A term card shows the average daily cost field instead of a balance.
                binding.mLlCardAverageDailyCostBody.setVisibility(View.VISIBLE)
                binding.mLlCardBalanceBody.setVisibility(View.GONE)
                binding.mStbCardApplyCourse.setLeftText("支持课程")
                binding.mStbCardApplyCourse.setRightText("")

                mSelectCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }

            "储值卡" -> {
                mCardType = 3
                binding.mTvCardBalanceUnit.setText("（元）")
                binding.mLlCardBalanceBody.setVisibility(View.VISIBLE)
                binding.mLlCardAverageDailyCostBody.setVisibility(View.GONE)
                binding.mStbCardApplyCourse.setLeftText("支持课程")
                binding.mStbCardApplyCourse.setRightText("")

                mSelectCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }

            "组合卡" -> {
                mCardType = 4
                binding.mTvCardBalanceUnit.setText("（次）")
                // A combo card hides the balance because Save fills it from the project count, and
                // the course row is relabelled for projects.
                binding.mLlCardBalanceBody.setVisibility(View.GONE)
                binding.mLlCardAverageDailyCostBody.setVisibility(View.GONE)
                binding.mStbCardApplyCourse.setLeftText("适用项目")
                binding.mStbCardApplyCourse.setRightText("")

                mSelectCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }
        }
    }

    /**
     * The subscription is sticky, so a matching event posted before registration is still
     * delivered when the activity registers. Only codes 1008 and 1013 are handled, and the codes
     * this activity posts itself are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            1008 -> {
                // The cast checks only that the data is a List, not the type of its elements.
                mSelectCourseList = event.data as List<CardApplyCourseBean>
                binding.mStbCardApplyCourse.setRightText("支持${mSelectCourseList.size}种课程")
            }

            1013 -> {
                // The project screen returns both the remaining projects and the deleted ones.
                // Both are replaced together, so saveData sends a matching pair.
                val data = event.data as ComboCardApplyProjectBean
                mComboCardDeleteProjectList = data.deleteProjectList
                mComboCardApplyProjectList = data.applyProjectList
                binding.mStbCardApplyCourse.setRightText("支持${mComboCardApplyProjectList.size}种项目")
            }
        }
    }

    companion object {
        /**
         * Opens the screen to create a card of the given mode.
         */
        fun start(context: android.content.Context, cardType: Int) {
            val intent = Intent(context, AddGeneralCardActivity::class.java)
            intent.putExtra("cardType", cardType)
            intent.putExtra("cardEditor", false)
            context.startActivity(intent)
        }

        /**
         * Opens the screen in edit mode. venueName fills the venue row at once, and cardId
         * identifies the card in addCard.
         */
        fun start(context: android.content.Context, cardType: Int, cardId: String, venueName: String) {
            val intent = Intent(context, AddGeneralCardActivity::class.java)
            intent.putExtra("cardType", cardType)
            intent.putExtra("cardId", cardId)
            intent.putExtra("venueName", venueName)
            intent.putExtra("cardEditor", true)
            context.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBusUtils.unregister(this)
    }


}
