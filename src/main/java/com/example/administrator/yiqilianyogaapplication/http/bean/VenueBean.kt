/*
 * Gson reads a venue's four keyed fields from JSON.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Without that key in the JSON, chooseVenue stays false, and as a var it can be set after parsing.
 */
data class VenueBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("rolename")
    val rolename: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("venuename")
    val venuename: String,

    var chooseVenue : Boolean = false
)
