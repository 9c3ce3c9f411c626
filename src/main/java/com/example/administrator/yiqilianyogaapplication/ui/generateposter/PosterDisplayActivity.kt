/*
 * Shows a poster image downloaded from a URL, optionally with venue details and a QR code added to
 * it, and lets the user save it to the album or share it to WeChat. Each of the three start
 * overloads puts its extras and an integer "type" (1, 2 or 3) into the Intent. initData reads the
 * same keys back into the m* fields and asks the view model to download the image.
 * setPosterBitmapData collects the view model's bitmap stream, builds mPosterBitmap according to
 * mType, shows it with Glide and closes the loading dialog opened in initView. Saving and sharing
 * both use mPosterBitmap, so neither does anything with an image before one has arrived.
 */
package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.base.AppActivity
import com.example.administrator.yiqilianyogaapplication.databinding.ActivityPosterDisplayBinding
import com.example.administrator.yiqilianyogaapplication.share.ShareTypeManager
import com.example.administrator.yiqilianyogaapplication.ui.dialog.SharePopup
import com.example.administrator.yiqilianyogaapplication.utils.CreatePosterUtils
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppActivity::class)
class PosterDisplayActivity : Hilt_PosterDisplayActivity() {

    /**
     * Assigned in getLayoutView; every later view access goes through it.
     */
    private lateinit var binding: ActivityPosterDisplayBinding
    /**
     * Created at the end of initData and read by the collector only for types 1 and 3.
     */
    private lateinit var mCreatePosterUtils: CreatePosterUtils

    /**
     * Null until the first download arrives; afterwards it is the exact bitmap that is displayed,
     * saved and shared.
     */
    private var mPosterBitmap: Bitmap? = null

    private val viewModel by viewModels<PosterDisplayViewModel>()

    /**
     * Filled only for the types that use them; when an extra is absent, the empty default is what
     * reaches the poster builder.
     */
    private var mPhone = ""
    private var mAddressColor = emptyList<String>()
    private var mQrCodeUrl = ""
    private var mVenueName = ""
    private var mOriginalPrice = ""
    private var mVenueNameColor = emptyList<String>()
    private var mAddress = ""
    private var mMarketingTime = ""
    /**
     * Overwritten from the Intent in initData; the same value picks the branch both there and in
     * the collector.
     */
    private var mType = 2
    private var mActivePrice = ""
    private var mPriceColor = emptyList<String>()

    override fun getLayoutView(): View {
        binding = ActivityPosterDisplayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Opens the loading dialog before any download; both the failure path and the success path
        // in the collector close it.
        showDialog(false)

        setOnClickListener(
            binding.mBtnSave
        )
    }

    override fun initData() {
        // Must be a value written by a start overload; any other value requests no download.
        mType = getInt("type")
        when (mType) {
            1 -> {
                getString("posterUrl")?.let { viewModel.getPosterBitmap(it) }
                getString("qrCodeUrl")?.let { mQrCodeUrl = it }
                getString("venueName")?.let { mVenueName = it }
                getString("originalPrice")?.let { mOriginalPrice = it }
                getString("activePrice")?.let { mActivePrice = it }
                getString("marketingTime")?.let { mMarketingTime = it }
                // The raw value gets a label prefix, so "123" becomes "联系电话：123"; address gets
                // "地址：" the same way.
                getString("phone")?.let { mPhone = "联系电话：$it" }
                getString("address")?.let { mAddress = "地址：$it" }
                // A comma list such as "#333333,#FF0000" becomes ["#333333", "#FF0000"]; nothing
                // is trimmed, so "a, b" keeps " b" with its space.
                getString("venueNameColor")?.let { mVenueNameColor = it.split(",") }
                getString("priceColor")?.let { mPriceColor = it.split(",") }
                getString("addressColor")?.let { mAddressColor = it.split(",") }
            }
            2 -> {
                getString("posterUrl")?.let { viewModel.getPosterBitmap(it) }
            }
            3 -> {
                getString("posterUrl")?.let { viewModel.getPosterBitmap(it) }
                getString("qrCodeUrl")?.let { mQrCodeUrl = it }
                getString("venueName")?.let { mVenueName = it }
                getString("venueNameColor")?.let { mVenueNameColor = it.split(",") }
            }
        }

        // Starts the collector before mCreatePosterUtils is assigned on the next line; the
        // collector reads it only when building type 1 or 3 posters.
        setPosterBitmapData()

        mCreatePosterUtils = CreatePosterUtils(this)
    }

