/*
 * Describes one entry in the operation-log module choices, parsed from JSON with a local selection
 * flag.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and keys missing
 * from the JSON keep their defaults.
 */
data class OperationLogModuleBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("is_module")
    val isModule: String = "",//	1表示模块选项,0表示子选项
    @SerializedName("name")
    val name: String = "",
    @SerializedName("pid")
    val pid: String = "",
    var choose: Boolean = false, //是否选中
)
