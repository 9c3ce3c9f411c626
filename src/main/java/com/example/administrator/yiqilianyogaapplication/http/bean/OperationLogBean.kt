/*
 * Holds one operation-log record that Gson builds from JSON, with each snake_case or short key
 * mapped to a Kotlin property through @SerializedName.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String with no default, so there is no no-argument constructor; if
 * a key is missing from the JSON, that property is left null at runtime.
 */
data class OperationLogBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("clas")
    val clas: String,
    @SerializedName("fuc")
    val fuc: String,
    @SerializedName("group_id")
    val groupId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("itime")
    val itime: String,
    @SerializedName("mname")
    val mname: String,
    @SerializedName("notice")
    val notice: String,
    @SerializedName("oname")
    val oname: String,
    @SerializedName("opname")
    val opname: String,
    @SerializedName("venid")
    val venid: String
)
