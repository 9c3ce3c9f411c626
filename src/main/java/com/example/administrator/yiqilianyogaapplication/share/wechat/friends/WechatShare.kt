/*
 * Shares content to WeChat friends through ShareSDK. Each method looks up the platform by
 * Wechat.NAME, fills a new Platform.ShareParams with the text plus the fields its share type
 * needs, sets that type last and calls share. Local images and network images both use
 * SHARE_IMAGE. They differ only in whether an image path or an image URL is supplied. Nothing is
 * stored between calls.
 */
package com.example.administrator.yiqilianyogaapplication.share.wechat.friends

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

/**
 * desc   : 分享给微信朋友
 */
class WechatShare {

    fun shareText(content: String, shareTitle: String) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(Wechat.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(
            content
        )
        sps.setTitle(shareTitle)
        // SHARE_TEXT sends only the text and the title set above.
        sps.setShareType(Platform.SHARE_TEXT)
        // No callback is attached here, so this method cannot see whether the share succeeded or
        // failed.
        sp.share(sps)
    }

    fun shareImage(content: String, shareImagePath: String) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(Wechat.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(
            content
        )
        // A local file path supplies the picture; compare shareNetWorkImage, which sets a URL
        // instead.
        sps.setImagePath(shareImagePath)
        sps.setShareType(Platform.SHARE_IMAGE)
        sp.share(sps)
    }

    fun shareNetWorkImage(content: String, shareImageUrl: String) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(Wechat.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(content)
        sps.setImageUrl(shareImageUrl)
        // This is the same type as shareImage, but here the picture comes from the URL rather than
        // a local path.
        sps.setShareType(Platform.SHARE_IMAGE)
        sp.share(sps)
    }

    fun shareWebPager(
        content: String, shareTitle: String,
        shareImageUrl: String, sharePagerUrl: String
    ) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(Wechat.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(
            content
        )
        sps.setTitle(shareTitle)
        sps.setImageUrl(shareImageUrl)
        // A web page share combines the title, a thumbnail image URL and this link, which the
        // recipient opens.
        sps.setUrl(sharePagerUrl)
        sps.setShareType(Platform.SHARE_WEBPAGE)
        sp.share(sps)
    }
}
