/*
 * Holds one record that Gson decodes from JSON, binding each property to its snake_case key
 * through @SerializedName. Every value, including amount, payment and the ids, stays a String, so
 * any parsing into numbers or times happens wherever the record is read.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets the fields reflectively, so a key missing from the JSON can leave its non-null String
 * property null at runtime.
 */
data class ListOneBean(
        @SerializedName("admin_id") val adminId :  String,
        @SerializedName("amount") val amount :  String,
        @SerializedName("arealname") val arealname :  String,
        @SerializedName("card_class") val cardClass : String,
        @SerializedName("card_name") val cardName :  String,
        @SerializedName("card_type") val cardType :  String,
        @SerializedName("cardimg_url") val cardimgUrl :  String,
        @SerializedName("itime") val itime :  String,
        @SerializedName("payment") val payment :  String,
        @SerializedName("stime") val stime : String,
        @SerializedName("stype") val stype :  String,
        @SerializedName("urealname") val urealname : String,
        @SerializedName("user_id") val userId :  String,
        @SerializedName("ven_id") val venId :  String,
        @SerializedName("venue_id") val venueId : String,
        @SerializedName("venuename") val venuename : String
)
