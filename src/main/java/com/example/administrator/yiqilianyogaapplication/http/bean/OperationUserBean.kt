/*
 * Describes one staff member that can be picked in the operation-log filter.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * The defaults give a no-argument constructor; choose is a mutable flag the UI can toggle in
 * place.
 */
data class OperationUserBean(
    @SerializedName("admin_id")
    val adminId: String = "", //	员工id
    @SerializedName("realname")
    val realname: String = "", //	员工姓名
    @SerializedName("ven_id")
    val venId: String = "",
    var choose: Boolean = false, //是否选中
)
