package com.example.administrator.yiqilianyogaapplication.http.requestargument

import com.google.gson.annotations.SerializedName

/**
 * One project of a member's combo card with its new balance, as a card edit or renewal sends it.
 */
data class EditorComboCardBalanceArgumentBean(
    @SerializedName("project_id") val projectId: String,
    @SerializedName("project_num") val projectNum: String,
)
