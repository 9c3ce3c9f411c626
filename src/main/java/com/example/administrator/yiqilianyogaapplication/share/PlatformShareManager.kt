/*
 * Routes each share request to a WeChat share class chosen by platform name. Each method compares
 * the name with Wechat.NAME, then with WechatMoments.NAME, and passes the other arguments on
 * unchanged. Any other name matches neither branch, so nothing is shared and no error or result
 * comes back. A new share object is created on each call, so no state is kept between calls.
 */
package com.example.administrator.yiqilianyogaapplication.share

import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.example.administrator.yiqilianyogaapplication.share.wechat.friends.WechatShare
import com.example.administrator.yiqilianyogaapplication.share.wechat.moments.WechatMomentsShare

class PlatformShareManager {
    // 分享文本内容
    fun shareText(name: String, content: String, shareTitle: String) {
        // 分享文本内容
        if (name == Wechat.NAME) { // 分享给微信好友
            // Only the friends target gets here; the name check is a plain string equality.
            WechatShare().shareText(content, shareTitle)
        } else if (name == WechatMoments.NAME) { // 分享朋友圈
            WechatMomentsShare().shareText(content, shareTitle)
        }
    }

    // 分享图片到各个平台
    fun shareImage(name: String, content: String, shareImagePath: String) {
        if (name == Wechat.NAME) { // 分享给微信好友
            WechatShare().shareImage(content, shareImagePath)
        } else if (name == WechatMoments.NAME) { // 分享朋友圈
            WechatMomentsShare().shareImage(content, shareImagePath)
        }
    }

    // 分享网络图片到各个平台
    fun shareNetWorkImage(name: String, content: String, shareImageUrl: String) {
        if (name == Wechat.NAME) { // 分享给微信好友
            WechatShare().shareNetWorkImage(content, shareImageUrl)
        } else if (name == WechatMoments.NAME) { // 分享朋友圈
            WechatMomentsShare().shareNetWorkImage(content, shareImageUrl)
        }
    }

    // 分享网页到各个平台
    fun shareWebPager(
        name: String,
        content: String,
        shareTitle: String,
        shareImageUrl: String,
        sharePagerUrl: String
    ) {
        // Both targets take the arguments in the same order: content, title, image URL, page URL.
        if (name == Wechat.NAME) { // 微信好友
            WechatShare().shareWebPager(content, shareTitle, shareImageUrl, sharePagerUrl)
        } else if (name == WechatMoments.NAME) {
            WechatMomentsShare().shareWebPager(
                content,
                shareTitle,
                shareImageUrl,
                sharePagerUrl
            )
        }
    }
}
