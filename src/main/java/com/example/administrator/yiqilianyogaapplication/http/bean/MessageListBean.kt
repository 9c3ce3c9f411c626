/*
 * Holds one message parsed by Gson; @Parcelize generates the Parcelable code, so it can be passed
 * in an Intent or Bundle.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * No parameter has a default, so Gson allocates instances without the constructor, and an absent
 * key leaves its non-null property null.
 */
@Parcelize
data class MessageListBean(
    @SerializedName("content") val content: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("hot") val hot: String,
    @SerializedName("id") val id: String,
    @SerializedName("mess_type_name") val messTypeName: String,
    @SerializedName("rcode") val rcode: String,
    @SerializedName("stime") val stime: String,
    @SerializedName("stime_date") val stimeDate: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
    @SerializedName("venue_type") val venueType: String,
    @SerializedName("yidu") var yidu: Int,
    @SerializedName("ven_id") val venId: String,
    @SerializedName("msg_type") val msgType: String
) : Parcelable
