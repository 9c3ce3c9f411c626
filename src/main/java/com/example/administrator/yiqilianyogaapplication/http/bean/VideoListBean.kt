/*
 * Holds one video record that Gson fills from JSON using the SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the 23 strings and then choose
 * as an int. CREATOR reads them back by position in the same order, so both lists must change
 * together. Only isWeixin and choose can be changed after construction.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoListBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("create_time")
    val createTime: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("fprice")
    val fprice: String,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("hprice")
    val hprice: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_weixin")
    var isWeixin: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("obonus")
    val obonus: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("pic_1")
    val pic1: String,
    @SerializedName("pic_2")
    val pic2: String,
    @SerializedName("scode")
    val scode: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("sort")
    val sort: String,
    @SerializedName("tbonus")
    val tbonus: String,
    @SerializedName("time_long")
    val timeLong: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("update_time")
    val updateTime: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("usrlimit")
    val usrlimit: String,
    @SerializedName("ven_id")
    val venId: String,
    var choose:Boolean = false
):Parcelable {
    companion object {
        /**
         * JvmField turns CREATOR into a static field, which is where the Android Parcelable
         * framework looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VideoListBean> = object : Parcelable.Creator<VideoListBean> {
            // Each read fills the next constructor parameter, from adminId through venId and then
            // choose. The !! throws when the parcel holds a null string, so no object is built
            // with a null non-null field.
            override fun createFromParcel(source: Parcel):VideoListBean = VideoListBean(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() !=0

            )

            // Returns an all-null array of the requested size, for example size 3 gives [null,
            // null, null]. The let block only passes the arrayOfNulls result through.
            override fun newArray(size: Int): Array<VideoListBean?> ="".let { arrayOfNulls(size) }
        }

    }
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(adminId)
            writeString(createTime)
            writeString(desc)
            writeString(fprice)
            writeString(hits)
            writeString(hprice)
            writeString(id)
            writeString(isWeixin)
            writeString(name)
            writeString(obonus)
            writeString(payment)
            writeString(pic1)
            writeString(pic2)
            writeString(scode)
            writeString(size)
            writeString(sort)
            writeString(tbonus)
            writeString(timeLong)
            writeString(typeId)
            writeString(updateTime)
            writeString(url)
            writeString(usrlimit)
            writeString(venId)
            // Stores the Boolean as 1 or 0. It is read back as readInt() != 0, so any nonzero
            // value becomes true.
            writeInt(if(choose){1}else{0})
        }
    }
}
