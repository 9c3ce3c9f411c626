/*
 * Holds one headline record that Gson decodes from JSON. Each property is bound to its JSON key
 * through an annotation on the backing field, so camelCase properties such as detailUrl still read
 * snake_case keys such as "detail_url".
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value is typed as String, including numeric-looking ones such as hits, id and ordnum and
 * the two time fields, so callers must parse them before doing arithmetic or sorting.
 */
data class YogaHeadlinesBean(

    @field:SerializedName("auth")
    val auth: String,

    @field:SerializedName("content")
    val content: String,

    @field:SerializedName("decrep")
    val decrep: String,

    @field:SerializedName("detail_url")
    val detailUrl: String,

    @field:SerializedName("hits")
    val hits: String,

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("itime")
    val itime: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("ordnum")
    val ordnum: String,

    @field:SerializedName("pictop")
    val pictop: String,

    @field:SerializedName("pubtime")
    val pubtime: String,

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("title")
    val title: String,

    @field:SerializedName("type_id")
    val typeId: String,

    @field:SerializedName("wxurl")
    val wxurl: String
)
