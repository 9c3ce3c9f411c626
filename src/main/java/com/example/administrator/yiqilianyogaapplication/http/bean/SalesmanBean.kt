/*
 * Holds one salesman decoded by Gson from admin_id and arealname, plus a mutable choose flag that
 * starts false.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class SalesmanBean (
    /**
     * ID
     */
    @SerializedName("admin_id")
    val adminId: String,
    /**
     * 名称
     */
    @SerializedName("arealname")
    val arealname: String,
    /**
     * 是否选定
     */
    var choose: Boolean = false
)
