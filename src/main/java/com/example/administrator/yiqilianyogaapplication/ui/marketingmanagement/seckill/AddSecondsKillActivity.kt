/*
 * Drives a form for creating or editing a seckill activity. initView sets up input filters, red
 * required-field markers and click handling, and initData switches to edit mode when a "data"
 * extra is present, then requests the merchandise list and starts three lifecycle-bound
 * collectors. The user's choices are held partly in the views and partly in fields: merchandise
 * id, main picture, detail pictures and open-card setting. Two result launchers bring back values
 * from the detail-picture and open-card-setting screens. On save, isNotEmpty checks the required
 * inputs in order, and only if all pass are the values handed to viewModel.addSecondsKill, with
 * mSecondsKillId left empty for a new activity.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill

import android.app.Activity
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
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddSecondsKillBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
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
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 描述：秒杀新增/编辑页面
 */
@AndroidEntryPoint(AppActivity::class)
class AddSecondsKillActivity : Hilt_AddSecondsKillActivity() {
    /**
     * Scoped to this activity through viewModels(). addSecondsKill, uploadImage and
     * getMarketingMerchandiseList are all called on this one instance.
     */
    internal val viewModel: SecondsKillViewModel by viewModels()

    /**
     * Assigned only in getLayoutView. initView, initData, setEditor and every listener read views
     * through it, so they depend on getLayoutView having run first.
     */
    internal lateinit var binding: ActivityAddSecondsKillBinding

    /**
     * 是否为编辑模式
     */
    var mEditorMode = false

    /**
     * 秒杀id
     */
    var mSecondsKillId = ""

    //商品主图
    var mMerchandisePic: String = ""

    //商品详情图（数量：0-6张）
    private var mMerchandiseDetailPic = mutableListOf<String>()

    /**
     * Options handed to OptionPickerDialog in selectMerchandise, with the picked item cast back to
     * ChooseCardBean. It starts as an empty list.
     */
    var mMerchandiseList: List<ChooseCardBean> = listOf()

    //所选商品id
    private var mMerchandiseId = ""

    /**
     * 开卡设置(1: 立即开卡 2: 首次预约时开卡 3: 指定时间开卡)
     */
    private var mOpenCardSetting = "1"

    /**
     * 指定时间
     */
    private var mOpenCardTime = ""

    /**
     * 商品详情相关
     */
    private lateinit var mDetailsImageLauncher: ActivityResultLauncher<Intent>

