/*
 * Shares content to WeChat Moments through ShareSDK, mirroring the friends share class but
 * targeting WechatMoments.NAME. Each method fetches the platform, builds a new
 * Platform.ShareParams with text and the fields for one share type, sets the type and calls share.
 * No state lives in the class, so every call stands alone. Images can come from a local path or a
 * network URL; both are sent as SHARE_IMAGE.
 */
package com.example.administrator.yiqilianyogaapplication.share.wechat.moments

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.moments.WechatMoments

/**
 * 分享朋友圈
 */
class WechatMomentsShare {
    /**
     * 分享文本到微信朋友圈
     */
    fun shareText(content: String, shareTitle: String) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(WechatMoments.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(
            content
        )
        sps.setTitle(shareTitle)
        // A text share carries only the text and title set above.
        sps.setShareType(Platform.SHARE_TEXT)
        // No callback is attached, so this method cannot see whether the share succeeded or
        // failed.
        sp.share(sps)
    }

    fun shareImage(content: String, shareImagePath: String) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(WechatMoments.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(
            content
        )
        // The picture is read from this local file path.
        sps.setImagePath(shareImagePath)
        sps.setShareType(Platform.SHARE_IMAGE)
        sp.share(sps)
    }

    fun shareNetWorkImage(content: String, shareImageUrl: String) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(WechatMoments.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(content)
        sps.setImageUrl(shareImageUrl)
        // This uses the same share type as shareImage; the image URL replaces the local path as
        // the picture source.
        sps.setShareType(Platform.SHARE_IMAGE)
        sp.share(sps)
    }

    fun shareWebPager(
        content: String, shareTitle: String,
        shareImageUrl: String, sharePagerUrl: String
    ) {
        //需要先获取平台对象，通过平台对象来分享
        val sp = ShareSDK.getPlatform(WechatMoments.NAME)
        //创建分享参数
        val sps = Platform.ShareParams()
        sps.setText(
            content
        )
        sps.setTitle(shareTitle)
        sps.setImageUrl(shareImageUrl)
        // A web page share needs the title, thumbnail image URL and link together.
        sps.setUrl(sharePagerUrl)
        sps.setShareType(Platform.SHARE_WEBPAGE)
        sp.share(sps)
    }
}
