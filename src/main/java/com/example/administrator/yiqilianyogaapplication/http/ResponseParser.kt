/*
 * Reads the envelope with tdata parsed straight into types[0] and returns it only for code 200;
 * code 0 raises IPException, and any other code or a null result raises ParseExceptionExt.
 */
package com.example.administrator.yiqilianyogaapplication.http

import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convertTo
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * description：判断code解析返回数据
 */
open class ResponseParser<T> : TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val result: ResponseBean<T> = response.convertTo(ResponseBean::class, *types)
        var t: T? = result.tdata

        // 要求返回 String ？
        if (t == null && types[0] == String::class.java) {
            // For a String target with no tdata, the message text becomes the result, so replies
            // that carry only a message still succeed.
            t = result.msg as T
        }

        val integer = result.code.toIntOrNull() ?: 0

        if (integer == 0) {
            throw IPException(result.code, "ip被封禁", response)
        }

        if (integer != 200 || t == null) {
            throw ParseExceptionExt(result.code, result.msg, result._token, response, t.toString())
        }

        return t
    }

}
