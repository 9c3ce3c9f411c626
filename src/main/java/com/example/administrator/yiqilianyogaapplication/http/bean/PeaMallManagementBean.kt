/*
 * Gson maps the JSON list array onto PeaMallManagementListBean rows.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class PeaMallManagementBean(
    @SerializedName("list")
    val list: List<PeaMallManagementListBean>
)
