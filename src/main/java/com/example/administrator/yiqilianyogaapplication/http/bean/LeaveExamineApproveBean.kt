/*
 * Holds one JSON record decoded by Gson, with each snake_case or lowercase key bound to a
 * camelCase Kotlin property through SerializedName.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field is typed String, including ids, dates, times and status, so callers must do any
 * parsing into numbers or dates themselves.
 */
data class LeaveExamineApproveBean (
      @SerializedName("card_id")
      val cardId: String,
      @SerializedName("card_name")
      val cardName: String,
      @SerializedName("card_number")
      val cardNumber: String,
      @SerializedName("cardtype_id")
      val cardtypeId: String,
      @SerializedName("edate")
      val edate: String,
      @SerializedName("headimg")
      val headimg: String,
      @SerializedName("id")
      val id: String,
      @SerializedName("nickname")
      val nickname: String,
      @SerializedName("remark")
      val remark: String,
      @SerializedName("sdate")
      val sdate: String,
      @SerializedName("status")
      val status: String,
      @SerializedName("stime")
      val stime: String,
      @SerializedName("urole")
      val urole: String,
      @SerializedName("user_id")
      val userId: String,
      @SerializedName("ven_id")
      val venId: String
)
