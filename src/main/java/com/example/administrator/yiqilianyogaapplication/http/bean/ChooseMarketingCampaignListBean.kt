/*
 * Holds one entry of a marketing campaign list. Gson fills its 18 String properties from the JSON
 * keys named in @SerializedName, and Parcelable is written out by hand so an instance can be put
 * into an Android Parcel and rebuilt from it. writeToParcel writes the strings in constructor
 * order, and CREATOR.createFromParcel reads them back by position in that same order. Adding,
 * removing or reordering a property therefore means changing both sequences together, or values
 * land in the wrong fields. The keys "card_name" and "cardname" are separate and are stored in
 * separate properties.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @描述 选择营销活动列表数据
 */

data class ChooseMarketingCampaignListBean(@SerializedName(value = "card_id") val cardId: String,
                                      @SerializedName(value = "card_name") val cardName: String,
                                      @SerializedName(value = "cardname") val cardname: String,
                                      @SerializedName(value = "etime") val etime: String,
                                      @SerializedName(value = "etime1") val etime1: String,
                                      @SerializedName(value = "id") val id: String,
                                      @SerializedName(value = "is_limit") val isLimit: String,
                                      @SerializedName(value = "minnum") val minnum: String,
                                      @SerializedName(value = "mnum") val mnum: String,
                                      @SerializedName(value = "mprice") val mprice: String,
                                      @SerializedName(value = "mtype") val mtype: String,
                                      @SerializedName(value = "num") val num: String,
                                      @SerializedName(value = "price") val price: String,
                                      @SerializedName(value = "slimit") val slimit: String,
                                      @SerializedName(value = "status") val status: String,
                                      @SerializedName(value = "stime") val stime: String,
                                      @SerializedName(value = "stime1") val stime1: String,
                                      @SerializedName(value = "tiered_pricing") val tieredPricing: String) : Parcelable {
    // Returns 0 because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int = 0

    // Writes each property as one string, in the same order as the constructor parameters; the
    // Parcel stores no field names, so position alone tells the reader which value is which.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(cardName)
        dest.writeString(cardname)
        dest.writeString(etime)
        dest.writeString(etime1)
        dest.writeString(id)
        dest.writeString(isLimit)
        dest.writeString(minnum)
        dest.writeString(mnum)
        dest.writeString(mprice)
        dest.writeString(mtype)
        dest.writeString(num)
        dest.writeString(price)
        dest.writeString(slimit)
        dest.writeString(status)
        dest.writeString(stime)
        dest.writeString(stime1)
        dest.writeString(tieredPricing)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseMarketingCampaignListBean> {
            // Reads the 18 strings one after another and passes them to the constructor by
            // position, so the first string read becomes cardId and the eighteenth becomes
            // tieredPricing; each readString()!! throws a NullPointerException if the string read
            // back is null.
            override fun createFromParcel(parcel: Parcel): ChooseMarketingCampaignListBean = ChooseMarketingCampaignListBean(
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
                    parcel.readString()!!)

            // Returns an array of the requested size filled with nulls, for the Parcel to fill
            // when it rebuilds typed arrays.
            override fun newArray(size: Int): Array<ChooseMarketingCampaignListBean?> = arrayOfNulls(size)
        }
    }
}
