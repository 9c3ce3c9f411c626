/*
 * Holds one video column record whose fields Gson fills by the JSON keys in @SerializedName, and
 * lets it travel between Android components in a Parcel. writeToParcel stores the eighteen strings
 * and then choose, and the nested Creator reads them back in the same order into the constructor.
 * Because the constructor takes these values by position, any change to the write order must also
 * be made to the read order, or values land in the wrong fields.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VideoColumnListBean(
    //	缩略图
    @SerializedName("cimage") val cimage : String,
    //	名字
    @SerializedName("cname") val cname : String,
    //	创建时间
    @SerializedName("create_time") val createTime : String,
    //	描述
    @SerializedName("desc") val desc : String,
    //	专栏价格
    @SerializedName("fprice") val fprice : String,
    //	观看次数
    @SerializedName("hits") val hits : String,
    //	专栏现价
    @SerializedName("hprice") val hprice : String,
    @SerializedName("id") val id : String,
    //	上课图片
    @SerializedName("img") val img : String,
    @SerializedName("is_weixin") var isWeixin : String,
    //	课程总数
    @SerializedName("num") val num : String,
    //	返利
    @SerializedName("obonus") val obonus : String,
    //	支付方式
    @SerializedName("payment") val payment : String,
    //	点赞
    @SerializedName("snum") val snum : String,
    //	会员返利
    @SerializedName("tbonus") val tbonus : String,
    //	课程类型ID
    @SerializedName("type_id") val typeId : String,
    //	使用权限
    @SerializedName("usrlimit") val usrlimit : String,
    //	供应商ID
    @SerializedName("ven_id") val venId : String,
    var choose: Boolean = false
): Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Field order here is the wire format that createFromParcel relies on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cimage)
        dest.writeString(cname)
        dest.writeString(createTime)
        dest.writeString(desc)
        dest.writeString(fprice)
        dest.writeString(hits)
        dest.writeString(hprice)
        dest.writeString(id)
        dest.writeString(img)
        dest.writeString(isWeixin)
        dest.writeString(num)
        dest.writeString(obonus)
        dest.writeString(payment)
        dest.writeString(snum)
        dest.writeString(tbonus)
        dest.writeString(typeId)
        dest.writeString(usrlimit)
        dest.writeString(venId)
        // choose is written last as an int: 1 for true, 0 for false.
        dest.writeInt(if (choose) 1 else 0)
    }

    class Creator : Parcelable.Creator<VideoColumnListBean> {
        override fun createFromParcel(parcel: Parcel): VideoColumnListBean {
            // Reads eighteen strings in write order, then turns any nonzero int into true. Each !!
            // throws NullPointerException if a null string was written at that position.
            return VideoColumnListBean(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives the framework an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<VideoColumnListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoColumnListBean> = Creator()
    }
}
