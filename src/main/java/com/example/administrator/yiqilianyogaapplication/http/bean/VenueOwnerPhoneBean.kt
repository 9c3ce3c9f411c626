package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *大明星绑定的手机号Bean类
 *
 */
data class VenueOwnerPhoneBean(
    @SerializedName("guanzhuPhone")
    val guanzhuPhone: String
)
