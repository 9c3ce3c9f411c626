/*
 * Runs the form that creates or edits a buy-and-get-gifts marketing item: a sale-priced card
 * product with a stock count, a time window, buyer and receiver limits, an open-card rule and a
 * set of gift cards. initView sets input filters, required-field markers and click handlers, and
 * registers three result launchers. initData fills the form when a BuyGiftListBean arrives under
 * "data", asks the view model for the product list and starts three flow collectors. Picker
 * dialogs, the image selector and the child screens write their choices into the m-prefixed fields
 * and row texts. The save button reads those fields back and, once isNotEmpty passes, sends them
 * to viewModel.addBuyGiftMerchandise.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts

import android.content.Context
import android.content.Intent
import android.os.Build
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddBuyGiftsBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListGiftCardBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseCardBean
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

/**
 * Hilt generates Hilt_AddBuyGiftsActivity from this annotation as a subclass of AppActivity, which
 * is why the class extends the generated name.
 */
@AndroidEntryPoint(AppActivity::class)
class AddBuyGiftsActivity : Hilt_AddBuyGiftsActivity() {

    /**
     * lateinit, so reading it before getLayoutView has inflated the layout throws
     * UninitializedPropertyAccessException; every other method reaches its views through it.
     */
    lateinit var binding: ActivityAddBuyGiftsBinding
    internal val viewModel by viewModels<BuyGiftsViewModel>()
    /**
     * Stays empty for a new item; setEditor stores the existing id, and save sends it as the first
     * argument.
     */
    var mBuyGiftsId = ""
    var mEditorMode = false
    /**
     * Main product image, loaded with Glide in edit mode; isNotEmpty refuses to save while it is
     * empty.
     */
    var mMerchandisePic = ""
    /**
     * Filled from pic1 to pic6 in edit mode and replaced as a whole by the detail-image screen's
     * result.
     */
    private var mMerchandiseDetailPic = mutableListOf<String>()
    private lateinit var mDetailsImageLauncher: ActivityResultLauncher<Intent>
    /**
     * Options for the product picker; it starts empty, so the picker has nothing to offer until
     * the list is assigned.
     */
    var mMerchandiseList = listOf<ChooseCardBean>()
    private var mMerchandiseId = ""
    /**
     * Held as a string code; both setEditor and the settings result map it to the row label.
     */
    private var mOpenCardSetting = "1"//1.立即开卡；2.首次预约开卡；3.特定时间开卡
    private lateinit var mOpenCardSettingLauncher: ActivityResultLauncher<Intent>
    /**
     * Read only together with code "3"; it is passed to the settings screen and sent on save.
     */
    private var mOpenCardTime = ""
    private lateinit var mChooseGiftCardLauncher: ActivityResultLauncher<Intent>
    /**
     * Each entry carries a card id and a count; saving needs at least one entry.
     */
    var mGiftCardList = listOf<BuyGiftListGiftCardBean>()

