/*
 * Represents one locker compartment as Gson reads it from JSON, with seven String properties each
 * mapped to its snake_case or plain key.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two instances holding the same seven values compare equal, and copy can change
 * single fields; it is not Parcelable.
 */
data class LockerCompartmentBean(
        @SerializedName("group_id")
        val groupId: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("realname")
        val realname: String,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("user_id")
        val userId: String
)
