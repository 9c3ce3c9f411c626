/*
 * Holds one commodity setting row that Gson fills from JSON keys, and makes it Parcelable so it
 * can travel in an Intent or Bundle. writeToParcel writes the five strings in constructor order,
 * and Creator.createFromParcel reads them back in that same order.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DouyinCommoditySettingListBean(
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("sku_id")
    val skuId: String,
    @SerializedName("sku_name")
    val skuName: String,
    @SerializedName("type_id")
    val typeId: String
):Parcelable {
    /**
     * Parcel strings are positional, so this write order must match the read order in
     * createFromParcel; swapping two writes would swap those values on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardName)
        dest.writeString(id)
        dest.writeString(skuId)
        dest.writeString(skuName)
        dest.writeString(typeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DouyinCommoditySettingListBean> {
        /**
         * Each string is asserted non-null with !!, so a null written from a field Gson left null
         * throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): DouyinCommoditySettingListBean {
            return DouyinCommoditySettingListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DouyinCommoditySettingListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DouyinCommoditySettingListBean> = Creator()
    }
}
