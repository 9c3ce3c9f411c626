/*
 * Builds encrypted JSON POST bodies for RxHttp: common fields are added to the parameters, the map
 * is serialized to JSON, and the encrypted text becomes the body.
 */
package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.other.AppConfig
import com.example.administrator.yiqilianyogaapplication.other.CacheManager

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 *
 * 类的说明: 加密的 post json 封装
 *
 */

class PostEncryptJson : JsonParam {
    private var MEDIA_TYPE_JSON: MediaType = "application/json; charset=utf-8".toMediaType()

    constructor(url : String ): super(url, Method.POST) {

    }

    /**
     * Each call writes Android and _token into bodyParam, so repeated calls overwrite these keys
     * rather than duplicate them.
     */
    override fun getRequestBody(): RequestBody { //Rxhttp内部会调此方法
       // 添加通用参数
        bodyParam["Android"] = "Y"


       // 对带有body的请求参数进行加密处理
        bodyParam["_token"] = CacheManager.token//直接作为 body的参数
        val json = JSONObject(GsonUtil.toJson(bodyParam)).toString()


        // The encrypted text is sent with a JSON UTF-8 media type.
        return AppConfig.encrypt(json).toRequestBody(MEDIA_TYPE_JSON)
    }
}
