/*
 * Holds one JSON record whose fields are all Strings, and binds each property to its JSON key
 * through Gson's SerializedName, so brandId reads brand_id and venId reads ven_id.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Values that look numeric or timed, such as itime, stat and repeat, stay text, so callers parse
 * them themselves.
 */
data class AuthenticationMessageListBean(
    @SerializedName("brand_id")
    val brandId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("ip_addr")
    val ipAddr: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("repeat")
    val repeat: String,
    @SerializedName("stat")
    val stat: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("unionid")
    val unionid: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("ven_id")
    val venId: String
)
