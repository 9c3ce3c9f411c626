/*
 * Carries one notice record mapped from JSON by Gson, and lets it be written to and rebuilt from a
 * Parcel. writeToParcel writes the nine fields as strings in constructor order.
 * Creator.createFromParcel reads them back in that same order and passes them straight into the
 * constructor. The static CREATOR field is how Android reaches the Creator. Only content and title
 * can be changed after construction.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NoticeListBean(
    @SerializedName("author")
    val author: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("update_time")
    val updateTime: String,
    @SerializedName("venue_id")
    val venueId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean> =
            Creator()
    }

    class Creator : Parcelable.Creator<com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean> {
        /**
         * Each read is asserted non-null with !!, so a null string in the parcel throws here;
         * swapping any two reads would put values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean {
            // Fields are read in the same order writeToParcel writes them
            return NoticeListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Supplies an array of nulls of the requested size so that arrays of this type can be
         * unparceled.
         */
        override fun newArray(size: Int): Array<com.example.administrator.yiqilianyogaapplication.http.bean.NoticeListBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; a new field needs a write here and a read at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeString(author)
        writeString(content)
        writeString(createTime)
        writeString(id)
        writeString(orderId)
        writeString(status)
        writeString(title)
        writeString(updateTime)
        writeString(venueId)
    }
}
