package com.example.administrator.yiqilianyogaapplication.http.requestargument

import com.google.gson.annotations.SerializedName

/**
 * One project of a combo card as a card save request sends it ("0" as id for a new project), with
 * the fee of each course the project covers (course id to fee).
 */
data class AddComboCardProjectArgumentBean(
    @SerializedName("project_id") val projectId: String,
    @SerializedName("project_name") val projectName: String,
    @SerializedName("project_num") val projectNum: String,
    @SerializedName("project_supportVenues") val projectSupportVenues: Map<String, String>,
)
