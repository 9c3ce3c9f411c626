package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 员工角色实体
 */
data class EmployeeRoleBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    var roleType:Int =2,
    var choose:Boolean =false
)
