/*
 * Builds the body of a POST request: the params collected by add are tagged with Android=Y,
 * serialized through Gson and JSONObject, encrypted by AppConfig.encrypt, and the ciphertext
 * string is sent with a JSON media type.
 */
package com.example.administrator.yiqilianyogaapplication.http

import com.example.administrator.yiqilianyogaapplication.other.AppConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.utils.GsonUtil

/**
 * description：自定义Param
 */
class PostTokenEncryptJson(url: String) : JsonParam(url, Method.POST) {

    /**
     * 用于json参数
     */
    private val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()

    /**
     * 重写 getRequestBody 方法，自定义加密请求参数，返回RequestBody
     */
    override fun getRequestBody(): RequestBody {
        //获取json参数，所有通过add方法添加的参数，都会保存此map当中
        bodyParam["Android"] = "Y"
        // The Android flag is written into bodyParam itself, so it stays in the map after the body
        // is built.
        val readParams = JSONObject(GsonUtil.toJson(bodyParam)).toString()
        //进行加密，返回加密后的数据
        val encrypt = AppConfig.encrypt(readParams)
        //根据加密后的数据自定义 RequestBody
        return encrypt.toRequestBody(MEDIA_TYPE_JSON)
    }

}
