/*
 * Runs the screen for creating a new bargain activity, or editing one when a BargainListBean
 * arrives under the "data" extra. initView registers the two result launchers, configures the
 * price and stock inputs and wires the click handlers, and initData then fills the form from the
 * bean, fetches the product list only when creating, and starts three flow collectors. Picked
 * images, detail images and open-card settings come back from the picker, the view model and child
 * screens into fields of this activity. On save, isNotEmpty checks the form first, and only then
 * are the form text and those fields passed to viewModel.addBargain.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAddBargainBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BargainListBean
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
 * 砍价／新增编辑
 *
 */
@AndroidEntryPoint(AppActivity::class)
class AddBargainActivity : Hilt_AddBargainActivity() {
    /**
     * Two entry points: the plain one opens an empty create form, and the overload puts the bean
     * under the "data" key, which is the key initData reads to switch the screen into edit mode.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddBargainActivity::class.java))
        }

        fun start(context: Context, data: BargainListBean) {
            val intent = Intent(context, AddBargainActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    /** 绑定 ViewBinding */
    internal lateinit var binding: ActivityAddBargainBinding

    /** ViewModel */
    internal val viewModel: BargainViewModel by viewModels()

    /** 砍价活动id */
    internal var mBargainId = ""

    /** 商品封面图片url */
    internal var mMerchandisePic = ""

    /** 商品 */
    internal var mMerchandiseList =listOf<ChooseCardBean>()

    /** 商品id */
    private var mMerchandiseId = ""

    /** 是否编辑模式 */
    internal var mEditorMode = false


