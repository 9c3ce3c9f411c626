package com.example.administrator.yiqilianyogaapplication.http.requestargument

import com.google.gson.annotations.SerializedName

/**
 * One project of a combo card issued to a member: its amount and the gift note.
 */
data class IssueComboCardProjectArgumentBean(
    @SerializedName("project_id") val projectId: String,
    @SerializedName("project_num") val projectNum: String,
    @SerializedName("gift") val gift: String,
)
