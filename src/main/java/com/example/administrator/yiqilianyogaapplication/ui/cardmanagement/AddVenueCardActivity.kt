/*
 * Runs the create-and-edit form for a venue card, in a mode taken from the launch extras: the
 * field comments mark mode 1 as a trial card and mode 2 as a membership card. The form's state
 * lives in plain fields, filled from three places: the view model's loaded card through the
 * internal setters, activity results from the validity and advanced-settings screens, and sticky
 * EventBus events from the course and project pickers. The card type chosen in setCardTypeUnit
 * decides which inputs are shown, and every change of type clears the course and project lists.
 * Saving checks the required inputs in order, then hands every field to viewModel.addCard; the
 * outcome arrives through the flow collected in setAddCard.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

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
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddVenueCardBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.CarAdvancedSettingBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ComboCardProjectBean
import com.example.administrator.yiqilianyogaapplication.http.requestargument.AddComboCardProjectArgumentBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.other.getCardDefPic
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting.CardAdvancedSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.AddVenueCardViewModel
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.viewmodel.ComboCardApplyProjectBean
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(AppActivity::class)
class AddVenueCardActivity : Hilt_AddVenueCardActivity() {

    internal lateinit var binding: ActivityAddVenueCardBinding

    internal val viewModel: AddVenueCardViewModel by viewModels()

    /**
     * True when the launch extras asked to edit an existing card; it locks the type picker and
     * controls the combo-card sync prompt on save.
     */
    private var mEditor = false
    /**
     * Stays empty when creating a card, so addCard gets an empty id in that case.
     */
    private var mCardId: String = ""//卡ID
    var mModeCardType = 0 // 1体验卡2会员卡
    var mCoverCardPic = ""//会员卡封面
    /**
     * 0 means no type has been chosen yet; the apply-course click and save both stop with a toast
     * while it is 0.
     */
    var mCardType = 0// 1次数卡 2期限卡 3储值卡 4组合卡
    /**
     * Both launchers are lateinit and are assigned in initView; a click that reaches launch()
     * before that would throw.
     */
    private lateinit var mCardValidityLauncher: ActivityResultLauncher<Intent>
    private lateinit var mAdvancedSettingLauncher: ActivityResultLauncher<Intent>
    private var mLeaveType: String = "0"//售卡获赠请假类型
    private var mLeaveTotalCount: String = ""//获赠请假次数
    private var mLeaveTotalDay: String = ""//获赠请假天数
    private var mScheduleConflictsType: String = "1"//日程冲突提醒类型
    private var mAvailableTimeType: String = "1"//可用时间类型
    private var mStartTimeList = listOf<String>()//开始时间
    private var mEndTimeList = listOf<String>()//结束时间
    private var mWeekList = listOf<String>()//时间周
    private var mAutoOpenCardTime = "120"//自动开卡时间
    private var mSingleLessonMaxNumber = "1"//单次预约上限
    private var mDayUpperLimit = "0"//一天选课上限
    private var mWeekUpperLimit = "0"//一周选课上限
    private var mMonthUpperLimit = "0"//一月选课上限
    /**
     * The defaults "0" and 1 mean no validity has been set; save checks the displayed text, not
     * these values.
     */
    private var mValidityNumber: String = "0"//有效期
    private var mValidityType = 1//有效期类型0月 1日
    private var mApplyCourseList = listOf<CardApplyCourseBean>()
    /**
     * Projects removed in the project picker; their ids are sent on save as a separate delete
     * list.
     */
    private var mComboCardDeleteProjectList = listOf<ComboCardProjectBean>()
    private var mComboCardApplyProjectList = listOf<ComboCardProjectBean>()

    override fun getLayoutView(): View {
        binding = ActivityAddVenueCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Registers the activity-result launchers. The Activity Result API requires this before
        // the activity is started, and onClick depends on it.
        getCardAdvancedSetting()
        getCardValidity()
        binding.mStbCardType.getLeftView()
            .let {
                // SpanUtils styles the latest append, so the colour goes only to the asterisk that
                // marks the field as required.
                SpanUtils.with(it)
                    .append("会员卡类型")
                    .append("*")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
                    .create()
            }
        binding.mStbCardValidity.getLeftView()
            .let {
                SpanUtils.with(it)
                    .append("有效期")
                    .append("*")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02))
                    .create()
            }
        binding.mStbCardApplyVenue.setRightText(CacheManager.getLoginVenue()?.venuename)
        // All six views route to onClick, which tells them apart by identity.
        setOnClickListener(
            binding.mStbCardType,
            binding.mStbAdvancedSettings,
            binding.mStbCardValidity,
            binding.mStbCardApplyCourse,
            binding.mIvCardPic,
            binding.mBtnSave,
        )
        // Registration lets the sticky 1002 and 1003 events from the picker screens reach
        // onMessageEvent; it is undone in onDestroy.
        EventBusUtils.register(this)
    }

    override fun initData() {
        // The two start() overloads set these extras: "cardEditor" true only when a card id is
        // passed.
        mEditor = getBoolean("cardEditor")
        mModeCardType = getInt("cardType")
        title = if (mModeCardType == 1) {
            if (mEditor) "编辑体验卡" else "新增体验卡"
        } else {
            if (mEditor) "编辑会员卡" else "新增会员卡"
        }
        // In edit mode the card is fetched by id and mode. The type row is disabled and greyed,
        // because the card type cannot be changed on an existing card.
        if (mEditor) {
            mCardId = getString("cardId") ?: ""
            viewModel.getCardInfo(mCardId, mModeCardType)
            binding.mStbCardType.isEnabled = false
            binding.mStbCardType.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        }
        // The three collectors start after the edit request is made; each uses repeatOnLifecycle,
        // so it runs while the activity is at least CREATED.
        setCardPic()
        setAddCard()
        setCardEditorData()
    }

    private fun setCardEditorData() {
        lifecycleScope.launch {
            // CREATED keeps collection active from creation until destruction, so results still
            // arrive while a child screen covers this one.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectCardEditorData()
            }
        }
    }

    /**
     * Course lists are ignored for combo cards, which use projects kept in
     * mComboCardApplyProjectList instead.
     */
    internal fun setCardApplyCourse(applyCourseList: List<CardApplyCourseBean>) {
        if (mCardType != 4) {
            binding.mStbCardApplyCourse.setRightText("支持" + applyCourseList.size + "种课程")
            mApplyCourseList = applyCourseList
        }
    }

    /**
     * Copies the loaded advanced settings, field by field, into the values that are round-tripped
     * to CardAdvancedSettingActivity and sent on save.
     */
    internal fun setCardAdvancedSetting(data: CarAdvancedSettingBean) {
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
        // Time strings are stored with colons, for example "09-30" becomes "09:30"; the same lists
        // are later sent to the settings screen and to addCard.
        mStartTimeList = data.usableStart.map { it.replace("-", ":") }
        mEndTimeList = data.usableEnd.map { it.replace("-", ":") }
    }

    internal fun setCardInfoData(data: CardBean) {
        // A cardType outside "1" to "4" leaves mCardType and the row text unchanged, and
        // setCardTypeUnit below then matches no branch.
        when (data.cardType) {
            "4" -> {
                mCardType = 4
                binding.mStbCardType.setRightText("组合卡")
            }
            "3" -> {
                mCardType = 3
                binding.mStbCardType.setRightText("储值卡")
            }
            "2" -> {
                mCardType = 2
                binding.mStbCardType.setRightText("期限卡")
            }
            "1" -> {
                mCardType = 1
                binding.mStbCardType.setRightText("次数卡")
            }
        }
        binding.mEtCardName.setText(data.cardName)
        // setCardTypeUnit is driven by the label just set. It also clears the course and project
        // lists, so the combo project list is assigned only afterwards, below.
        setCardTypeUnit("${binding.mStbCardType.getRightText()}")
        binding.mEtCardPrice.setText(data.price)
        binding.mEtCardBalance.setText(data.cardAmount)
        binding.mEtCardBuyGiftIntegral.setText(data.credit)
        if (data.isSend == "1") {
            binding.mSwbUseCardGiftIntegral.isChecked = true
        } else {
            binding.mSwbUseCardGiftIntegral.isChecked = false
        }
        if (data.isHide == "1") {
            binding.mSwbSaleCardHiding.isChecked = true
        } else {
            binding.mSwbSaleCardHiding.isChecked = false
        }
        // isDay "1" selects days (type 1), anything else months (type 0); for example cardExpiry
        // "30" with isDay "1" shows "30天".
        mValidityNumber = data.cardExpiry
        if (data.isDay == "1") {
            mValidityType = 1
            binding.mStbCardValidity.setRightText(mValidityNumber + "天")
        } else {
            mValidityType = 0
            binding.mStbCardValidity.setRightText(mValidityNumber + "个月")
        }
        // The loaded cover URL is kept, so saving unchanged sends the same picture. When loading
        // fails, Glide shows the default picture for the card type and mode.
        mCoverCardPic = data.cardimgUrl
        Glide.with(binding.mIvCardPic)
            .load(data.cardimgUrl)
            .error(getCardDefPic(data.cardType, mModeCardType == 1))
            .into(binding.mIvCardPic)
        // For combo cards the row counts projects; for example three projects show "支持3种项目".
        if (mCardType == 4) {
            mComboCardApplyProjectList = data.project
            binding.mStbCardApplyCourse.setRightText("支持" + mComboCardApplyProjectList.size + "种项目")
        }
    }

    /**
     * A successful add or edit closes the screen with a toast; a failure keeps the form open.
     */
    private fun setAddCard() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectAddCard()
            }
        }
    }

    /**
     * On success the uploaded picture's URL becomes the cover sent on save. On failure
     * mCoverCardPic keeps its old value.
     */
    private fun setCardPic() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectCardPic()
            }
        }
    }

    private fun getCardValidity() {
        // Sets the validity shown by CardValidityActivity when it returns RESULT_OK; any other
        // result, such as back, leaves the values untouched.
        mCardValidityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                data?.getStringExtra("validityNumber")?.let {
                    mValidityNumber = it
                }
                // The default keeps the current type when the extra is absent. The row text is
                // rebuilt only for types 1 and 0, and this is also where a returned number gets
                // displayed.
                data?.getIntExtra("validityType", mValidityType)?.let {
                    mValidityType = it
                    when (mValidityType) {
                        1 -> {
                            binding.mStbCardValidity.setRightText(mValidityNumber + "天")
                        }
                        0 -> {
                            binding.mStbCardValidity.setRightText(mValidityNumber + "个月")
                        }
                    }
                }
            }
        }
    }

    private fun getCardAdvancedSetting() {
        // Each key is applied only if present in the result, so a screen that returns a subset
        // leaves the other settings as they were.
        mAdvancedSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                data?.getStringExtra("leaveType")?.let {
                    mLeaveType = it//售卡获赠请假类型
                }
                data?.getStringExtra("leaveTotalCount")?.let {
                    mLeaveTotalCount = it//获赠请假次数
                }
                data?.getStringExtra("leaveTotalDay")?.let {
                    mLeaveTotalDay = it//获赠请假天数
                }
                data?.getStringExtra("autoOpenCardTime")?.let {
                    mAutoOpenCardTime = it//自动开卡时间
                }
                data?.getStringExtra("singleLessonMaxNumber")?.let {
                    mSingleLessonMaxNumber = it//单次预约上限
                }
                data?.getStringExtra("dayUpperLimit")?.let {
                    mDayUpperLimit = it//一天选课上限
                }
                data?.getStringExtra("weekUpperLimit")?.let {
                    mWeekUpperLimit = it//一周选课上限
                }
                data?.getStringExtra("monthUpperLimit")?.let {
                    mMonthUpperLimit = it//一月选课上限
                }
                data?.getStringExtra("scheduleConflictsType")?.let {
                    mScheduleConflictsType = it//日程冲突提醒类型
                }
                data?.getStringExtra("availableTimeType")?.let {
                    mAvailableTimeType = it//可用时间类型
                }
                data?.getStringArrayListExtra("startTimeList")?.let {
                    mStartTimeList = it//开始时间
                }
                data?.getStringArrayListExtra("endTimeList")?.let {
                    mEndTimeList = it//结束时间
                }
                data?.getStringArrayListExtra("weekList")?.let {
                    mWeekList = it//时间周
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbCardType -> {
                selectCardType()
            }
            binding.mStbAdvancedSettings -> {
                // The current values go out under the same keys the result handler reads back, so
                // the settings screen edits them and returns them in a round trip.
                val intent = Intent(this, CardAdvancedSettingActivity::class.java)
                intent.putExtra("leaveType", mLeaveType)//售卡获赠请假类型
                intent.putExtra("leaveTotalCount", mLeaveTotalCount)//获赠请假次数
                intent.putExtra("leaveTotalDay", mLeaveTotalDay)//获赠请假天数
                intent.putExtra("scheduleConflictsType", mScheduleConflictsType)//日程冲突提醒类型
                intent.putExtra("availableTimeType", mAvailableTimeType)//可用时间类型
                intent.putExtra("autoOpenCardTime", mAutoOpenCardTime)//自动开卡时间
                intent.putExtra("singleLessonMaxNumber", mSingleLessonMaxNumber)//单次预约上限
                intent.putExtra("dayUpperLimit", mDayUpperLimit)
                intent.putExtra("weekUpperLimit", mWeekUpperLimit)
                intent.putExtra("monthUpperLimit", mMonthUpperLimit)
                intent.putStringArrayListExtra("startTimeList", ArrayList(mStartTimeList))//开始时间
                intent.putStringArrayListExtra("endTimeList", ArrayList(mEndTimeList))//结束时间
                intent.putStringArrayListExtra("weekList", ArrayList(mWeekList))//时间周
                mAdvancedSettingLauncher.launch(intent)
            }
            binding.mStbCardValidity -> {
                val intent = Intent(this, CardValidityActivity::class.java)
                intent.putExtra("validityNumber", mValidityNumber)
                intent.putExtra("validityType", mValidityType)
                mCardValidityLauncher.launch(intent)
            }
            binding.mStbCardApplyCourse -> {
                // The picker depends on the type, so a type must be chosen first.
                if (mCardType == 0) {
                    toast("请先选择卡类型")
                    return
                }
                // The current list is posted as a sticky event before the picker starts, so the
                // picker can read it once it registers: code 1004 carries combo projects and 1001
                // carries courses. The edited lists come back as 1003 and 1002.
                if (mCardType == 4) {
                    EventBusUtils.postStick(MessageEvent<List<ComboCardProjectBean>>(1004, mComboCardApplyProjectList))
                    ComboCardApplyProjectActivity.start(this, mEditor, mCardId)
                } else {
                    EventBusUtils.postStick(MessageEvent<List<CardApplyCourseBean>>(1001, mApplyCourseList))
                    ChooseCardApplyCourseActivity.start(this, mCardType)
                }
            }
            binding.mIvCardPic -> {
                uploadCardPic()
            }

            binding.mBtnSave -> {
                // Checks run in a fixed order, and only the first failure is shown as a toast;
                // nothing is sent until all pass.
                if (isStrEmpty("${binding.mEtCardName.getText()}")) {
                    toast("请填写卡名称")
                    return
                }
                if (mCardType == 0) {
                    toast("请选择卡类型")
                    return
                }
                if (isStrEmpty("${binding.mEtCardPrice.getText()}")) {
                    toast("请填写卡售价")
                    return
                }
                // Only count cards (1) and stored-value cards (3) show the balance input, so only
                // they require it.
                if (mCardType == 1 || mCardType == 3) {
                    if (isStrEmpty("${binding.mEtCardBalance.getText()}")) {
                        toast("请填写卡售价")
                        return
                    }
                }
                // The validity row stays blank until a card is loaded or CardValidityActivity
                // returns a type of 0 or 1, so this check enforces a set validity.
                if (isStrEmpty("${binding.mStbCardValidity.getRightText()}")) {
                    toast("请填写有效期")
                    return
                }
                // A combo card's balance is the sum of its project counts, each truncated to an
                // integer; for example "10" and "5.5" give 10 + 5 = 15. Clearing mApplyCourseList
                // leaves the deduction maps empty.
                if (mCardType == 4) {
                    mApplyCourseList = listOf()
                    var cardBalance = 0
                    mComboCardApplyProjectList.forEach {
                        cardBalance += it.projectNum.toFloat().toInt()
                    }
                    binding.mEtCardBalance.setText(cardBalance.toString())
                }
                // A new card, or any type except combo, saves at once. Editing a combo card first
                // asks whether to sync the project changes to cards already issued.
                if (!mEditor || mCardType != 4) {
                    saveData()
                } else {
                    MessageDialog.show("提示", "是否同步项目到已发放的会员卡？", "确定", "取消")
                        .setTitleTextInfo(TextInfo().setFontSize(15).setBold(true))//提示标题相关设置
                        .setMessageTextInfo(TextInfo().setFontSize(14).setBold(true))//内容消息相关设置
                        .setOkButtonClickListener { dialog, v ->
                            saveData(true)
                            return@setOkButtonClickListener false
                        }
                        .setCancelButtonClickListener { dialog, v ->
                            saveData()
                            return@setCancelButtonClickListener false
                        }
                }
            }
        }
    }

    /**
     * Gathers the form and the stored settings into one addCard call; syncComboCard is true only
     * from the sync dialog's OK button.
     */
    private fun saveData(syncComboCard: Boolean = false) {
        val cardName = binding.mEtCardName.getText().toString()
        val cardPrice = binding.mEtCardPrice.getText().toString()
        val cardBalance = binding.mEtCardBalance.getText().toString()
        val cardAverageDailyCost = binding.mEtCardAverageDailyCost.getText().toString()
        val cardBuyGiftIntegral = binding.mEtCardBuyGiftIntegral.getText().toString()
        val isSendCreditStatus =
            if (binding.mSwbUseCardGiftIntegral.isChecked) 1 else 0
        // Each course deducts 1 per use and its own points value. A duplicated courseId yields one
        // entry, and its last piont wins.
        val deductTimes: MutableMap<String, Int> = mutableMapOf()
        mApplyCourseList.forEach {
            deductTimes[it.courseId] = 1
        }
        val deductPoints: MutableMap<String, String> = mutableMapOf()
        mApplyCourseList.forEach {
            deductPoints[it.courseId] = it.piont
        }
        val isHidden = if (binding.mSwbSaleCardHiding.isChecked) 1 else 0
        val arComboCardProject = arrayListOf<AddComboCardProjectArgumentBean>()
        // An empty projectId becomes "0", which goes out for projects without an id. Each
        // project's venues become a map from courseId to courseFee.
        mComboCardApplyProjectList.forEach {
            arComboCardProject.add(
                AddComboCardProjectArgumentBean(
                    if (isStrEmpty(it.projectId)) "0" else it.projectId,
                    it.projectName,
                    it.projectNum,
                    it.projectSupportVenues.associate { venue -> venue.courseId to venue.courseFee }
                )
            )
        }
        // Only the ids of removed projects are sent.
        val arComboCardDeleteProject = arrayListOf<String>()
        mComboCardDeleteProjectList.forEach {
            arComboCardDeleteProject.add(it.projectId)
        }
        viewModel.addCard(
            mCardId,
            cardName,
            mModeCardType,
            mCardType,
            mCoverCardPic,
            mValidityType,
            mValidityNumber,
            cardPrice,
            cardBalance,
            cardAverageDailyCost,
            cardBuyGiftIntegral,
            isSendCreditStatus,
            deductTimes,
            deductPoints,
            isHidden,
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
            arComboCardProject,
            arComboCardDeleteProject,
            syncComboCard
        )
    }

    private fun uploadCardPic() {
        val context = this
        // Single-image gallery pick with the camera hidden. The image is cropped to the card-cover
        // ratio and compressed before it is returned.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(context))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(context, ImageFileCropEngine.Ratio.RATIOCARDCOVER))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(context))
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // In single-selection mode the result holds the one picked image. The upload
                // result comes back through setCardPic's collector, which updates mCoverCardPic.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    viewModel.uploadImage(result[0])
                }

                // Cancelling the picker changes nothing.
                override fun onCancel() {
                }
            })
    }

    /**
     * Membership cards (mode 2) offer four types, including stored-value; any other mode offers
     * three.
     */
    private fun selectCardType() {
        val optionPickerDialog = OptionPickerDialog()
        val context = this
        val optionList = if (mModeCardType == 2) {//会员卡
            listOf("次数卡", "期限卡", "储值卡", "组合卡")
        } else listOf("次数卡", "期限卡", "组合卡")
        optionPickerDialog.show(
            context, optionList, "${binding.mStbCardType.getRightText()}"
        ) { _, data ->
            binding.mStbCardType.setRightText(data)
            // setCardTypeUnit turns the picked label into mCardType, so the default picture below
            // uses the new type; the order of these two calls matters.
            setCardTypeUnit(data)
            binding.mIvCardPic.setImageResource(getCardDefPic(mCardType.toString(), mModeCardType == 1))
        }
    }

    /**
     * Maps a type label to mCardType and sets the balance unit and which inputs are visible.
     * Stored-value shows the balance in 元, period shows the average daily cost, count shows the
     * balance in 次, and combo hides both and relabels the row. Every branch clears the course and
     * project lists, since they belong to the previous type.
     */
    private fun setCardTypeUnit(cardTypeName: String) {
        when (cardTypeName) {
            "储值卡" -> {
                mCardType = 3
                binding.mTvCardBalanceUnit.setText("（元）")
                binding.mLlCardBalanceBody.visibility = View.VISIBLE
                binding.mLlCardAverageDailyCostBody.visibility = View.GONE
                binding.mStbCardApplyCourse.setLeftText("支持课程")
                binding.mStbCardApplyCourse.setRightText("")
                mApplyCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }
            "期限卡" -> {
                mCardType = 2
                binding.mLlCardAverageDailyCostBody.visibility = View.VISIBLE
                binding.mLlCardBalanceBody.visibility = View.GONE
                binding.mStbCardApplyCourse.setLeftText("支持课程")
                binding.mStbCardApplyCourse.setRightText("")
                mApplyCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }
            "次数卡" -> {
                mCardType = 1
                binding.mTvCardBalanceUnit.setText("（次）")
                binding.mLlCardAverageDailyCostBody.visibility = View.GONE
                binding.mLlCardBalanceBody.visibility = View.VISIBLE
                binding.mStbCardApplyCourse.setLeftText("支持课程")
                binding.mStbCardApplyCourse.setRightText("")
                mApplyCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }
            "组合卡" -> {
                mCardType = 4
                binding.mTvCardBalanceUnit.setText("（次）")
                binding.mLlCardBalanceBody.visibility = View.GONE
                binding.mLlCardAverageDailyCostBody.visibility = View.GONE
                binding.mStbCardApplyCourse.setLeftText("适用项目")
                binding.mStbCardApplyCourse.setRightText("")
                mApplyCourseList = listOf()
                mComboCardApplyProjectList = listOf()
                mComboCardDeleteProjectList = listOf()
            }
        }
    }

    /**
     * Sticky delivery hands over a result posted before this activity was registered again. Codes
     * other than 1002 and 1003, including the 1001 and 1004 events this activity posts itself, are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            1002 -> {
                mApplyCourseList = event.data as List<CardApplyCourseBean>
                binding.mStbCardApplyCourse.setRightText("支持" + mApplyCourseList.size + "种课程")
                // The sticky event is removed once applied, so it is not delivered again on a
                // later registration.
                EventBusUtils.removeStickEvent(event)
            }

            1003 -> {
                // The combo picker returns both the kept projects and the removed ones; the
                // removed ones feed the delete list sent on save.
                val data = event.data as ComboCardApplyProjectBean
                mComboCardDeleteProjectList = data.deleteProjectList
                mComboCardApplyProjectList = data.applyProjectList
                binding.mStbCardApplyCourse.setRightText("支持" + mComboCardApplyProjectList.size + "种项目")
                EventBusUtils.removeStickEvent(event)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initView, so events stop reaching a destroyed activity.
        EventBusUtils.unregister(this)
    }

    companion object {
        /**
         * Opens the form for a new card; cardType is the mode (mModeCardType), not the card kind.
         */
        fun start(context: Context, cardType: Int) {
            val intent = Intent(context, AddVenueCardActivity::class.java)
            intent.putExtra("cardType", cardType)
            intent.putExtra("cardEditor", false)
            context.startActivity(intent)
        }

        /**
         * Opens the form to edit the card with this id, which makes initData load it and lock the
         * type.
         */
        fun start(context: Context, cardId: String, cardType: Int) {
            val intent = Intent(context, AddVenueCardActivity::class.java)
            intent.putExtra("cardId", cardId)
            intent.putExtra("cardType", cardType)
            intent.putExtra("cardEditor", true)
            context.startActivity(intent)
        }
    }

}
