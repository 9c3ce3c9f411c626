/*
 * Activity type read from the mktype_id and name keys; @Parcelize generates the Parcelable code so
 * it can be passed in a Bundle or Intent.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcelable
import com.github.gzuliyujiang.wheelview.contract.TextProvider
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PosterTemplateActivityTypeBean(
    @SerializedName("mktype_id")
    val mktypeId: String,
    @SerializedName("name")
    val name: String
) : Parcelable, TextProvider {
    /**
     * The wheel view shows the name.
     */
    override fun provideText(): String = name
}
