/*
 * Carries the "imgUrl" value that Gson reads from an image upload response.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

data class UploadImageBean (
        @SerializedName("imgUrl")
        val imgUrl:String
)
