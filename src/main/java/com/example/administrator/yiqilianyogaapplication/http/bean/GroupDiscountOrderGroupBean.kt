/*
 * Holds one group record parsed by Gson, with member details and a nested list TY of child beans.
 * Most fields are read-only, but orderStatus and isExpand are var, so code holding the object can
 * change its status text and expand flag in place.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * isExpand has no annotation, so Gson matches it by its field name and it stays false when that
 * key is absent. Both vars are constructor properties, so they count in the data-class equals and
 * hashCode, and changing one changes how the object compares.
 */
data class GroupDiscountOrderGroupBean(@SerializedName("code")
                                       val code: String,
                                       @SerializedName("flag")
                                       val flag: String,
                                       @SerializedName("headimg")
                                       val headimg: String,
                                       @SerializedName("num")
                                       val num: Int,
                                       @SerializedName("order_status")
                                       var orderStatus: String,
                                       @SerializedName("realname")
                                       val realname: String,
                                       @SerializedName("sex")
                                       val sex: String,
                                       @SerializedName("status")
                                       val status: String,
                                       @SerializedName("stime")
                                       val stime: String,
                                       @SerializedName("TY")
                                       val tY: List<GroupDiscountOrderChildBean>,
                                       @SerializedName("urole")
                                       val urole: String,
                                       @SerializedName("user_id")
                                       val userId: String,
                                       @SerializedName("wxordid")
                                       val wxordid: String,
                                        var isExpand:Boolean=false
)
