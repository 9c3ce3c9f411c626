/*
 * Collects the details for an exclusive poster and asks PosterEditorViewModel to build it, then
 * opens PosterDisplayActivity with the result. The template passed to start supplies the template
 * id and the allowed marketing types. initData fires the anniversary check and subscribes to three
 * view-model flows. imageData fills mQrCodeUrl and the preview, checkIsAnniversaryData shows or
 * hides the anniversary section, and createPosterData launches the display screen. Saving runs
 * isNotEmpty, shows a progress dialog and calls createPoster, and the result flow hides that
 * dialog again. Dates live only as "year-month-day" text in the time rows and are parsed back from
 * there whenever they are compared.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityExclusivePosterInfoBinding
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateActivityTypeBean
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.KeepTwoDecimalsInputFilter
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.ui.dialog.DateDialog
import com.example.administrator.yiqilianyogaapplication.ui.dialog.OptionPickerDialog
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ExclusivePosterInfoActivity, which extends AppActivity, so this class gets
 * the base activity hooks through that generated superclass.
 */
@AndroidEntryPoint(AppActivity::class)
class ExclusivePosterInfoActivity : Hilt_ExclusivePosterInfoActivity() {
    lateinit var binding: ActivityExclusivePosterInfoBinding
    private val viewModel: PosterEditorViewModel by viewModels()
    /**
     * Set only from the upload result in setQrCodeData. While it is empty, isNotEmpty refuses to
     * save, and it is sent as the last createPoster argument.
     */
    var mQrCodeUrl = ""
    /**
     * Stays empty when no "data" extra arrives, and that empty id is still sent to
     * checkIsAnniversary and createPoster.
     */
    private var mPosterTemplateId = ""

    /**
     * 营销类型
     */
    private var mMarketingType = ""

    /**
     * 当前场馆可选择的营销类型
     */
    private var mSupportMarketingType: List<PosterTemplateActivityTypeBean> = emptyList()

    companion object {
        // The extra key "data" must match the key read by getParcelable in initData, or the screen
        // starts with no template and no marketing types.
        fun start(context: Context, data: PosterTemplateListBean) {
            val intent = Intent(context, ExclusivePosterInfoActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        // binding is a lateinit, so it must be assigned here before initView and the collectors
        // touch it.
        binding = ActivityExclusivePosterInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mEtVenueName.setText(CacheManager.getLoginVenue()?.venuename)
        binding.mEtPhone.setText(CacheManager.getLoginVenue()?.phone)
        binding.mEtAddress.setText(CacheManager.getLoginVenue()?.address)
        // The one filter array is shared by both price fields, with a decimal length of 2 and a
        // max value of 1e8.
        val filters = arrayOf<InputFilter>(
            KeepTwoDecimalsInputFilter().setDecimalLength(2).setMaxValue(1e8)
        )
        binding.mEtActivePrice.filters = filters
        binding.mEtOriginalPrice.filters = filters

        // The base class routes these clicks to onClick below.
        setOnClickListener(
            binding.mStbMarketingType,
            binding.mStbStartTime,
            binding.mStbEndTime,
            binding.mBtnSave,
            binding.mIvQrCode
        )
    }

    override fun initData() {
        val data: PosterTemplateListBean? = getParcelable("data")
        if (data != null) {
            mPosterTemplateId = data.id
            mSupportMarketingType = data.activityType
            // Preselects the entry named "秒杀" when the template offers it. Otherwise
            // mMarketingType stays empty and saving is blocked until the user picks a type.
            val firstOrNull = data.activityType.firstOrNull { it.name == "秒杀" }
            if (firstOrNull != null) {
                binding.mStbMarketingType.setRightText(firstOrNull.name)
                mMarketingType = firstOrNull.mktypeId
            }
        }
        // Only sends the request. Its answer reaches the screen through checkIsAnniversaryData,
        // which is collected in the next call.
        viewModel.checkIsAnniversary(mPosterTemplateId)
        setCheckIsAnniversaryData()
        setQrCodeData()
        setCreatePosterData()
    }

    /**
     * 设置二维码
     */
    private fun setQrCodeData() {
        lifecycleScope.launch {
            // CREATED keeps the collector running while the activity is stopped, for example while
            // the gallery picker covers it, and stops it only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    // Null values are skipped, so the previous QR URL and preview stay as they
                    // were.
                    it?.let {
                        mQrCodeUrl = it.imgUrl
                        // If the image fails to load, the default head portrait is shown, but
                        // mQrCodeUrl still holds the new URL.
                        Glide.with(binding.mIvQrCode).load(it.imgUrl)
                            .error(R.mipmap.def_head_portrait_icon).into(binding.mIvQrCode)
                    }

                }
            }
        }
    }

