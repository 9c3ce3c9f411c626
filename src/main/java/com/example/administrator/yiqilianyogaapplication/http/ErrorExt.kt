/*
 * Maps any request failure to a code and a text, and also gives Java-friendly names for the same
 * functions. A parse error whose code is not a number gives -1; for example "199" gives 199 and
 * "abc" gives -1. The @JvmName wrappers and getters are needed because the extension functions,
 * the top-level functions and the property getters would otherwise all compile to the same static
 * signatures.
 */
package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.other.toast
import com.google.gson.JsonParseException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The code of a failed request: the server's code for an error answer (199 = empty list, 0 = IP
 * ban), the HTTP status for a refused response (401 from TokenInterceptor), else -1.
 */
fun Throwable.getErrorCode(): Int = when (this) {
    is ParseException -> code.toIntOrNull() ?: -1
    is HttpStatusCodeException -> statusCode
    else -> -1
}

/**
 * The text shown for a failed request: the server's msg for an error answer or a refused
 * response, a fixed text for network failures, else the exception's message.
 */
fun Throwable.getErrorMsg(): String = when (this) {
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络连接超时，请稍后重试"
    is JsonParseException -> "数据解析失败"
    else -> message ?: toString()
}

/** Shows the error's text as a toast. */
fun Throwable.show() {
    toast(getErrorMsg())
}

@JvmName("errorCodeOf")
fun getErrorCode(e: Throwable): Int = e.getErrorCode()

@JvmName("errorMsgOf")
fun getErrorMsg(e: Throwable): String = e.getErrorMsg()

@JvmName("showError")
fun show(e: Throwable) = e.show()

val Throwable.errorCode: Int
    @JvmName("errorCodeProperty") get() = getErrorCode()

val Throwable.errorMsg: String
    @JvmName("errorMsgProperty") get() = getErrorMsg()
