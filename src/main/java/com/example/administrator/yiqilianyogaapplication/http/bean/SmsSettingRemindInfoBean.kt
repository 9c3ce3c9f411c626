/*
 * Maps a JSON object whose msg_code entry Gson reads into a String-to-String map, alongside a
 * plain String ven_id.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class SmsSettingRemindInfoBean(
        @SerializedName("msg_code")
        val msgCode: Map<String, String>,
        @SerializedName("ven_id")
        val venId: String
)
