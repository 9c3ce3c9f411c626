/*
 * Builds the form for creating or editing a group-discount offer and hands the collected values to
 * GroupDiscountViewModel. The screen opens blank, or in edit mode when a GroupDiscountListBean
 * arrives under the "data" extra. Three result launchers open child screens for detail images,
 * card-opening settings and ladder prices, and write what those screens return into this
 * activity's fields. The start/end date pickers and the save check read their values back from the
 * row widgets. initData starts three lifecycle-bound collectors for the view model's results, and
 * the save button only calls addGroupDiscount after every required field passes isNotEmpty.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddGroupDiscountBinding
import com.example.administrator.yiqilianyogaapplication.event.AnyEvent
import com.example.administrator.yiqilianyogaapplication.http.Status
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountTieredPricingBean
import com.example.administrator.yiqilianyogaapplication.other.Constant
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateTimeDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingOpenCardSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingPhotoDetailsActivity
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects this activity; the annotation names AppActivity as the real superclass, which is
 * reached through Hilt_AddGroupDiscountActivity.
 */
@AndroidEntryPoint(AppActivity::class)
class AddGroupDiscountActivity : Hilt_AddGroupDiscountActivity() {

    /**
     * Assigned in getLayoutView; every other method reads widgets through it, so nothing may touch
     * it before that call.
     */
    internal lateinit var binding: ActivityAddGroupDiscountBinding

    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives
     * configuration changes.
     */
    internal val viewModel: GroupDiscountViewModel by viewModels()

    /**
     * Assigned in detailsImageActivityResult and launched from onClick; being lateinit, a click
     * before initView registers it would throw.
     */
    private lateinit var mDetailsImageLauncher: ActivityResultLauncher<Intent>

    private lateinit var mOpenCardSettingLauncher: ActivityResultLauncher<Intent>

    private lateinit var mLadderPriceSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * Empty for a new offer and set to the bean id by setEditor; it is passed to addGroupDiscount
     * as given in both modes.
     */
    internal var mGroupDiscountId: String = ""

    /**
     * Becomes true only inside setEditor; nothing in this class resets it.
     */
    internal var mEditorMode: Boolean = false

    /**
     * Main product image address; isNotEmpty refuses to save while it is empty, and setEditor
     * loads it into mIvMarketingPic.
     */
    internal var mMerchandisePic: String = ""

    /**
     * Ordered detail image addresses, filled from pic1 to pic6 in edit mode and replaced wholesale
     * by the details screen result.
     */
    private var mMerchandiseDetailPic = mutableListOf<String>()

    /**
     * Options offered by selectMerchandise; it stays empty until something replaces it, in which
     * case the picker has nothing to show.
     */
    internal var mMerchandiseList: List<ChooseCardBean> = emptyList()

    /**
     * Chosen card id, set by selectMerchandise or setEditor and sent on save; it stays empty until
     * one of them runs.
     */
    private var mMerchandiseId: String = ""

    /**
     * Card-opening mode code: "1" shows 立即开卡, "2" 首次预约开卡, and "3" a specific time held in
     * mOpenCardTime. A new offer starts at "1".
     */
    private var mOpenCardSetting: String = "1"

    /**
     * Only meaningful when mOpenCardSetting is "3"; otherwise the last value stays here and is
     * still sent on save.
     */
    private var mOpenCardTime: String = ""

    /**
     * Tiered prices, shown up to three rows by setLadderPriceSetting; an empty list blocks saving.
     */
    private var mLadderPriceList: List<GroupDiscountTieredPricingBean> = emptyList()

