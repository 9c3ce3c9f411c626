/*
 * Gson maps a card's id, name and type id from JSON, while choose is a mutable flag with no
 * serialized name of its own.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and missing keys stay
 * empty strings and false; choose also takes part in equals.
 */
data class CardNameBean(@SerializedName("card_id")
                        val cardId: String = "",
                        @SerializedName("card_name")
                        val cardName: String = "",
                        @SerializedName("type_id")
                        val typeId: String = "",
                        var choose: Boolean = false)
