/*
 * Holds one text layer of a poster layout (position, angle, font and text) as Gson reads it from
 * JSON.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * All fields are Strings, so font size, angle and offsets must be parsed before use.
 */
data class GeneratePosterConfigTextBean(
    @SerializedName(value = "angle")   val angle:String,
    @SerializedName(value = "fontColor")   val fontColor:String,
    @SerializedName(value = "fontPath")   val fontPath:String,
    @SerializedName(value = "fontSize")   val fontSize:String,
    @SerializedName(value = "left")     val left:String,
    @SerializedName(value = "right")   val right:String,
    @SerializedName(value = "text")     val text:String,
    @SerializedName(value = "top")       val top:String
)
