/*
 * Crops for PictureSelector without showing a crop screen. onStartCrop decodes the source picture
 * and cuts the largest centred area with the chosen width:height ratio. It writes that area as
 * JPEG to the destination URI and reports back through the fragment's onActivityResult, using the
 * extras PictureSelector reads for a crop result. A picture that cannot be decoded is reported as
 * a crop error with an empty Intent.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine

/**
 * PictureSelector 的裁剪引擎：从图片中央裁出 ratio 比例的最大区域，存到 PictureSelector 给出的输出地址，
 * 再把结果交回 PictureSelector（与裁剪页返回的结果相同）。
 */
class ImageFileCropEngine(private val context: Context, private val ratio: Ratio = Ratio.RATIO1TO1) :
    CropFileEngine {

    /**
     * 裁剪比例（宽:高）
     */
    enum class Ratio(val width: Float, val height: Float) {
        RATIO1TO1(1f, 1f),
        RATIO2TO1(2f, 1f),
        /** 卡片封面，银行卡比例 */
        RATIOCARDCOVER(86f, 54f),
        /** 会员端预约快捷入口图片 */
        RATIOQUICKENTRY(16f, 9f)
    }

    @Suppress("DEPRECATION")
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val resolver = context.contentResolver
        // Decodes the whole picture at full size, and use closes the input stream. A null bitmap
        // means the data could not be decoded.
        val source = resolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }
        if (source == null) {
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, Intent())
            return
        }
        // 以较短的一边为准，算出中央最大的 ratio 区域
        var width = source.width
        // Example with RATIO2TO1 on a 1000×800 picture: height 1000*1/2 = 500 fits, so the crop is
        // 1000×500 at offset (0,150). With RATIOCARDCOVER on 1000×500: height 1000*54/86 = 627 is
        // too tall, so height becomes 500 and width 500*86/54 = 796, at offset (102,0).
        var height = (width * ratio.height / ratio.width).toInt()
        if (height > source.height) {
            height = source.height
            width = (height * ratio.width / ratio.height).toInt()
        }
        val offsetX = (source.width - width) / 2
        val offsetY = (source.height - height) / 2
        // Each offset is half the leftover width or height, rounded down, so any odd pixel is left
        // on the right or bottom side.
        val cropped = Bitmap.createBitmap(source, offsetX, offsetY, width, height)
        resolver.openOutputStream(destinationUri).use {
            // Writes a quality-90 JPEG. The output stream must be non-null, or !! throws, and use
            // closes it.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, it!!)
        }
        // The aspect ratio extra is the float width/height, for example 1.0 for RATIO1TO1 and
        // about 1.59 for RATIOCARDCOVER.
        val data = Intent()
            .putExtra(MediaStore.EXTRA_OUTPUT, destinationUri)
            .putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, ratio.width / ratio.height)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
            .putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
            .putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX)
            .putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY)
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }
}
