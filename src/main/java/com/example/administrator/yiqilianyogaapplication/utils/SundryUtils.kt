/*
 * Provides a QR code bitmap generator and a two-decimal megabyte formatter through a single lazily
 * created instance, because the constructor is private.
 */
package com.example.administrator.yiqilianyogaapplication.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Hashtable
import java.util.Locale

/**
 * 杂项工具类
 */
class SundryUtils private constructor() {



    //创建二维码bitmap对象
    suspend fun createQRCodeBitmap(content: String, width: Int, height: Int,
                           encodingMode:String = "UTF-8",
                           errorCorrectionLevel:String = "H",
                           margin:String = "1",
                           colorBlack: Int = Color.BLACK, colorWhite:Int = Color.WHITE):Bitmap{
        // Encoding runs on the IO dispatcher, and the bitmap is the block's result, so callers
        // suspend until it is filled.
        return withContext(Dispatchers.IO){
            //将配置参数放入map
            val hints = Hashtable<EncodeHintType,String>().apply {
                put(EncodeHintType.CHARACTER_SET, encodingMode)//编码方式
                // H is the highest QR error correction level.
                put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel)//容错率
                put(EncodeHintType.MARGIN, margin)//外部“静默”边框
            }
            //利用二维代码“生产”类初始化二维码矩阵
            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
            //初始化纯色像素矩阵
            val pixels = IntArray(width*height)
            //遍历“像素”矩阵
            for (y in 0 until height){
                // Pixels are stored row by row: with width 200, the point x = 3, y = 2 goes to
                // index 2 * 200 + 3 = 403, which matches the stride passed to setPixels.
                for (x in 0 until width){
                    //判断是否定义的二维码色块
                    pixels[y*width+x] = if (bitMatrix[x,y])colorBlack else colorWhite
                }
            }
            val bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels,0,width,0,0,width,height)
            bitmap
        }
    }





    fun formatFileSize(fileSize: Long): Double{
        // Divides bytes by 1024 * 1024 and rounds to two decimals before parsing back: 1,572,864
        // bytes gives 1.5, and 1,000,000 bytes formats as ".95", which reads as 0.95.
        return mDecimalFormat.format(fileSize/(1024.0*1024)).toDouble()
    }


    private val mDecimalFormat= DecimalFormat("#.00", DecimalFormatSymbols(Locale.ROOT))



    companion object{
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){SundryUtils()}
    }
}
