/*
 * Holds one user's card record, filled by Gson from the JSON keys named in each @SerializedName,
 * and makes it Parcelable so Android can pass it between components. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order to
 * rebuild the object. Every field is a String except project. The project list is written as a
 * count, followed by each element through ComboCardProjectBean's own parcel methods.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserHoldCardBean(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("balance0")
    val balance0: String,
    @SerializedName("card_class")
    val cardClass: String,
    @SerializedName("card_name")
    val cardName: String,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("cardimg_url")
    val cardimgUrl: String,
    @SerializedName("cbalance")
    val cbalance: String,
    @SerializedName("day_chengben")
    val dayChengben: String,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("hairpin_time")
    val hairpinTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("invest_id")
    val investId: String,
    @SerializedName("isuni")
    val isuni: String,
    @SerializedName("linshibal")
    val linshibal: String,
    @SerializedName("open_opt")
    val openOpt: String,
    @SerializedName("opencard_time")
    val opencardTime: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("reduced_price")
    val reducedPrice: String,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type_id")
    val typeId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("valid_till")
    val validTill: String,
    @SerializedName("venid")
    val venid: String,
    @SerializedName("venue_id")
    val venueId: String,
    @SerializedName("venuenames")
    val venuenames: String,
    @SerializedName("moblie")
    var phone: String,
    @SerializedName("sex")
    var sex: String,
    @SerializedName("realname")
    var realName: String,
    @SerializedName("project")
    val project: List<ComboCardProjectBean> = emptyList(),
    @SerializedName("usage_total")
    var usageTotal: String,
    @SerializedName("usage_total_all")
    var usageTotalAll: String,
    @SerializedName("residual_cash")
    var residualCash: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserHoldCardBean> = Creator()
    }

    class Creator : Parcelable.Creator<UserHoldCardBean> {
        /**
         * The reads must stay in exactly the order writeToParcel writes, because a Parcel has no
         * field names. Adding, removing or moving a field on one side without the other shifts
         * every later value. Each !! throws NullPointerException if a null string was written for
         * that slot.
         */
        override fun createFromParcel(parcel: Parcel): UserHoldCardBean {
            val amount = parcel.readString()!!
            val balance = parcel.readString()!!
            val balance0 = parcel.readString()!!
            val cardClass = parcel.readString()!!
            val cardName = parcel.readString()!!
            val cardNumber = parcel.readString()!!
            val cardType = parcel.readString()!!
            val cardimgUrl = parcel.readString()!!
            val cbalance = parcel.readString()!!
            val dayChengben = parcel.readString()!!
            val discount = parcel.readString()!!
            val flag = parcel.readString()!!
            val hairpinTime = parcel.readString()!!
            val id = parcel.readString()!!
            val investId = parcel.readString()!!
            val isuni = parcel.readString()!!
            val linshibal = parcel.readString()!!
            val openOpt = parcel.readString()!!
            val opencardTime = parcel.readString()!!
            val price = parcel.readString()!!
            val reducedPrice = parcel.readString()!!
            val remark = parcel.readString()!!
            val status = parcel.readString()!!
            val typeId = parcel.readString()!!
            val userId = parcel.readString()!!
            val validTill = parcel.readString()!!
            val venid = parcel.readString()!!
            val venueId = parcel.readString()!!
            val venuenames = parcel.readString()!!
            val phone = parcel.readString()!!
            val sex = parcel.readString()!!
            val realName = parcel.readString()!!
            // The leading int is the element count. For example, a count of 2 runs
            // createFromParcel twice, and each call consumes that element's own values from the
            // same parcel. The read position then sits at usageTotal.
            val project = ArrayList<ComboCardProjectBean>().apply {
                repeat(parcel.readInt()) {
                    add(ComboCardProjectBean.CREATOR.createFromParcel(parcel))
                }
            }
            // These three fields come after the project list because writeToParcel writes them
            // after it.
            val usageTotal = parcel.readString()!!
            val usageTotalAll = parcel.readString()!!
            val residualCash = parcel.readString()!!
            return UserHoldCardBean(amount, balance, balance0, cardClass, cardName, cardNumber, cardType, cardimgUrl, cbalance, dayChengben, discount, flag, hairpinTime, id, investId, isuni, linshibal, openOpt, opencardTime, price, reducedPrice, remark, status, typeId, userId, validTill, venid, venueId, venuenames, phone, sex, realName, project, usageTotal, usageTotalAll, residualCash)
        }

        /**
         * The framework uses this to allocate a typed array of the requested size, with every slot
         * null.
         */
        override fun newArray(size: Int): Array<UserHoldCardBean?> {
            return arrayOfNulls(size)
        }
    }

    // Zero means the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writing order is the contract that createFromParcel mirrors, so keep both lists aligned when
    // changing fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(balance)
        dest.writeString(balance0)
        dest.writeString(cardClass)
        dest.writeString(cardName)
        dest.writeString(cardNumber)
        dest.writeString(cardType)
        dest.writeString(cardimgUrl)
        dest.writeString(cbalance)
        dest.writeString(dayChengben)
        dest.writeString(discount)
        dest.writeString(flag)
        dest.writeString(hairpinTime)
        dest.writeString(id)
        dest.writeString(investId)
        dest.writeString(isuni)
        dest.writeString(linshibal)
        dest.writeString(openOpt)
        dest.writeString(opencardTime)
        dest.writeString(price)
        dest.writeString(reducedPrice)
        dest.writeString(remark)
        dest.writeString(status)
        dest.writeString(typeId)
        dest.writeString(userId)
        dest.writeString(validTill)
        dest.writeString(venid)
        dest.writeString(venueId)
        dest.writeString(venuenames)
        dest.writeString(phone)
        dest.writeString(sex)
        dest.writeString(realName)
        // The size goes first so the reader knows how many elements follow. An empty list writes
        // 0, and the reader's repeat loop then runs zero times.
        dest.writeInt(project.size)
        project.forEach {
            // The same flags are forwarded so each nested element is written under the caller's
            // parcel options.
            it.writeToParcel(dest,flags)
        }
        // These three fields are written after the nested project data and must be read back in
        // this same position.
        dest.writeString(usageTotal)
        dest.writeString(usageTotalAll)
        dest.writeString(residualCash)
    }
}
