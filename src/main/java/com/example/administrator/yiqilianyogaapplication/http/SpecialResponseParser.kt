/*
 * Works like the code-checking parser but accepts any non-zero code: tdata is parsed into types[0]
 * and returned whenever it is non-null, so a reply with an error code still delivers its data.
 */
package com.example.administrator.yiqilianyogaapplication.http

import android.annotation.SuppressLint
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * description：不判断code是否为200，只要tdata不为空即返回
 */
open class SpecialResponseParser<T> : TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws (IOException::class)
    @SuppressLint("NewApi")
    override fun onParse(response: Response): T {
        val result: ResponseBean<T> = response.convertTo(ResponseBean::class, *types)
        var t: T? = result.tdata

        // 要求返回 String ？
        if (t == null && types[0] == String::class.java) {
            // For a String target, a missing tdata falls back to msg, which also keeps the null
            // check below from firing.
            t = result.msg as T
        }

        // Only code 0, or a code that is not an integer, is rejected, as an IP ban.
        val integer = result.code.toIntOrNull() ?: 0

        if (integer == 0) {
            throw IPException(result.code, "ip被封禁", response)
        }

        if (t == null) {
            throw ParseExceptionExt(result.code, result.msg, result._token, response, t.toString())
        }

        return t
    }


}
