package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *场馆相册分组Bean类
 *
 */
data class VenuePhotoAlbumGroupBean(
    @SerializedName("id")
    val id: String,//34
    @SerializedName("imgurl")
    val imgurl: String,// upload/shop/2017/11/27/20171127090215.jpg
    @SerializedName("itime")
    val itime: String, //2017-11-27 17:02:16
    @SerializedName("pgroup")
    val pgroup: String, // 1
    @SerializedName("ven_id")
    val venId: String, // 1
    var choose: Boolean = false
)
