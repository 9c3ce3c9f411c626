/*
 * Venue entry that Gson fills from the server, that can travel between screens as a Parcelable,
 * and that a wheel picker lists by name; choose marks whether it is selected.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin can also build it with no arguments.
 */
@Parcelize
data class ApplyVenueListBean(
    @SerializedName("admin_id")
    val adminId: String = "",
    @SerializedName("alias")
    val alias: List<AliaBean> = listOf(),
    @SerializedName("headquarters")
    val headquarters: Int = 0,
    @SerializedName("id")
    val id: String = "",
    @SerializedName("logoimg")
    val logoimg: String = "",
    @SerializedName("venuename")
    val venuename: String = "",
    var choose: Boolean = false,
) : Parcelable, TextProvider {
    /**
     * The wheel picker labels each item with venuename, so a venue with no name shows an empty
     * row.
     */
    override fun provideText(): String {
        return venuename
    }
}
