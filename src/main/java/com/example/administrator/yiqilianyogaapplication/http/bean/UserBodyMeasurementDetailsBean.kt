/*
 * Holds one body-measurement record that Gson fills from the JSON keys in @SerializedName, and
 * lets Android pass it between components as a Parcelable. writeToParcel flattens all twenty
 * fields in constructor order, writing picture as a string list. Creator.createFromParcel reads
 * them back in that same order to rebuild the object. The two methods must change together:
 * adding, removing or reordering a field in only one shifts every later value into the wrong
 * property.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field except picture is a String, including numeric-looking ones such as bmi and
 * weightValue; this class does no number parsing.
 */
data class UserBodyMeasurementDetailsBean(@SerializedName(value = "bmi") val bmi:String, @SerializedName(value = "chest_value") val chestValue:String,
                                     @SerializedName(value = "fat_value") val fatValue:String, @SerializedName(value = "height_value") val heightValue:String,
                                     @SerializedName(value = "hipline_value") val hiplineValue:String, @SerializedName(value = "id") val id:String,
                                     @SerializedName(value = "l_calf_value") val lCalfValue:String, @SerializedName(value = "l_thigh_value") val lThighValue:String,
                                     @SerializedName(value = "l_uarm_girth") val lUarmGirth:String,  @SerializedName(value = "picture") val picture:List<String>,
                                     @SerializedName(value = "r_calf_value") val rCalfValue: String, @SerializedName(value = "r_darm_girth") val rDarmGirth:String,
                                     @SerializedName(value = "r_thigh_value") val rThighValue:String, @SerializedName(value = "status") val status:String,
                                     @SerializedName(value = "stime") val stime:String, @SerializedName(value = "suggest") val suggest:String, @SerializedName(value = "user_id") val userId:String,
                                     @SerializedName(value = "ven_id") val venId:String, @SerializedName(value = "waistline_value") val waistlineValue:String,
                                     @SerializedName(value = "weight_value") val weightValue:String) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bmi)
        dest.writeString(chestValue)
        dest.writeString(fatValue)
        dest.writeString(heightValue)
        dest.writeString(hiplineValue)
        dest.writeString(id)
        dest.writeString(lCalfValue)
        dest.writeString(lThighValue)
        dest.writeString(lUarmGirth)
        // picture is tenth, so the reader must call createStringArrayList at that position rather
        // than readString.
        dest.writeStringList(picture)
        dest.writeString(rCalfValue)
        dest.writeString(rDarmGirth)
        dest.writeString(rThighValue)
        dest.writeString(status)
        dest.writeString(stime)
        dest.writeString(suggest)
        dest.writeString(userId)
        dest.writeString(venId)
        dest.writeString(waistlineValue)
        dest.writeString(weightValue)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserBodyMeasurementDetailsBean> = Creator()
    }
    class Creator : Parcelable.Creator<UserBodyMeasurementDetailsBean>{
        override fun createFromParcel(parcel: Parcel): UserBodyMeasurementDetailsBean {
            // The reads are positional and follow writeToParcel's order, so the eleventh
            // readString fills rCalfValue because rCalfValue was written eleventh.
            return UserBodyMeasurementDetailsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a size-length array of nulls for the framework to fill; a size of 0 gives an
         * empty array.
         */
        override fun newArray(size: Int): Array<UserBodyMeasurementDetailsBean?> {
            return arrayOfNulls(size)
        }

    }
}
