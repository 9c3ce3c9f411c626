/*
 * Maps a JSON object through Gson into summary counts and totals, kept as strings, plus a list of
 * entry records that each wrap a nested group bean.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so a property can be renamed in Kotlin but the string
 * must still match the key. Counts such as failedNum are strings and need parsing before
 * arithmetic.
 */
data class GroupDiscountOrderDetailsBean(@SerializedName("failed_num")
                                    val failedNum: String,
                                    @SerializedName("going_num")
                                    val goingNum: String,
                                    @SerializedName("going_total")
                                    val goingTotal: String,
                                    @SerializedName("hits")
                                    val hits: String,
                                    @SerializedName("list")
                                    val list: List<GroupDiscountOrderDetailsListBean>,

                                    @SerializedName("success_num")
                                    val successNum: String,
                                    @SerializedName("success_total")
                                    val successTotal: String,
                                    @SerializedName("total")
                                    val total: String
)
