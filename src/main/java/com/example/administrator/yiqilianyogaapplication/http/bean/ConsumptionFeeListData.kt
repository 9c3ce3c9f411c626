/*
 * Carries one consumption-fee list record, filled from JSON through Gson's SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the nested Creator rebuilds the object by reading that same sequence back, so the two
 * methods must stay in lockstep.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every JSON field maps to a String except orderNum (Int) and the two string lists; stat is the
 * only var, so it can be changed after creation.
 */
data class ConsumptionFeeListData (
    @SerializedName("content") val content: String,
    @SerializedName("etime") val etime: String,
    @SerializedName("huodong") val huodong: List<String> = listOf(),
    @SerializedName("id") val id: String,
    @SerializedName("join_id") val joinId: String,
    @SerializedName("mb_id") val mbId: String,
    @SerializedName("miandan_ratio") val miandanRatio: String,
    @SerializedName("order_num") val orderNum: Int,
    @SerializedName("rebate_ratio") val rebateRatio: String,
    @SerializedName("rebate_shangxian") val rebateShangxian: String,
    @SerializedName("rebate_type") val rebateType: String,
    @SerializedName("rebate_xiaxian") val rebateXiaxian: String,
    @SerializedName("stat") var stat: String,
    @SerializedName("stime") val stime: String,
    @SerializedName("title") val title: String,
    @SerializedName("type_id") val typeId: String,
    @SerializedName("user_info") val userInfo: List<String> = listOf(),
    @SerializedName("ven_id") val venId: String,
    @SerializedName("venuename") val venuename: String
):Parcelable{
    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 19 values positionally in constructor order; adding, removing or reordering a field
     * here without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(etime)
        // Lists go through writeStringList, which pairs with createStringArrayList on the read
        // side.
        dest.writeStringList(huodong)
        dest.writeString(id)
        dest.writeString(joinId)
        dest.writeString(mbId)
        dest.writeString(miandanRatio)
        dest.writeInt(orderNum)
        dest.writeString(rebateRatio)
        dest.writeString(rebateShangxian)
        dest.writeString(rebateType)
        dest.writeString(rebateXiaxian)
        dest.writeString(stat)
        dest.writeString(stime)
        dest.writeString(title)
        dest.writeString(typeId)
        dest.writeStringList(userInfo)
        dest.writeString(venId)
        dest.writeString(venuename)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ConsumptionFeeListData> =Creator()
    }
    class Creator : Parcelable.Creator<ConsumptionFeeListData> {
        /**
         * Reads strictly by position: the 3rd and 17th reads are the lists and the 8th is the Int.
         */
        override fun createFromParcel(parcel: Parcel): ConsumptionFeeListData {
            return ConsumptionFeeListData(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Gives a typed array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ConsumptionFeeListData?> {
            return arrayOfNulls(size)
        }

    }
}
