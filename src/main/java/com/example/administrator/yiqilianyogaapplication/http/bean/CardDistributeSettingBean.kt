/*
 * Holds one record of card distribution settings as Gson reads it from JSON. Each property is
 * bound to its JSON key by @SerializedName, so the Kotlin name can differ from the key: card_id,
 * for example, fills cardId. The class has no logic of its own, so any code that reads a record
 * must interpret the values itself.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class CardDistributeSettingBean(@SerializedName("card_id") val cardId: String,
                                @SerializedName("creditmoney") val creditmoney: String,
                                @SerializedName("empaward") val empaward: String,
                                @SerializedName("flag") val flag: String,
                                @SerializedName("hits") val hits: String,
                                @SerializedName("id") val id: String,
                                @SerializedName("is_limit") val isLimit: String,
                                @SerializedName("isweixin") val isweixin: String,
                                @SerializedName("mnum") val mnum: String,
                                @SerializedName("moneycredit") val moneycredit: String,
                                @SerializedName("mprice") val mprice: String,
                                @SerializedName("mtype") val mtype: String,
                                @SerializedName("newempaward") val newempaward: String,
                                @SerializedName("newempaward2") val newempaward2: String,
                                @SerializedName("newusraward") val newusraward: String,
                                @SerializedName("newusraward2") val newusraward2: String,
                                @SerializedName("notice") val notice: String,
                                @SerializedName("open_opt") val openOpt: String,
                                @SerializedName("opencard_time") val opencardTime: String,
                                @SerializedName("own_cards") val ownCards: String,
                                @SerializedName("pic1") val pic1: String,
                                @SerializedName("pic2") val pic2: String,
                                @SerializedName("pic3") val pic3: String,
                                @SerializedName("pic4") val pic4: String,
                                @SerializedName("pic5") val pic5: String,
                                @SerializedName("pic6") val pic6: String,
                                @SerializedName("pictop") val pictop: String,
                                @SerializedName("secrat") val secrat: String,
                                @SerializedName("slimit") val slimit: String,
                                @SerializedName("sort") val sort: String,
                                @SerializedName("usraward") val usraward: String,
                                @SerializedName("usraward2") val usraward2: String,
                                @SerializedName("usrlimit") val usrlimit: String,
                                @SerializedName("ven_id") val venId: String)