    /**
     * Inflates the view binding and hands its root to the base class, which makes binding usable
     * for initView and initData.
     */
    override fun getLayoutView(): View {
        binding = ActivityAddGroupDiscountBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Registers the three result launchers first so the launch calls in onClick find their
     * lateinit fields assigned.
     */
    override fun initView() {
        detailsImageActivityResult()
        openCardSettingLauncherActivityResult()
        ladderPriceSettingActivityResult()
        // 原价 过滤器 2个小数点
        val mEtOriginalPriceFilter = arrayOf<InputFilter>(
            KeepTwoDecimalsInputFilter().setDecimalLength(2)
                .setMaxValue(1E8)
        )
        // Price input keeps at most two decimals and caps the value at 1E8.
        binding.mEtOriginalPrice.filters = mEtOriginalPriceFilter
        // 库存 和 销量
        val mEtInventoryFilter = arrayOf<InputFilter>(MaxMinInputFilter(0, 100000000))
        // Inventory and quantity sold share one filter array that limits entries to the range 0 to
        // 100000000.
        binding.mEtInventory.filters = mEtInventoryFilter
        binding.mEtQuantitySold.filters = mEtInventoryFilter
        // Every switch between the two radio buttons empties the limit count. The count field is
        // editable only while 限购 (limited) is selected, so an old count never survives a switch to
        // unlimited.
        binding.mRgGroupBuyLimit.setOnCheckedChangeListener { _, checkedId ->
            binding.mEtBuyLimitCount.setText("")
            if (checkedId == R.id.mRbBuyLimit) {
                // 限购
                binding.mEtBuyLimitCount.setEnabled(true)
            } else if (checkedId == R.id.mRbBuyNotLimit) {
                // 不限购
                binding.mEtBuyLimitCount.setEnabled(false)
            }
        }
        // 设置必填项
        SpanUtils.with(binding.mStbMerchandise.leftView)
            .append("活动商品").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02)).create()
        // In each SpanUtils chain, setForegroundColor colours only the segment appended just
        // before it, so only the asterisk marking a required row turns orange.
        SpanUtils.with(binding.mStbStartTime.leftView)
            .append("开始时间").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02)).create()
        SpanUtils.with(binding.mStbEndTime.leftView)
            .append("结束时间").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02)).create()

        // The hint about at most three tiers takes the panda colour, and the trailing asterisk
        // alone takes the orange required colour.
        SpanUtils.with(binding.mStbLadderPrice.leftView)
            .append("阶梯拼团价").append("（最多三级阶梯价）")
            .setForegroundColor(ContextCompat.getColor(this, R.color.panda)).append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02)).create()

        // 控件防抖
        setOnDebouncedClickListener(
            binding.mStbMerchandise,
            binding.mIvMarketingPic,
            binding.mStbDetailsImage,
            binding.mStbOpenCardSetting,
            binding.mStbOpenCardSetting,
            binding.mStbLadderPrice,
            binding.mStbStartTime,
            binding.mStbEndTime,
            binding.mBtnSave
        )
        // The two buyer-type checkboxes use a plain click listener while the other views use the
        // debounced one; onClick serves both groups.
        setOnClickListener(binding.mCbBuyMember, binding.mCbBuyVisitors)
    }

    /**
     * Dispatches by comparing the clicked view with binding views. Each branch either opens a
     * picker or child screen, or, for save, validates and submits.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {

            // 活动商品选择
            binding.mStbMerchandise -> {
                selectMerchandise()
            }
            // 商品图片
            binding.mIvMarketingPic -> {
                uploadPic()
            }
            // 图片详情
            binding.mStbDetailsImage -> {
                val intent = Intent(this, MarketingPhotoDetailsActivity::class.java)
                // Sends a copy of the current detail list so the child screen starts from what is
                // already uploaded; its result replaces the list in detailsImageActivityResult.
                intent.putExtra("detailsImageList", ArrayList(mMerchandiseDetailPic))
                mDetailsImageLauncher.launch(intent)
            }
            // 开卡设置
            binding.mStbOpenCardSetting -> {
                val intent = Intent(this, MarketingOpenCardSettingActivity::class.java)
                // The current mode and time are passed in so the settings screen can show the
                // existing choice.
                intent.putExtra("openCardSetting", mOpenCardSetting)
                intent.putExtra("openCardTime", mOpenCardTime)
                mOpenCardSettingLauncher.launch(intent)
            }
            // 开始时间
            binding.mStbStartTime -> {
                showStartDialog()
            }
            // 结束时间
            binding.mStbEndTime -> {
                showEndDialog()
            }
            // 购买用户限制
            binding.mCbBuyMember -> {
                // The checkbox has already toggled when this runs, so if the member box was just
                // unchecked while visitors is also off, it is re-checked. At least one buyer type
                // stays selected.
                if (binding.mCbBuyVisitors.isChecked) {
                    // 游客已 勾选
                } else {
                    // 游客没选择 会员不能取消勾选
                    binding.mCbBuyMember.isChecked = true
                }

            }
            // Mirror of the member rule: visitors cannot be cleared while member is unchecked.
            binding.mCbBuyVisitors -> {
                if (binding.mCbBuyMember.isChecked) {
                    // 会员已 勾选
                } else {
                    // 会员没选择 游客不能取消勾选
                    binding.mCbBuyVisitors.isChecked = true
                }
            }
            // 阶梯拼团价
            binding.mStbLadderPrice -> {
                val intent = Intent(this, LadderPriceSettingActivity::class.java)
                // Tiers go out as Parcelables under "ladderPriceList", the same key
                // ladderPriceSettingActivityResult reads back.
                intent.putParcelableArrayListExtra("ladderPriceList", ArrayList<Parcelable>(mLadderPriceList))
                mLadderPriceSettingLauncher.launch(intent)
            }
            binding.mBtnSave -> {
                // isNotEmpty shows a toast for the first missing field and stops the save there.
                if (isNotEmpty()) {
                    val title = binding.mEtMerchandiseName.text.toString()
                    val oriPrice = binding.mEtOriginalPrice.text.toString()
                    val inventory = binding.mEtInventory.text.toString()
                    // Start and end times are taken from the row text, whose format is the
                    // yyyy-MM-dd HH:mm string written by the date dialogs or by setEditor.
                    val startTime = binding.mStbStartTime.rightText.toString()
                    val endTime = binding.mStbEndTime.rightText.toString()
                    val groupBuySuccessValidTime = binding.mEtGroupSuccessValidTime.text.toString()
                    val quantitySold = binding.mEtQuantitySold.text.toString()
                    // Limit flag is "0" when the unlimited radio is checked and "1" otherwise,
                    // matching the isLimit values setEditor reads.
                    val isGroupLimit = if (binding.mRbBuyNotLimit.isChecked) "0" else "1"
                    val buyLimitCount = binding.mEtBuyLimitCount.text.toString()
                    // Buyer types go as two booleans, while setEditor reads them as the codes "1",
                    // "10" and "11".
                    val buyer = binding.mCbBuyMember.isChecked
                    val visitors = binding.mCbBuyVisitors.isChecked
                    val notice = binding.mEtNote.text.toString()
                    // Argument order must match the view model's parameter list exactly, because
                    // most values are Strings and a swap would still compile.
                    viewModel.addGroupDiscount(
                        mGroupDiscountId, mMerchandiseId, title, oriPrice,inventory,
                        startTime,endTime,groupBuySuccessValidTime,mLadderPriceList,
                        quantitySold, isGroupLimit, buyLimitCount, mOpenCardSetting, mOpenCardTime,
                        buyer, visitors, mMerchandisePic, mMerchandiseDetailPic,notice
                    )
                }

            }
        }
    }

    override fun initData() {
        // An incoming bean switches the screen to edit mode before the collectors start; without
        // one the form stays blank.
        val bean = getParcelable<GroupDiscountListBean>("data")
        bean?.let {
            setEditor(it)
        }
        // The merchandise request is made first, then the three collectors are started.
        viewModel.getMarketingMerchandiseList()
        setMarketingMerchandiseData()
        setImageData()
        setGroupDiscountData()
    }


    /**
     * Copies an existing offer into the fields and widgets. It also locks the merchandise row and,
     * once the offer has begun, the start time.
     */
    private fun setEditor(data: GroupDiscountListBean) {
        mEditorMode = true
        mGroupDiscountId = data.id
        mMerchandiseId = data.cardId
        mMerchandisePic = data.pictop

        binding.mEtMerchandiseName.setText(data.name)
        binding.mStbMerchandise.setRightText(data.cardname)
        binding.mEtOriginalPrice.setText(data.price)
        binding.mEtGroupSuccessValidTime.setText(data.vuetime)
        binding.mEtInventory.setText(data.mnum)
        binding.mStbStartTime.setRightText(data.stime)
        binding.mStbEndTime.setRightText(data.etime)
        binding.mEtQuantitySold.setText(data.soldOut)
        binding.mEtNote.setText(data.notice)

        // In edit mode the product cannot be changed, so the row is disabled and greyed.
        binding.mStbMerchandise.setEnabled(false)
        mLadderPriceList = data.tieredPricing
        // Shows the loaded tiers at once rather than waiting for a result from the tier screen.
        setLadderPriceSetting()

        binding.mStbMerchandise.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        // The stored start is parsed in the same yyyy-MM-dd HH:mm pattern; if it lies in the past,
        // the start row is locked and greyed.
        if (TimeUtils.string2Millis(binding.mStbStartTime.rightText.toString(), "yyyy-MM-dd HH:mm") <
            System.currentTimeMillis()
        ) {
            binding.mStbStartTime.setEnabled(false)
            binding.mStbStartTime.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5))
        }

        Glide.with(this).load(mMerchandisePic).into(binding.mIvMarketingPic)
        // Each of pic1 to pic6 is kept only when it is non-empty and not "0", so the list holds
        // only real images, in slot order.
        if (!isStrEmpty(data.pic1) && data.pic1 != "0") {
            mMerchandiseDetailPic.add(data.pic1)
        }
        if (!isStrEmpty(data.pic2) && data.pic2 != "0") {
            mMerchandiseDetailPic.add(data.pic2)
        }
        if (!isStrEmpty(data.pic3) && data.pic3 != "0") {
            mMerchandiseDetailPic.add(data.pic3)
        }
        if (!isStrEmpty(data.pic4) && data.pic4 != "0") {
            mMerchandiseDetailPic.add(data.pic4)
        }
        if (!isStrEmpty(data.pic5) && data.pic5 != "0") {
            mMerchandiseDetailPic.add(data.pic5)
        }
        if (!isStrEmpty(data.pic6) && data.pic6 != "0") {
            mMerchandiseDetailPic.add(data.pic6)
        }
        // Label shows the count, e.g. three non-empty slots give 已上传3张.
        binding.mStbDetailsImage.setRightText("已上传" + mMerchandiseDetailPic.size + "张")

        // Checking the radio can fire the initView listener, which empties the count field, so the
        // count is written after the check.
        if (data.isLimit == "1") {
            binding.mRbBuyLimit.setChecked(true)
            binding.mRbBuyNotLimit.setChecked(false)
            binding.mEtBuyLimitCount.setText(data.slimit)
            binding.mEtBuyLimitCount.setEnabled(true)
        } else {
            binding.mRbBuyLimit.setChecked(false)
            binding.mRbBuyNotLimit.setChecked(true)
            binding.mEtBuyLimitCount.setEnabled(false)
        }
        // Codes: "1" visitors only, "10" members only, "11" both. Any other value leaves the
        // checkboxes as the layout set them.
        when (data.usrlimit) {
            "1" -> {
                // Visitor
                binding.mCbBuyMember.setChecked(false)
                binding.mCbBuyVisitors.setChecked(true)
            }
            "10" -> {
                //Member
                binding.mCbBuyMember.setChecked(true)
                binding.mCbBuyVisitors.setChecked(false)
            }
            "11" -> {
                //(Member and visitors)
                binding.mCbBuyMember.setChecked(true)
                binding.mCbBuyVisitors.setChecked(true)
            }
        }

        // Same label mapping as openCardSettingLauncherActivityResult; only mode "3" loads
        // opencardTime.
        mOpenCardSetting = data.openOpt
        when ( mOpenCardSetting) {
            "1" -> {
                binding.mStbOpenCardSetting.setRightText("立即开卡")
            }
            "2" -> {
                binding.mStbOpenCardSetting.setRightText("首次预约开卡")
            }
            "3" -> {
                mOpenCardTime = data.opencardTime
                binding.mStbOpenCardSetting.setRightText("特定时间开卡：$mOpenCardTime")
            }
        }

    }

    /**
     * 验证
     *
     * @return true 验证通过
     */
    private fun isNotEmpty(): Boolean {

        // Checks run in screen order and stop at the first gap. Only presence is tested, never
        // ranges or whether start precedes end.
        if (isStrEmpty(binding.mEtMerchandiseName.text.toString())) {
            toast("请填写活动名称")
            return false
        }

        if (isStrEmpty(binding.mStbMerchandise.rightText.toString())) {
            toast("请选择活动商品")
            return false
        }

        if (isStrEmpty(mMerchandisePic)) {
            toast("请上传商品图片")
            return false
        }

        if (isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            toast("请选择活动开始时间")
            return false
        }

        if (isStrEmpty(binding.mStbEndTime.rightText.toString())) {
            toast("请选择活动结束时间")
            return false
        }

        if (isStrEmpty(binding.mEtGroupSuccessValidTime.text.toString())) {
            toast("请填写成团有效时间")
            return false
        }

        if (isStrEmpty(binding.mEtOriginalPrice.text.toString())) {
            toast("请填写原价")
            return false
        }
        // 阶梯拼团价
        if (mLadderPriceList.isEmpty()) {
            // The tier list comes only from setEditor or the tier screen, not from a text field,
            // so it is checked directly.
            toast("请设置阶梯价格")
            return false
        }
        if (isStrEmpty(binding.mEtInventory.text.toString())) {
            toast("请填写库存")
            return false
        }

        // The limit count is required only while 限购 is chosen; with unlimited, the empty field
        // passes.
        if (binding.mRbBuyLimit.isChecked) {
            if (isStrEmpty(binding.mEtBuyLimitCount.text.toString())) {
                toast("请填写限购数量")
                return false
            }
        }
        // Quantity sold, note and detail images are not required.
        return true
    }

    /**
     * Opens the picker preset to the current start, or to now when none is set. On confirm it
     * checks the pick against the end time and the current minute before writing it back.
     */
    private fun showStartDialog() {
        val datetime: DatimeEntity
        if (!isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            // 往期时间
            val times = binding.mStbStartTime.rightText.toString().split(" ")
            // Parsing relies on the row text being "date time" with "-" and ":" separators; for
            // example "09:30" splits into hour 9 and minute 30.
            val timesDate = times[0].split("-")
            val timesTime = times[1].split(":")
            // 将已选时间初始化给Wheel View
            datetime = DatimeEntity()
            // yyyy-MM-dd
            datetime.setDate(
                DateEntity.target(
                    timesDate[0].toInt(),
                    timesDate[1].toInt(),
                    timesDate[2].toInt()
                )
            )
            // HH:mm
            datetime.setTime(TimeEntity.target(timesTime[0].toInt(), timesTime[1].toInt(), 0))
        } else {
            // 将当前时间初始化给Wheel View
            datetime = DatimeEntity.now()
        }
        val dateTimeDialog = DateTimeDialog()
        // The callback receives the picked parts, and each is converted with toInt before
        // comparison.
        dateTimeDialog.show(this, datetime,
            dateTime = { year, month, day, hour, minute ->
                // 判断选择结束时间没有
                if (!isStrEmpty(binding.mStbEndTime.rightText.toString())) {
                    // The end time is checked only if one is already set; a start picked first is
                    // compared with the current time alone.
                    val endTimes = binding.mStbEndTime.rightText.toString().split(" ")
                    //yyyy-MM-dd
                    val endTimesDate = endTimes[0].split("-")
                    // HH:mm
                    val endTimesTime = endTimes[1].split(":")

                    val endDatetime = DatimeEntity()
                    // yyyy-MM-dd
                    endDatetime.setDate(
                        DateEntity.target(
                            endTimesDate[0].toInt(),
                            endTimesDate[1].toInt(),
                            endTimesDate[2].toInt()
                        )
                    )
                    // HH:mm
                    endDatetime.setTime(
                        TimeEntity.target(
                            endTimesTime[0].toInt(),
                            endTimesTime[1].toInt(), 0
                        )
                    )
                    // Both sides become milliseconds with seconds fixed at 0, so the comparison
                    // runs at minute precision.
                    val endTime = endDatetime.toTimeInMillis()

                    val startDatetime = DatimeEntity()
                    // date yyyy-MM-dd
                    startDatetime.setDate(
                        DateEntity.target(
                            year.toInt(),
                            month.toInt(),
                            day.toInt()
                        )
                    )
                    // time  HH:mm
                    startDatetime.setTime(
                        TimeEntity.target(
                            hour.toInt(),
                            minute.toInt(), 0
                        )
                    )
                    val startTime = startDatetime.toTimeInMillis()
                    // A start later than the end is refused and the row keeps its old value; an
                    // equal start and end passes.
                    if (startTime > endTime) {
                        toast("开始时间不能晚于结束时间")
                        return@show
                    }
                }

                // 检查开始时间是否小于 当前时间
                val lastIDatetime = DatimeEntity()
                // date yyyy-MM-dd
                lastIDatetime.setDate(
                    DateEntity.target(
                        year.toInt(),
                        month.toInt(),
                        day.toInt()
                    )
                )
                // time  HH:mm
                lastIDatetime.setTime(
                    TimeEntity.target(
                        hour.toInt(),
                        minute.toInt(), 0
                    )
                )
                val lastIDateTime = lastIDatetime.toTimeInMillis()
                // 当前时间
                val currentTime = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd HH:mm"
                    ), "yyyy-MM-dd HH:mm"
                )
                if (lastIDateTime < currentTime) {
                    // The current time is printed and reparsed with a minute pattern to drop
                    // seconds. At 10:15:42, "now" becomes 10:15:00, so picking 10:15 passes while
                    // 10:14 is refused.
                    toast("开始时间不能小于当前时间")
                } else {
                    // Written as "$year-$month-$day $hour:$minute", the same text that the split
                    // parsing and the save read later.
                    binding.mStbStartTime.rightText = "$year-$month-$day $hour:$minute"
                }

            })
    }

    /**
     * Requires a start first, because the confirm callback parses the start row with no empty
     * check.
     */
    private fun showEndDialog() {
        // 判断选择开始时间没有
        if (isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            toast("请先选择开始时间")
            return
        }
        val datetime: DatimeEntity
        // Presets the picker the same way showStartDialog does, from the current end or from now.
        if (!isStrEmpty(binding.mStbEndTime.rightText.toString())) {
            // 往期时间
            val times = binding.mStbEndTime.rightText.toString().split(" ")
            //yyyy-MM-dd
            val timesDate = times[0].split("-")
            // HH:mm
            val timesTime = times[1].split(":")

            // 将已选时间初始化给Wheel View
            datetime = DatimeEntity()
            datetime.setDate(
                DateEntity.target(
                    timesDate[0].toInt(),
                    timesDate[1].toInt(),
                    timesDate[2].toInt()
                )
            )
            datetime.setTime(TimeEntity.target(timesTime[0].toInt(), timesTime[1].toInt(), 0))
        } else {
            // 将当前时间初始化给Wheel View
            datetime = DatimeEntity.now()
        }

        // The check here is only against the start time, not the current time, since a valid start
        // already lies at or after the moment it was picked.
        val dateTimeDialog = DateTimeDialog()
        dateTimeDialog.show(this, datetime,
            dateTime = { year, month, day, hour, minute ->

                // 判断结束时间早于开始时间
                val startTimes = binding.mStbStartTime.rightText.toString().split(" ")
                //yyyy-MM-dd
                val startTimesDate = startTimes[0].split("-")
                // HH:mm
                val startTimesTime = startTimes[1].split(":")

                val startDatetime = DatimeEntity()
                startDatetime.setDate(
                    DateEntity.target(
                        startTimesDate[0].toInt(),
                        startTimesDate[1].toInt(),
                        startTimesDate[2].toInt()
                    )
                )
                startDatetime.setTime(
                    TimeEntity.target(
                        startTimesTime[0].toInt(),
                        startTimesTime[1].toInt(), 0
                    )
                )

                val startTime = startDatetime.toTimeInMillis()

                val endDatetime = DatimeEntity()
                // date yyyy-MM-dd
                endDatetime.setDate(
                    DateEntity.target(
                        year.toInt(),
                        month.toInt(),
                        day.toInt()
                    )
                )
                // time  HH:mm
                endDatetime.setTime(
                    TimeEntity.target(
                        hour.toInt(),
                        minute.toInt(), 0
                    )
                )
                val endTime = endDatetime.toTimeInMillis()

                if (endTime < startTime) {
                    // Only an end strictly before the start is refused, so an end equal to the
                    // start is accepted.
                    toast("结束时间需晚于开始时间")
                } else {
                    binding.mStbEndTime.rightText = "$year-$month-$day $hour:$minute"
                }
            })
    }

    /**
     * 选择商品
     */
    private fun selectMerchandise() {
        val optionDialog = OptionPickerDialog()
        // The current row text is passed as the preselected option. The callback casts the item
        // back to ChooseCardBean, so the list must hold only that type.
        optionDialog.show(this, mMerchandiseList, binding.mStbMerchandise.rightText.toString()) { _, item ->
            val bean = item as ChooseCardBean
            mMerchandiseId = bean.id
            binding.mStbMerchandise.rightText = bean.cardName

            // Choosing a product overwrites the original price with that card's price; the user
            // can edit it afterwards.
            binding.mEtOriginalPrice.setText(bean.price)
        }

    }

    /**
     * Opens a one-image gallery without the camera and crops to a 2:1 ratio. The result goes to
     * the view model and is not stored here.
     */
    private fun uploadPic() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this, ImageFileCropEngine.Ratio.RATIO2TO1))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(
                PictureSelectionPermissionDescription(this)
            )
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With setMaxSelectNum(1) the result holds one item, so only index 0 is
                    // passed.
                    viewModel.uploadImage(result[0])
                }

                // Cancelling keeps the current picture.
                override fun onCancel() {}
            })
    }

    private fun setGroupDiscountData() {
        // repeatOnLifecycle with CREATED keeps the collector running from creation until
        // destruction, restarting it if the lifecycle drops below CREATED and returns.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectGroupDiscountData()
            }
        }
    }

    private fun setMarketingMerchandiseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectMerchandiseData()
            }
        }
    }

    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectImageData()
            }
        }
    }

    /**
     * 阶梯价设置
     */
    private fun ladderPriceSettingActivityResult() {
        // Ladder results replace mLadderPriceList only on RESULT_OK with a non-null list;
        // otherwise the previous tiers stay.
        mLadderPriceSettingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                intent?.let {
                    // From API 33 the typed getParcelableArrayListExtra is used; older versions
                    // fall back to the untyped overload with the same key.
                    val list: MutableList<GroupDiscountTieredPricingBean>? = if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableArrayListExtra(
                            "ladderPriceList",
                            GroupDiscountTieredPricingBean::class.java
                        )
                    } else {
                        it.getParcelableArrayListExtra<GroupDiscountTieredPricingBean>("ladderPriceList")
                    }
                    list?.let {
                        mLadderPriceList = it
                        setLadderPriceSetting()
                    }
                }
            }
        }
    }

    /**
     * 阶梯价设置
     */
    private fun setLadderPriceSetting() {
        // Each row is shown only if its index exists. For a list of two, rows one and two show and
        // row three is hidden and cleared; entries past the third are never shown.
        if (mLadderPriceList.size > 0) {
            binding.mLlOneLadderPriceBody.visibility = View.VISIBLE
            binding.mTvOneLadderPrice.text = mLadderPriceList[0].mprice
            // The people count is a String, so "+" concatenates, e.g. minnum "3" becomes 3人成团价.
            binding.mTvOneLadderPricePeopleCount.text = mLadderPriceList[0].minnum + "人成团价"
        } else {
            binding.mLlOneLadderPriceBody.visibility = View.GONE
            binding.mTvOneLadderPrice.text = ""
            binding.mTvOneLadderPricePeopleCount.text = ""
        }

        if (mLadderPriceList.size > 1) {
            binding.mLlTwoLadderPriceBody.visibility = View.VISIBLE
            binding.mTvTwoLadderPrice.text = mLadderPriceList[1].mprice
            binding.mTvTwoLadderPricePeopleCount.text = mLadderPriceList[1].minnum + "人成团价"
        } else {
            binding.mLlTwoLadderPriceBody.visibility = View.GONE
            binding.mTvTwoLadderPrice.text = ""
            binding.mTvTwoLadderPricePeopleCount.text = ""
        }

        if (mLadderPriceList.size > 2) {
            binding.mLlThreeLadderPriceBody.visibility = View.VISIBLE
            binding.mTvThreeLadderPrice.text = mLadderPriceList[2].mprice
            binding.mTvThreeLadderPricePeopleCount.text = mLadderPriceList[2].minnum + "人成团价"
        } else {
            binding.mLlThreeLadderPriceBody.visibility = View.GONE
            binding.mTvThreeLadderPrice.text = ""
            binding.mTvThreeLadderPricePeopleCount.text = ""
        }
    }

    /**
     * 图片详情
     */
    private fun detailsImageActivityResult() {
        // The returned list replaces mMerchandiseDetailPic in full instead of being merged with
        // it.
        mDetailsImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                intent?.let {
                    val imageList: MutableList<String>? =
                        it.getStringArrayListExtra("detailsImageList")
                    // A missing list leaves the previous images and label untouched.
                    imageList?.let {
                        mMerchandiseDetailPic = it
                        binding.mStbDetailsImage.setRightText("已上传" + mMerchandiseDetailPic.size + "张")
                    }
                }
            }
        }
    }

    /**
     * 开卡设置
     */
    private fun openCardSettingLauncherActivityResult() {
        // Only a non-null setting is applied; without one, both the mode and the label keep their
        // old values.
        mOpenCardSettingLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                intent?.let {
                    val setting = it.getStringExtra("openCardSetting")
                    setting?.let { openCardSetting ->
                        mOpenCardSetting = openCardSetting
                        // A code other than "1" to "3" is still stored in mOpenCardSetting, but
                        // the label keeps its previous text.
                        when (mOpenCardSetting) {
                            "1" -> {
                                binding.mStbOpenCardSetting.setRightText("立即开卡")
                            }
                            "2" -> {
                                binding.mStbOpenCardSetting.setRightText("首次预约开卡")
                            }
                            "3" -> {
                                // When no time is returned, the previous mOpenCardTime stays and
                                // still appears in the label.
                                val openCardTime = it.getStringExtra("openCardTime")
                                openCardTime?.let { time ->
                                    mOpenCardTime = time
                                }
                                binding.mStbOpenCardSetting.setRightText("特定时间开卡：$mOpenCardTime")
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Opens the screen in edit mode; the bean travels under "data", the key initData reads.
         */
        fun start(context: Context, data: GroupDiscountListBean) {
            val intent = Intent(context, AddGroupDiscountActivity::class.java)
            // The cast picks the Parcelable overload of putExtra.
            intent.putExtra("data", data as Parcelable)
            context.startActivity(intent)
        }

        /**
         * Opens an empty form, so initData finds no bean and the screen stays in create mode.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddGroupDiscountActivity::class.java)
            context.startActivity(intent)
        }
    }


}
