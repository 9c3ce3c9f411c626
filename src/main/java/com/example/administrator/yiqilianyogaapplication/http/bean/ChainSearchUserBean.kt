/*
 * Holds one user entry that Gson decodes from JSON, with all six fields as Strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * The annotation, not the property name, sets which key is read, so moblie reads the key "moblie"
 * exactly as spelled.
 */
data class ChainSearchUserBean(
    @SerializedName("moblie")
    val moblie: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("venuename")
    val venuename: String
)
