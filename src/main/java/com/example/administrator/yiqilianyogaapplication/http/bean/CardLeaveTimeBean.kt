/*
 * Gson maps one JSON record tied to a card onto this class, copying ten keys into ten string
 * properties with no conversion or validation; etime and etime2 come from separate keys.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value, ids and days included, is kept as text, so comparing stime with etime or adding
 * days needs parsing first.
 */
data class CardLeaveTimeBean(@SerializedName("card_id")
                             val cardId: String,
                             @SerializedName("days")
                             val days: String,
                             @SerializedName("delay")
                             val delay: String,
                             @SerializedName("etime")
                             val etime: String,
                             @SerializedName("etime2")
                             val etime2: String,
                             @SerializedName("id")
                             val id: String,
                             @SerializedName("stat")
                             val stat: String,
                             @SerializedName("stime")
                             val stime: String,
                             @SerializedName("teamid")
                             val teamid: String,
                             @SerializedName("vtype")
                             val vtype: String)
