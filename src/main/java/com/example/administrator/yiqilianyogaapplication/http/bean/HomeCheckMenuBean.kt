/*
 * Gson fills each String field from the JSON key named in its annotation, so id and status arrive
 * as text, not numbers.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class HomeCheckMenuBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("mca")
    val mca: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("rcode")
    val rcode: String,
    @SerializedName("status")
    val status: String
)
