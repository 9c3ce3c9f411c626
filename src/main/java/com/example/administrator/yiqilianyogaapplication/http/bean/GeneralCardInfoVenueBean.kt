/*
 * Carries two string fields, id and venuename, which Gson fills from the JSON keys of the same
 * names.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class GeneralCardInfoVenueBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("venuename")
    val venuename: String
)