    /**
     * binding is lateinit and is assigned only here, so any access to it before this method has
     * run throws UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        binding = ActivityAddBargainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * registerForActivityResult may only be called before the activity reaches STARTED, so both
     * launchers are registered first; onClick later launches them through mDetailsImageLauncher
     * and mOpenCardSettingLauncher.
     */
    override fun initView() {
        detailsImageActivityResult()
        openCardSettingLauncherActivityResult()

        //活动商品
        SpanUtils.with(binding.mStbMerchandise.getLeftView()).append("活动商品").append("*")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_EA6B02
                )
            ).create()

        //开始时间
        SpanUtils.with(binding.mStbStartTime.getLeftView()).append("开始时间").append("*")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_EA6B02
                )
            ).create()


        //结束时间
        SpanUtils.with(binding.mStbEndTime.getLeftView()).append("结束时间").append("*")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_EA6B02
                )
            ).create()

        //砍价区间／原价／最低售价
        val decimal = KeepTwoDecimalsInputFilter().setDecimalLength(2).setMaxValue(1_00_000_000.0)
        // One filter instance, set to 2 decimal places and a max value of 100,000,000, is shared
        // by the two bargain range bounds, the original price and the minimum selling price.
        val decimalLength7: Array<InputFilter> = arrayOf(decimal)
        binding.mEtSectionStart.filters = decimalLength7
        binding.mEtSectionEnd.filters = decimalLength7
        binding.mEtOriginalPrice.filters = decimalLength7
        binding.mEtMinimumSellingPrice.filters = decimalLength7

        //库存／已售
        val inventory: Array<InputFilter> = arrayOf(MaxMinInputFilter(0, 1_00_000_000))
        // Stock and quantity sold share one MaxMinInputFilter bounded from 0 to 100,000,000.
        binding.mEtInventory.filters = inventory
        binding.mEtQuantitySold.filters = inventory


        //限购
        binding.mRgGroupBuyLimit.setOnCheckedChangeListener { _, checkedId ->
            binding.mEtBuyLimitCount.setText("")
            // The count is cleared before enabling or disabling it, so switching options never
            // leaves an old count behind; the count field is editable only while the limited
            // option is checked.
            when (checkedId) {
                //限购
                R.id.mRbBuyLimit -> {
                    binding.mEtBuyLimitCount.isEnabled = true
                }
                //不限购
                R.id.mRbBuyNotLimit -> {
                    binding.mEtBuyLimitCount.isEnabled = false
                }
            }

        }

        //点击事件监听
        setOnDebouncedClickListener(
            binding.mStbMerchandise,
            binding.mIvMarketingPic,
            binding.mStbDetailsImage,
            binding.mStbOpenCardSetting,
            binding.mStbOpenCardSetting,
            binding.mStbStartTime,
            binding.mStbEndTime,
            binding.mBtnSave
        )
        // The two audience checkboxes use the plain listener rather than the debounced one, and
        // onClick re-checks a box when unchecking it would leave neither box checked.
        setOnClickListener(binding.mCbBuyMember, binding.mCbBuyVisitors)
    }

    override fun initData() {
        // A bean under "data" means edit mode, so setEditor must run before the mEditorMode check
        // below.
        getParcelable<BargainListBean>("data")?.let { setEditor(it) }

        // The product list is fetched only when creating, because setEditor disables the product
        // row and the picker is never opened in edit mode.
        if (!mEditorMode) {
            viewModel.getMarketingMerchandiseList()
        }

        //获取商品列表
        setMarketingMerchandiseData()
        // Each collector runs in its own lifecycleScope coroutine, so the three flows are
        // collected concurrently.
        setImageData()
        setAddBargainData()
    }

    override fun onClick(view: View) {
        // super is called first, so the base class handles the click before the per-view branches
        // below.
        super.onClick(view)
        when (view) {
            //活动商品
            binding.mStbMerchandise -> {
                selectMerchandise()
            }

            //上传商品图片
            binding.mIvMarketingPic -> {
                uploadPic()
            }

            //商品详情图片
            binding.mStbDetailsImage -> {
                // The detail list is passed as a new ArrayList copy; the result callback then
                // replaces mMerchandiseDetailPic with whatever list the child screen returns.
                val intent = Intent(this, MarketingPhotoDetailsActivity::class.java)
                intent.putExtra(
                    "detailsImageList",
                    ArrayList(mMerchandiseDetailPic)
                )
                mDetailsImageLauncher.launch(intent)
            }

            //开卡设置
            binding.mStbOpenCardSetting -> {
                // The current setting code and time go to the child screen, and
                // openCardSettingLauncherActivityResult reads back the same two keys.
                val intent = Intent(this, MarketingOpenCardSettingActivity::class.java)
                intent.putExtra("openCardSetting", mOpenCardSetting)
                intent.putExtra("openCardTime", mOpenCardTime)
                mOpenCardSettingLauncher.launch(intent)
            }

            //开始时间
            binding.mStbStartTime -> {
                showStartDialog()
            }

            //结束时间
            binding.mStbEndTime -> {
                showEndDialog()
            }

            //会员能买
            binding.mCbBuyMember -> {
                // The click runs after the box has toggled. If member was the only box checked and
                // it is tapped, it becomes unchecked, visitors is still unchecked, so member is
                // set back to checked.
                if (!binding.mCbBuyVisitors.isChecked) binding.mCbBuyMember.isChecked = true
            }

            //访客能买
            binding.mCbBuyVisitors -> {
                // Mirror of the member branch: visitors cannot be unchecked while member is
                // unchecked.
                if (!binding.mCbBuyMember.isChecked) binding.mCbBuyVisitors.isChecked = true
            }

            //保存
            binding.mBtnSave -> {
                // Nothing is sent unless every required field passes validation; isNotEmpty has
                // already shown a toast naming the first field that failed.
                if (!isNotEmpty()) return
                // The limit flag is sent as "0" for no limit and "1" otherwise. The limit count
                // text is sent in both cases, and it is empty after switching to no limit because
                // the radio listener clears it. The two audience choices go as booleans.
                viewModel.addBargain(
                    mBargainId,
                    mMerchandiseId,
                    "${binding.mEtMerchandiseName.text}",
                    "${binding.mEtMinimumSellingPrice.text}",
                    "${binding.mEtOriginalPrice.text}",
                    "${binding.mEtSectionStart.text}",
                    "${binding.mEtSectionEnd.text}",
                    "${binding.mEtInventory.text}",
                    "${binding.mStbStartTime.rightText}",
                    "${binding.mStbEndTime.rightText}",
                    "${binding.mEtQuantitySold.text}",
                    if (binding.mRbBuyNotLimit.isChecked) "0" else "1",
                    "${binding.mEtBuyLimitCount.text}",
                    mOpenCardSetting,
                    mOpenCardTime,
                    binding.mCbBuyMember.isChecked,
                    binding.mCbBuyVisitors.isChecked,
                    mMerchandisePic,
                    mMerchandiseDetailPic,
                    "${binding.mEtNote.text}"
                )
            }

        }
    }

    /**
     * 判断内容是否填写完整
     */
    private fun isNotEmpty(): Boolean {
        return when {
            isStrEmpty("${binding.mEtMerchandiseName.text}") -> {
                toast("请填写活动名称")
                false
            }
            isStrEmpty("${binding.mStbMerchandise.rightText}") -> {
                toast("请选择活动商品")
                false
            }
            isStrEmpty(mMerchandisePic) -> {
                toast("请上传商品图片")
                false
            }
            isStrEmpty("${binding.mStbStartTime.rightText}") -> {
                toast("请选择活动开始时间")
                false
            }
            isStrEmpty("${binding.mStbEndTime.rightText}") -> {
                toast("请选择活动结束时间")
                false
            }
            isStrEmpty("${binding.mEtSectionStart.text}")
                    || isStrEmpty("${binding.mEtSectionEnd.text}") -> {
                toast("请填写砍价区间")
                false
            }
            "${binding.mEtSectionEnd.text}".toDouble() < "${binding.mEtSectionStart.text}".toDouble() -> {
                toast("砍价区间有误,请按从小到大排列")
                false
            }
            // The original price must be present before the next branch parses it.
            isStrEmpty("${binding.mEtOriginalPrice.text}") -> {
                toast("请填写原价")
                false
            }
            "${binding.mEtSectionEnd.text}".toDouble() > "${binding.mEtOriginalPrice.text}".toDouble() -> {
                toast("砍价最大值不能超过原价")
                false
            }
            // The minimum selling price is only checked for presence and is not compared with the
            // price or the range.
            isStrEmpty("${binding.mEtMinimumSellingPrice.text}") -> {
                toast("请填写最低售价")
                false
            }
            isStrEmpty("${binding.mEtInventory.text}") -> {
                toast("请填写库存")
                false
            }
            // A limit count is required only when the limited option is checked; quantity sold and
            // the note are never required.
            binding.mRbBuyLimit.isChecked -> {
                when {
                    isStrEmpty("${binding.mEtBuyLimitCount.text}") -> {
                        toast("请填写限购数量")
                        false
                    }
                    else -> true
                }
            }
            else -> true
        }
    }


    /**
     * 更新UI
     *
     * @param data 砍价数据
     */
    private fun setEditor(data: BargainListBean) {
        // This flag stops initData from fetching the product list; mBargainId becomes non-empty
        // here, which marks the save as an edit of an existing activity.
        mEditorMode = true
        mBargainId = data.id
        mMerchandiseId = data.cardId
        // The stored cover URL satisfies the picture check in isNotEmpty without a new upload.
        mMerchandisePic = data.pictop

        //活动名称
        binding.mEtMerchandiseName.setText(data.name)
        //活动商品
        binding.mStbMerchandise.rightText = data.cardname
        //原价
        binding.mEtOriginalPrice.setText(data.price)
        //最低售价
        binding.mEtMinimumSellingPrice.setText(data.minprice)
        //砍价区间
        binding.mEtSectionStart.setText(data.kprice1)
        // The range values are shown as text, and isNotEmpty parses them again on save.
        binding.mEtSectionEnd.setText(data.kprice2)
        //库存
        binding.mEtInventory.setText(data.mnum)
        //活动时间
        binding.mStbStartTime.rightText = data.stime
        // The dialogs later split these strings on a space, a dash and a colon, so they must have
        // a date part and an hour:minute part.
        binding.mStbEndTime.rightText = data.etime
        //已售
        binding.mEtQuantitySold.setText(data.soldOut)
        //备注
        binding.mEtNote.setText(data.notice)

        // The product cannot be changed in edit mode, and the grey background marks the row as
        // locked.
        binding.mStbMerchandise.isEnabled = false
        binding.mStbMerchandise.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_F5F5F5
            )
        )
        // The start text is parsed with the "yyyy-MM-dd HH:mm" pattern; if that moment is already
        // earlier than now, the start time row is locked like the product row.
        if (TimeUtils.string2Millis("${binding.mStbStartTime.rightText}", "yyyy-MM-dd HH:mm")
            < System.currentTimeMillis()
        ) {
            binding.mStbStartTime.isEnabled = false
            binding.mStbStartTime.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_F5F5F5
                )
            )
        }

        //商品图片
        Glide.with(this).load(mMerchandisePic).into(binding.mIvMarketingPic)
        //详情图片
        if (!isStrEmpty(data.pic1) && data.pic1 != "0") {
            // Each of pic1 to pic6 is added only when it is neither empty nor "0". For example,
            // with pic1 and pic3 set and the rest "0", the list holds two URLs and the row shows
            // "已上传2张".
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
        binding.mStbDetailsImage.rightText = "已上传${mMerchandiseDetailPic.size}张"


        //限购数量
        if (data.isLimit == "1") {
            // Checking the radio fires the listener set in initView, which clears the count, so
            // setText must come after this line or the stored count would be wiped.
            binding.mRbBuyLimit.isChecked = true
            binding.mRbBuyNotLimit.isChecked = false
            binding.mEtBuyLimitCount.setText(data.slimit)
            binding.mEtBuyLimitCount.isEnabled = true
        } else {
            binding.mRbBuyLimit.isChecked = false
            binding.mRbBuyNotLimit.isChecked = true
            // No count is restored here, because the listener has just cleared the field for the
            // no-limit option.
            binding.mEtBuyLimitCount.isEnabled = false
        }


        // The user limit code "1" means visitors only, "10" means members only and "11" means
        // both; any other value leaves the checkboxes as the layout set them.
        when (data.usrlimit) {
            "1" -> {
                binding.mCbBuyMember.isChecked = false
                binding.mCbBuyVisitors.isChecked = true
            }
            "10" -> {
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = false
            }
            "11" -> {
                binding.mCbBuyMember.isChecked = true
                binding.mCbBuyVisitors.isChecked = true
            }
        }



        // The setting code is kept even if it is not one of the three handled below, and it is
        // sent unchanged on save.
        mOpenCardSetting = data.openOpt

        when (mOpenCardSetting) {
            //1--立即开卡 2--首次预约开卡 3--特定时间开卡
            "1" -> {
                binding.mStbOpenCardSetting.rightText = "立即开卡"
            }
            "2" -> {
                binding.mStbOpenCardSetting.rightText = "首次预约开卡"
            }
            "3" -> {
                // The stored open-card time is copied only for code "3"; for the other codes
                // mOpenCardTime keeps its initial empty value.
                mOpenCardTime = data.opencardTime
                binding.mStbOpenCardSetting.rightText = "特定时间开卡：$mOpenCardTime"
            }
        }

    }

    /**
     * 开始时间
     */
    private fun showStartDialog() {

        // The picker opens at the time already chosen, parsed from the row text. For example, a
        // time part of "12:05" gives hour 12 and minute 5, with seconds fixed at 0. With no time
        // chosen yet, it opens at the current moment.
        val defStart = if (!isStrEmpty("${binding.mStbStartTime.rightText}")) {
            val split = "${binding.mStbStartTime.rightText}".split(" ")
            val dateSplit = split[0].split("-")
            val timeSplit = split[1].split(":")
            DatimeEntity().apply {
                setDate(
                    DateEntity.target(
                        dateSplit[0].toInt(),
                        dateSplit[1].toInt(),
                        dateSplit[2].toInt()
                    )
                )
                setTime(TimeEntity.target(timeSplit[0].toInt(), timeSplit[1].toInt(), 0))
            }
        } else {
            DatimeEntity.now()
        }

        // The picked values are converted with toInt before being compared, and they are used as
        // they come when the row text is written.
        DateTimeDialog().show(this, defStart) { year, month, day, hour, minute ->

            //校验开始时间是否晚于结束时间
            if (!isStrEmpty("${binding.mStbEndTime.rightText}")) {
                val endTime = "${binding.mStbEndTime.rightText}".split(" ")
                val endDateSplit = endTime[0].split("-")
                val endTimeSplit = endTime[1].split(":")
                val endTimeInMillis = DatimeEntity().apply {
                    setDate(
                        DateEntity.target(
                            endDateSplit[0].toInt(),
                            endDateSplit[1].toInt(),
                            endDateSplit[2].toInt()
                        )
                    )
                    setTime(
                        TimeEntity.target(
                            endTimeSplit[0].toInt(),
                            endTimeSplit[1].toInt(),
                            0
                        )
                    )
                }.toTimeInMillis()

                val startTimeInMillis = DatimeEntity().apply {
                    setDate(DateEntity.target(year.toInt(), month.toInt(), day.toInt()))
                    setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
                }.toTimeInMillis()

                // A start equal to the end passes; only a start strictly later than the end is
                // rejected.
                if (startTimeInMillis > endTimeInMillis) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }


            //校验选择时间是否小于当前时间
            val nowTimeInMillis = DatimeEntity().apply {
                setDate(DateEntity.target(year.toInt(), month.toInt(), day.toInt()))
                setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
            }.toTimeInMillis()
            // Formatting now to minutes and parsing it back drops the seconds, so the current
            // minute is still allowed: at 10:15:40 the limit is 10:15:00, and picking 10:15
            // passes.
            if (nowTimeInMillis < TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        TimeUtils.getNowMills(),
                        "yyyy-MM-dd HH:mm"
                    ),
                    "yyyy-MM-dd HH:mm"
                )
            ) {
                toast("开始时间不能小于当前时间")
                return@show
            }


            // This text is what the dialogs parse later and what addBargain receives as the start
            // time.
            binding.mStbStartTime.rightText = "$year-$month-$day $hour:$minute"

        }
    }

    /**
     * 结束时间
     */
    private fun showEndDialog() {
        // The end dialog needs a start time to compare against, so it refuses to open until one is
        // set.
        if (isStrEmpty("${binding.mStbStartTime.rightText}")) {
            toast("请先选择开始时间")
            return
        }

        // As in showStartDialog, the picker opens at the existing end time, or at now when there
        // is none.
        val defStart = if (!isStrEmpty("${binding.mStbEndTime.rightText}")) {
            val split = "${binding.mStbEndTime.rightText}".split(" ")
            val dateSplit = split[0].split("-")
            val timeSplit = split[1].split(":")
            DatimeEntity().apply {
                setDate(
                    DateEntity.target(
                        dateSplit[0].toInt(),
                        dateSplit[1].toInt(),
                        dateSplit[2].toInt()
                    )
                )
                setTime(TimeEntity.target(timeSplit[0].toInt(), timeSplit[1].toInt(), 0))
            }
        } else {
            DatimeEntity.now()
        }

        DateTimeDialog().show(this, defStart) { year, month, day, hour, minute ->

            //校验开始时间是否晚于结束时间

            val endTime = "${binding.mStbStartTime.rightText}".split(" ")
            val endDateSplit = endTime[0].split("-")
            val endTimeSplit = endTime[1].split(":")
            // Here endTimeInMillis is built from the start row's text, and startTimeInMillis below
            // is built from the picked values.
            val endTimeInMillis = DatimeEntity().apply {
                setDate(
                    DateEntity.target(
                        endDateSplit[0].toInt(),
                        endDateSplit[1].toInt(),
                        endDateSplit[2].toInt()
                    )
                )
                setTime(
                    TimeEntity.target(
                        endTimeSplit[0].toInt(),
                        endTimeSplit[1].toInt(),
                        0
                    )
                )
            }.toTimeInMillis()

            val startTimeInMillis = DatimeEntity().apply {
                setDate(DateEntity.target(year.toInt(), month.toInt(), day.toInt()))
                setTime(TimeEntity.target(hour.toInt(), minute.toInt(), 0))
            }.toTimeInMillis()

            // The check rejects a picked end earlier than the current start; an end equal to the
            // start passes, and the end is not checked against the current time.
            if (startTimeInMillis < endTimeInMillis) {
                toast("结束时间需晚于开始时间")
                return@show
            }

            // The row is updated only after the check passes, so a rejected pick leaves the
            // previous end time in place.
            binding.mStbEndTime.rightText = "$year-$month-$day $hour:$minute"
        }
    }

    /**
     * 选择商品
     */
    private fun selectMerchandise() {
        // The picker lists mMerchandiseList with the current row text passed as the preselection;
        // it is only reachable in create mode, because setEditor disables the row.
        OptionPickerDialog().show(
            this,
            mMerchandiseList,
            "${binding.mStbMerchandise.rightText}"
        ) { _, data ->
            data as ChooseCardBean
            // Choosing a product sets the id sent on save and overwrites the original price field
            // with that product's price, replacing anything typed there.
            mMerchandiseId = data.id
            binding.mStbMerchandise.rightText = data.cardName
            binding.mEtOriginalPrice.setText(data.price)
        }

    }

    /**
     * 上传图片
     */
    private fun uploadPic() {

        // The gallery shows images only, without a camera button, and allows one pick, which is
        // compressed and cropped to a 2:1 ratio before it is returned.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)//最多选择1张
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))//样式
            .setImageEngine(GlideEngine.instance)//图片加载引擎
            .setCompressEngine(ImageFileCompressEngine())//压缩引擎
            .setCropEngine(ImageFileCropEngine(this, ImageFileCropEngine.Ratio.RATIO2TO1))//裁剪引擎
            .isPageStrategy(true)//分页加载数据
            .setSandboxFileEngine(MeSandboxFileEngine())//沙盒文件引用引擎
            .setPermissionDescriptionListener(
                PictureSelectionPermissionDescription(
                    this
                )
            )//权限描述
            .isDisplayCamera(false)//是否显示拍照按钮
            //回调
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // With a maximum of one selection, result[0] is the only pick, and it is handed to
                // the view model for upload.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    viewModel.uploadImage(result[0])
                }


                // Cancelling keeps the existing cover picture and uploads nothing.
                override fun onCancel() {}

            })
    }

    /**
     * 添加砍价Flow接收
     */
    private fun setAddBargainData() {
        // repeatOnLifecycle(CREATED) keeps collecting while the activity is created, including
        // while it is stopped, and cancels the collection when it is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectAddBargainData()
            }
        }
    }


    /**
     * 获取商品列表Flow接收
     */
    private fun setMarketingMerchandiseData() {
        // The same lifecycle rule applies to the product list collector.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectMerchandiseListData()
            }
        }
    }


    /**
     * 上传图片Flow接收
     */
    private fun setImageData() {
        // The image upload results are collected under the same CREATED lifecycle rule.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                collectImageData()
            }
        }
    }


    /** 商品详情图片 */
    private var mMerchandiseDetailPic = mutableListOf<String>()

    /** 商品详情图片 界面回调 */
    private lateinit var mDetailsImageLauncher: ActivityResultLauncher<Intent>

    /**
     * 商品详情图片 界面回调
     */
    private fun detailsImageActivityResult() {
        // The callback acts only on RESULT_OK when a list is returned; a cancel, or a missing
        // extra, keeps the current detail images.
        mDetailsImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val detailsImageList = data?.getStringArrayListExtra("detailsImageList")
                    if (detailsImageList != null) {
                        // The returned list replaces the old one instead of being merged with it,
                        // so deletions made on the child screen take effect here.
                        mMerchandiseDetailPic = detailsImageList
                        binding.mStbDetailsImage.rightText = "已上传${mMerchandiseDetailPic.size}张"

                    }
                }
            }

    }


    /** 开卡设置 */
    private var mOpenCardSetting = "1"

    /** 开卡时间 */
    private var mOpenCardTime = ""

    /** 开卡设置 界面回调 */
    private lateinit var mOpenCardSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * 开卡设置 界面回调
     */
    @SuppressLint("SetTextI18n")
    private fun openCardSettingLauncherActivityResult() {
        // Only RESULT_OK with an "openCardSetting" extra changes anything; otherwise the previous
        // setting and time stay.
        mOpenCardSettingLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    data?.getStringExtra("openCardSetting")?.let {
                        mOpenCardSetting = it
                        // Codes "1" and "2" leave mOpenCardTime as it was, and that value is still
                        // passed to addBargain on save.
                        when (mOpenCardSetting) {
                            //1--立即开卡 2--首次预约开卡 3--特定时间开卡
                            "1" -> {
                                binding.mStbOpenCardSetting.rightText = "立即开卡"
                            }
                            "2" -> {
                                binding.mStbOpenCardSetting.rightText = "首次预约开卡"
                            }
                            "3" -> {
                                // For code "3", a missing time extra keeps the previous
                                // mOpenCardTime, which then appears after the colon in the row
                                // text.
                                data.getStringExtra("openCardTime")?.let { t ->
                                    mOpenCardTime = t
                                }
                                binding.mStbOpenCardSetting.rightText = "特定时间开卡：$mOpenCardTime"
                            }
                        }
                    }
                }
            }

    }

}
