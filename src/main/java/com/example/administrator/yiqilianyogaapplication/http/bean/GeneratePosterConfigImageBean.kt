/*
 * Holds one image layer of a poster layout as Gson reads it from JSON, each key bound to its field
 * through SerializedName.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Every value, even the size, edge offsets and opacity, stays a String, so callers must parse
 * numbers themselves.
 */
data class GeneratePosterConfigImageBean(
    @SerializedName(value = "bottom")   val bottom:String ,
    @SerializedName(value = "height")   val height:String ,
    @SerializedName(value = "left")       val left:String ,
    @SerializedName(value = "opacity")   val opacity:String ,
    @SerializedName(value = "right")     val right:String ,
    @SerializedName(value = "stream")   val stream:String ,
    @SerializedName(value = "top")       val top:String ,
    @SerializedName(value = "url")        val url:String ,
    @SerializedName(value = "width")   val width:String

)