    /**
     * 开卡设置跳转
     */
    private lateinit var mOpenCardSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * Two entry points: passing a SecKillListBean puts it under the "data" extra, which initData
     * turns into edit mode; the other overload opens a blank form.
     */
    companion object {
        // The bean is put into the Intent as an extra, so initData reads it back with
        // getParcelable under the same "data" key.
        fun start(context: Context, data: SecKillListBean) {
            val intent = Intent(context, AddSecondsKillActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        // No "data" extra is added, so getParcelable in initData returns null and setEditor is
        // skipped.
        fun start(context: Context) {
            val intent = Intent(context, AddSecondsKillActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Inflates the view binding and stores it in the field before returning the root that becomes
     * the content view.
     */
    override fun getLayoutView(): View {
        binding = ActivityAddSecondsKillBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Both result launchers are registered first, because registerForActivityResult has to be
     * called before the activity reaches STARTED.
     */
    override fun initView() {
        detailsImageActivityResult()
        openCardSettingLauncherActivityResult()

        // One filter array is shared by both price fields: at most 2 decimal places and a ceiling
        // of 100000000.0.
        val keepTwoDecimalsInputFilter =
            arrayOf(KeepTwoDecimalsInputFilter().setDecimalLength(2).setMaxValue(100000000.0))
        binding.mEtActivePrice.filters = keepTwoDecimalsInputFilter
        binding.mEtOriginalPrice.filters = keepTwoDecimalsInputFilter
        // Inventory and sold quantity share integer bounds of 0 to 100000000.
        val maxMinInputFilter = arrayOf(MaxMinInputFilter(0, 100000000))
        binding.mEtInventory.filters = maxMinInputFilter
        binding.mEtQuantitySold.filters = maxMinInputFilter

        // Any change of the limit choice empties the count field first, then enables it only for
        // mRbBuyLimit. With the "no limit" option the count stays blank and disabled.
        binding.mRgGroupBuyLimit.setOnCheckedChangeListener { _, checkedId ->
            binding.mEtBuyLimitCount.setText("")
            when (checkedId) {
                R.id.mRbBuyLimit -> binding.mEtBuyLimitCount.isEnabled = true
                R.id.mRbBuyNotLimit -> binding.mEtBuyLimitCount.isEnabled = false
            }
        }

        // SpanUtils colours only the most recently appended span, so just the "*" is drawn in
        // color_EA6B02 to mark the row as required.
        SpanUtils.with(binding.mStbMerchandise.getLeftView()).append("活动商品").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02)).create()
        SpanUtils.with(binding.mStbStartTime.getLeftView()).append("开始时间").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02)).create()
        SpanUtils.with(binding.mStbEndTime.getLeftView()).append("结束时间").append("*")
            .setForegroundColor(ContextCompat.getColor(this, R.color.color_EA6B02)).create()
        // The debounced clicks and the plain clicks on the two checkboxes below all end up in
        // onClick, which tells the views apart by identity.
        setOnDebouncedClickListener(
            binding.mStbMerchandise,
            binding.mIvMarketingPic,
            binding.mStbDetailsImage,
            binding.mStbOpenCardSetting,
            binding.mStbOpenCardSetting,
            binding.mStbStartTime,
            binding.mStbEndTime,
            binding.mBtnSave,
        )
        setOnClickListener(
            binding.mCbBuyMember,
            binding.mCbBuyVisitors
        )
    }

    /**
     * setEditor runs before the list request and the collectors, so edit-mode fields such as
     * mSecondsKillId and mMerchandisePic are already set when data starts arriving.
     */
    override fun initData() {
        // Present only when launched through start(context, data); a null result leaves the form
        // in create mode.
        getParcelable<SecKillListBean?>("data")?.let { setEditor(it) }
        viewModel.getMarketingMerchandiseList()
        setMarketingMerchandiseData()
        setImageData()
        setAddSecondsKillData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mStbMerchandise -> selectMerchandise()
            binding.mIvMarketingPic -> uploadPic()
            binding.mStbDetailsImage -> {
                //商品详情图
                val intent = Intent(this, MarketingPhotoDetailsActivity::class.java)
                intent.putExtra(
                    "detailsImageList", ArrayList<String>(mMerchandiseDetailPic)
                )
                mDetailsImageLauncher.launch(intent)
            }

            binding.mStbOpenCardSetting -> {
                //开卡设置
                val intent = Intent(this, MarketingOpenCardSettingActivity::class.java)
                // The current setting and time are passed so the settings screen can open with
                // them preselected.
                intent.putExtra("openCardSetting", mOpenCardSetting)
                intent.putExtra("openCardTime", mOpenCardTime)
                mOpenCardSettingLauncher.launch(intent)
            }

            binding.mStbStartTime -> showStartDialog()
            binding.mStbEndTime -> showEndDialog()

            // The two lines together keep at least one buyer group checked. For example, with
            // member off, clicking visitors to clear it finds member unchecked and sets visitors
            // back to checked.
            binding.mCbBuyMember -> if (!binding.mCbBuyVisitors.isChecked) binding.mCbBuyMember.isChecked = true
            binding.mCbBuyVisitors -> if (!binding.mCbBuyMember.isChecked) binding.mCbBuyVisitors.isChecked = true

            //保存
            binding.mBtnSave -> {
                // isNotEmpty shows a toast for the first missing field and stops the save there.
                if (isNotEmpty()) {
                    val merchandiseName = binding.mEtMerchandiseName.text.toString()
                    val activePrice = binding.mEtActivePrice.text.toString()
                    val originalPrice = binding.mEtOriginalPrice.text.toString()
                    val inventory = binding.mEtInventory.text.toString()
                    val startTime = binding.mStbStartTime.getRightText().toString()
                    val endTime = binding.mStbEndTime.getRightText().toString()
                    val quantitySold = binding.mEtQuantitySold.text.toString()
                    // "0" means no purchase limit and "1" means limited, the same encoding
                    // setEditor reads from isLimit.
                    val groupBuyLimit = if (binding.mRbBuyNotLimit.isChecked) "0" else "1"
                    val buyLimitCount = binding.mEtBuyLimitCount.text.toString()
                    val buyMemberGroup = binding.mCbBuyMember.isChecked
                    val buyVisitorsGroup = binding.mCbBuyVisitors.isChecked
                    val note = binding.mEtNote.text.toString()
                    // Arguments are positional Strings and Booleans, so their order has to match
                    // the addSecondsKill parameter list exactly. An empty mSecondsKillId means a
                    // new activity.
                    viewModel.addSecondsKill(
                        mSecondsKillId,
                        mMerchandiseId,
                        merchandiseName,
                        activePrice,
                        originalPrice,
                        inventory,
                        startTime,
                        endTime,
                        quantitySold,
                        groupBuyLimit,
                        buyLimitCount,
                        mOpenCardSetting,
                        mOpenCardTime,
                        buyMemberGroup,
                        buyVisitorsGroup,
                        mMerchandisePic,
                        mMerchandiseDetailPic,
                        note
                    )
                }
            }
        }
    }

    /**
     * Fills the form from an existing list item and sets mEditorMode, mSecondsKillId,
     * mMerchandiseId and mMerchandisePic so that saving edits that item. The merchandise row is
     * disabled and greyed, so selectMerchandise cannot be reached in edit mode.
     */
    private fun setEditor(data: SecKillListBean) {
        mEditorMode = true
        mSecondsKillId = data.id
        mMerchandiseId = data.cardId
        mMerchandisePic = data.pictop
        binding.mEtMerchandiseName.setText(data.name)
        binding.mStbMerchandise.setRightText(data.cardname)
        binding.mEtOriginalPrice.setText(data.price)
        binding.mEtActivePrice.setText(data.mprice)
        binding.mEtInventory.setText(data.mnum)
        binding.mStbStartTime.setRightText(data.stime)
        binding.mStbEndTime.setRightText(data.etime)
        binding.mEtQuantitySold.setText(data.soldOut)
        binding.mEtNote.setText(data.notice)

        binding.mStbMerchandise.isEnabled = false
        binding.mStbMerchandise.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.color_F5F5F5
            )
        )

