/*
 * Holds one combo-card project: Gson fills the project fields, while gift, applyCourseList and
 * choose are transient, so Gson skips them. It implements Parcelable by hand. writeToParcel writes
 * every field, the transient ones included, and the Parcel constructor reads them back in the same
 * order, so the two must change together.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/*"project_id": "60",
        "project_name": "瑜伽",
        "project_num": "2.00"
          "gift": "项目赠送",
          "applyCourseList": [ *//*课程list*//*]*/


data class ComboCardProjectBean(
        @SerializedName("project_id") val projectId: String = "",
        @SerializedName("project_name") var projectName: String = "",
        @SerializedName("project_num") var projectNum: String = "", //项目对应课程数量

        @SerializedName("project_supportVenues")var projectSupportVenues:List<ProjectSupportVenue> = emptyList(),
        @Transient var gift: String = "",
        @Transient var applyCourseList: List<CardApplyCourseBean> = emptyList(),
        @Transient var choose: Boolean = false
):Parcelable{
        /**
         * Each readString()!! throws if its slot held null. Each list arrives as a count followed
         * by that many records.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<ProjectSupportVenue>().apply {
                        // If writeToParcel wrote a size of 2, this loop runs twice, and each pass
                        // reads one venue record.
                        repeat(parcel.readInt()){
                                add( ProjectSupportVenue.CREATOR.createFromParcel(parcel))
                        }
                },
                parcel.readString()!!,
                arrayListOf<CardApplyCourseBean>().apply {
                        repeat(parcel.readInt()){
                                // parcelableCreator finds the Creator for CardApplyCourseBean by
                                // its type instead of naming the Creator directly.
                                add( parcelableCreator<CardApplyCourseBean>().createFromParcel(parcel))
                        }
                },
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(projectId)
                parcel.writeString(projectName)
                parcel.writeString(projectNum)
                // The size goes first so the reader knows how many element records follow.
                parcel.writeInt(projectSupportVenues.size)
                projectSupportVenues.forEach {
                        it.writeToParcel(parcel,flags)
                }
                parcel.writeString(gift)
                parcel.writeInt(applyCourseList.size)
                applyCourseList.forEach {
                        it.writeToParcel(parcel,flags)
                }
                // choose is stored as 1 or 0, and the reader treats any non-zero int as true.
                parcel.writeInt(if (choose) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * The companion is named CREATOR because Android's Parcel code looks up that static field
         * to rebuild this class.
         */
        companion object CREATOR : Parcelable.Creator<ComboCardProjectBean> {
                override fun createFromParcel(parcel: Parcel): ComboCardProjectBean {
                        return ComboCardProjectBean(parcel)
                }

                override fun newArray(size: Int): Array<ComboCardProjectBean?> {
                        return arrayOfNulls(size)
                }
        }
}
