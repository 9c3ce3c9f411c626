/*
 * Holds one combo-card project (id, name and count, all strings) that Gson fills from JSON and
 * that Android can pass between components as a Parcelable. writeToParcel and CREATOR must keep
 * the same field order.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 删除套课卡
 */
data class DeleteComboCardProjectBean(

        @SerializedName("project_id") val projectId: String,
        @SerializedName("project_name") val projectName: String,
        @SerializedName("project_num") val projectNum: String

) : Parcelable {
    /**
     * Writes projectId, projectName, projectNum in this order, which createFromParcel reads back
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(projectName)
        parcel.writeString(projectNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeleteComboCardProjectBean> {
        override fun createFromParcel(parcel: Parcel): DeleteComboCardProjectBean {
            // The three reads follow the write order; the !! throws if a read string is null.
            return DeleteComboCardProjectBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeleteComboCardProjectBean?> {
            return arrayOfNulls(size)
        }
    }
}
