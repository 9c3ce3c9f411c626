/*
 * Holds one card record that Gson fills from JSON keys named in @SerializedName, plus four local
 * fields: item type, fee, selection flag and count. It implements Parcelable by hand so it can be
 * passed through Bundles and Intents. It implements TextProvider so a wheel picker can show it by
 * card name. writeToParcel and createFromParcel must move the same fields in exactly the same
 * order. The nested project list travels as a count followed by each ComboCardProjectBean's own
 * parcel data.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable
import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * project, fee, choose and count are var, so they can change after the object is built.
 */
data class ChooseCardBean(
    @SerializedName("card_amount")
    val cardAmount: String = "",
    @SerializedName("card_class")
    val cardClass: String = "",
    @SerializedName("card_expiry")
    val cardExpiry: String = "",
    @SerializedName("card_name")
    val cardName: String = "",
    @SerializedName("card_type")
    val cardType: String = "",
    @SerializedName("cardimg_url")
    val cardimgUrl: String = "",
    @SerializedName("commission")
    val commission: String = "",
    @SerializedName("credit")
    val credit: String = "",
    @SerializedName("day_chengben")
    val dayChengben: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_day")
    val isDay: String = "",
    @SerializedName("is_hide")
    val isHide: String = "",
    @SerializedName("is_send")
    val isSend: String = "",
    @SerializedName("isuni")
    val isuni: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("project")
    var project: List<ComboCardProjectBean> = listOf(),
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("sort")
    val sort: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("venue_id")
    val venueId: String = "",
    @SerializedName("vname")
    val vname: String = "",

    //条目类型
    val itemType : Int = 0,
    var fee : String = "",
    var choose : Boolean = false,
    var count : Int = 1
) : Parcelable, TextProvider {

    /**
     * The wheel picker shows this text for each entry. It is an empty string when the JSON had no
     * card_name.
     */
    override fun provideText(): String {
        return cardName
    }


    /**
     * This write order is the parcel layout that createFromParcel reads back. Adding or reordering
     * a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardAmount)
        parcel.writeString(cardClass)
        parcel.writeString(cardExpiry)
        parcel.writeString(cardName)
        parcel.writeString(cardType)
        parcel.writeString(cardimgUrl)
        parcel.writeString(commission)
        parcel.writeString(credit)
        parcel.writeString(dayChengben)
        parcel.writeString(id)
        parcel.writeString(isDay)
        parcel.writeString(isHide)
        parcel.writeString(isSend)
        parcel.writeString(isuni)
        parcel.writeString(price)
        // The size goes first so the reader knows how many project records follow. An empty list
        // writes just 0.
        parcel.writeInt(project.size)
        project.forEach { it .writeToParcel(parcel, flags)}
        parcel.writeString(remark)
        parcel.writeString(sort)
        parcel.writeString(status)
        parcel.writeString(venueId)
        parcel.writeString(vname)
        parcel.writeInt(itemType)
        parcel.writeString(fee)
        // The Boolean is stored as an int because Parcel has no Boolean write here; true becomes 1
        // and false becomes 0.
        parcel.writeInt(if (choose) 1 else 0)
        parcel.writeInt(count)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseCardBean> {
        override fun createFromParcel(parcel: Parcel): ChooseCardBean {
            // The !! throws NullPointerException if a null string is read. The writer stores only
            // non-null String properties, so a matching parcel yields non-null values.
            val cardAmount = parcel.readString()!!
            val cardClass = parcel.readString()!!
            val cardExpiry = parcel.readString()!!
            val cardName = parcel.readString()!!
            val cardType = parcel.readString()!!
            val cardimgUrl = parcel.readString()!!
            val commission = parcel.readString()!!
            val credit = parcel.readString()!!
            val dayChengben = parcel.readString()!!
            val id = parcel.readString()!!
            val isDay = parcel.readString()!!
            val isHide = parcel.readString()!!
            val isSend = parcel.readString()!!
            val isuni = parcel.readString()!!
            val price = parcel.readString()!!
            val projectSize = parcel.readInt()
            val project = mutableListOf<ComboCardProjectBean>()
            // For example, a projectSize of 2 reads two complete ComboCardProjectBean records
            // before the remark string is read.
            for (i in 0 until projectSize) {
                project.add(ComboCardProjectBean.CREATOR.createFromParcel(parcel))
            }
            val remark = parcel.readString()!!
            val sort = parcel.readString()!!
            val status = parcel.readString()!!
            val venueId = parcel.readString()!!
            val vname = parcel.readString()!!
            val itemType = parcel.readInt()
            val fee = parcel.readString()!!
            // Any non-zero int is read as true, which matches the 1 written for true.
            val choose = parcel.readInt() != 0
            val count = parcel.readInt()

            return ChooseCardBean(
                cardAmount,
                cardClass,
                cardExpiry,
                cardName,
                cardType,
                cardimgUrl,
                commission,
                credit,
                dayChengben,
                id,
                isDay,
                isHide,
                isSend,
                isuni,
                price,
                project,
                remark,
                sort,
                status,
                venueId,
                vname,
                itemType,
                fee,
                choose,
                count
            )
        }

        /**
         * The Parcelable.Creator contract requires an array of the given size, and here it is
         * filled with nulls.
         */
        override fun newArray(size: Int): Array<ChooseCardBean?> {
            return arrayOfNulls(size)
        }

    }

}
