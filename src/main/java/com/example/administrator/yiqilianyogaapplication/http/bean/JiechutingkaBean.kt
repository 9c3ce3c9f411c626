/*
 * Gson fills the single String property from the JSON key YouXiaoQi.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class JiechutingkaBean(
      @SerializedName("YouXiaoQi")
      val youXiaoQi: String
)
