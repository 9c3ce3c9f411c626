/*
 * Holds one card record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Gson matches most properties by their @SerializedName keys; usable and
 * venueInterior have none, so Gson matches them by field name, and they default to true when built
 * in code. writeToParcel and Creator.createFromParcel must handle the fields in the same order, or
 * the values are read back into the wrong fields.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppointmentSearchCardBean(

    @SerializedName("balance")
    val balance: String,

    @SerializedName("card_name")
    val cardName: String,

    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName("card_type")
    val cardType: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("isuni")
    val isuni: String,

    @SerializedName("moblie")
    val moblie: String,

    @SerializedName("opencard_time")
    val opencardTime: String,

    @SerializedName("realname")
    val realname: String,

    @SerializedName("type_id")
    val typeId: String,

    @SerializedName("valid_till")
    val validTill: String,

    @SerializedName("piont")
    val piont: Double,

    var usable: Boolean = true,

    var venueInterior: Boolean = true

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentSearchCardBean> = Creator()
    }

    class Creator : Parcelable.Creator<AppointmentSearchCardBean> {
        override fun createFromParcel(parcel: Parcel): AppointmentSearchCardBean {
            // Reads eleven strings, one double and two ints, in writeToParcel's order; any `!!`
            // throws NullPointerException if a null string was read.
            return AppointmentSearchCardBean(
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
                parcel.readString()!!, parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<AppointmentSearchCardBean?> {
            // The framework fills this null-filled array itself.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance)
        dest.writeString(cardName)
        dest.writeString(cardNumber)
        dest.writeString(cardType)
        dest.writeString(id)
        dest.writeString(isuni)
        dest.writeString(moblie)
        dest.writeString(opencardTime)
        dest.writeString(realname)
        dest.writeString(typeId)
        dest.writeString(validTill)
        dest.writeDouble(piont)
        // Parcel booleans go out as ints: true becomes 1 and false becomes 0, and createFromParcel
        // treats any nonzero int as true.
        dest.writeInt(if (usable) 1 else 0)
        dest.writeInt(if (venueInterior) 1 else 0)

    }

}
