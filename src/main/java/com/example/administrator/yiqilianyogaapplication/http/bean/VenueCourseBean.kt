/*
 * Holds one venue course as Gson parses it from JSON, along with selection and list-display state.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.drake.brv.item.ItemHover
import com.google.gson.annotations.SerializedName

/**
 * Fee, choose and itemType have no SerializedName, so Gson matches them by field name; itemHover
 * comes from BRV's ItemHover.
 */
data class VenueCourseBean(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("type_id2")
    val typeId2: String = "",

    @SerializedName("ven_id")
    val venId: String = "",

    var fee: String = "",

    var choose: Boolean = false,

    val itemType :Int =0,

    override var itemHover: Boolean = false

) : ItemHover
