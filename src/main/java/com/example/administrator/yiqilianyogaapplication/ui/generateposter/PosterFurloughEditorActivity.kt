/*
 * Edits a holiday-closure poster: the venue name, title and closure notice are prefilled from the
 * cached login venue, and the user picks a QR image that the view model uploads. Two flows from
 * the shared PosterEditorViewModel drive the screen. The image flow stores the uploaded URL and
 * previews it, and saving needs that URL. The poster flow opens the display screen for each
 * created poster.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.base.glide.GlideEngine
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPosterFurloughEditorBinding
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCompressEngine
import com.example.administrator.yiqilianyogaapplication.other.ImageFileCropEngine
import com.example.administrator.yiqilianyogaapplication.other.MeSandboxFileEngine
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectionPermissionDescription
import com.example.administrator.yiqilianyogaapplication.other.PictureSelectorPeaStyle
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 假期放假海报编辑
 */
@AndroidEntryPoint(AppActivity::class)
class PosterFurloughEditorActivity : Hilt_PosterFurloughEditorActivity() {
    companion object {
        /**
         * The extra keys written here must match the keys read back in initData, or the template
         * id and marketing type arrive empty.
         */
        fun start(context: Context, marketingType: String, posterTemplateId: String) {
            context.startActivity(Intent(context, PosterFurloughEditorActivity::class.java)
                .apply {
                    putExtra("marketingType", marketingType)
                    putExtra("posterTemplateId", posterTemplateId)
                })
        }
    }

    /**
     * Assigned in getLayoutView, so that method must run before initView, onClick or any collector
     * touches the views.
     */
    private lateinit var binding: ActivityPosterFurloughEditorBinding
    private val viewModel by viewModels<PosterEditorViewModel>()
    /**
     * Stays empty until imageData emits a non-null upload result, so saving is refused until a QR
     * image has finished uploading.
     */
    private var mQrCodeUrl = ""
    private var mPosterTemplateId = ""
    private var mMarketingType = ""

    override fun getLayoutView(): View {
        binding = ActivityPosterFurloughEditorBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.mEtVenueName.setText(CacheManager.getLoginVenue()?.venuename)
        binding.mEtTitle.setText("亲爱的" + CacheManager.getLoginVenue()?.venuename + "伽人们")
        binding.mEtContent.setText(CacheManager.getLoginVenue()?.venuename + "瑜伽将于" +
                " 2020 年 1 月 24 日(大年 30) ~ 1 月 30 日(正月初六) 休馆， " +
                "共 7 天，2020 年 1 月 31 日 (正月初七) 正式开课。预祝大家新年快乐， " +
                "阖家欢乐！ 身体健康，大吉大利！！！"
        )
        setOnClickListener(binding.mBtnSave, binding.mIvQrCode)
    }

    override fun initData() {
        // A missing extra falls back to an empty string rather than null, so later calls always
        // receive non-null text.
        mPosterTemplateId = getString("posterTemplateId") ?: ""
        mMarketingType = getString("marketingType") ?: ""

        // Both collectors are started here, once per activity instance, before the user can save
        // or upload.
        setQrCodeData()
        setCreatePosterData()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                // Checks run in order and stop at the first failure, so only one toast shows; for
                // example, an empty title hides a missing QR code.
                if (binding.mEtTitle.text.toString().isStrEmpty()) {
                    toast("请输入标题")
                    return
                }
                if (binding.mEtContent.text.toString().isStrEmpty()) {
                    toast("请输入内容")
                    return
                }
                if (binding.mEtVenueName.text.toString().isStrEmpty()) {
                    toast("请输入场馆名称")
                    return
                }
                if (mQrCodeUrl.isStrEmpty()) {
                    toast("请上传二维码")
                    return
                }

                // Only reached when all four values are non-empty; the result arrives through
                // createOtherPosterData, not as a return value.
                viewModel.createOtherPoster(
                    mMarketingType,
                    mPosterTemplateId,
                    binding.mEtTitle.text.toString(),
                    binding.mEtContent.text.toString(),
                    binding.mEtVenueName.text.toString(),
                    mQrCodeUrl
                )
            }
            binding.mIvQrCode -> {
                uploadQrCode()
            }
        }
    }

    private fun setCreatePosterData() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and resumes when it starts again, so
            // navigation to the display screen happens only while this screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.createOtherPosterData.collect {
                    PosterDisplayActivity.start(
                        this@PosterFurloughEditorActivity, it
                    )
                }
            }
        }
    }

    /**
     * 上传二维码
     */
    private fun uploadQrCode() {
        // Single-image gallery with the camera hidden, cropping and compression applied before the
        // result callback runs.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureSelectorPeaStyle(this))
            .setImageEngine(GlideEngine.getInstance())
            .setCompressEngine(ImageFileCompressEngine())
            .setCropEngine(ImageFileCropEngine(this))
            .isPageStrategy(true)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setPermissionDescriptionListener(
                PictureSelectionPermissionDescription(
                    this
                )
            )
            .isDisplayCamera(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // With a maximum of one selection, index zero is the chosen image; the upload
                    // result returns asynchronously through imageData.
                    viewModel.uploadImage(result[0])
                }

                // Cancelling leaves the current QR URL and preview unchanged.
                override fun onCancel() {
                }
            })
    }

    private fun setQrCodeData() {
        lifecycleScope.launch {
            // CREATED keeps this collector running while the activity is stopped, such as while
            // the gallery is in front, so an upload that finishes then still updates the URL.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageData.collect {
                    if (it != null) {
                        mQrCodeUrl = it.imgUrl
                        // If loading fails, the view shows the add-image icon, but mQrCodeUrl
                        // keeps the uploaded URL.
                        Glide.with(binding.mIvQrCode)
                            .load(it.imgUrl)
                            .error(R.mipmap.add_image_icon)
                            .into(binding.mIvQrCode)
                    }
                }
            }
        }
    }
}
