/*
 * Gson fills this from a JSON object with two string totals and a list of
 * UserPromoteDetailsListBean entries.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class UserPromoteDetailsBean(
    @SerializedName("dtotal")
    val dtotal: String,
    @SerializedName("list")
    val list: List<UserPromoteDetailsListBean>,
    @SerializedName("total")
    val total: String
)
