/*
 * Holds one entry of a distribution list that Gson builds from JSON, with each property bound to
 * its snake_case or lowercase key through @SerializedName. It is Parcelable, so an entry can
 * travel between Android components in a Bundle or Intent. Every property is declared as String,
 * including price, commission and the is_ flags, so callers must convert values themselves.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DistributionListBean(
    @SerializedName("aid")
    val aid: String,
    @SerializedName("card_amount")
    val cardAmount: String,
    @SerializedName("card_class")
    val cardClass: String,
    @SerializedName("card_expiry")
    val cardExpiry: String,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("cardimg_url")
    val cardimgUrl: String,
    @SerializedName("commission")
    val commission: String,
    @SerializedName("credit")
    val credit: String,
    @SerializedName("day_chengben")
    val dayChengben: String,
    @SerializedName("empaward")
    val empaward: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_day")
    val isDay: String,
    @SerializedName("is_hide")
    val isHide: String,
    @SerializedName("is_send")
    val isSend: String,
    @SerializedName("isuni")
    val isuni: String,
    @SerializedName("mnum")
    val mnum: String,
    @SerializedName("mprice")
    val mprice: String,
    @SerializedName("open_opt")
    val openOpt: String,
    @SerializedName("opencard_time")
    val opencardTime: String,
    @SerializedName("pictop")
    val pictop: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("venue_id")
    val venueId: String
) : Parcelable
