/*
 * Builds the encrypted POST to HttpService.URL, whose body is "MCA" plus an optional "pdata". It
 * returns a CallFlow that parses the response when collected. The typed form hands T's full
 * generic type to the wrapped parser, so a type such as List<Foo> keeps its element type. The Any
 * form serves callers without reified types, and getGlobalEncrypt uses the string parser instead.
 */
package com.example.administrator.yiqilianyogaapplication.http

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toFlow
import rxhttp.wrapper.coroutines.CallFlow

/**
 * Posts "MCA" (with "pdata" when given) encrypted to HttpService.URL and parses tdata into T.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> getRequestGlobalEncrypt(MCA: String, pData: Map<String, Any?>? = null): CallFlow<T> =
    RxHttp.postEncryptJson(HttpService.URL)
        .addAll(requestBody(MCA, pData))
        .toFlow(BaseRxHttp.wrapResponseParser<T>(typeOf<T>().javaType))

/**
 * The same request when the caller names no result type: tdata comes back untyped.
 */
@JvmName("getRequestGlobalEncryptAny")
fun getRequestGlobalEncrypt(MCA: String, pData: Map<String, Any?>? = null): CallFlow<Any> =
    getRequestGlobalEncrypt<Any>(MCA, pData)

/**
 * Posts "MCA" (with "pdata" when given) encrypted to HttpService.URL; tdata comes back as JSON text.
 */
@OptIn(ExperimentalStdlibApi::class)
fun getGlobalEncrypt(MCA: String, pDate: Map<String, Any?>? = null): CallFlow<String> =
    RxHttp.postEncryptJson(HttpService.URL)
        .addAll(requestBody(MCA, pDate))
        .toFlow(ResponseParserString<String>(typeOf<String>().javaType))

@PublishedApi
internal fun requestBody(MCA: String, pData: Map<String, Any?>?): Map<String, Any?> =
    if (pData == null) mutableMapOf("MCA" to MCA) else mutableMapOf("MCA" to MCA, "pdata" to pData)
