package com.example.administrator.yiqilianyogaapplication.http

/**
 * description：返回数据的 json 实体类
 */
data class ResponseStrBean(  // 结果码
    val code: String = "",
    // 结果描述
    val msg: String = "",

    val _token: String = "",

    // 最终需要解析的真实数据
    val tdata: Any
)
