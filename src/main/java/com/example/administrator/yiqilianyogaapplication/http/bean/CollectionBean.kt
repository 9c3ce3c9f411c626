package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/*收藏menu*/

data class CollectionBean(
@SerializedName("1")
val x1: List<CollectionMenuBean>,
@SerializedName("2")
val x2: List<CollectionMenuBean>,
@SerializedName("3")
val x3: List<CollectionMenuBean>,
@SerializedName("4")
val x4: List<CollectionMenuBean>,
@SerializedName("5")
val x5: List<CollectionMenuBean>,
@SerializedName("6")
val x6: List<CollectionMenuBean>,
@SerializedName("7")
val x7: List<CollectionMenuBean>
)
