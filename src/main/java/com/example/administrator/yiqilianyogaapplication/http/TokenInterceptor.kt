/*
 * Inspects each response after it arrives, and when the server reports a missing or expired token,
 * replaces it with a synthetic HTTP 401 whose message is the server's msg. Downloads bypass the
 * check, and upload replies are read without decryption. The body is only peeked, so the original
 * stays readable downstream.
 */
package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.other.AppConfig
import com.example.administrator.yiqilianyogaapplication.other.getJsonFromKey
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

/**
 * description：token拦截器 当发现token不存在或者过期的时候，做相关操作
 */
class TokenInterceptor : Interceptor {

    /**
     * Written by checkNotToken and read while building the 401, so it holds the msg of the most
     * recently checked response, shared across calls.
     */
    private var mMessage = "token过期"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        //获取request
        val request = chain.request()
        //获取接口tag;
        val nowRequestTag =  "${request.tag()}"
        //拿到response，用于判断token是否过期
        val proceed = chain.proceed(request)
        if ("download" == nowRequestTag) return proceed

        return if (checkNotToken(proceed, nowRequestTag)) {
            Response.Builder()
                .request(request)
                .protocol(proceed.protocol)
                .code(401) //知道token无效后本类返回码状态
                .message(mMessage)
                .body(byteArrayOf(0).toResponseBody("application/json".toMediaType()))
                .build()
        } else {
            proceed
        }
    }

    /**
     * 判断返回数据中token失效
     */
    private fun checkNotToken(response: Response, tag: String): Boolean {
        return try {
            var rString = response.peekBody(Long.MAX_VALUE).string()
            rString = if ("uploadImage" == tag) {
                rString
            } else {
                AppConfig.decrypt(rString)
            }
            if (isStrEmpty(rString)) return false
            val getcode = getJsonFromKey(rString, "code")
            mMessage = getJsonFromKey(rString, "msg")
            //进行接口code判断
            getcode == "NO-TOKEN" || getcode == "100"
        } catch (e: Exception) {
            // Any failure while peeking, decrypting or reading keys lands here; the result then
            // depends only on the HTTP status.
            e.printStackTrace()
            response.code == 404 //404的情况 需要重新登录
        }

    }

}
