/*
 * Stores a platform name once at construction. It passes that name with every share call to a new
 * PlatformShareManager, so callers choose friends or moments only through the type string.
 */
package com.example.administrator.yiqilianyogaapplication.share

/**
 *    desc   : 分享类型管理器 分享到好友或者分享到朋友圈
 */
class ShareTypeManager(private val type: String) {

    // 分享文本内容
    fun shareText(content: String, shareTitle: String) {
        // 分享文本内容
        PlatformShareManager().shareText(type, content, shareTitle)
    }

    // 分享图片
    fun shareImage(content: String, shareImagePath: String) {
        PlatformShareManager().shareImage(type, content, shareImagePath)
    }

    // 分享网络图片
    fun shareNetWorkImage(content: String, shareImageUrl: String) {
        PlatformShareManager().shareNetWorkImage(type, content, shareImageUrl)
    }

    // 分享网页
    fun shareWebPager(
        content: String, shareTitle: String,
        shareImageUrl: String, sharePagerUrl: String
    ) {
        // If the type matches neither WeChat name, PlatformShareManager ignores the call, so the
        // share does nothing.
        PlatformShareManager().shareWebPager(
            type,
            content,
            shareTitle,
            shareImageUrl,
            sharePagerUrl
        )
    }
}
