/*
 * Gson maps a JSON object's list, today, week and yesterday keys onto this data class, with list
 * holding AuthenticationMessageListBean items.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class AuthenticationMessageBean(

    @SerializedName("list")
    val list: List<AuthenticationMessageListBean>,

    @SerializedName("today")
    val today: String,

    @SerializedName("week")
    val week: String,

    @SerializedName("yesterday")
    val yesterday: String
)
