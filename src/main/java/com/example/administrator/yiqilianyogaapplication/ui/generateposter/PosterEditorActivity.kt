/*
 * Lets the user fill in and submit the fields for a marketing poster, then opens
 * PosterDisplayActivity with the generated result. Intent extras read in initData decide which
 * Parcelable bean prefills the form and which view-model lookups run, while the venue name, phone
 * and address start from the cached login venue. Two coroutines collect view-model flows: one
 * shows or hides the anniversary block, and the other closes the progress dialog and forwards a
 * created poster. The save button runs isNotEmpty, then passes the field texts and the ids held in
 * the private fields to createPoster. Start and end times exist only as text in the two setting
 * bars, in the form year-month-day hour:minute, and the dialog handlers parse that text back to
 * compare the two.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.TimeUtils
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPosterEditorBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.BargainListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.BuyGiftListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMarketingCampaignListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.DistributionListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.MaxMinInputFilter
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateTimeDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_PosterEditorActivity on top of AppActivity, and this class extends that
 * generated base so viewModels() can supply a Hilt-injected view model.
 */
@AndroidEntryPoint(AppActivity::class)
class PosterEditorActivity : Hilt_PosterEditorActivity() {

    companion object {
        /**
         * Puts the four arguments into extras under the keys that initData and setMarketingData
         * read back, so renaming a key here means renaming it there too. The concrete class of
         * data must match what setMarketingData expects: ChooseMarketingCampaignListBean when
         * directAccess is true, otherwise the bean class for marketingType.
         */
        fun start(
            context: Context,
            directAccess: Boolean,
            marketingType: String,
            posterTemplateId: String,
            data: Parcelable
        ) {
            Intent(context, PosterEditorActivity::class.java).run {
                putExtra("marketingType", marketingType)
                putExtra("posterTemplateId", posterTemplateId)
                putExtra("directAccess", directAccess)
                putExtra("data", data)
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: ActivityPosterEditorBinding
    /**
     * Its createPosterData and checkIsAnniversaryData flows are collected by the two coroutines
     * started in initData.
     */
    private val viewModel: PosterEditorViewModel by viewModels()

    /**
     * Overwritten from the directAccess extra in initData, and used to choose which bean type
     * setMarketingData unpacks.
     */
    private var mDirectAccess = true
    private var mPosterTemplateId = ""
    private var mMarketingType = ""
    /**
     * Stays empty unless setMarketingData finds a bean in the data extra, and is sent as-is to
     * createPoster.
     */
    private var mMarketingId = ""
    /**
     * Filled only for marketing type 3, from minnum of the direct-access bean or of the first
     * tieredPricing entry, and left empty for every other type.
     */
    private var mGroupDiscountMinNum = ""


    override fun getLayoutView(): View {
        // binding is lateinit and assigned only here, and initView, initData and both collectors
        // read it.
        binding = ActivityPosterEditorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Attaches MaxMinInputFilter with bounds 1 and 10 to the anniversary field, which is only
        // required while the anniversary block is visible.
        binding.mEtAnniversary.filters = arrayOf<InputFilter>(MaxMinInputFilter(1, 10))
        setOnClickListener(
            binding.mStbStartTime,
            binding.mStbEndTime,
            binding.mBtnSave
        )
    }

    override fun initData() {
        // Extras are read first because the template id feeds checkIsAnniversary and the type
        // drives setMarketingData. A missing string extra leaves the empty default.
        mDirectAccess = getBoolean("directAccess")
        getString("posterTemplateId")?.run {
            mPosterTemplateId = this
        }
        getString("marketingType")?.run {
            mMarketingType = this
        }
        // Asks for this template's anniversary flag. The answer arrives through
        // checkIsAnniversaryData, which setCheckIsAnniversaryData collects.
        viewModel.checkIsAnniversary(mPosterTemplateId)
        setMarketingData()
        setCheckIsAnniversaryData()
        setCreatePosterData()
    }

    private fun setCreatePosterData() {
        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED. Collection is cancelled on
            // stop and restarts on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.createPosterData.collect {
                    // The progress dialog from the save click is closed on every result; a null
                    // emission means creation failed and opens nothing.
                    hideDialog()
                    it?.run {
                        // Phone and address come from the edit fields rather than the response.
                        // Text entries 0 to 3 supply four strings, and font colours come from
                        // entries 0, 1 and 5, so config.text must hold at least six entries.
                        PosterDisplayActivity.start(
                            this@PosterEditorActivity,
                            this.kongbai,
                            this.qrcode,
                            this.config.text[0].text,
                            this.config.text[1].text,
                            this.config.text[2].text,
                            this.config.text[3].text,
                            binding.mEtPhone.text.toString(),
                            binding.mEtAddress.text.toString(),
                            this.config.text[0].fontColor,
                            this.config.text[1].fontColor,
                            this.config.text[5].fontColor,
                        )
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        // The base class handler runs first, then the view is matched against the two bars and the
        // button registered in initView.
        super.onClick(view)
        when (view) {
            binding.mStbStartTime -> {
                showStartDialog()
            }
            binding.mStbEndTime -> {
                showEndTimeDialog()
            }
            binding.mBtnSave -> {
                // A validation failure toasts inside isNotEmpty and sends nothing. On success the
                // progress dialog opens here and is closed by the createPosterData collector.
                if (isNotEmpty()) {
                    showDialog()
                    // Start and end are sent as bar text, so they are empty strings when the bars
                    // were never set, for example with type 5, where the bars are hidden.
                    viewModel.createPoster(
                        mMarketingType,
                        mPosterTemplateId,
                        mMarketingId,
                        binding.mStbStartTime.rightText.toString(),
                        binding.mStbEndTime.rightText.toString(),
                        binding.mEtPhone.text.toString(),
                        binding.mEtAnniversary.text.toString(),
                        binding.mEtAddress.text.toString(),
                        binding.mEtVenueName.text.toString(),
                        binding.mTvOriginalPrice.text.toString(),
                        binding.mTvActivePrice.text.toString(),
                        binding.mEtMerchandiseName.text.toString(),
                        mGroupDiscountMinNum,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, toasting its message and
     * returning false. Venue name and activity name are always required. The anniversary field is
     * required only while mLlAnniversaryBody is visible, and phone and address are required in
     * both branches. For example, with the block hidden and the phone empty, the anniversary field
     * is never read and the phone message is shown.
     */
    private fun isNotEmpty(): Boolean {
        return if (isStrEmpty(binding.mEtVenueName.text.toString())) {
            toast("请输入场馆名称")
            false
        } else if (isStrEmpty(binding.mEtMerchandiseName.text.toString())) {
            toast("请输入活动名称")
            false
        } else if (binding.mLlAnniversaryBody.isVisible) {
            if (isStrEmpty(binding.mEtAnniversary.text.toString())) {
                toast("请填写周年庆")
                false
            } else if (isStrEmpty(binding.mEtPhone.text.toString())) {
                toast("请填写联系电话")
                false
            } else if (isStrEmpty(binding.mEtAddress.text.toString())) {
                toast("请填写地址")
                false
            } else {
                true
            }
        } else if (isStrEmpty(binding.mEtPhone.text.toString())) {
            toast("请填写联系电话")
            false
        } else if (isStrEmpty(binding.mEtAddress.text.toString())) {
            toast("请填写地址")
            false
        } else {
            true
        }
    }

    /**
     * Opens the picker at the current start-bar value, or at now when the bar is empty, then
     * validates the choice before writing it back.
     */
    private fun showStartDialog() {
        val startDatimeEntity: DatimeEntity
        if (isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            startDatimeEntity = DatimeEntity.now()
        } else {
            // Parses the bar text written at the end of this method, year-month-day hour:minute,
            // by splitting on the space, then on dashes and colons. Seconds are always set to 0.
            val data = binding.mStbStartTime.rightText.toString().split(" ")
            val dataTemp = data[0].split("-")
            val time = data[1].split(":")
            startDatimeEntity = DatimeEntity()
            startDatimeEntity.date = DateEntity.target(
                dataTemp[0].toInt(),
                dataTemp[1].toInt(),
                dataTemp[2].toInt()
            )
            startDatimeEntity.time = TimeEntity.target(
                time[0].toInt(),
                time[1].toInt(),
                0
            )
        }
        // The callback returns early on a rejected choice, which leaves the bar text unchanged.
        DateTimeDialog().show(
            this,
            startDatimeEntity,
            DatimeEntity.now()
        ) { year, month, day, hour, minute ->

            if (!isStrEmpty(binding.mStbEndTime.rightText.toString())) {
                // When an end time already exists, it is rebuilt from its bar text so the new
                // start can be compared against it.
                val data = binding.mStbEndTime.rightText.toString().split(" ")
                val dataTemp = data[0].split("-")
                val time = data[1].split(":")
                val datimeEntityTemp = DatimeEntity()
                datimeEntityTemp.date = DateEntity.target(
                    dataTemp[0].toInt(),
                    dataTemp[1].toInt(),
                    dataTemp[2].toInt()
                )
                datimeEntityTemp.time = TimeEntity.target(
                    time[0].toInt(),
                    time[1].toInt(),
                    0
                )

                val date = datimeEntityTemp.toTimeInMillis()
                val datimeEntity = DatimeEntity()
                datimeEntity.date = DateEntity.target(
                    year.toInt(),
                    month.toInt(),
                    day.toInt()
                )
                datimeEntity.time = TimeEntity.target(
                    hour.toInt(),
                    minute.toInt(),
                    0
                )
                // Only a start strictly later than the end is rejected; an equal start and end
                // pass.
                if (datimeEntity.toTimeInMillis() > date) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            val datimeEntity = DatimeEntity()
            datimeEntity.date = DateEntity.target(
                year.toInt(),
                month.toInt(),
                day.toInt()
            )
            datimeEntity.time = TimeEntity.target(
                hour.toInt(),
                minute.toInt(),
                0
            )
            // 首先获取今天的时间
            val nowData = TimeUtils.millis2String(
                TimeUtils.getNowMills(),
                "yyyy-MM-dd HH:mm"
            )
            // Formatting now to minutes and parsing it back drops seconds and milliseconds. For
            // example, at 10:15:42 the bound becomes 10:15:00, so picking 10:15 gives an equal
            // value and is accepted, while 10:14 is rejected.
            val date = TimeUtils.string2Millis(
                nowData,
                "yyyy-MM-dd HH:mm"
            )
            if (datimeEntity.toTimeInMillis() < date) {
                toast("开始时间不能小于当前时间")
                return@show
            }
            // The picked values are joined as given. The parsers in this method and in
            // showEndTimeDialog split exactly this shape.
            binding.mStbStartTime.rightText = "$year-$month-$day $hour:$minute"
        }
    }

    private fun showEndTimeDialog() {
        // The end time is compared with the start time, so it cannot be picked until a start
        // exists.
        if (isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            toast("请先选择开始时间")
            return
        }
        val endDatimeEntity: DatimeEntity
        if (isStrEmpty(binding.mStbEndTime.rightText.toString())) {
            endDatimeEntity = DatimeEntity.now()
        } else {
            val data = binding.mStbEndTime.rightText.toString().split(" ")
            val dataTemp = data[0].split("-")
            val time = data[1].split(":")
            endDatimeEntity = DatimeEntity()
            endDatimeEntity.date = DateEntity.target(
                dataTemp[0].toInt(),
                dataTemp[1].toInt(),
                dataTemp[2].toInt()
            )
            endDatimeEntity.time = TimeEntity.target(
                time[0].toInt(),
                time[1].toInt(),
                0
            )
        }
        DateTimeDialog().show(
            this,
            endDatimeEntity,
            DatimeEntity.now()
        ) { year, month, day, hour, minute ->
            val data = binding.mStbStartTime.rightText.toString().split(" ")
            // The start bar was checked as non-empty on entry and is parsed here to get the lower
            // bound.
            val dataTemp = data[0].split("-")
            val time = data[1].split(":")
            val datimeEntityTemp = DatimeEntity()
            datimeEntityTemp.date = DateEntity.target(
                dataTemp[0].toInt(),
                dataTemp[1].toInt(),
                dataTemp[2].toInt()
            )
            datimeEntityTemp.time = TimeEntity.target(
                time[0].toInt(),
                time[1].toInt(),
                0
            )

            val date = datimeEntityTemp.toTimeInMillis()
            val datimeEntity = DatimeEntity()
            datimeEntity.date = DateEntity.target(
                year.toInt(),
                month.toInt(),
                day.toInt()
            )
            datimeEntity.time = TimeEntity.target(
                hour.toInt(),
                minute.toInt(),
                0
            )
            // An end equal to the start is accepted; only an earlier one is rejected. The end is
            // not separately checked against the current time.
            if (datimeEntity.toTimeInMillis() < date) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mStbEndTime.rightText = "$year-$month-$day $hour:$minute"
        }
    }

    /**
     * Prefills the venue fields from the cache, then unpacks the data extra into the form and into
     * the ids sent to createPoster.
     */
    private fun setMarketingData() {
        // getLoginVenue is called once per field. A null venue passes null to setText, which
        // leaves the field empty.
        binding.mEtVenueName.setText(CacheManager.getLoginVenue()?.venuename)
        binding.mEtPhone.setText(CacheManager.getLoginVenue()?.phone)
        binding.mEtAddress.setText(CacheManager.getLoginVenue()?.address)

        // With direct access, ChooseMarketingCampaignListBean serves every marketing type;
        // otherwise each type reads its own bean class.
        if (mDirectAccess) {
            val data: ChooseMarketingCampaignListBean? =
                getParcelable("data")
            data?.run {
                mMarketingId = this.id
                // Type 5 hides both time bars and returns before they get text, so createPoster
                // receives empty start and end strings.
                if (mMarketingType == "5") {
                    binding.mStbStartTime.visibility = View.GONE
                    binding.mStbEndTime.visibility = View.GONE
                    binding.mEtMerchandiseName.setText(this.cardName)
                    binding.mTvOriginalPrice.text = this.price
                    binding.mTvActivePrice.text = this.mprice
                    return
                }
                // Group discount needs its minimum count for createPoster, and this bean exposes
                // it directly as minnum.
                if (mMarketingType == "3") {
                    mGroupDiscountMinNum = this.minnum
                }
                // Every type other than 5 shows both bars and fills them from stime and etime.
                binding.mStbStartTime.visibility = View.VISIBLE
                binding.mStbEndTime.visibility = View.VISIBLE
                binding.mEtMerchandiseName.setText(this.cardName)
                binding.mTvOriginalPrice.text = this.price
                binding.mTvActivePrice.text = this.mprice
                binding.mStbStartTime.rightText = this.stime
                binding.mStbEndTime.rightText = this.etime
            }
        } else {
            // A type outside 1 to 5 matches no branch, leaving only the venue fields filled and
            // mMarketingId empty.
            when (mMarketingType) {
                "1" -> {
                    val buyGiftListBean: BuyGiftListBean? =
                        getParcelable("data")
                    buyGiftListBean?.run {
                        mMarketingId = this.id
                        binding.mEtMerchandiseName.setText(this.cardName)
                        binding.mTvOriginalPrice.text = this.price
                        binding.mTvActivePrice.text = this.mprice
                        binding.mStbStartTime.rightText = this.stime
                        binding.mStbEndTime.rightText = this.etime
                    }
                }
                "2" -> {
                    val secKillListBeam = getParcelable<SecKillListBean>("data")
                    secKillListBeam?.run {
                        mMarketingId = this.id
                        binding.mEtMerchandiseName.setText(this.cardname)
                        binding.mTvOriginalPrice.text = this.price
                        binding.mTvActivePrice.text = this.mprice
                        binding.mStbStartTime.rightText = this.stime
                        binding.mStbEndTime.rightText = this.etime
                    }
                }
                "3" -> {
                    val groupDiscountListBean =
                        getParcelable<GroupDiscountListBean>("data")
                    groupDiscountListBean?.run {
                        mMarketingId = this.id
                        binding.mEtMerchandiseName.setText(this.cardname)
                        binding.mTvOriginalPrice.text = this.price
                        binding.mTvActivePrice.text = this.mprice
                        binding.mStbStartTime.rightText = this.stime
                        binding.mStbEndTime.rightText = this.etime
                        // The minimum count comes from the first tier of tieredPricing.
                        mGroupDiscountMinNum = this.tieredPricing[0].minnum
                    }
                }
                "4" -> {
                    val bargainListBean =
                        getParcelable<BargainListBean>("data")
                    bargainListBean?.run {
                        mMarketingId = this.id
                        binding.mEtMerchandiseName.setText(this.cardname)
                        binding.mTvOriginalPrice.text = this.price
                        // For bargains, the active price is filled from minprice instead of
                        // mprice.
                        binding.mTvActivePrice.text = this.minprice
                        binding.mStbStartTime.rightText = this.stime
                        binding.mStbEndTime.rightText = this.etime
                    }
                }
                "5" -> {
                    val distributionListBean =
                        getParcelable<DistributionListBean>("data")
                    distributionListBean?.run {
                        mMarketingId = this.id
                        binding.mEtMerchandiseName.setText(this.cardName)
                        binding.mTvOriginalPrice.text = this.price
                        binding.mTvActivePrice.text = this.mprice
                    }
                    // These lines sit outside the null-safe block, so the bars are hidden even
                    // when the bean is null.
                    binding.mStbStartTime.visibility = View.GONE
                    binding.mStbEndTime.visibility = View.GONE
                }
            }
        }
    }

    private fun setCheckIsAnniversaryData() {
        lifecycleScope.launch {
            // Collects from CREATED onward, so the visibility also updates while the activity is
            // stopped but not yet destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkIsAnniversaryData.collect {
                    // Only the exact string 1 shows the anniversary block. Any other value hides
                    // it, which also makes the anniversary field optional in isNotEmpty.
                    if (it == "1") {
                        binding.mLlAnniversaryBody.visibility = View.VISIBLE
                    } else {
                        binding.mLlAnniversaryBody.visibility = View.GONE
                    }
                }
            }
        }
    }
}
