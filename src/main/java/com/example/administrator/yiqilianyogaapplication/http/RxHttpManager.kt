/*
 * Configures the shared HTTP stack once at startup. An OkHttp client with persistent cookies, the
 * token interceptor, a host override and 30-second timeouts is handed to RxHttp. RxHttp also gets
 * the singleton Gson converter and a decoder that decrypts every response body. A Gson callback
 * sends field-type mismatches to an exception in debug builds or to Bugly crash reporting in
 * release builds.
 */
package com.example.administrator.yiqilianyogaapplication.http

import android.app.Application
import com.example.administrator.yiqilianyogaapplication.other.AppConfig
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonToken
import com.hjq.gson.factory.GsonFactory
import com.hjq.gson.factory.ParseExceptionCallback
import com.tencent.bugly.crashreport.CrashReport
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.converter.GsonConverter
import rxhttp.wrapper.cookie.CookieStore
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * description：RxHttp网络请求初始化工具
 */
@Suppress("MemberVisibilityCanBePrivate")
object RxHttpManager {

    /**
     * 初始化RxHttp，只需要在Application中初始化一次即可
     */
    fun init(context: Application) {
        // Cookies are stored in a file under the app's external cache directory rather than only
        // in memory.
        val cookieJar = CookieStore(File(context.externalCacheDir,"RxHttpCookie"))

        // OkHttp全局设置
        val builder = OkHttpClient.Builder().cookieJar(cookieJar)
            .addInterceptor(TokenInterceptor()) //   自定义token拦截器
            // With the system property yoga.api.base (e.g. http://127.0.0.1:8080/) set, every request goes to that scheme/host/port
            .addInterceptor { chain -> chain.proceed(System.getProperty("yoga.api.base")?.toHttpUrl()?.let { base -> chain.request().newBuilder().url(chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build() } ?: chain.request()) }
            .connectTimeout(30, TimeUnit.SECONDS) //   超时
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        // TokenInterceptor was added before the host override, so it is the outer one: it sees the
        // request before the URL is rewritten, and its 401 replacement carries that unrewritten
        // request.
        RxHttpPlugins.init(builder.build())
            .setDebug(AppConfig.isDebug(), true, 2)
            .setConverter(GsonConverter.create(GsonFactory.getSingletonGson()))
            // 解密失败时返回原始数据
            .setResultDecoder {
                return@setResultDecoder try {
                    // Bodies are decrypted here for the parsers; TokenInterceptor has already
                    // decrypted its own peeked copy inside the OkHttp chain to check the code.
                    AppConfig.decrypt(it)
                } catch (e: Exception) {
                    // Falling back to the raw text lets plain, unencrypted replies still reach the
                    // parsers.
                    it
                }
            }


        // 解析数据异常捕捉
        GsonFactory.setParseExceptionCallback(object : ParseExceptionCallback {

            override fun onParseObjectException(
                typeToken: TypeToken<*>,
                fieldName: String,
                jsonToken: JsonToken
            ) {
                val message = "解析对象析异常：$typeToken#$fieldName，后台返回的类型为：$jsonToken"
                handlerGsonParseException(message)
            }

            override fun onParseListItemException(
                typeToken: TypeToken<*>,
                fieldName: String,
                listItemJsonToken: JsonToken
            ) {
                val message = "解析 List 异常：$typeToken#$fieldName，后台返回的条目类型为：$listItemJsonToken"
                handlerGsonParseException(message)
            }

            override fun onParseMapItemException(
                typeToken: TypeToken<*>,
                fieldName: String,
                mapItemKey: String,
                mapItemJsonToken: JsonToken
            ) {
                val message = "解析 Map 异常：$typeToken#$fieldName，mapItemKey = $mapItemKey，后台返回的条目类型为：$mapItemJsonToken"
                handlerGsonParseException(message)
            }

            fun handlerGsonParseException(message: String) {
                // Debug builds fail fast with the message; release builds only report it to Bugly
                // and keep running.
                if (AppConfig.isDebug()) {
                    throw IllegalArgumentException(message)
                } else {
                    CrashReport.postCatchedException(IllegalArgumentException(message))
                }
            }
        })
    }
}
