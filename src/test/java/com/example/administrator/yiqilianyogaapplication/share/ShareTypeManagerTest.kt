/*
 * Checks that ShareTypeManager sends a web page and then a local image to the platform it was
 * built with, by reading each platform's lastShareParams back from ShareSDK. The two shares go to
 * different platforms, so the image checks cannot be met by the web page share.
 */
package com.example.administrator.yiqilianyogaapplication.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import org.junit.Assert.assertEquals
import org.junit.Test

class ShareTypeManagerTest {
    @Test
    fun webPageGoesToTheChosenWechatPlatformWithItsParameters() {
        ShareTypeManager(WechatMoments.NAME).shareWebPager("秒杀", "瑜伽卡", "https://img/1.png", "https://page/1")

        val sent = ShareSDK.getPlatform(WechatMoments.NAME).lastShareParams
        assertEquals(Platform.SHARE_WEBPAGE, sent.shareType)
        assertEquals("瑜伽卡", sent.title)
        assertEquals("https://page/1", sent.url)
        assertEquals("https://img/1.png", sent.imageUrl)

        ShareTypeManager(Wechat.NAME).shareImage("海报", "/cache/poster_share.jpg")
        val image = ShareSDK.getPlatform(Wechat.NAME).lastShareParams
        assertEquals(Platform.SHARE_IMAGE, image.shareType)
        assertEquals("/cache/poster_share.jpg", image.imagePath)
    }
}
