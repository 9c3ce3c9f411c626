/*
 * Draws venue text, prices, a QR code and a footer badge onto a given poster bitmap, off the main
 * thread on Dispatchers.IO. Both poster methods fetch the QR image through Glide with a blocking
 * get, draw onto the bitmap passed in and return that same bitmap, so it must be mutable. Every
 * position and text size is a fraction of the bitmap's width or height, which keeps the layout
 * proportional across poster sizes. The paints are shared fields, and each drawing step sets only
 * the properties it changes, so later steps inherit the rest and step order matters.
 */
package com.example.administrator.yiqilianyogaapplication.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreatePosterUtils(private val context: Context) {

    private val mQRCodePaint = Paint()

    /**
     * The asset font is loaded once per instance and used for all text drawn with this paint.
     */
    private val mTextPaint = TextPaint().apply {
        isAntiAlias = true
        typeface = Typeface.createFromAsset(context.assets, "SourceHanSansCN.otf")
    }

    private val mBottomPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val mBottomPath = Path()

    private val mHintText = "扫码开抢"

    private val mBottomText = "云 帆 软 件 提 供 技 术 支 持"

    /**
     * Each color list holds red, green and blue as decimal strings at indices 0 to 2. Fewer than
     * three entries, or text that is not a number, throws.
     */
    suspend fun createPoster(posterBitmap: Bitmap, qrCodeUrl: String,
                             venueName: String, originalPrice: String, activePrice: String, marketingTime: String,
                             phone: String, address: String,
                             venueNameColor: List<String>, priceColor: List<String>, addressColor: List<String>) =
        withContext(Dispatchers.IO) {

            // submit().get() blocks until the image loads and throws if the load fails, which is
            // why the work runs on the IO dispatcher.
            val qrCodeBitmap = Glide
                .with(context)
                .asBitmap()
                .load(qrCodeUrl)
                .submit()
                .get()

            val canvas = Canvas(posterBitmap)

            val centerX = posterBitmap.width / 2f

            // 绘制场馆名称
            mTextPaint.apply {
                color = Color.rgb(venueNameColor[0].toInt(), venueNameColor[1].toInt(), venueNameColor[2].toInt())
                textSize = posterBitmap.width * 0.04f
                isFakeBoldText = false
            }
            // The text is centered by subtracting its measured width. For example, a bitmap 1000
            // wide and a name 300 px wide start at x 350. The y value is the text baseline.
            canvas.drawText(venueName, (posterBitmap.width - mTextPaint.measureText(venueName)) / 2, posterBitmap.height *
                    0.037f, mTextPaint)

            // 绘制二维码
            val qrCodeSize = posterBitmap.width * 0.155f
            val top = posterBitmap.height * 0.834f
            // For a width of 1000, the square is 155 px and spans x 422.5 to 577.5, with its top
            // at 83.4% of the height.
            val qrCodeRectF = RectF(centerX - qrCodeSize / 2, top, centerX +
                    qrCodeSize / 2, top + qrCodeSize)
            if (qrCodeBitmap != null) {
                canvas.drawBitmap(qrCodeBitmap, null, qrCodeRectF, mQRCodePaint)
            }

            // 绘制购买区
            // 绘制原价
            mTextPaint.apply {
                color = Color.rgb(priceColor[0].toInt(), priceColor[1].toInt(), priceColor[2].toInt())
                textSize = posterBitmap.width * 0.035f
                isFakeBoldText = false
            }
            // The original price is right-aligned to end a 2%-of-width gap left of the QR code, at
            // x 402.5 when the width is 1000.
            canvas.drawText(originalPrice, centerX - qrCodeSize / 2 - mTextPaint.measureText(originalPrice) - posterBitmap
                .width * 0.02f, posterBitmap.height * 0.865f, mTextPaint)

            // 绘制活动价
            mTextPaint.apply {
                // The active price keeps the price color set above; only its size and weight
                // change.
                textSize = posterBitmap.width * 0.04f
                isFakeBoldText = true
            }
            canvas.drawText(activePrice, centerX - qrCodeSize / 2 - mTextPaint.measureText(activePrice) -
                    posterBitmap.width * 0.02f, posterBitmap.height * 0.9f, mTextPaint)

            // 绘制营销时间
            if (!isStrEmpty(marketingTime)) {
                mTextPaint.apply {
                    textSize = posterBitmap.width * 0.035f
                    isFakeBoldText = false
                }
                canvas.drawText(marketingTime, centerX + qrCodeSize / 2 + posterBitmap.width * 0.02f,
                    posterBitmap.height * 0.865f, mTextPaint)
            }

            // 绘制提示文字
            mTextPaint.apply {
                textSize = posterBitmap.width * 0.04f
                isFakeBoldText = true
            }
            // With a marketing time, the hint sits under it at 90% of the height. Without one, it
            // moves up to 88.5%, between the two price lines.
            canvas.drawText(mHintText, centerX + qrCodeSize / 2 + posterBitmap.width * 0.02f, if (isStrEmpty(marketingTime))
                posterBitmap.height * 0.885f else posterBitmap.height * 0.9f, mTextPaint)

            // 绘制电话号码
            mTextPaint.apply {
                // Phone and address share these paint settings and are both centered, with the
                // address on the next line down.
                color = Color.rgb(addressColor[0].toInt(), addressColor[1].toInt(), addressColor[2].toInt())
                textSize = posterBitmap.width * 0.03f
                isFakeBoldText = false
            }
            canvas.drawText(phone, (posterBitmap.width - mTextPaint.measureText(phone)) / 2, posterBitmap.height * 0.955f,
                mTextPaint)

            // 绘制地址信息
            canvas.drawText(address, (posterBitmap.width  - mTextPaint.measureText(address)) / 2, posterBitmap.height *
                    0.975f, mTextPaint)

            // 绘制 logo
            val regionX = posterBitmap.width * 0.03f
            val regionY = posterBitmap.width * 0.935f
            val regionWidth = (posterBitmap.width * 0.7f) - regionX
            val regionHeight = posterBitmap.height - regionY
            // A mostly light sample region gets the color_FEF5F1 footer fill, and any other result
            // gets white.
            val isLightBackground = isRegionLight(posterBitmap, regionX, regionY, regionWidth, regionHeight)
            mBottomPaint.apply {
                color = if (isLightBackground) ContextCompat.getColor(context, R.color.color_FEF5F1) else
                    ContextCompat.getColor(context, R.color.white)
            }

            // 控制点的 Y 坐标，控制曲度
            val controlPointY = posterBitmap.height * 0.98f

            // The badge is a trapezoid whose top edge runs at 98% of the height from 0.34 to 0.66
            // of the width, with curved shoulders. It widens to 0.3 to 0.7 of the width at the
            // bottom edge.
            mBottomPath.moveTo(posterBitmap.width * 0.34f, posterBitmap.height * 0.984f)
            mBottomPath.quadTo(posterBitmap.width * 0.35f, controlPointY, posterBitmap.width * 0.36f, controlPointY)
            mBottomPath.lineTo(posterBitmap.width * 0.64f, controlPointY) // 顶部直线
            mBottomPath.quadTo(posterBitmap.width * 0.65f, controlPointY, posterBitmap.width * 0.66f, posterBitmap.height * 0.984f)
            mBottomPath.lineTo(posterBitmap.width * 0.7f, posterBitmap.height.toFloat()) // 右侧直线
            mBottomPath.lineTo(posterBitmap.width * 0.3f, posterBitmap.height.toFloat()) // 底部直线
            mBottomPath.close()

            canvas.drawPath(mBottomPath, mBottomPaint)

            // mBottomPaint is reused for the footer text after filling. The next createPoster sets
            // its fill color again before drawPath.
            mBottomPaint.apply {
                color = ContextCompat.getColor(context, R.color.panda)
                textSize = posterBitmap.width * 0.022f
                isFakeBoldText = true
            }
            canvas.drawText(mBottomText, (posterBitmap.width - mBottomPaint.measureText(mBottomText)) / 2, posterBitmap
                .height * 0.995f, mBottomPaint)

            posterBitmap
        }

    private fun isRegionLight(
        bitmap: Bitmap, startX: Float, startY: Float,
        width: Float, height: Float, threshold: Float = 0.5f
    ): Boolean {
        // A region that reaches outside the bitmap counts as not light.
        if (startX < 0 || startY < 0 || startX + width > bitmap.width ||
            startY + height > bitmap.height) {
            return false
        }

        var lightPixelCount = 0
        val endX = startX + width
        val endY = startY + height
        var x = startX
        while (x < endX) {
            var y = startY
            while (y < endY) {
                val pixel = bitmap.getPixel(x.toInt(), y.toInt())
                val red = Color.red(pixel)
                val green = Color.green(pixel)
                val blue = Color.blue(pixel)
                // Uses the 0.299/0.587/0.114 luma weights. A pixel whose luminance is 190 or above
                // counts as light.
                val luminance = (0.299 * red + 0.587 * green + 0.114 * blue).toInt()
                if (luminance >= 190) {
                    lightPixelCount++
                }
                y += 1f
            }
            x += 1f
        }
        // For example, a 100 by 50 region with 2600 light pixels gives a ratio of 0.52, above the
        // 0.5 default, so the result is true.
        val totalPixelCount = width * height
        val lightPixelRatio = lightPixelCount.toDouble() / totalPixelCount

        return lightPixelRatio > threshold
    }

    suspend fun createConsumptionQueueUpPoster(posterBitmap: Bitmap, qrCodeUrl: String, venueName: String,
                                               venueNameColor: List<String>) = withContext(Dispatchers.IO) {

        // The same blocking Glide load as in createPoster.
        val qrCodeBitmap = Glide
            .with(context)
            .asBitmap()
            .load(qrCodeUrl)
            .submit()
            .get()

        val canvas = Canvas(posterBitmap)

        // 绘制场馆名称
        mTextPaint.apply {
            color = Color.rgb(venueNameColor[0].toInt(), venueNameColor[1].toInt(), venueNameColor[2].toInt())
            textSize = posterBitmap.width * 0.04f
            isFakeBoldText = false
        }
        canvas.drawText(venueName, (posterBitmap.width - mTextPaint.measureText(venueName)) / 2, posterBitmap.height * 0.039f, mTextPaint)

        // 绘制二维码
        val size = posterBitmap.width * 0.215f
        val top = posterBitmap.height * 0.844f
        val left = posterBitmap.width * 0.33f
        // For a width of 1000, the QR code spans x 330 to 545, with its top at 84.4% of the
        // height.
        val qrCodeRectF = RectF(left, top, left + size, top + size)
        if (qrCodeBitmap != null) {
            canvas.drawBitmap(qrCodeBitmap, null, qrCodeRectF, mQRCodePaint)
        }

        posterBitmap
    }
}
