/*
 * Gson fills one pay type from the id, name and type_id JSON keys.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName

data class PayTypeBean(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type_id")
    val typeId: String
) : TextProvider {
    /**
     * The wheel view displays only the name.
     */
    override fun provideText(): String = name
}
