/*
 * Describes one locker group parsed from JSON by Gson that can also be passed between Android
 * components as a Parcelable.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel writing and CREATOR code from the four constructor
 * properties.
 */
@Parcelize
data class LockerBean(
        @SerializedName("groupname")
        val groupname: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("ven_id")
        val venId: String
) : Parcelable
