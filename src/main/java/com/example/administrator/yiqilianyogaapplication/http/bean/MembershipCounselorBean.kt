/*
 * Gson fills this counselor record from the admin_id, id and realname keys; choose has no
 * SerializedName annotation and starts false.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName

data class MembershipCounselorBean(
    @SerializedName("admin_id")
    val adminId: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("realname")
    val realname: String = "",
    var choose:Boolean=false
) :TextProvider{
    /**
     * Wheel views show the realname text.
     */
    override fun provideText(): String = realname
}