    override fun getLayoutView(): View {
        binding = ActivityAddBuyGiftsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // registerForActivityResult must be called before the activity is started, so the
        // launchers are created here, ahead of any click that launches them.
        detailsImageActivityResult()
        openCardSettingLauncherActivityResult()
        chooseGiftCardActivityResult()
        //设置最大输入金额(保留两位小数)
        val arrayof = arrayOf<InputFilter>(
            KeepTwoDecimalsInputFilter().setDecimalLength(2).setMaxValue(100000000.00),
        )
        binding.run {
            // One filter array is shared by both price fields: two decimal places at most, capped
            // at 100000000.00.
            mEtActivePrice.filters = arrayof
            mEtOriginalPrice.filters = arrayof

            //设置数量范围
            val arrayGroup = arrayOf<InputFilter>(MaxMinInputFilter(0, 100000000))
            // Inventory and sold count get a range filter built with bounds 0 and 100000000.
            mEtInventory.filters = arrayGroup
            mEtQuantitySold.filters = arrayGroup

            mRgGroupBuyLimit.setOnCheckedChangeListener { _, checkedId ->

                mEtBuyLimitCount.setText("")
                if (checkedId == R.id.mRbBuyLimit) {
                    //限购数量
                    mEtBuyLimitCount.isEnabled = true
                } else if (checkedId == R.id.mRbBuyNotLimit) {
                    //不限购
                    mEtBuyLimitCount.isEnabled = false
                }
            }

            // setForegroundColor styles only the most recent append, so only the trailing asterisk
            // is colored; the same pattern marks the four required rows.
            SpanUtils.with(mStbMerchandise.getLeftView())
                .append("活动商品").append("*")
                .setForegroundColor(ContextCompat.getColor(this@AddBuyGiftsActivity, R.color.color_EA6B02))
                .create()
            SpanUtils.with(mStbStartTime.getLeftView())
                .append("开始时间").append("*")
                .setForegroundColor(ContextCompat.getColor(this@AddBuyGiftsActivity, R.color.color_EA6B02))
                .create()
            SpanUtils.with(mStbEndTime.getLeftView())
                .append("结束时间").append("*")
                .setForegroundColor(ContextCompat.getColor(this@AddBuyGiftsActivity, R.color.color_EA6B02))
                .create()
            SpanUtils.with(mStbGiftCard.getLeftView())
                .append("选择赠送卡").append("*")
                .setForegroundColor(ContextCompat.getColor(this@AddBuyGiftsActivity, R.color.color_EA6B02))
                .create()

            // These rows open dialogs, child screens or the save request, so repeated taps are
            // debounced.
            setOnDebouncedClickListener(
                mStbMerchandise,
                mIvMarketingPic,
                mStbDetailsImage,
                mStbOpenCardSetting,
                mStbOpenCardSetting,
                mStbGiftCard,
                mStbStartTime,
                mStbEndTime,
                mBtnSave
            )

            // The four checkboxes get a plain listener so onClick can enforce the at-least-one
            // rule on every tap.
            setOnClickListener(
                mCbBuyMember,
                mCbBuyVisitors,
                mCbReceivedMember,
                mCbReceivedVisitors
            )
        }
    }

    /**
     * The edit data is applied before the collectors start, so the form already holds its values
     * when results begin arriving.
     */
    override fun initData() {
        //编辑模式进来的界面数据回显
        getParcelable<BuyGiftListBean>("data")?.let { setEditor(it) }
        //获取商品列表
        viewModel.getMarketingMerchandiseList()
        //赋值商品列表
        setMarketingMerchandiseData()
        //赋值商品图片
        setImageData()
        //赋值操作结果
        setBuyGiftsData()
    }

