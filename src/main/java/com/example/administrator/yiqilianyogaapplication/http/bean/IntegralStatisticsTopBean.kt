/*
 * Gson maps a JSON object's realname and total_credit keys onto two String properties.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class IntegralStatisticsTopBean(
      @SerializedName("realname")
      val realname: String,
      @SerializedName("total_credit")
      val totalCredit: String
)
