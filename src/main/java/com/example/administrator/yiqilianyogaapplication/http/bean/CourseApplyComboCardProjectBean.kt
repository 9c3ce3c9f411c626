/*
 * Carries a points value and project id, both strings, across Android components as a Parcelable;
 * writeToParcel and Creator must agree on field order.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CourseApplyComboCardProjectBean(
        @SerializedName("point")val point:String="",   //积分
        @SerializedName("project_id")val projectId:String="",//课程ID
) :Parcelable{
        override fun describeContents(): Int {
                return 0
        }

        class Creator : Parcelable.Creator<CourseApplyComboCardProjectBean> {
                override fun createFromParcel(parcel: Parcel): CourseApplyComboCardProjectBean {
                        // Reads point then projectId, matching the write order; swapping either
                        // side would mix up the two values.
                        return CourseApplyComboCardProjectBean(parcel.readString()!!, parcel.readString()!!)
                }
        
                override fun newArray(size: Int): Array<CourseApplyComboCardProjectBean?> {
                        return arrayOfNulls(size)
                }
        }
        
        override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                        writeString(point)
                        writeString(projectId)
                }
        }
        
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CourseApplyComboCardProjectBean> = Creator()
        }
}
