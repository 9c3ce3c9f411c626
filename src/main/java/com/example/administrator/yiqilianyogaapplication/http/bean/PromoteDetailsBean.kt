/*
 * Holds the promotion-detail user entries in list, together with the dtotal and total values, both
 * of which are received as strings.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PromoteDetailsBean(
        @SerializedName("dtotal") val dtotal: String,
        @SerializedName("list") val list: List<PromoteDetailsUserListBean>,
        @SerializedName("total") val total: String
)
