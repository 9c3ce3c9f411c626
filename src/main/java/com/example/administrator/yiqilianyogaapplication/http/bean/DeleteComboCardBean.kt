package com.example.administrator.yiqilianyogaapplication.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 删除套课卡
 */
data class DeleteComboCardBean(
        @SerializedName("project") val project: List<DeleteComboCardProjectBean>
)
