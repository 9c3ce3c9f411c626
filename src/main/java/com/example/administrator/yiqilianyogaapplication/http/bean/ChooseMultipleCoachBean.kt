/*
 * Holds a coach's name and id and makes it Parcelable by hand. writeToParcel writes name and then
 * id, and createFromParcel reads them back in that same order, so the two orders must stay
 * matched.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @描述 选择多个教练数据
 */

data class ChooseMultipleCoachBean(val name: String, val id: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChooseMultipleCoachBean> {
            // The first string read becomes name and the second becomes id; !! throws if either
            // one is null.
            override fun createFromParcel(parcel: Parcel): ChooseMultipleCoachBean = ChooseMultipleCoachBean(
                    parcel.readString()!!,
                    parcel.readString()!!)

            override fun newArray(size: Int): Array<ChooseMultipleCoachBean?> = arrayOfNulls(size)
        }
    }
}