    private fun setEditor(gifts: BuyGiftListBean) {

        binding.run {
            // The flag is set only here, once the form has been filled from an existing item.
            mEditorMode = true
            mBuyGiftsId = gifts.id
            mMerchandiseId = gifts.cardId
            mMerchandisePic = gifts.pictop
            mEtMerchandiseName.setText(gifts.name)
            mStbMerchandise.setRightText(gifts.cardName)
            mEtOriginalPrice.setText(gifts.price)
            mEtActivePrice.setText(gifts.mprice)
            mEtInventory.setText(gifts.mnum)
            mStbStartTime.setRightText(gifts.stime)
            mStbEndTime.setRightText(gifts.etime)
            mEtQuantitySold.setText(gifts.soldOut)
            mEtNote.setText(gifts.notice)

            mGiftCardList = gifts.zsCards
            // This label uses the server's zsNum, while a later gift-card result builds the label
            // by summing the per-card counts.
            mStbGiftCard.setRightText("已选择${gifts.zsNum}张卡")

            //禁用不能修改的属性
            mStbMerchandise.isEnabled = false
            // The product of an existing item cannot be changed; its row is disabled and greyed.
            mStbMerchandise.setBackgroundColor(ContextCompat.getColor(this@AddBuyGiftsActivity, R.color.color_F5F5F5))

            //判断活动是否已开始
            if (TimeUtils.string2Millis(mStbStartTime.getRightText().toString(), "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) {
                // A stored start time that is already in the past is locked, so a running activity
                // keeps its start.
                mStbStartTime.isEnabled = false
                mStbStartTime.setBackgroundColor(ContextCompat.getColor(this@AddBuyGiftsActivity, R.color.color_F5F5F5))
            }

            //设置商品图片
            Glide.with(this@AddBuyGiftsActivity)
                .load(mMerchandisePic).into(mIvMarketingPic)

            //设置详情图片
            if (!gifts.pic1.isStrEmpty() && gifts.pic1 != "0") mMerchandiseDetailPic.add(gifts.pic1)
            if (!gifts.pic2.isStrEmpty() && gifts.pic2 != "0") mMerchandiseDetailPic.add(gifts.pic2)
            if (!gifts.pic3.isStrEmpty() && gifts.pic3 != "0") mMerchandiseDetailPic.add(gifts.pic3)
            if (!gifts.pic4.isStrEmpty() && gifts.pic4 != "0") mMerchandiseDetailPic.add(gifts.pic4)
            if (!gifts.pic5.isStrEmpty() && gifts.pic5 != "0") mMerchandiseDetailPic.add(gifts.pic5)
            if (!gifts.pic6.isStrEmpty() && gifts.pic6 != "0") mMerchandiseDetailPic.add(gifts.pic6)
            // Only slots that are non-empty and not "0" count; for example, pic1 and pic2 set with
            // the rest "0" gives 2.
            mStbDetailsImage.setRightText("已上传${mMerchandiseDetailPic.size}张")

            //是否限购
            if (gifts.isLimit == "1") {
                // Only isLimit "1" means limited; any other value takes the not-limited branch.
                mRbBuyLimit.isChecked = true
                mRbBuyNotLimit.isChecked = false
                // The radio is checked first because checking it fires the group listener, which
                // clears the count; setting the text afterwards keeps the count.
                mEtBuyLimitCount.setText(gifts.slimit)
                mEtBuyLimitCount.isEnabled = true
            } else {
                mRbBuyLimit.isChecked = false
                mRbBuyNotLimit.isChecked = true
                mEtBuyLimitCount.isEnabled = false
            }

            //购买限制
            when(gifts.usrlimit){
                "1" -> {
                    // usrlimit "1" means visitors only, "10" members only and "11" both; any other
                    // value leaves the boxes as they are.
                    mCbBuyMember.isChecked = false
                    mCbBuyVisitors.isChecked = true
                }
                "10" -> {
                    mCbBuyMember.isChecked = true
                    mCbBuyVisitors.isChecked = false
                }
                "11" -> {
                    mCbBuyMember.isChecked = true
                    mCbBuyVisitors.isChecked = true
                }
            }

            //开卡设置
            mOpenCardSetting = gifts.openOpt
            // Codes outside "1" to "3" leave the row label unchanged.
            when(mOpenCardSetting){
                "1" -> mStbOpenCardSetting.setRightText("立即开卡")
                "2" -> mStbOpenCardSetting.setRightText("首次预约开卡")
                "3" -> {
                    // The open time is restored only for code "3", the only code that uses it.
                    mOpenCardTime = gifts.opencardTime
                    mStbOpenCardSetting.setRightText("特定时间开卡：$mOpenCardTime")
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The base handler runs first; views are then matched by identity against the binding.
        super.onClick(view)
        binding.run {
            if (view == mStbMerchandise){
                selectMerchandise()
            } else if (view == mIvMarketingPic){
                uploadPic()
            } else if (view == mStbDetailsImage){
                val intent = Intent(this@AddBuyGiftsActivity, MarketingPhotoDetailsActivity::class.java).apply {
                    // The child screen gets the current list and returns the edited list under the
                    // same key, which detailsImageActivityResult reads.
                    putExtra("detailsImageList", ArrayList(mMerchandiseDetailPic))
                }
                mDetailsImageLauncher.launch(intent)
            } else if (view == mStbOpenCardSetting){
                val intent = Intent(this@AddBuyGiftsActivity, MarketingOpenCardSettingActivity::class.java).apply {
                    putExtra("openCardSetting", mOpenCardSetting)
                    putExtra("openCardTime", mOpenCardTime)
                }
                mOpenCardSettingLauncher.launch(intent)
            } else if (view == mStbStartTime){
                showStartDialog()
            } else if (view == mStbEndTime){
                showEndDialog()
            } else if (view == mCbBuyMember){
                // A CheckBox has already toggled when its click arrives, so unchecking one box
                // while its partner is off checks it again; each pair keeps at least one box
                // checked.
                if (!mCbBuyVisitors.isChecked) mCbBuyMember.isChecked = true
            } else if (view == mCbBuyVisitors){
                if (!mCbBuyMember.isChecked) mCbBuyVisitors.isChecked = true
            } else if (view == mCbReceivedMember){
                if (!mCbReceivedVisitors.isChecked) mCbReceivedMember.isChecked = true
            } else if (view == mCbReceivedVisitors){
                if (!mCbReceivedMember.isChecked) mCbReceivedVisitors.isChecked = true
            } else if (view == mStbGiftCard){
                val intent = Intent(this@AddBuyGiftsActivity, ChooseGiftCardActivity::class.java).apply {
                    // The current selection is sent so the chooser can show it; its result
                    // replaces mGiftCardList.
                    putParcelableArrayListExtra("giftCardList", ArrayList(mGiftCardList))
                }
                mChooseGiftCardLauncher.launch(intent)
            } else if (view == mBtnSave){
                // Nothing is sent unless every required field passes isNotEmpty.
                if (isNotEmpty()){

                    //mGiftCardList转Map
                    val mGiftCardMapList = mGiftCardList
                        .associate { it.cardid to it.count.toString() }  // 使用 associate 构建新的 Map
                        .entries.map { mapOf(it.key to it.value) }  // 将 Map 转换为 List<Map<String, String>>

                    // The gift-card conversion above builds a map keyed by card id, so a later
                    // duplicate id overwrites an earlier one, then turns each entry into a
                    // one-entry map; cards A with count 2 and B with count 1 give [{A:"2"},
                    // {B:"1"}].
                    val name = mEtMerchandiseName.text.toString()//活动名称
                    val mprice = mEtActivePrice.text.toString()//抢购价
                    val price = mEtOriginalPrice.text.toString()//原价价
                    val mnum = mEtInventory.text.toString()//团购库存
                    val stime = mStbStartTime.getRightText().toString()//开始时间
                    val etime = mStbEndTime.getRightText().toString()//结束时间
                    val soldOut = mEtQuantitySold.text.toString()//已售数量
                    // "0" is sent for not limited and "1" for limited, matching the codes
                    // setEditor reads.
                    val isLimit = if (mRbBuyNotLimit.isChecked) "0" else "1"//是否限购
                    // This is empty when not limited, because switching the radio clears it.
                    val slimit = mEtBuyLimitCount.text.toString()//限购数量
                    val buyMember = mCbBuyMember.isChecked//只允许会员购买
                    val buyVisitors = mCbBuyVisitors.isChecked//只允许游客购买
                    val receivedMember = mCbReceivedMember.isChecked//只限会员领取
                    val receivedVisitors = mCbReceivedVisitors.isChecked//只限游客领取
                    // The arguments are positional, so their order must match the view model's
                    // parameter list.
                    viewModel.addBuyGiftMerchandise(
                        mBuyGiftsId,
                        mMerchandiseId,
                        name,
                        mprice,
                        price,
                        mnum,
                        stime,
                        etime,
                        soldOut,
                        isLimit,
                        slimit,
                        mOpenCardSetting,
                        mOpenCardTime,
                        buyMember,
                        buyVisitors,
                        receivedMember,
                        receivedVisitors,
                        mGiftCardMapList,
                        mMerchandisePic,
                        mMerchandiseDetailPic,
                        mEtNote.text.toString(),
                    )
                }
            }
        }
    }

    /**
     * The checks run in order, and the first failure shows its toast and returns false. The limit
     * count is required only when "limited" is checked.
     */
    private fun isNotEmpty(): Boolean {
        return binding.run {
            when {
                mEtMerchandiseName.text.toString().isStrEmpty() -> {
                    toast("请填写活动名称")
                    false
                }
                mStbMerchandise.rightText.toString().isStrEmpty() -> {
                    toast("请选择活动商品")
                    false
                }
                mMerchandisePic.isStrEmpty() -> {
                    toast("请上传商品图片")
                    false
                }
                mStbStartTime.rightText.toString().isStrEmpty() -> {
                    toast("请选择活动开始时间")
                    false
                }
                mStbEndTime.rightText.toString().isStrEmpty() -> {
                    toast("请选择活动结束时间")
                    false
                }
                mEtOriginalPrice.text.toString().isStrEmpty() -> {
                    toast("请填写原价")
                    false
                }
                mEtActivePrice.text.toString().isStrEmpty() -> {
                    toast("请填写抢购价")
                    false
                }
                mEtInventory.text.toString().isStrEmpty() -> {
                    toast("请填写库存")
                    false
                }
                mGiftCardList.isEmpty() -> {
                    toast("请选择赠送卡")
                    false
                }
                // This branch is reached only after all earlier fields pass, and it returns true
                // when a count is present.
                mRbBuyLimit.isChecked -> {
                    when {
                        mEtBuyLimitCount.text.toString().isStrEmpty() -> {
                            toast("请填写限购数量")
                            false
                        }
                        else -> true
                    }

                }
                else -> true
            }
        }
    }

    private fun showStartDialog() {
        // Existing row text in "yyyy-MM-dd HH:mm" form is split on space, "-" and ":" to preselect
        // the dialog; "09:30" becomes hour 9, minute 30, second 0. With no text the dialog opens
        // at the current time.
        val datetime = if (!binding.mStbStartTime.rightText.toString().isStrEmpty()) {
            val dateTimeEntity = DatimeEntity()
            val dates = binding.mStbStartTime.rightText.toString().split(" ")
            val datesStr = dates[0].split("-")
            val times = dates[1].split(":")
            dateTimeEntity.setDate(
                DateEntity.target(
                    datesStr[0].toInt(),
                    datesStr[1].toInt(),
                    datesStr[2].toInt()
                )
            )
            dateTimeEntity.setTime(TimeEntity.target(times[0].toInt(), times[1].toInt(), 0))
            dateTimeEntity
        } else DatimeEntity.now()

        //回显
        DateTimeDialog().show(this, datetime) { year, month, day, hour, minute ->

            //开始时间不能晚于结束时间
            if (!binding.mStbEndTime.rightText.toString().isStrEmpty()){
                // This check runs only when an end time exists. A start equal to the end passes;
                // only a later start is rejected.
                val dateEnd = binding.mStbEndTime.rightText.toString().split(" ")
                val datesStrEnd = dateEnd[0].split("-")
                val timesEnd = dateEnd[1].split(":")
                val dateTimeEntityEnd = DatimeEntity()
                dateTimeEntityEnd.setDate(DateEntity.target(datesStrEnd[0].toInt(), datesStrEnd[1].toInt(), datesStrEnd[2].toInt()))
                dateTimeEntityEnd.setTime(TimeEntity.target(timesEnd[0].toInt(), timesEnd[1].toInt(), 0))
                val millisEnd = dateTimeEntityEnd.toTimeInMillis()

                val dateTimeEntity2 = DatimeEntity()
                dateTimeEntity2.setDate(DateEntity.target(year.toInt(), month.toInt(), day.toInt()))
                dateTimeEntity2.setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
                if (dateTimeEntity2.toTimeInMillis() > millisEnd) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }

            //开始时间不能早于当前时间
            val dateTimeEntity = DatimeEntity()
            dateTimeEntity.setDate(DateEntity.target(year.toInt(), month.toInt(), day.toInt()))
            dateTimeEntity.setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
            // Now is formatted to minutes and parsed back, which drops the seconds: at 10:15:42
            // the bound becomes 10:15:00, so picking 10:15 is accepted.
            val nowMillis = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm")
            if (dateTimeEntity.toTimeInMillis() < nowMillis) {
                toast("开始时间不能小于当前时间")
                return@show
            }

            // The text is written only after both checks pass; an early return@show leaves the old
            // value in place.
            binding.mStbStartTime.setRightText("$year-$month-$day $hour:$minute")
        }
    }

    private fun showEndDialog() {

        // The end dialog needs a start time, because its check below parses the start row
        // unconditionally.
        if (binding.mStbStartTime.rightText.toString().isStrEmpty()) {
            toast("请先选择开始时间")
            return
        }

        val datetime = if (!binding.mStbEndTime.rightText.toString().isStrEmpty()) {
            val dateTimeEntity = DatimeEntity()
            val dates = binding.mStbEndTime.rightText.toString().split(" ")
            val datesStr = dates[0].split("-")
            val times = dates[1].split(":")
            dateTimeEntity.setDate(
                DateEntity.target(
                    datesStr[0].toInt(),
                    datesStr[1].toInt(),
                    datesStr[2].toInt()
                )
            )
            dateTimeEntity.setTime(TimeEntity.target(times[0].toInt(), times[1].toInt(), 0))
            dateTimeEntity
        } else DatimeEntity.now()

        //回显
        DateTimeDialog().show(this, datetime) { year, month, day, hour, minute ->

            //结束时间不能早于开始时间
            val dateStart = binding.mStbStartTime.rightText.toString().split(" ")
            // The start row is parsed the same way as in showStartDialog to get its millis as the
            // lower bound.
            val datesStrStart = dateStart[0].split("-")
            val timesStart = dateStart[1].split(":")
            val dateTimeEntityStart = DatimeEntity()
            dateTimeEntityStart.setDate(DateEntity.target(datesStrStart[0].toInt(), datesStrStart[1].toInt(), datesStrStart[2].toInt()))
            dateTimeEntityStart.setTime(TimeEntity.target(timesStart[0].toInt(), timesStart[1].toInt(), 0))
            val millisStart = dateTimeEntityStart.toTimeInMillis()

            val dateTimeEntity = DatimeEntity()
            dateTimeEntity.setDate(DateEntity.target(year.toInt(), month.toInt(), day.toInt()))
            dateTimeEntity.setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
            // An end equal to the start is accepted; only an earlier end is rejected.
            if (dateTimeEntity.toTimeInMillis() < millisStart) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            // A rejected pick returns before this line and keeps the previous end text.
            binding.mStbEndTime.setRightText("$year-$month-$day $hour:$minute")
        }
    }

    /**
     * The picker shows mMerchandiseList with the current row text passed as the preselection.
     */
    private fun selectMerchandise(){
        OptionPickerDialog().show(
            this,
            mMerchandiseList,
            binding.mStbMerchandise.rightText.toString()
        ) { _, data ->
            data as ChooseCardBean

            // The id is kept separately because the row shows only the card name, and save needs
            // the id.
            mMerchandiseId = data.id
            binding.run {
                mStbMerchandise.setRightText(data.cardName)
                // The product's price overwrites any original price already typed.
                mEtOriginalPrice.setText(data.price)
            }
        }
    }

    private fun uploadPic(){
        // One gallery image with no camera option, cropped to 2:1 and compressed, is handed to the
        // view model for upload.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this, ImageFileCropEngine.Ratio.RATIO2TO1))
            .setSandboxFileEngine(MeSandboxFileEngine())
            .isPageStrategy(true)     //分页模式
            .isDisplayCamera(false)
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // At most one image can be selected, so only the first result is used.
                    viewModel.uploadImage(result[0])
                }
                override fun onCancel() {}
            })
    }

    /**
     * Each collector runs while the activity is at least CREATED; repeatOnLifecycle cancels it
     * when the activity drops below that state and restarts it if the state is reached again.
     */
    private fun setBuyGiftsData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectBuyGiftsId()
            }
        }
    }

    private fun setMarketingMerchandiseData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectMerchandiseListData()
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

    private fun chooseGiftCardActivityResult() {
        mChooseGiftCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // API 33 added the typed getParcelableArrayListExtra; older versions use the
                    // untyped one.
                    val data = if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableArrayListExtra("giftCardList", BuyGiftListGiftCardBean::class.java)
                    } else {
                        it.getParcelableArrayListExtra<BuyGiftListGiftCardBean>("giftCardList")
                    }
                    data?.apply {
                        mGiftCardList = this
                        // The label shows the total of the counts, not the number of entries;
                        // counts 2 and 3 give 5.
                        var count = 0
                        mGiftCardList.forEach {  bean ->
                            count += bean.count
                        }
                        binding.mStbGiftCard.setRightText("已选择${count}张卡")
                    }
                }
            }
        }
    }

    private fun detailsImageActivityResult() {
        mDetailsImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    it.getStringArrayListExtra("detailsImageList")?.let { data ->
                        mMerchandiseDetailPic = data
                        binding.mStbDetailsImage.setRightText("已上传${mMerchandiseDetailPic.size}张")
                    }
                }
            }
        }
    }

    private fun openCardSettingLauncherActivityResult() {
        mOpenCardSettingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // A missing "openCardSetting" extra leaves both the code and the label
                    // unchanged.
                    it.getStringExtra("openCardSetting")?.let { data ->
                        mOpenCardSetting = data
                        when(data){
                            "1" -> binding.mStbOpenCardSetting.setRightText("立即开卡")
                            "2" -> binding.mStbOpenCardSetting.setRightText("首次预约开卡")
                            "3" -> {
                                // The time is read only for code "3"; if that extra is missing,
                                // the previous mOpenCardTime is kept and shown.
                                it.getStringExtra("openCardTime")?.let { time -> mOpenCardTime = time } //开卡时间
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
         * Passes the item under "data", which initData reads to enter edit mode.
         */
        fun start(context: Context, data: BuyGiftListBean) {
            val intent = Intent(context, AddBuyGiftsActivity::class.java).apply {
                putExtra("data", data)
            }
            context.startActivity(intent)
        }

        /**
         * Opens an empty form; with no "data" extra, setEditor never runs and mBuyGiftsId stays
         * empty.
         */
        fun start(context: Context) {
            val intent = Intent(context, AddBuyGiftsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
