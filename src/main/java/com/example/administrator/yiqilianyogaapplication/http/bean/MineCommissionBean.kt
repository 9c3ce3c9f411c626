/*
 * Holds a commission response parsed by Gson: three string fields plus a list of
 * MineCommissionListBean entries, each bound to its JSON key.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class MineCommissionBean(
    @SerializedName("dtotal")val dtotal: String,
    @SerializedName("list")val list: List<MineCommissionListBean>,
    @SerializedName("tixianzhong")val tixianzhong: String,
    @SerializedName("total")val total: String
)
