/*
 * Wraps one list entry: an integer redflag beside the nested group record read from the key TZ.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * The name tZ maps to the uppercase key only through its annotation.
 */
data class GroupDiscountOrderDetailsListBean(@SerializedName("redflag")
                                             val redflag: Int,
                                             @SerializedName("TZ")
                                             val tZ: GroupDiscountOrderGroupBean)
