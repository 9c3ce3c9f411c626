/*
 * Gson fills these String fields from one JSON object; code_name and ven_id map to codeName and
 * venId, and the other keys keep their names.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class IntegralSettingBean(
    @SerializedName("code_name")
    val codeName: String,
    @SerializedName("descrip")
    val descrip: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("vall")
    val vall: String,
    @SerializedName("ven_id")
    val venId: String
)
