/*
 * Holds one card record that Gson fills from JSON, where each SerializedName maps a snake_case key
 * onto a property. The record hands its card name to the wheel picker through TextProvider. Every
 * property has a default, so Kotlin also generates a no-argument constructor.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName

/**
 * All scalar fields are strings. status is the only var, so it can be changed after parsing.
 * itemType has no SerializedName, so Gson matches it by its field name.
 */
data class CardBean(
    @SerializedName(value = "card_amount")
    val cardAmount: String = "",
    @SerializedName(value = "card_class")
    val cardClass: String = "",
    @SerializedName(value = "card_expiry")
    val cardExpiry: String = "",
    @SerializedName(value = "card_name")
    val cardName: String = "",
    @SerializedName(value = "card_type")
    val cardType: String = "",
    @SerializedName(value = "cardimg_url")
    val cardimgUrl: String = "",
    @SerializedName(value = "commission")
    val commission: String = "",
    @SerializedName(value = "credit")
    val credit: String = "",
    @SerializedName(value = "day_chengben")
    val dayChengben: String = "",
    @SerializedName(value = "id")
    val id: String = "",
    @SerializedName(value = "is_day")
    val isDay: String = "",
    @SerializedName(value = "is_hide")
    val isHide: String = "",
    @SerializedName(value = "is_send")
    val isSend: String = "",
    @SerializedName(value = "isuni")
    val isuni: String = "",
    @SerializedName(value = "price")
    val price: String = "",
    @SerializedName(value = "remark")
    val remark: String = "",
    @SerializedName(value = "sort")
    val sort: String = "",
    @SerializedName(value = "status")
    var status: String = "",
    @SerializedName(value = "venue_id")
    val venueId: String = "",
    @SerializedName(value = "vname")
    val vname: String = "",
    @SerializedName(value = "project")
    val project: List<ComboCardProjectBean> = emptyList(),
    val itemType: Int = 0
) : TextProvider{
    // The wheel picker shows cardName for each row, so a card with no name shows a blank row.
    override fun provideText(): String {
        return cardName
    }
}
