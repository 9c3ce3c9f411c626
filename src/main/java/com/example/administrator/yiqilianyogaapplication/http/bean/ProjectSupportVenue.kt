/*
 * Carries a course fee and a course id, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the two
 * strings in the same order.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProjectSupportVenue(@SerializedName("courseFee") val courseFee: String = "",
                               @SerializedName("courseId") val courseId: String = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(courseFee)
        dest.writeString(courseId)
    }

    class Creator : Parcelable.Creator<ProjectSupportVenue> {
        override fun createFromParcel(parcel: Parcel): ProjectSupportVenue {
            // Reads the strings back in the order they were written, fee then id. Each !! throws
            // if a null string is read.
            return ProjectSupportVenue(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProjectSupportVenue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<ProjectSupportVenue> = Creator()
    }
}
