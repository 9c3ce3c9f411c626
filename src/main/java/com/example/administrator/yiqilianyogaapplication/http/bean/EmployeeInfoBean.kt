/*
 * Parcelable employee bean in which every field has a default, so a header bean can be built from
 * manageMent alone. itemType is derived from that one field, so a multi-type list can tell headers
 * from rows without a separate flag. choose is a mutable var that can be changed after parsing.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An employee of the venue (coach, receptionist or admin). A bean built with only manageMent is a
 * section header of the employee list (itemType 1); the rows from the server are items (0).
 */
@Parcelize
data class EmployeeInfoBean(
    @SerializedName("admin_id") val adminId: String = "",
    @SerializedName("realname") val realname: String = "",
    @SerializedName("sex") val sex: String = "",
    @SerializedName("avatarurl") val avatarurl: String = "",
    @SerializedName("moblie") val moblie: String = "",
    @SerializedName("birthday") val birthday: String = "",
    @SerializedName("remark") val remark: String = "",
    @SerializedName("rcode") val rcode: String = "",
    @SerializedName("rcodename") val rcodename: String = "",
    @SerializedName("role_new_ids") val roleNewIds: String = "",
    @SerializedName("urtype3") val urtype3: String = "",
    @SerializedName("urole") val urole: String = "",
    @SerializedName("EACC") val eacc: Int = 0,
    var choose: Boolean = false,
    val manageMent: String = "",
) : Parcelable {
    val itemType: Int
        get() = if (manageMent.isNullOrEmpty()) 0 else 1
}
