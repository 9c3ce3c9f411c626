/*
 * Shows the course-setting details: a WeChat link text, a WeChat QR image built from that link by
 * an external QR service, and a mini-program QR image. Long-pressing the text copies it, and
 * long-pressing either image asks for READ_MEDIA_IMAGES and then has the view model download that
 * image's bitmap. initData starts the settings load and two collectors. One collector fills the
 * views and the two picture URL fields from aboutCourseSetting, and the other saves each newly
 * emitted bitmap to the album. Until the first non-null setting arrives, the URL fields keep their
 * initial values.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.VibrateUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityAboutCourseSettingBinding
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * @Description 关于课程设置
 */
@AndroidEntryPoint(AppActivity::class)
class AboutCourseSettingActivity : Hilt_AboutCourseSettingActivity() {
    lateinit var binding: ActivityAboutCourseSettingBinding
    val viewModel: AboutCourseSettingViewModel by viewModels()

    /**
     * binding is assigned only here, so it must run before any other method uses binding.
     */
    override fun getLayoutView(): View {
        binding = ActivityAboutCourseSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        //长按复制微信链接
        binding.mTvWxLinkUrl.setOnLongClickListener {
            ClipboardUtils.copyText(binding.mTvWxLinkUrl.text.toString())
            VibrateUtils.vibrate(20L)
            toast("复制成功")
            // Returning false leaves the long press unconsumed.
            false
        }
        //微信二维码图片，长按保存出来
        binding.mIvWxQrCodePic.setOnLongClickListener {
            XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request { _, allGranted ->
                    if (!allGranted) {
                        toast("请全部授予权限")
                        return@request
                    }
                    // The field is read when the permission result arrives, so it holds whatever
                    // setSettingData stored last.
                    viewModel.downloadBitmap(mWxQrCodePicUrl)
                }
            false
        }
        //小程序二维码图片，长按保存出来
        binding.mIvSmallProgramPic.setOnLongClickListener {
            XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request { _, allGranted ->
                    if (!allGranted) {
                        toast("请全部授予权限")
                        return@request
                    }
                    viewModel.downloadBitmap(mSmallProgramPicUrl)
                }
            false
        }


    }

    override fun initData() {
        // Starts the load, and the two collectors below receive its result through the view
        // model's flows.
        viewModel.getSetting()
        setSettingData()
        setDownloadBitmap()

    }

    /**
     * 用于收集 bitmap 数据，并决定保存到相册
     */
    private fun setDownloadBitmap() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until destruction, including while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The first value is the one already held when collection starts, not a new download.
                viewModel.imageDownloadData.drop(1).collect {
                    // A null value carries no bitmap, so nothing is saved.
                    if (it != null) {
                        val file = ImageUtils.save2Album(
                            it,
                            Environment.DIRECTORY_PICTURES,
                            Bitmap.CompressFormat.JPEG
                        )
                        // save2Album can return null, and then the message shows "null" instead of
                        // a path.
                        toast("成功保存到" + file?.absoluteFile + "文件夹")
                    }

                }
            }

        }

    }

    private fun setSettingData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.aboutCourseSetting.collect {
                    if (it != null) {
                        binding.mTvWxLinkUrl.setText(it.qrcode)
                        // The link's bytes are Base64-encoded and appended to the service address.
                        // For example, qrcode "abc" gives "YWJj", so the URL becomes mWxQrCodeUrl
                        // + "YWJj".
                        mWxQrCodePicUrl =
                            mWxQrCodeUrl + EncodeUtils.base64Encode2String(it.qrcode.toByteArray())
                        mSmallProgramPicUrl = it.xcxqrcode
                        Glide.with(binding.mIvSmallProgramPic).load(mSmallProgramPicUrl)
                            .into(binding.mIvSmallProgramPic)
                        Glide.with(binding.mIvWxQrCodePic).load(mWxQrCodePicUrl)
                            .into(binding.mIvWxQrCodePic)
                    }
                }
            }


        }

    }


    /**
     * This is the base address for the WeChat QR image, and the encoded link is appended as the
     * url parameter.
     */
    val mWxQrCodeUrl = "https://www.qrservice.example/Qrcodewx.php?url="
    var mWxQrCodePicUrl: String = ""
    var mSmallProgramPicUrl: String = ""


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutCourseSettingActivity::class.java))
        }
    }
}
