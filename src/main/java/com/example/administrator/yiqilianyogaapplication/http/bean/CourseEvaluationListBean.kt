/*
 * Holds one course record that Gson builds from JSON keys such as "Id" and "type_id", and lets it
 * travel between Android components inside a Parcel. writeToParcel writes all seventeen properties
 * as strings in constructor order. The nested Creator, published through the static CREATOR field,
 * reads them back in that same order to rebuild the object. The two sides share no state and
 * depend only on that field order matching.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CourseEvaluationListBean(
        @SerializedName("coach_id")
        val coachId: String,
        @SerializedName("color")
        val color: String,
        @SerializedName("course_img")
        val courseImg: String,
        @SerializedName("descrition")
        val descrition: String,
        @SerializedName("fee")
        val fee: String,
        @SerializedName("galleryful")
        val galleryful: String,
        @SerializedName("hard")
        val hard: String,
        @SerializedName("hits")
        val hits: String,
        @SerializedName("Id")
        val id: String,
        @SerializedName("ltime")
        val ltime: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("num")
        val num: String,
        @SerializedName("sort")
        val sort: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("type_id")
        val typeId: String,
        @SerializedName("type_id2")
        val typeId2: String,
        @SerializedName("ven_id")
        val venId: String
):Parcelable {
    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format. Each writeString must keep the same position as its
     * constructor argument in createFromParcel, or values land in the wrong properties; swapping
     * color and courseImg here would put the image value into color. flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coachId)
        dest.writeString(color)
        dest.writeString(courseImg)
        dest.writeString(descrition)
        dest.writeString(fee)
        dest.writeString(galleryful)
        dest.writeString(hard)
        dest.writeString(hits)
        dest.writeString(id)
        dest.writeString(ltime)
        dest.writeString(name)
        dest.writeString(num)
        dest.writeString(sort)
        dest.writeString(status)
        dest.writeString(typeId)
        dest.writeString(typeId2)
        dest.writeString(venId)

    }

    class Creator : Parcelable.Creator<CourseEvaluationListBean> {
        override fun createFromParcel(parcel: Parcel): CourseEvaluationListBean {


            // Reads the seventeen strings by position only. If a read returns null, the !! throws,
            // since every property is non-null.
            return CourseEvaluationListBean(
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
                    parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<CourseEvaluationListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseEvaluationListBean> = Creator()
    }
}
