/*
 * Gson fills one JSON object into this data class, matching each key named in @SerializedName to a
 * String property, so card_id fills cardId and user_id fills userId.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are non-null Strings, ids included, so any number or date use needs parsing
 * first.
 */
data class SignInCancelListBean(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("headimg")
    val headimg: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("urole")
    val urole: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("venuename")
    val venuename: String
)
