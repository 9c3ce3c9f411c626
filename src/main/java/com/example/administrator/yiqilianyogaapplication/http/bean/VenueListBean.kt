/*
 * Holds one entry of a venue list response as Gson parses it: account and status strings, a logo,
 * and the venues nested under it as VenueBean records.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key in its SerializedName; selectflag is the only numeric
 * scalar, the rest are strings.
 */
data class VenueListBean(
    @SerializedName("admin_id")
    val adminId: String,

    @SerializedName("admintype")
    val admintype: String,

    @SerializedName("Astatus")
    val astatus: String,

    @SerializedName("betime")
    val betime: String,

    @SerializedName("bname")
    val bname: String,

    @SerializedName("etime")
    val etime: String,

    @SerializedName("logo")
    val logo: String,

    @SerializedName("selectflag")
    val selectflag: Int,

    @SerializedName("sflag")
    val sflag: String,

    @SerializedName("sncode")
    val sncode: String,

    @SerializedName("venue")
    val venue: List<VenueBean>,

    @SerializedName("Vstatus")
    val vstatus: String
)
