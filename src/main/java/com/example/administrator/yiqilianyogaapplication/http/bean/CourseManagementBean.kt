/*
 * Holds one course record that Gson fills from JSON through the SerializedName keys, plus three
 * mutable fields without keys: pinYin, suspensionTag and choose. The class implements Parcelable
 * by hand. writeToParcel writes nineteen JSON strings, then pinYin and suspensionTag, then choose
 * as an int. CREATOR reads them back by position into the constructor. Adding, removing or
 * reordering a property means changing both the writer and the reader at the same position, or
 * every later value shifts.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default of "" or false, so a parameterless constructor also exists. A JSON
 * key that is missing keeps its default when that constructor is used.
 */
data class CourseManagementBean(
    @SerializedName("coach_id")
    val coachId: String = "",

    @SerializedName("coach_num")
    val coachNum: String = "",

    @SerializedName("color")
    val color: String = "",

    @SerializedName("course_img")
    val courseImg: String = "",

    @SerializedName("descrition")
    val descrition: String = "",

    @SerializedName("fee")
    val fee: String = "",

    @SerializedName("galleryful")
    val galleryful: String= "",

    @SerializedName("hard")
    val hard: String= "",

    @SerializedName("hits")
    val hits: String= "",

    @SerializedName("Id")
    val id: String = "",

    @SerializedName("ltime")
    val ltime: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("photo_num")
    val photoNum: String = "",

    @SerializedName("realname")
    val realname: String = "",

    @SerializedName("sort")
    val sort: String= "",

    @SerializedName("status")
    val status: String= "",

    @SerializedName("type_id")
    val typeId: String = "",

    @SerializedName("type_id2")
    val typeId2: String = "",

    @SerializedName("ven_id")
    val venId: String = "",

    var pinYin: String = "",

    var suspensionTag : String = "",

    var choose : Boolean = false
): Parcelable {
    /**
     * Returns 0 because only strings and an int are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the contract that createFromParcel reads back: 21 strings, then
     * one int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString( this.coachId)
        dest.writeString( this.coachNum)
        dest.writeString( this.color)
        dest.writeString( this.courseImg)
        dest.writeString( this.descrition)
        dest.writeString( this.fee)
        dest.writeString( this.galleryful)
        dest.writeString( this.hard)
        dest.writeString( this.hits)
        dest.writeString( this.id)
        dest.writeString( this.ltime)
        dest.writeString( this.name)
        dest.writeString( this.photoNum)
        dest.writeString( this.realname)
        dest.writeString( this.sort)
        dest.writeString( this.status)
        dest.writeString( this.typeId)
        dest.writeString( this.typeId2)
        dest.writeString( this.venId)
        dest.writeString( this.pinYin)
        dest.writeString( this.suspensionTag)
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0. The reader
        // treats any non-zero value as true.
        dest.writeInt( if (this.choose) 1 else 0 )
    }

    /**
     * The companion is named CREATOR so that the class exposes the static CREATOR field that
     * Android looks up to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<CourseManagementBean> {
        override fun createFromParcel(parcel: Parcel): CourseManagementBean {
            // Arguments are read positionally, so the order must match writeToParcel exactly.
            // Gson may have stored null in a String field, so a null readString falls back to "".
            return CourseManagementBean(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of size nulls for the framework to fill. For example, size 3 yields
         * [null, null, null].
         */
        override fun newArray(size: Int): Array<CourseManagementBean?> {
            return arrayOfNulls(size)
        }
    }
}
