/*
 * Holds a referrer record parsed from JSON by Gson and lets it be passed inside Android Parcels.
 * writeToParcel writes the seven strings in constructor order, and Creator.createFromParcel reads
 * them back in that same order, so both lists must change together.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReferrerBean(
        @SerializedName("avatarurl")
        val avatarurl: String,
        @SerializedName("headimg")
        val headimg: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("moblie")
        val moblie: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("sex")
        val sex: String,
        @SerializedName("urole")
        val urole: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(avatarurl)
        writeString(headimg)
        writeString(id)
        writeString(moblie)
        writeString(realname)
        writeString(sex)
        writeString(urole)
    }

    class Creator : Parcelable.Creator<ReferrerBean> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Kotlin evaluates arguments left to right, so these reads line up with the write
            // order above.
            ReferrerBean(readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!)
        }

        override fun newArray(size: Int): Array<ReferrerBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * 一定要实现这个接口
         * */
        @JvmField val CREATOR: Parcelable.Creator<ReferrerBean> = Creator()
    }
}
