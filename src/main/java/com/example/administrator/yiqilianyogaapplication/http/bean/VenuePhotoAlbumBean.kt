package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 *场馆相册Bean类
 *
 */
data class VenuePhotoAlbumBean(
    @SerializedName("group")
    var group: List<VenuePhotoAlbumGroupBean> = emptyList(),
    @SerializedName("group_id")
    val groupId: String = "",// 1
    @SerializedName("name")
    val name: String = "",// 1002相册
    @SerializedName("ven_id")
    val venId: String = "", // 122
    var showDelete : Boolean = false, //用户是否点击相册删除照片并展示删除图标
    var addType: Boolean = false// true 为添加相册 false为展示相册
)
