/*
 * Drives the Pea Beauty order list through a camera scan. A QR bitmap of an exchange code is
 * pushed straight into the scan view, which sits as the first child of mFlRim, after the scan-code
 * radio button is checked. The test then waits for the matching buyer to appear, saves, and polls
 * the backend until that order's exstat reads "1". Camera permission is granted before the screen
 * opens, so the screen starts with the permission already held.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.FrameLayout
import android.widget.RadioButton
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.peabeauty.PeaBeautyListActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pea Beauty orders; a scanned exchange code is checked, shown and written off. */
@RunWith(RobolectricTestRunner::class)
class PeaBeautyListActivityTest {
    /**
     * Renders text as a 200×200 QR bitmap one pixel at a time: each set module of the ZXing bit
     * matrix becomes black and every other pixel white, giving the scan view a frame it can
     * decode.
     */
    private fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val b = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) b.setPixel(x, y, if (m[x, y]) Color.BLACK else Color.WHITE)
        return b
    }

    @Test
    fun scannedCodeIsWrittenOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val a = MarketingKit.open(PeaBeautyListActivity::class.java)
        MarketingKit.awaitText(a, "豌豆丽人-瑜伽月卡")
        a.findViewById<RadioButton>(R.id.mRbScanCode).isChecked = true
        (a.findViewById<FrameLayout>(R.id.mFlRim).getChildAt(0) as RemoteView).onFrame(qr("WD100001"))
        MarketingKit.awaitText(a, "陈晓雨")
        tap(a, "保存")
        TestServer.await { MarketingKit.rows("wb_orders").first { it.get("excode").asString == "WD100001" }.get("exstat").asString == "1" }
    }
}
