/*
 * Holds one buy-and-gift card offer that Gson fills from JSON, mapping snake_case keys to
 * camelCase properties, and lets it be passed between Android components as a Parcelable.
 * writeToParcel writes the properties in a fixed sequence. The nested Creator rebuilds the object
 * by reading that same sequence back into the constructor, so the two must stay in lockstep. The
 * gift card list is handled by calling BuyGiftListGiftCardBean's own parceling for each card.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param cardId 卡种ID
 * @param cardName 卡种名称
 * @param etime 结束时间
 * @param flag 标记
 * @param hits 点击次数
 * @param id 购买赠卡ID
 * @param isLimit 限购
 * @param lusrlimit 限购次数
 * @param mnum 张数
 * @param mprice 月价
 * @param mtype 赠卡类型
 * @param name 名称
 * @param notice 注意事项
 * @param openOpt 购买方式
 * @param opencardTime 开卡日期
 * @param pic1 图片
 * @param pic2 图片
 * @param pic3 图片
 * @param pic4 图片
 * @param pic5 图片
 * @param pic6 图片
 * @param pictop 顶部图片
 * @param price 原价
 * @param slimit 次数
 * @param soldOut 销售数量
 * @param status 状态
 * @param stime 开始时间
 * @param usrlimit 限制使用次数
 * @param venId 场馆ID
 * @param znum 总张数
 * @param zsNum 已赠送张数
 * @param zsCards 赠卡的卡种list
 */
data class BuyGiftListBean(
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_limit")
    val isLimit: String,
    @SerializedName("lusrlimit")
    val lusrlimit: String,
    @SerializedName("mnum")
    val mnum: String,
    @SerializedName("mprice")
    val mprice: String,
    @SerializedName("mtype")
    val mtype: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("notice")
    val notice: String,
    @SerializedName("open_opt")
    val openOpt: String,
    @SerializedName("opencard_time")
    val opencardTime: String,
    @SerializedName("pic1")
    val pic1: String,
    @SerializedName("pic2")
    val pic2: String,
    @SerializedName("pic3")
    val pic3: String,
    @SerializedName("pic4")
    val pic4: String,
    @SerializedName("pic5")
    val pic5: String,
    @SerializedName("pic6")
    val pic6: String,
    @SerializedName("pictop")
    val pictop: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("slimit")
    val slimit: String,
    @SerializedName("sold_out")
    val soldOut: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("usrlimit")
    val usrlimit: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("znum")
    val znum: String,
    @SerializedName("zs_cards")
    val zsCards: List<BuyGiftListGiftCardBean>,
    @SerializedName("zs_num")
    val zsNum: String
) : Parcelable {

    // Writes the properties in constructor order, so createFromParcel can pass each value it reads
    // straight to the matching constructor parameter. Adding, removing or reordering a property
    // means changing both methods the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(cardName)
        parcel.writeString(etime)
        // flag is the only Int property. It is written with writeInt here and read with readInt on
        // the read side. Switching either side to a string call would shift every field after it.
        parcel.writeInt(flag)
        parcel.writeString(hits)
        parcel.writeString(id)
        parcel.writeString(isLimit)
        parcel.writeString(lusrlimit)
        parcel.writeString(mnum)
        parcel.writeString(mprice)
        parcel.writeString(mtype)
        parcel.writeString(name)
        parcel.writeString(notice)
        parcel.writeString(openOpt)
        parcel.writeString(opencardTime)
        parcel.writeString(pic1)
        parcel.writeString(pic2)
        parcel.writeString(pic3)
        parcel.writeString(pic4)
        parcel.writeString(pic5)
        parcel.writeString(pic6)
        parcel.writeString(pictop)
        parcel.writeString(price)
        parcel.writeString(slimit)
        parcel.writeString(soldOut)
        // status is declared var, so the value written is whatever it holds when the object is
        // parcelled, which may differ from what the JSON carried.
        parcel.writeString(status)
        parcel.writeString(stime)
        parcel.writeString(usrlimit)
        parcel.writeString(venId)
        parcel.writeString(znum)
        // The list is written as a count followed by each card's record, because the reader has no
        // other way to know where the cards end. For two cards the stream holds 2, then card one,
        // then card two, then zsNum.
        parcel.writeInt(zsCards.size)
        zsCards.forEach {
            // Each card writes itself with the same flags, so its layout is whatever
            // BuyGiftListGiftCardBean.writeToParcel defines, and that class's CREATOR must read
            // exactly that layout.
            it.writeToParcel(parcel,flags)
        }
        // zsNum is the last constructor parameter, so it is written after the cards even though
        // the KDoc lists it before zsCards.
        parcel.writeString(zsNum)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BuyGiftListBean> {
        /**
         * Each readString()!! throws a NullPointerException if the matching string was written as
         * null. This can happen when Gson leaves a missing JSON key null despite the non-null
         * type.
         */
        override fun createFromParcel(parcel: Parcel): BuyGiftListBean {
            return BuyGiftListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<BuyGiftListGiftCardBean>().apply {
                    // The count is read once, when the range is built, so the loop runs exactly as
                    // many times as cards were written. A count of zero gives an empty list.
                    for (i in 0 until  parcel.readInt()){
                        add(BuyGiftListGiftCardBean.CREATOR.createFromParcel(parcel))
                    }

                },
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<BuyGiftListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyGiftListBean> = Creator()
    }
}
