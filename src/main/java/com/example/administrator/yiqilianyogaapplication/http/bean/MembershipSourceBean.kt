/*
 * Gson fills this source record from the id and name keys; name, editor and choose are var, so
 * callers can change them after parsing.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName

data class MembershipSourceBean(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    var name: String = "",
    var editor:Boolean=false,//编辑
    var choose:Boolean=false
) :TextProvider{
    /**
     * Wheel views show the name text.
     */
    override fun provideText(): String = name
}