    /**
     * 设置是否显示周年庆
     */
    private fun setCheckIsAnniversaryData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.checkIsAnniversaryData.collect {
                    // Only the value "1" shows the section. Any other value hides it, and
                    // isNotEmpty then skips the anniversary check.
                    if (it == "1") {
                        binding.mLlAnniversaryBody.visibility = View.VISIBLE
                    } else {
                        binding.mLlAnniversaryBody.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 生成海报结果
     */
    private fun setCreatePosterData() {
        lifecycleScope.launch {
            // STARTED stops collection while the activity is stopped and restarts it when the
            // activity becomes visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.createPosterData.collect {
                    // This closes the progress dialog opened on save, also for a null value, which
                    // means creation failed and opens nothing.
                    hideDialog()
                    if (it != null) {
                        // The template config must hold at least six text entries, because indices
                        // 0 to 3 and 5 are read. The phone and address come from the current
                        // fields, not from the result.
                        PosterDisplayActivity.start(
                            this@ExclusivePosterInfoActivity,
                            it.kongbai,
                            it.qrcode,
                            it.config.text[0].text,
                            it.config.text[1].text,
                            it.config.text[2].text,
                            it.config.text[3].text,
                            binding.mEtPhone.text.toString(),
                            binding.mEtAddress.text.toString(),
                            it.config.text[0].fontColor,
                            it.config.text[1].fontColor,
                            it.config.text[5].fontColor
                        )
                    }
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Each branch matches the clicked view against the bound views registered in initView.
        when (view) {
            binding.mStbMarketingType -> {
                selectMarketingType()
            }

            binding.mStbStartTime -> {
                showStartTimeDialog()
            }

            binding.mStbEndTime -> {
                showEndTimeDialog()
            }

            binding.mBtnSave -> {
                if (isNotEmpty()) {
                    showDialog()
                    // Dates are passed as the row texts. The anniversary text is sent even when
                    // its section is hidden.
                    viewModel.createPoster(
                        mMarketingType,
                        mPosterTemplateId,
                        "",
                        binding.mStbStartTime.rightText.toString(),
                        binding.mStbEndTime.rightText.toString(),
                        binding.mEtPhone.text.toString(),
                        binding.mEtAnniversary.text.toString(),
                        binding.mEtAddress.text.toString(),
                        binding.mEtVenueName.text.toString(),
                        binding.mEtOriginalPrice.text.toString(),
                        binding.mEtActivePrice.text.toString(),
                        binding.mEtMerchandiseName.text.toString(),
                        "",
                        mQrCodeUrl
                    )
                }
            }

            binding.mIvQrCode -> {
                uploadQrCode()
            }
        }
    }

    /**
     * 判空
     */
    private fun isNotEmpty(): Boolean {
        // The checks run in a fixed order, and the first failing one shows its toast and returns.
        // The user sees one message per tap, with the venue name checked first and the address
        // last.
        if (isStrEmpty(binding.mEtVenueName.text.toString())) {
            toast("请输入场馆名称")
            return false
        }
        if (isStrEmpty(binding.mEtMerchandiseName.text.toString())) {
            toast("请输入活动名称")
            return false
        }
        // The anniversary field is required only while checkIsAnniversaryData has made its section
        // visible.
        if (binding.mLlAnniversaryBody.visibility == View.VISIBLE) {
            if (isStrEmpty(binding.mEtAnniversary.text.toString())) {
                toast("请填写周年庆")
                return false
            }
        }
        if (isStrEmpty(mMarketingType)) {
            toast("请选择活动类型")
            return false
        }
        if (isStrEmpty(binding.mEtOriginalPrice.text.toString())) {
            toast("请填写原价")
            return false
        }
        if (isStrEmpty(binding.mEtActivePrice.text.toString())) {
            toast("请填写活动价")
            return false
        }
        if (isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            toast("请填写开始时间")
            return false
        }
        if (isStrEmpty(binding.mStbEndTime.rightText.toString())) {
            toast("请填写结束时间")
            return false
        }
        if (isStrEmpty(binding.mEtPhone.text.toString())) {
            toast("请填写联系电话")
            return false
        }
        if (isStrEmpty(mQrCodeUrl)) {
            toast("请上传二维码")
            return false
        }
        if (isStrEmpty(binding.mEtAddress.text.toString())) {
            toast("请填写地址")
            return false
        }
        return true
    }

    /**
     * 上传二维码图片
     */
    private fun uploadQrCode() {
        // Picks a single image from the gallery, with the camera hidden, passing it through the
        // crop and compress engines. The chosen file goes to viewModel.uploadImage, and its URL
        // comes back through imageData.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())//压缩
            .setCropEngine(ImageFileCropEngine(this))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(PictureSelectionPermissionDescription(this))//请求权限的描述信息
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With at most one selection allowed, the first item is the picked image.
                    val localMedia = result[0]
                    viewModel.uploadImage(localMedia)
                }

                // Cancelling keeps any QR code already uploaded.
                override fun onCancel() {

                }
            })
    }

