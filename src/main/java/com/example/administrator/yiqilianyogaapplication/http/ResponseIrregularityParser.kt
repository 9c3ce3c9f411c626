/*
 * Reads the envelope with tdata as a raw string, and for code 200 parses that string again with
 * Gson into the target type types[0]; every other outcome ends in an exception.
 */
package com.example.administrator.yiqilianyogaapplication.http

import android.annotation.SuppressLint
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter
import rxhttp.wrapper.utils.GsonUtil
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * description：tdata 为 json 字符串时，再次解析为目标类型
 */
open class ResponseIrregularityParser<T>: TypeParser<T> {

    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws (IOException::class)
    @SuppressLint("NewApi")
    override fun onParse(response: Response): T {
        val data: ResponseBean<String> = Converter.convertTo(response, ResponseBean::class.java, String::class.java)

        var t: T? = null
        // A code that is not an integer, such as NO-TOKEN, becomes 0 and is treated as an IP ban
        // below.
        val integer = data.code.toIntOrNull() ?: 0
        if (integer == 200) {
            t = GsonUtil.getObject(data.tdata, types[0])
        }

        if (t == null && types[0] == String::class.java) {
            // When Gson yields null for a String target, an empty string is returned instead of
            // failing.
            t = "" as T
        }

        if (integer == 0) {
            throw IPException(data.code, "ip被封禁", response)
        }

        if (integer != 200 || t == null) {
            throw ParseExceptionExt(data.code, data.msg, data._token, response, data.tdata)
        }

        return t
    }


}