        // The stored start text is parsed as "yyyy-MM-dd HH:mm". If it is already earlier than
        // now, the start-time row is disabled and greyed so a started activity keeps its start.
        if (TimeUtils.string2Millis(
                binding.mStbStartTime.getRightText().toString(), "yyyy-MM-dd HH:mm"
            ) < System.currentTimeMillis()
        ) {
            binding.mStbStartTime.isEnabled = false
            binding.mStbStartTime.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.color_F5F5F5
                )
            )
        }

        // Shows the saved main picture. mMerchandisePic already holds data.pictop, so isNotEmpty's
        // picture check passes without a new upload.
        Glide.with(this).load(mMerchandisePic).into(binding.mIvMarketingPic)

        // Each of pic1 to pic6 is kept in slot order only if it is non-empty and not "0". For
        // example, pic1="a", pic2="0", pic3="b" and the rest empty gives ["a","b"], and the row
        // reads "已上传2张".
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
        binding.mStbDetailsImage.setRightText("已上传${mMerchandiseDetailPic.size}张")

        if (data.isLimit == "1") {
            // The radio buttons are set before the count text. Checking a button in this group can
            // fire initView's listener, which empties mEtBuyLimitCount.
            binding.mRbBuyLimit.isChecked = true
            binding.mRbBuyNotLimit.isChecked = false
            binding.mEtBuyLimitCount.setText(data.slimit)
            binding.mEtBuyLimitCount.isEnabled = true
        } else {
            binding.mRbBuyLimit.isChecked = false
            binding.mRbBuyNotLimit.isChecked = true
            binding.mEtBuyLimitCount.isEnabled = false
        }

        // usrlimit maps "10" to members only, "1" to visitors only and "11" to both. Any other
        // value leaves the checkboxes in their layout state.
        when (data.usrlimit) {
            "10" -> {
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = false
            }

            "1" -> {
                binding.mCbBuyMember.isChecked = false
                binding.mCbBuyVisitors.isChecked = true
            }

            "11" -> {
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = true
            }
        }

        // openOpt is copied whatever its value; opencardTime is read only for "3", so for "1" and
        // "2" mOpenCardTime stays empty.
        mOpenCardSetting = data.openOpt
        when (data.openOpt) {
            "1" -> binding.mStbOpenCardSetting.setRightText("立即开卡")
            "2" -> binding.mStbOpenCardSetting.setRightText("首次预约开卡")
            "3" -> {
                mOpenCardTime = data.opencardTime
                binding.mStbOpenCardSetting.setRightText("特定时间开卡：${mOpenCardTime}")
            }
        }
    }

    /**
     * Checks in a fixed order: name, merchandise, main picture, start, end, original price,
     * seckill price, inventory, and the limit count only when limiting is on. Detail pictures,
     * sold quantity and note may be empty.
     */
    private fun isNotEmpty(): Boolean {
        if (isStrEmpty(binding.mEtMerchandiseName.text.toString())) {
            toast("请填写活动名称")
            return false
        }
        if (isStrEmpty(binding.mStbMerchandise.getRightText().toString())) {
            toast("请选择活动商品")
            return false
        }
        if (isStrEmpty(mMerchandisePic)) {
            toast("请上传商品图片")
            return false
        }
        if (isStrEmpty(binding.mStbStartTime.getRightText().toString())) {
            toast("请选择活动开始时间")
            return false
        }
        if (isStrEmpty(binding.mStbEndTime.getRightText().toString())) {
            toast("请选择活动结束时间")
            return false
        }
        if (isStrEmpty(binding.mEtOriginalPrice.text.toString())) {
            toast("请填写原价")
            return false
        }
        if (isStrEmpty(binding.mEtActivePrice.text.toString())) {
            toast("请填写秒杀价")
            return false
        }
        if (isStrEmpty(binding.mEtInventory.text.toString())) {
            toast("请填写库存")
            return false
        }
        if (binding.mRbBuyLimit.isChecked) {
            if (isStrEmpty(binding.mEtBuyLimitCount.text.toString())) {
                toast("请填写限购数量")
                return false
            }
        }
        return true
    }

    private fun showStartDialog() {
        // When a start time is already shown, its text is split on the space, then on "-" and ":",
        // to seed the picker. For example, "09:30" gives hour 9 and minute 30, with seconds forced
        // to 0. Otherwise the picker opens at the current moment.
        val defaultDate: DatimeEntity = if (!isStrEmpty(binding.mStbStartTime.getRightText().toString())) {
            val startTimeArray =
                binding.mStbStartTime.getRightText().toString().split(" ")
            val date = startTimeArray[0].split("-")
            val time = startTimeArray[1].split(":")
            DatimeEntity().also {
                it.setDate(DateEntity.target(date[0].toInt(), date[1].toInt(), date[2].toInt()))
                it.setTime(TimeEntity.target(time[0].toInt(), time[1].toInt(), 0))
            }
        } else {
            DatimeEntity.now()
        }

        val dateTimeDialog = DateTimeDialog()

        // When an end time exists, a pick later than the end is rejected. The pick is then also
        // rejected if it falls before the current minute, and only a pick that passes both checks
        // is written to the row.
        dateTimeDialog.show(this, defaultDate) { year, month, day, hour, minute ->
            if (!isStrEmpty(
                    binding.mStbEndTime.getRightText().toString()
                )
            ) {
                val endTimeArray =
                    binding.mStbEndTime.getRightText().toString().split(" ")
                val date = endTimeArray[0].split("-")
                val time = endTimeArray[1].split(":")
                val endDefaultDate = DatimeEntity().also {
                    it.setDate(DateEntity.target(date[0].toInt(), date[1].toInt(), date[2].toInt()))
                    it.setTime(TimeEntity.target(time[0].toInt(), time[1].toInt(), 0))
                }
                // The end time's milliseconds are taken from the same space, "-" and ":" split as
                // the default value above.
                val timeInMillis = endDefaultDate.toTimeInMillis()
                val current: DatimeEntity = DatimeEntity().also {
                    it.setDate(
                        DateEntity.target(
                            year.toInt(),
                            month.toInt(),
                            day.toInt()
                        )
                    )
                    it.setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
                }
                if (current.toTimeInMillis() > timeInMillis) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            val current: DatimeEntity = DatimeEntity().also {
                it.setDate(
                    DateEntity.target(
                        year.toInt(),
                        month.toInt(),
                        day.toInt()
                    )
                )
                it.setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
            }
            // The current time is formatted to "yyyy-MM-dd HH:mm" and parsed back, which drops
            // seconds and milliseconds. So at 10:15:40, choosing 10:15 compares against 10:15:00
            // and is accepted.
            if (current.toTimeInMillis() < TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd HH:mm"
                    ), "yyyy-MM-dd HH:mm"
                )
            ) {
                toast("开始时间不能小于当前时间")
                return@show
            }
            // The picker's values are joined in this form, and this text is what both dialogs
            // parse later and what the save step sends as startTime.
            binding.mStbStartTime.setRightText("$year-$month-$day $hour:$minute")
        }
    }

    /**
     * Needs a start time first, because the callback parses the start row's text to compare
     * against.
     */
    private fun showEndDialog() {
        if (isStrEmpty(binding.mStbStartTime.getRightText().toString())) {
            toast("请先选择开始时间")
            return
        }

        // Seeds the picker from the existing end text with the same split as showStartDialog, or
        // from now.
        val defaultDate: DatimeEntity = if (!isStrEmpty(binding.mStbEndTime.getRightText().toString())) {
            val startTimeArray =
                binding.mStbEndTime.getRightText().toString().split(" ")
            val date = startTimeArray[0].split("-")
            val time = startTimeArray[1].split(":")
            DatimeEntity().also {
                it.setDate(DateEntity.target(date[0].toInt(), date[1].toInt(), date[2].toInt()))
                it.setTime(TimeEntity.target(time[0].toInt(), time[1].toInt(), 0))
            }
        } else {
            DatimeEntity.now()
        }

        val dateTimeDialog = DateTimeDialog()
        dateTimeDialog.show(this, defaultDate) { year, month, day, hour, minute ->
            val startTimeArray =
                binding.mStbStartTime.getRightText().toString().split(" ")
            val date = startTimeArray[0].split("-")
            val time = startTimeArray[1].split(":")
            val defaultToDatimeEntity: DatimeEntity = DatimeEntity().also {
                it.setDate(DateEntity.target(date[0].toInt(), date[1].toInt(), date[2].toInt()))
                it.setTime(TimeEntity.target(time[0].toInt(), time[1].toInt(), 0))
            }
            val timeInMillis = defaultToDatimeEntity.toTimeInMillis()
            val current: DatimeEntity = DatimeEntity().also {
                it.setDate(
                    DateEntity.target(
                        year.toInt(),
                        month.toInt(),
                        day.toInt()
                    )
                )
                it.setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
            }
            // Only an end strictly earlier than the start is rejected, so an end equal to the
            // start is accepted. The end is not compared with the current time.
            if (current.toTimeInMillis() < timeInMillis) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            binding.mStbEndTime.setRightText("$year-$month-$day $hour:$minute")
        }
    }

    /**
     * The current row text is passed to the dialog as the existing choice. A pick stores the id,
     * shows cardName and overwrites the original price with the merchandise's price.
     */
    private fun selectMerchandise() {
        val dialog = OptionPickerDialog()
        dialog.show(
            this, mMerchandiseList, binding.mStbMerchandise.getRightText().toString()
        ) { _, data ->
            data as ChooseCardBean
            mMerchandiseId = data.id
            binding.mStbMerchandise.setRightText(data.cardName)
            binding.mEtOriginalPrice.setText(data.price)
        }
    }

    /**
     * Opens the gallery for one image with no camera entry, cropped to a 2:1 ratio and compressed.
     * This method hands the picked file to viewModel.uploadImage and does not itself change
     * mMerchandisePic or the image view.
     */
    private fun uploadPic() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(
                ImageFileCropEngine(
                    this, ImageFileCropEngine.Ratio.RATIO2TO1
                )
            ).isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .isDisplayCamera(false).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // SINGLE selection mode, so index 0 is the one chosen image.
                    viewModel.uploadImage(result[0])
                }

                // Cancelling leaves the current picture unchanged.
                override fun onCancel() {}
            })
    }

    /**
     * Only RESULT_OK with a non-null "detailsImageList" extra takes effect. The returned list
     * replaces the old one entirely rather than merging, and the uploaded count is refreshed from
     * its size.
     */
    private fun detailsImageActivityResult() {
        mDetailsImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        val detailsImageList =
                            data.getStringArrayListExtra("detailsImageList")
                        if (detailsImageList != null) {
                            mMerchandiseDetailPic = detailsImageList
                            binding.mStbDetailsImage.setRightText("已上传${mMerchandiseDetailPic.size}张")
                        }
                    }
                }
            }
    }

    /**
     * On RESULT_OK, an "openCardSetting" extra replaces mOpenCardSetting. An unrecognised value
     * updates the field but leaves the row text as it was.
     */
    private fun openCardSettingLauncherActivityResult() {
        mOpenCardSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    if (data != null) {
                        data.getStringExtra("openCardSetting")?.let { getExtra ->
                            mOpenCardSetting = getExtra

                            // For "3", the time is taken from "openCardTime" when present,
                            // otherwise the previous mOpenCardTime is kept and shown.
                            when (mOpenCardSetting) {
                                "1" -> binding.mStbOpenCardSetting.setRightText("立即开卡")
                                "2" -> binding.mStbOpenCardSetting.setRightText("首次预约开卡")
                                "3" -> {
                                    //指定时间
                                    data.getStringExtra("openCardTime")?.let { getExtra ->
                                        mOpenCardTime = getExtra
                                    }
                                    binding.mStbOpenCardSetting.setRightText("特定时间开卡：${mOpenCardTime}")
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Runs collectSecondsKillData inside repeatOnLifecycle(CREATED), so collection is active while
     * the activity is at least CREATED and is cancelled when it is destroyed.
     */
    private fun setAddSecondsKillData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectSecondsKillData()
            }
        }
    }

    /**
     * Same lifecycle binding for collectMerchandiseListData. Its request is made in initData just
     * before this collector starts.
     */
    private fun setMarketingMerchandiseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectMerchandiseListData()
            }
        }
    }

    /**
     * Same lifecycle binding for collectImageData.
     */
    private fun setImageData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectImageData()
            }
        }
    }
}
