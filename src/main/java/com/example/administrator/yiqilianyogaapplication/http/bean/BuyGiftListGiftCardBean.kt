/*
 * Carries a gift card id and its quantity, read from JSON by Gson and passed between Android
 * components as a Parcelable; writeToParcel and createFromParcel must handle the fields in the
 * same order, string then int.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BuyGiftListGiftCardBean(
    @SerializedName("cardid")
    val cardid: String,
    @SerializedName("count")
    val count: Int
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardid)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<BuyGiftListGiftCardBean>{
        override fun newArray(size: Int): Array<BuyGiftListGiftCardBean?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BuyGiftListGiftCardBean {
            // The not-null assertion throws if the parcel holds a null string where cardid was
            // written, because cardid is a non-null String.
            return BuyGiftListGiftCardBean(parcel.readString()!!, parcel.readInt())
        }

    }
}
