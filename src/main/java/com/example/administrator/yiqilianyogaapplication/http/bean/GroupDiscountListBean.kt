package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A group-buy (拼团) campaign: the goods, ladder prices, group time, stock, time span, pictures and
 * purchase limits; status "1" shows it in WeChat.
 */
@Parcelize
data class GroupDiscountListBean(
    @SerializedName("id") val id: String,
    @SerializedName("cardid") val cardId: String,
    @SerializedName("cardname") val cardname: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: String,
    @SerializedName("mprice") val mprice: String,
    @SerializedName("tiered_pricing") val tieredPricing: List<GroupDiscountTieredPricingBean>,
    @SerializedName("vuetime") val vuetime: String,
    @SerializedName("mnum") val mnum: String,
    @SerializedName("stime") val stime: String,
    @SerializedName("etime") val etime: String,
    @SerializedName("sold_out") val soldOut: String,
    @SerializedName("notice") val notice: String,
    @SerializedName("pictop") val pictop: String,
    @SerializedName("pic1") val pic1: String,
    @SerializedName("pic2") val pic2: String,
    @SerializedName("pic3") val pic3: String,
    @SerializedName("pic4") val pic4: String,
    @SerializedName("pic5") val pic5: String,
    @SerializedName("pic6") val pic6: String,
    @SerializedName("is_limit") val isLimit: String,
    @SerializedName("slimit") val slimit: String,
    @SerializedName("usrlimit") val usrlimit: String,
    @SerializedName("open_opt") val openOpt: String,
    @SerializedName("opencard_time") val opencardTime: String,
    @SerializedName("status") var status: String,
    @SerializedName("flag") val flag: Int,
) : Parcelable
