package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A card sold online with its distribution rules: card data, sale price and stock, pictures,
 * purchase limits and the commissions.
 */
@Parcelize
data class OnLineSellCardBean(
    @SerializedName("id") val id: String,
    @SerializedName("card_name") val cardName: String,
    @SerializedName("card_type") val cardType: String,
    @SerializedName("card_class") val cardClass: String,
    @SerializedName("card_amount") val cardAmount: String,
    @SerializedName("card_expiry") val cardExpiry: String,
    @SerializedName("is_day") val isDay: String,
    @SerializedName("cardimg_url") val cardimgUrl: String,
    @SerializedName("price") val price: String,
    @SerializedName("mprice") val mprice: String,
    @SerializedName("mnum") val mnum: String,
    @SerializedName("sort") val sort: String,
    @SerializedName("isweixin") val isweixin: String,
    @SerializedName("notice") val notice: String,
    @SerializedName("pictop") val pictop: String,
    @SerializedName("pic1") val pic1: String,
    @SerializedName("pic2") val pic2: String,
    @SerializedName("pic3") val pic3: String,
    @SerializedName("pic4") val pic4: String,
    @SerializedName("pic5") val pic5: String,
    @SerializedName("pic6") val pic6: String,
    @SerializedName("islimit") val isLimit: String,
    @SerializedName("slimit") val slimit: String,
    @SerializedName("usrlimit") val usrlimit: String,
    @SerializedName("open_opt") val openOpt: String,
    @SerializedName("opencard_time") val opencardTime: String,
    @SerializedName("flag") val flag: String,
    @SerializedName("own_cards") val ownCards: String,
    @SerializedName("creditmoney") val creditmoney: String,
    @SerializedName("moneycredit") val moneycredit: String,
    @SerializedName("newempaward") val newempaward: String,
    @SerializedName("newempaward2") val newempaward2: String,
    @SerializedName("newusraward") val newusraward: String,
    @SerializedName("newusraward2") val newusraward2: String,
    @SerializedName("usraward2") val usraward2: String,
) : Parcelable