    private fun showStartTimeDialog() {
        // Reopens the dialog on the current start date when one is set, or on today otherwise.
        val startDate: DateEntity =
            if (!isStrEmpty(binding.mStbStartTime.rightText.toString())) {
                val arr = binding.mStbStartTime.rightText.toString().split("-")
                // toInt parses the three parts of "year-month-day" text, which only the date
                // dialogs write.
                DateEntity.target(arr[0].toInt(), arr[1].toInt(), arr[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(
            this,
            startDate,
            defStartDate = DateEntity.today()
        ) { year: String, month: String, day: String ->
            if (!isStrEmpty(binding.mStbEndTime.rightText.toString())) {
                val endTime = binding.mStbEndTime.rightText.toString()
                val arr = endTime.split("-")
                val startTime =
                    DateEntity.target(arr[0].toInt(), arr[1].toInt(), arr[2].toInt())
                        .toTimeInMillis()
                val end = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
                if (end.toTimeInMillis() > startTime) {
                    toast("开始时间不能晚于结束时间")
                    return@show
                }
            }
            binding.mStbStartTime.setRightText("$year-$month-$day")
        }
    }

    private fun showEndTimeDialog() {
        // A start date is required first, because the callback below parses the start text
        // unconditionally.
        if (isStrEmpty(binding.mStbStartTime.rightText.toString())) {
            toast("请先选择开始时间")
            return
        }
        // Reopens the dialog on the current end date when one is set, or on today otherwise.
        val endDate: DateEntity =
            if (!isStrEmpty(binding.mStbEndTime.rightText.toString())) {
                val arr = binding.mStbEndTime.rightText.toString().split("-")
                DateEntity.target(arr[0].toInt(), arr[1].toInt(), arr[2].toInt())
            } else {
                DateEntity.today()
            }
        DateDialog().show(
            this,
            endDate,
            defStartDate = DateEntity.today()
        ) { year: String, month: String, day: String ->
            val startTime = binding.mStbStartTime.rightText.toString()
            val arr = startTime.split("-")
            val startT =
                DateEntity.target(arr[0].toInt(), arr[1].toInt(), arr[2].toInt())
                    .toTimeInMillis()
            val end = DateEntity.target(year.toInt(), month.toInt(), day.toInt())
            // Only an end earlier than the start is rejected, so both dates may fall on the same
            // day.
            if (end.toTimeInMillis() < startT) {
                toast("结束时间需晚于开始时间")
                return@show
            }
            binding.mStbEndTime.setRightText("$year-$month-$day")
        }
    }

    /**
     * 选择营销类型
     */
    private fun selectMarketingType() {
        // defPosition receives the name shown on the row, so the picker can open on the current
        // choice.
        OptionPickerDialog().show(
            context = this,
            data = mSupportMarketingType,
            defPosition = binding.mStbMarketingType.rightText.toString()
        ) { _, data ->
            data as PosterTemplateActivityTypeBean
            mMarketingType = data.mktypeId
            binding.mStbMarketingType.setRightText(data.name)
        }
    }
}