    @SuppressLint("CheckResult")
    override fun onRightClick(titleBar: TitleBar) {
        super.onRightClick(titleBar)
        // ar is taken as "all requested permissions granted"; otherwise the user is asked to grant
        // them all.
        XXPermissions.with(this)
            .permission("android.permission.READ_MEDIA_IMAGES")
            .request { _, ar ->
                if (ar) {
                    // With no poster yet, a granted request saves nothing and shows no toast.
                    mPosterBitmap?.let { bitmap ->

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ImageUtils.save2Album(
                                bitmap,
                                Environment.DIRECTORY_PICTURES,
                                Bitmap.CompressFormat.JPEG
                            )
                        } else {
                            ImageUtils.save2Album(
                                bitmap,
                                "Camera",
                                Bitmap.CompressFormat.JPEG
                            )
                        }
                        // Follows the save call directly, without reading its return value.
                        toast("保存成功")
                    }

                } else {
                    toast("请全部授予权限")
                }
            }
    }

    /**
     * mBtnSave opens the share popup; saving to the album is handled by the title bar's right
     * button.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            binding.mBtnSave -> {
                mPosterBitmap?.let { showSharePopup(it) }
            }
        }
    }

    /**
     * 展示分享弹窗
     */
    private fun showSharePopup(bitmap: Bitmap) {
        // The file name is fixed, so each share overwrites the previous file, and both share
        // targets read this one path.
        val externalCachePath = PathUtils.getExternalAppCachePath() + File.separator + "poster_share.jpg"
        // Written before the popup is shown, so the file already exists when a share target is
        // tapped.
        ImageUtils.save(bitmap,externalCachePath,Bitmap.CompressFormat.JPEG)
        val shareShop = XPopup.Builder(this)
            .asCustom(
                SharePopup(
                    context = this
                ).apply {
                    // Each choice creates a manager for its platform name and shares the cached
                    // file with the title "海报".
                    setOnShareListener(object : SharePopup.OnShareListener{
                        override fun onShareWeChat() {
                            ShareTypeManager(Wechat.NAME).shareImage("海报",externalCachePath)
                        }

                        override fun onShareWeChatMoments() {
                            ShareTypeManager(WechatMoments.NAME).shareImage("海报",externalCachePath)
                        }
                    })
                }
            )
        shareShop.show()
    }

    /**
     * 获取到海报数据时
     */
    private fun setPosterBitmapData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED; nothing is replayed, so a
            // recreated screen builds the poster from its own download.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageDownloadData.collect { bitmap ->
                    // Null means the download failed: its error is already shown, so the loading
                    // dialog is hidden and no poster is built.
                    if (bitmap == null) {
                        hideDialog()
                        return@collect
                    }

                    when (mType) {
                        1 -> {
                            // A mutable ARGB_8888 copy goes to the poster builder, and the
                            // downloaded bitmap is recycled at once, so only the copy may be used
                            // afterwards.
                            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                            bitmap.recycle()
                            mPosterBitmap = mCreatePosterUtils.createPoster(
                                copy,
                                mQrCodeUrl,
                                mVenueName,
                                mOriginalPrice,
                                mActivePrice,
                                mMarketingTime,
                                mPhone,
                                mAddress,
                                mVenueNameColor,
                                mPriceColor,
                                mAddressColor
                            )
                        }
                        2 -> {
                            // Used as-is with no copy or recycle, because this downloaded bitmap
                            // itself is what gets displayed.
                            mPosterBitmap = bitmap
                        }
                        3 -> {
                            // Same copy-then-recycle order as type 1: the original's pixels are
                            // invalid once recycle runs.
                            val copy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                            bitmap.recycle()
                            mPosterBitmap = mCreatePosterUtils.createConsumptionQueueUpPoster(
                                copy,
                                mQrCodeUrl,
                                mVenueName,
                                mVenueNameColor
                            )
                        }
                    }

                    // Glide is given the bitmap object itself, so the view shows exactly what is
                    // later saved or shared.
                    Glide.with(this@PosterDisplayActivity)
                        .load(mPosterBitmap)
                        .into(binding.mIvPosterDisplay)

                    // Pairs with showDialog in initView, as the hide for a failed download above
                    // does.
                    hideDialog()
                }
            }
        }
    }

    /**
     * Each overload writes a "type" (1, 2 or 3) that must match the branches in initData and the
     * collector, and the extra keys must match the getString keys there.
     */
    companion object {
        /**
         * 适用于场馆信息展示
         * @param posterUrl 图片链接
         * @param qrCodeUrl 二维码链接
         * @param venueName 场馆名
         * @param originalPrice 原价
         * @param activePrice 售价
         * @param marketingTime 营销时间段
         * @param phone 联系电话
         * @param address 地址
         */
        fun start(
            context: Context,
            posterUrl: String,
            qrCodeUrl: String,
            venueName: String,
            originalPrice: String,
            activePrice: String,
            marketingTime: String,
            phone: String,
            address: String,
            venueNameColor: String,
            priceColor: String,
            addressColor: String
        ) {
            // Inside apply, this is the caller's context, so both the Intent and startActivity use
            // it.
            context.apply {
                val intent = Intent(this, PosterDisplayActivity::class.java)
                intent.putExtra("posterUrl", posterUrl)
                intent.putExtra("qrCodeUrl", qrCodeUrl)
                intent.putExtra("venueName", venueName)
                intent.putExtra("originalPrice", originalPrice)
                intent.putExtra("activePrice", activePrice)
                intent.putExtra("marketingTime", marketingTime)
                intent.putExtra("phone", phone)
                intent.putExtra("address", address)
                intent.putExtra("venueNameColor", venueNameColor)
                intent.putExtra("priceColor", priceColor)
                intent.putExtra("addressColor", addressColor)
                // Type 1 reads every extra above; a color list left empty ("") still splits into
                // one empty item, [""].
                intent.putExtra("type", 1)
                startActivity(intent)
            }
        }

        /**
         * 适用于场馆活动、场馆卡项展示
         * @param posterUrl 图片链接
         */
        fun start(context: Context, posterUrl: String) {
            context.apply {
                val intent = Intent(this, PosterDisplayActivity::class.java)
                intent.putExtra("posterUrl", posterUrl)
                // Type 2 carries only the image URL, and the downloaded image is shown unchanged.
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        }

        /**
         * 适用于消费排队展示
         * @param posterUrl 图片链接
         * @param qrCodeUrl 二维码链接
         * @param venueName 场馆名
         */
        fun start(
            context: Context,
            posterUrl: String,
            qrCodeUrl: String,
            venueName: String,
            venueNameColor: String
        ) {
            context.apply {
                val intent = Intent(this, PosterDisplayActivity::class.java)
                intent.putExtra("posterUrl", posterUrl)
                intent.putExtra("qrCodeUrl", qrCodeUrl)
                intent.putExtra("venueName", venueName)
                intent.putExtra("venueNameColor", venueNameColor)
                // Type 3 uses only the QR code, venue name and its color in addition to the image.
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        }
    }
}
