/*
 * Carries one banner's id, url and wxaddr, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Creator reads the strings back in the same order writeToParcel
 * writes them, so both must change together.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

//会员端服务页, 头部轮弦广告栏 数据model
data class MemberTerminalBannerBean(
        @SerializedName("id")
        val id: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("wxaddr")
        val wxaddr: String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(wxaddr)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberTerminalBannerBean> {
        override fun createFromParcel(parcel: Parcel): MemberTerminalBannerBean {
            // Each readString is forced non-null with !!, so a parcel holding a null string throws
            // here.
            return MemberTerminalBannerBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MemberTerminalBannerBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberTerminalBannerBean> = Creator()
    }
}
