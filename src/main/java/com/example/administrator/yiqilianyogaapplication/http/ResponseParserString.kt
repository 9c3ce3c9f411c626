/*
 * Returns tdata re-serialized as a JSON string whatever its shape, after the same code checks as
 * the other parsers: 0 means IPException, and anything but 200 means ParseExceptionExt.
 */
package com.example.administrator.yiqilianyogaapplication.http

import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.GsonUtil
import rxhttp.wrapper.utils.convertTo
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * description：将 tdata 转为 json 字符串返回
 */
open class ResponseParserString<T>: TypeParser<String> {
    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): String {
        val result: ResponseStrBean = response.convertTo(ResponseStrBean::class, *types)
        // Serialized before the code checks so that the same JSON text can also be handed to
        // ParseExceptionExt on failure.
        val t = GsonUtil.toJson(result.tdata)

        val integer = result.code.toIntOrNull() ?: 0

        if (integer == 0) {
            throw IPException(result.code, "ip被封禁", response)
        }

        return if (integer != 200) {
            throw ParseExceptionExt(result.code, result.msg, result._token, response, t)
        } else {
            t
        }
    }
}
